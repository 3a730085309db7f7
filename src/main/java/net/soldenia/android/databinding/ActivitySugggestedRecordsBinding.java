/*
 * Inflates or binds the activity_sugggested_records layout and keeps its LinearLayout root, a
 * SegmentedView, a ViewPager2 and a toolbar. bind resolves the three children in order and throws
 * NullPointerException with the resource name of the first one missing.
 */
package net.soldenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import net.soldenia.android.R;
import net.soldenia.uicomponentmobile.SegmentedView;

public final class ActivitySugggestedRecordsBinding implements ViewBinding {
  public final LinearLayout rootLayout;

  public final SegmentedView segmentedView;

  public final Toolbar toolbar;

  public final ViewPager2 viewPager;

  public ActivitySugggestedRecordsBinding(LinearLayout rootLayout,
      SegmentedView segmentedView, ViewPager2 viewPager,
      Toolbar toolbar) {
    this.rootLayout = rootLayout;
    this.segmentedView = segmentedView;
    this.viewPager = viewPager;
    this.toolbar = toolbar;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }

  public static ActivitySugggestedRecordsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySugggestedRecordsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent's layout params but is not attached; the returned view
    // is the layout root.
    View root = inflater.inflate(R.layout.activity_sugggested_records, parent, false);
    // addView runs only when requested and needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySugggestedRecordsBinding bind(View rootView) {
    int id;
    // Each null lookup breaks out of this block to the throw, leaving id set to the id that
    // failed. The order segmentedView, viewPager, toolbar decides which id is reported when
    // several are absent.
    missingId: {
      id = R.id.segmentedView;
      SegmentedView segmentedView = ViewBindings.findChildViewById(rootView, id);
      if (segmentedView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.activity_sugggested_records_toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all three children have been found, so a root of
      // another type throws ClassCastException here.
      return new ActivitySugggestedRecordsBinding((LinearLayout) rootView, segmentedView, viewPager,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
