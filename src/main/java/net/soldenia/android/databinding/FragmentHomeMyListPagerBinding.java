/*
 * Binds fragment_home_my_list_pager, a LinearLayoutCompat root holding a ViewPager2 and a
 * SegmentedView. bind requires both children, checks the pager first, and throws with the missing
 * child's resource name. The inflate overloads inflate the layout without attaching it and
 * delegate to bind.
 */
package net.soldenia.android.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;

import net.soldenia.android.R;
import net.soldenia.uicomponentmobile.SegmentedView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHomeMyListPagerBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final ViewPager2 viewPager;
    public final SegmentedView segmentedView;

    public FragmentHomeMyListPagerBinding(LinearLayoutCompat linearLayoutCompat, ViewPager2 viewPager2, SegmentedView segmentedView) {
        this.rootView = linearLayoutCompat;
        this.viewPager = viewPager2;
        this.segmentedView = segmentedView;
    }

    public static FragmentHomeMyListPagerBinding bind(View view) {
        // id names the pager until its lookup succeeds, then moves to the segmented view, so the
        // thrown message matches whichever lookup failed.
        int id = R.id.viewPager2;
        ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, R.id.viewPager2);
        if (viewPager2 != null) {
            id = R.id.segmentedView;
            SegmentedView segmentedView = (SegmentedView) ViewBindings.findChildViewById(view, R.id.segmentedView);
            if (segmentedView != null) {
                // The root cast to LinearLayoutCompat happens only after both children are found,
                // so a root of the wrong type raises ClassCastException instead of the exception
                // below.
                return new FragmentHomeMyListPagerBinding((LinearLayoutCompat) view, viewPager2, segmentedView);
            }
        }
        // For example, if the pager is present but the segmented view is not, the message reports
        // the name of R.id.segmentedView.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentHomeMyListPagerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static FragmentHomeMyListPagerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attach set to false so that attaching is decided by attachToParent alone.
        View inflate = layoutInflater.inflate(R.layout.fragment_home_my_list_pager, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null when attachToParent is true.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
