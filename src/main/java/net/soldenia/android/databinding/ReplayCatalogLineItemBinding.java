/*
 * Binds an inflated replay_catalog_line_item layout. It keeps the more text, nested recycler view
 * and title as fields next to the ConstraintLayout root, so callers use them directly. inflate
 * builds the view and passes it to bind, which looks up the three children in turn and reports the
 * first missing one through CoroutineErrors.fail. All fields are final and set once by the
 * constructor.
 */
package net.soldenia.android.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import net.soldenia.android.ui.views.recyclerview.NestedRecyclerView;
import net.soldenia.androidmobile.R;

import unnamed.CoroutineErrors;

public final class ReplayCatalogLineItemBinding implements ViewBinding {
    /**
     * These fields are the views bind found. They are non-null when the instance comes from bind.
     */
    public final AppCompatTextView replayCatalogMore;
    public final NestedRecyclerView replayCatalogRecyclerview;
    public final AppCompatTextView replayCatalogTitle;
    public final ConstraintLayout rootView;

    public ReplayCatalogLineItemBinding(ConstraintLayout rootView, AppCompatTextView replayCatalogMore, NestedRecyclerView replayCatalogRecyclerview, AppCompatTextView replayCatalogTitle) {
        this.rootView = rootView;
        this.replayCatalogMore = replayCatalogMore;
        this.replayCatalogRecyclerview = replayCatalogRecyclerview;
        this.replayCatalogTitle = replayCatalogTitle;
    }

    /**
     * Each lookup runs only if the previous one succeeded, with id set first. So a layout lacking
     * only replay_catalog_title reports that id.
     */
    public static ReplayCatalogLineItemBinding bind(View view) {
        // id starts at the first lookup's ID and changes before each later one.
        int id = R.id.replay_catalog_more;
        // findChildViewById returns null when no child has the ID. A view of another type under
        // that ID makes the cast throw ClassCastException.
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.replay_catalog_more);
        if (appCompatTextView != null) {
            id = R.id.replay_catalog_recyclerview;
            NestedRecyclerView nestedRecyclerView = (NestedRecyclerView) ViewBindings.findChildViewById(view, R.id.replay_catalog_recyclerview);
            if (nestedRecyclerView != null) {
                id = R.id.replay_catalog_title;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.replay_catalog_title);
                if (appCompatTextView2 != null) {
                    // Reached only when all three lookups return views. The root cast requires a
                    // ConstraintLayout.
                    return new ReplayCatalogLineItemBinding((ConstraintLayout) view, appCompatTextView, nestedRecyclerView, appCompatTextView2);
                }
            }
        }
        // getResourceName converts the tracked numeric ID into its resource name for the message.
        // bind returns null only if fail returns.
        CoroutineErrors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    public static ReplayCatalogLineItemBinding inflate(LayoutInflater layoutInflater) {
        // Builds the view with no parent, so it gets no container layout params and is not
        // attached.
        return inflate(layoutInflater, null, false);
    }

    @Override // unnamed.BindingRoot
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * The parent provides layout params during inflation. Attaching is left to the explicit
     * addView when attachToParent is true, which requires a non-null viewGroup.
     */
    public static ReplayCatalogLineItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.replay_catalog_line_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
