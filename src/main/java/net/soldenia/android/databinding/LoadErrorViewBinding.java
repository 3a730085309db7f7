/*
 * Binds the load error view, whose content is inflated straight into a parent the caller supplies
 * rather than into a root of its own. inflate adds the layout to the parent and then binds against
 * the parent. As a result, getRoot returns that parent, and the message text and retry button are
 * found under it.
 */
package net.soldenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.soldenia.android.R;
import net.soldenia.uicomponentmobile.ui.interoperability.ComposeButtonView;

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
        int id = R.id.load_error_view_view;
        // The ImageView must be present for bind to succeed, though no field keeps it.
        if (((ImageView) ViewBindings.findChildViewById(view, R.id.load_error_view_view)) != null) {
            id = R.id.load_error_view_text_view;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.load_error_view_text_view);
            if (textView != null) {
                id = R.id.load_error_view_compose_button_view;
                ComposeButtonView composeButtonView = (ComposeButtonView) ViewBindings.findChildViewById(view, R.id.load_error_view_compose_button_view);
                if (composeButtonView != null) {
                    // view is stored as a plain View with no cast, so any parent type can serve as
                    // the root.
                    return new LoadErrorViewBinding(view, textView, composeButtonView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static LoadErrorViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            // The two-argument inflate attaches to viewGroup because the root is non-null. The
            // parent, not the inflated layout, is therefore what bind searches.
            layoutInflater.inflate(R.layout.load_error_view, viewGroup);
            return bind(viewGroup);
        }
        // A null parent is rejected because there is nothing to inflate into.
        throw new NullPointerException("parent");
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
