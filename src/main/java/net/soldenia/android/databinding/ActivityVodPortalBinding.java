/*
 * Binds the activity_vod_portal layout to a ConstraintLayout root holding a Toolbar and a
 * FragmentContainerView. Unlike the grid binding, bind checks the toolbar first and the container
 * second, so when both are missing the toolbar's id is reported. Only the root and toolbar are
 * kept, and both inflate overloads end in bind.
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

public final class ActivityVodPortalBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final Toolbar toolbar;

    public ActivityVodPortalBinding(ConstraintLayout constraintLayout, Toolbar toolbar2) {
        this.rootLayout = constraintLayout;
        this.toolbar = toolbar2;
    }

    public static ActivityVodPortalBinding bind(View view) {
        // Preset to the toolbar's id. It keeps that value if the first lookup returns null.
        int id = R.id.activity_main_toolbar;
        Toolbar toolbar2 = (Toolbar) ViewBindings.findChildViewById(view, R.id.activity_main_toolbar);
        if (toolbar2 != null) {
            // The fragment container is only checked for presence and gets no field. Its id
            // replaces id solely when this lookup fails.
            if (((FragmentContainerView) ViewBindings.findChildViewById(view, R.id.activity_vod_portal_view)) != null) {
                // The root cast is unchecked. A non-ConstraintLayout root throws
                // ClassCastException only after both lookups pass.
                return new ActivityVodPortalBinding((ConstraintLayout) view, toolbar2);
            }
            id = R.id.activity_vod_portal_view;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityVodPortalBinding inflate(LayoutInflater layoutInflater) {
        // Passes a null parent, so the root's layout_ attributes are not applied and the result is
        // unattached.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * Inflating with attachToRoot false and adding afterwards means viewGroup must be non-null
     * whenever attachToParent is true.
     */
    public static ActivityVodPortalBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_vod_portal, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
