/*
 * Binds the player's channel list panel, holding a pager, a segmented selector and two plain views
 * used as the sheet thumb and the fast scroller mask. inflate builds the root and calls bind,
 * which requires the mask, pager and segmented view but accepts a missing thumb. A missing
 * required child is reported by resource name through CoroutineErrors.fail.
 */
package net.soldenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import net.soldenia.androidmobile.R;
import net.soldenia.uicomponentmobile.SegmentedView;

import unnamed.CoroutineErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPlayerChannelListsBinding implements ViewBinding {
    /**
     * May be null, because bind does not check this lookup.
     */
    public final View bottomSheetThumb;
    public final View fastScrollerMask;
    public final ViewPager2 pager;
    public final SegmentedView segmentedView;
    public final ConstraintLayout rootLayout;

    public FragmentPlayerChannelListsBinding(ConstraintLayout rootLayout, View bottomSheetThumb, View fastScrollerMask, ViewPager2 pager, SegmentedView segmentedView) {
        this.rootLayout = rootLayout;
        this.bottomSheetThumb = bottomSheetThumb;
        this.fastScrollerMask = fastScrollerMask;
        this.pager = pager;
        this.segmentedView = segmentedView;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    public static FragmentPlayerChannelListsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {

        View rootLayout = inflater.inflate(R.layout.fragment_player_channel_lists, parent, false);
        if(attachToParent) {
            parent.addView(rootLayout);
        }
        return bind(rootLayout);
    }

    public static FragmentPlayerChannelListsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The required checks run fast scroller mask, pager, segmented view, each one nested inside
     * the previous success.
     */
    public static FragmentPlayerChannelListsBinding bind(View rootLayout) {

        View bottomSheetThumb;
        View fastScrollerMask;
        ViewPager2 pager;
        SegmentedView segmentedView;

        int id;
        // No id is assigned and no null check follows, so a layout without the thumb still binds,
        // with a null field.
        bottomSheetThumb = ViewBindings.findChildViewById(rootLayout, R.id.bottom_sheet_thumb);
        // Assigning id inside the call keeps it equal to the lookup just made; a missing pager
        // leaves id as R.id.pager for the failure message.
        fastScrollerMask = ViewBindings.findChildViewById(rootLayout, id = R.id.fastScrollerMask);
        if(fastScrollerMask != null) {
            pager = (ViewPager2) ViewBindings.findChildViewById(rootLayout, id = R.id.pager);
            if(pager != null) {
                segmentedView = (SegmentedView) ViewBindings.findChildViewById(rootLayout, id = R.id.segmented);
                if(segmentedView != null) {
                    // The root is cast to ConstraintLayout, so any other root type throws
                    // ClassCastException.
                    return new FragmentPlayerChannelListsBinding((ConstraintLayout) rootLayout, bottomSheetThumb, fastScrollerMask, pager, segmentedView);
                }
            }
        }
        CoroutineErrors.fail("Missing required view with ID: ".concat(rootLayout.getResources().getResourceName(id)));
        return null;
    }
}
