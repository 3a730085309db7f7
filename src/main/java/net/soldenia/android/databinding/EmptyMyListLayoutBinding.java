/*
 * Binds the empty_my_list_layout, a ConstraintLayout root holding an EmptyContentComposeView and a
 * ComposeButtonView. bind looks up the content view and then the button, keeps both, and throws a
 * NullPointerException naming the first one missing. The inflate overloads inflate unattached,
 * optionally add the root to a parent, then bind.
 */
package net.soldenia.android.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import net.soldenia.android.R;
import net.soldenia.uicomponentmobile.ui.interoperability.ComposeButtonView;
import net.soldenia.uicomponentmobile.ui.interoperability.EmptyContentComposeView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EmptyMyListLayoutBinding implements ViewBinding {
    /**
     * Taken from the id composeButtonView and stored as found, with no extra setup in this class.
     */
    public final ComposeButtonView actionButton;
    public final EmptyContentComposeView emptyContentView;
    public final ConstraintLayout rootLayout;

    public EmptyMyListLayoutBinding(ConstraintLayout constraintLayout, EmptyContentComposeView emptyContentComposeView, ComposeButtonView composeButtonView) {
        this.rootLayout = constraintLayout;
        this.emptyContentView = emptyContentComposeView;
        this.actionButton = composeButtonView;
    }

    public static EmptyMyListLayoutBinding bind(View view) {
        // Preset to the first lookup's id, so an early failure needs no assignment before the
        // throw.
        int id = R.id.emptyContentComposeView;
        EmptyContentComposeView emptyContentComposeView = (EmptyContentComposeView) ViewBindings.findChildViewById(view, R.id.emptyContentComposeView);
        if (emptyContentComposeView != null) {
            id = R.id.composeButtonView;
            ComposeButtonView composeButtonView = (ComposeButtonView) ViewBindings.findChildViewById(view, R.id.composeButtonView);
            if (composeButtonView != null) {
                // The root cast is unchecked. A root of another type throws ClassCastException
                // after both lookups succeed.
                return new EmptyMyListLayoutBinding((ConstraintLayout) view, emptyContentComposeView, composeButtonView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static EmptyMyListLayoutBinding inflate(LayoutInflater layoutInflater) {
        // Null parent and no attach: the root's layout attributes are not resolved, and the caller
        // must place getRoot() itself.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * With attachToParent false, the caller must add getRoot() to a parent itself. With attachToParent true, viewGroup must
     * not be null.
     */
    public static EmptyMyListLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.empty_my_list_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
