/*
 * Binds the activity_view_more_grid layout, whose ConstraintLayout root must contain a
 * FragmentContainerView and a Toolbar. bind checks the container first, keeping no reference to
 * it, then checks the toolbar. Only the root and toolbar are stored, and both inflate overloads
 * end in bind.
 */
package net.soldenia.android.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import net.soldenia.android.R;

public final class ActivityViewMoreGridBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final Toolbar toolbar;

    public ActivityViewMoreGridBinding(ConstraintLayout constraintLayout, Toolbar toolbar2) {
        this.rootLayout = constraintLayout;
        this.toolbar = toolbar2;
    }

    public static ActivityViewMoreGridBinding bind(View view) {
        // Starts at the container's id, so a failed first lookup needs no reassignment before the
        // throw.
        int id = R.id.activity_view_more_grid_view;
        if (((FragmentContainerView) ViewBindings.findChildViewById(view, R.id.activity_view_more_grid_view)) != null) {
            // Reassigned before the toolbar lookup so that a missing toolbar is reported under its
            // own id.
            id = R.id.activity_main_toolbar;
            Toolbar toolbar2 = (Toolbar) ViewBindings.findChildViewById(view, R.id.activity_main_toolbar);
            if (toolbar2 != null) {
                // The cast is unchecked: a root that is not a ConstraintLayout throws
                // ClassCastException after both lookups succeed.
                return new ActivityViewMoreGridBinding((ConstraintLayout) view, toolbar2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityViewMoreGridBinding inflate(LayoutInflater layoutInflater) {
        // No parent and no attach, so the root's layout_ attributes go unresolved.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * When attachToParent is true the view is added before bind runs. A missing child therefore throws after
     * the view is already in viewGroup.
     */
    public static ActivityViewMoreGridBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_view_more_grid, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
