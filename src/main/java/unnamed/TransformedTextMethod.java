/*
 * Wraps an optional TransformationMethod. The delegate's transformation runs first, and its result
 * goes through EmojiState's g over the whole text when EmojiState reports state 1. In the layout
 * editor the text is returned untouched, and focus changes are only forwarded to the delegate.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

public final class TransformedTextMethod implements TransformationMethod {
    public final TransformationMethod delegate;

    public TransformedTextMethod(TransformationMethod delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        // isInEditMode is true inside design-time tools, where the raw text is shown and no
        // delegate or emoji step runs.
        if (view.isInEditMode()) {
            return source;
        }

        if (this.delegate != null) {
            source = this.delegate.getTransformation(source, view);
        }
        // Null text, or any EmojiState state other than 1, returns the text as the delegate left
        // it.
        if (source == null || EmojiState.a().c() != 1) {
            return source;
        }
        // Processes the full range from 0 to the text's length.
        return EmojiState.a().g(0, source.length(), 0, source);
    }

    @Override
    public void onFocusChanged(View view, CharSequence charSequence, boolean focused, int direction, Rect rect) {
        if (this.delegate != null) {
            this.delegate.onFocusChanged(view, charSequence, focused, direction, rect);
        }
    }
}
