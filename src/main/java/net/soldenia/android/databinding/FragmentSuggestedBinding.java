/*
 * Binds the fragment_suggested layout, a ConstraintLayout holding an empty-content view, a
 * recycler view and its loading progress bar. inflate builds the tree and hands it to bind. bind
 * checks the three children in order and keeps only the root. If a child is missing, bind throws a
 * NullPointerException naming the first one not found.
 */
package net.soldenia.android.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;


import net.soldenia.android.R;
import net.soldenia.uicomponentmobile.ui.interoperability.EmptyContentComposeView;


public final class FragmentSuggestedBinding implements ViewBinding {
    public final ConstraintLayout root;

    public FragmentSuggestedBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    public static FragmentSuggestedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSuggestedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int layoutId = R.layout.fragment_suggested;
        // With attachToRoot false the parent only shapes layout parameters. The explicit addView
        // that follows needs a non-null parent when attachToParent is true.
        View view = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Lookup order is empty layout, recycler view, loader. With the first two present and the
     * loader missing, id ends as suggested_fragment_recycler_view_loader.
     */
    public static FragmentSuggestedBinding bind(View rootView) {
        int id = R.id.empty_layout;
        EmptyContentComposeView emptyLayout = (EmptyContentComposeView) ViewBindings.findChildViewById(rootView, id);
        if (emptyLayout != null) {
            // Cast after the empty layout is found and before the remaining lookups, so a wrong
            // root type fails here with ClassCastException even if later children are missing.
            ConstraintLayout layout = (ConstraintLayout) rootView;
            int recyclerViewId = R.id.suggested_fragment_recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, recyclerViewId);
            if (recyclerView != null) {
                int loaderId = R.id.suggested_fragment_recycler_view_loader;
                ContentLoadingProgressBar loader = (ContentLoadingProgressBar) ViewBindings.findChildViewById(rootView, loaderId);
                if (loader != null) {
                    return new FragmentSuggestedBinding(layout);
                }
                id = loaderId;
            } else {
                id = recyclerViewId;
            }
        }
        // Only reached with id set to the first missing child's id, which is resolved to its
        // resource name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
