package unnamed;

import net.soldenia.androidmobile.R;

/** The attribute set FocusableTextView reads its initial text from (index 0: android:text). */
public final class FocusableTextViewAttrs {
    public static final int[] ATTRS = R.styleable.FocusableTextView;

    private FocusableTextViewAttrs() {
    }
}
