/*
 * Binds an inflated player_error_view layout. It looks up the action button, description and
 * title, and keeps them as fields with the ConstraintLayout root, so callers need no further
 * lookups. inflate builds the view and passes it to bind, which names the first missing child
 * through CoroutineErrors.fail. The fields are final and set once by the constructor.
 */
package net.soldenia.android.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import net.soldenia.androidmobile.R;
import net.soldenia.uicomponentmobile.ui.interoperability.ComposeButtonView;

import unnamed.CoroutineErrors;
import androidx.viewbinding.ViewBinding;

public final class PlayerErrorViewBinding implements ViewBinding {
    /**
     * These fields hold the views bind found. They are non-null when the instance comes from bind.
     */
    public final ComposeButtonView actionButton;
    public final TextView description;
    public final ConstraintLayout rootView;
    public final TextView title;

    public PlayerErrorViewBinding(ConstraintLayout rootView, ComposeButtonView actionButton, TextView description, TextView title) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.description = description;
        this.title = title;
    }

    /**
     * Lookups run in the order action_button, description, title. id is updated before each one, so
     * the message names the first missing id.
     */
    public static PlayerErrorViewBinding bind(View view) {
        int id = R.id.action_button;
        // Each found view is kept in a local so it can be passed to the constructor. The cast
        // throws ClassCastException if the view has another type.
        ComposeButtonView composeButtonView = (ComposeButtonView) ViewBindings.findChildViewById(view, R.id.action_button);
        if (composeButtonView != null) {
            id = R.id.description;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.description);
            if (textView != null) {
                id = R.id.title;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                if (textView2 != null) {
                    return new PlayerErrorViewBinding((ConstraintLayout) view, composeButtonView, textView, textView2);
                }
            }
        }
        // For example, a layout with action_button but no description stops at the second check,
        // so the message names description. bind returns null only if fail returns.
        CoroutineErrors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    public static PlayerErrorViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // unnamed.BindingRoot
    public final View getRoot() {
        return this.rootView;
    }

    public static PlayerErrorViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup supplies layout params only. addView attaches the view when attachToParent is
        // true, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.player_error_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
