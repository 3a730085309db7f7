/*
 * Wraps an inflated card layout whose root view is a CardView, with inflate and bind factories
 * that return a binding exposing that root.
 */
package net.soldenia.uicomponentmobile.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import java.util.Objects;



public final class ViewMoreItemBinding implements ViewBinding {
    public final CardView root;

    public ViewMoreItemBinding(CardView rootView) {
        this.root = rootView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ViewMoreItemBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so the view is inflated standalone and nothing is attached.
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static ViewMoreItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly; when attachToParent is true, parent must be non-null
        // for the addView below.
        View view = inflater.inflate(net.soldenia.androidmobile.R.layout.view_more_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ViewMoreItemBinding bind(View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        // The cast throws ClassCastException unless rootView is a CardView.
        return new ViewMoreItemBinding((CardView) rootView);
    }
}
