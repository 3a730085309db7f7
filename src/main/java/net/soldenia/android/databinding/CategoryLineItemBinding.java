/*
 * Binds the category_line_item layout, a ConstraintLayout holding a nested recycler view, a title,
 * an arrow image and a see-more label. inflate builds the view tree and passes it to bind. bind
 * checks each child in turn and keeps only the root. If any of the four is absent, bind throws a
 * NullPointerException naming the first one missing.
 */
package net.soldenia.android.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import net.soldenia.android.R;
import net.soldenia.android.ui.views.recyclerview.NestedRecyclerView;


public final class CategoryLineItemBinding implements ViewBinding {
    public final ConstraintLayout root;

    public CategoryLineItemBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    public static CategoryLineItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CategoryLineItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int layoutId = R.layout.category_line_item;
        // Inflating with attachToRoot false lets the parent supply layout parameters without
        // attaching. The manual addView below needs a non-null parent when attachToParent is true.
        View view = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The checks run in the order recycler view, title, arrow, see more, and id is overwritten
     * with each failing branch's id. If the title is missing, id becomes category_line_item_title
     * and later children are never looked up.
     */
    public static CategoryLineItemBinding bind(View rootView) {
        int id = R.id.category_line_item_recycler_view;
        NestedRecyclerView recyclerView = (NestedRecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            int titleId = R.id.category_line_item_title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, titleId);
            if (title != null) {
                int arrowId = R.id.oqee_arrow_right;
                ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, arrowId);
                if (arrow != null) {
                    int seeMoreId = R.id.see_more;
                    TextView seeMore = (TextView) ViewBindings.findChildViewById(rootView, seeMoreId);
                    if (seeMore != null) {
                        // The root is cast only on success, so a non-ConstraintLayout root passes
                        // every lookup and then fails here with ClassCastException.
                        return new CategoryLineItemBinding((ConstraintLayout) rootView);
                    }
                    id = seeMoreId;
                } else {
                    id = arrowId;
                }
            } else {
                id = titleId;
            }
        }
        // Resolves the id kept above to its resource name for the exception text.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
