package net.soldenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.soldenia.uicomponentmobile.ui.interoperability.ComposeButtonView;

/**
 * rootView is the parent passed to inflate, not a view created from the layout, because the layout
 * is inflated straight into that parent.
 */
public final class LoadErrorViewBinding implements ViewBinding {
    public final TextView messageText;
    public final ComposeButtonView retryButton;
    public final View rootView;

    public LoadErrorViewBinding(View view, TextView textView, ComposeButtonView composeButtonView) {
        this.rootView = view;
        this.messageText = textView;
        this.retryButton = composeButtonView;
    }

    public static LoadErrorViewBinding bind(View view) {
        int i10 = 2131362230;
        // The ImageView must be present but is not kept as a field.
        if (((ImageView) ViewBindings.findChildViewById(view, 2131362230)) != null) {
            i10 = 2131362231;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362231);
            if (textView != null) {
                i10 = 2131362232;
                ComposeButtonView composeButtonView = (ComposeButtonView) ViewBindings.findChildViewById(view, 2131362232);
                if (composeButtonView != null) {
                    return new LoadErrorViewBinding(view, textView, composeButtonView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i10)));
    }

    /**
     * The two-argument inflate with a non-null root attaches the layout's content to viewGroup,
     * and bind then searches viewGroup itself. A null parent is rejected with the message
     * "parent".
     */
    public static LoadErrorViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            layoutInflater.inflate(2131558652, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
