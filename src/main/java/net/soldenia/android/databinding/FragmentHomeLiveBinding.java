/*
 * Binds fragment_home_live, whose root is a NestedCoordinatorLayout holding an AppBarLayout, a
 * ViewPager2 and a SegmentedView. bind checks the children in the order app bar, pager, segmented
 * view, and throws with the resource name of the first one missing. The inflate overloads inflate
 * the layout without attaching it, add it to the parent only on request, and then call bind.
 */
package net.soldenia.android.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

import net.soldenia.android.R;
import net.soldenia.android.ui.views.NestedCoordinatorLayout;
import net.soldenia.uicomponentmobile.SegmentedView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHomeLiveBinding implements ViewBinding {
    public final NestedCoordinatorLayout rootView;
    public final AppBarLayout appBarLayout;
    public final ViewPager2 viewPager;
    public final SegmentedView segmentedView;

    public FragmentHomeLiveBinding(NestedCoordinatorLayout nestedCoordinatorLayout, AppBarLayout appBarLayout, ViewPager2 viewPager2, SegmentedView segmentedView) {
        this.rootView = nestedCoordinatorLayout;
        this.appBarLayout = appBarLayout;
        this.viewPager = viewPager2;
        this.segmentedView = segmentedView;
    }

    public static FragmentHomeLiveBinding bind(View view) {
        // id starts at the first child checked and is advanced before each later lookup, so it
        // always matches the lookup that last ran.
        int id = R.id.appBar;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appBar);
        if (appBarLayout != null) {
            // The root cast sits inside the app bar check, so a missing app bar is reported before
            // the root's type is verified.
            NestedCoordinatorLayout nestedCoordinatorLayout = (NestedCoordinatorLayout) view;
            id = R.id.viewPager2;
            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, R.id.viewPager2);
            if (viewPager2 != null) {
                id = R.id.segmentedView;
                SegmentedView segmentedView = (SegmentedView) ViewBindings.findChildViewById(view, R.id.segmentedView);
                if (segmentedView != null) {
                    return new FragmentHomeLiveBinding(nestedCoordinatorLayout, appBarLayout, viewPager2, segmentedView);
                }
            }
        }
        // For example, if the app bar and pager are found but the segmented view is not, id is
        // R.id.segmentedView and that name appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentHomeLiveBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static FragmentHomeLiveBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup with attach set to false lets the inflater take layout params from the
        // parent without adding the view to it.
        View inflate = layoutInflater.inflate(R.layout.fragment_home_live, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null on this path, otherwise addView throws
            // NullPointerException.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
