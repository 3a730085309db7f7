/*
 * Wraps the replay activity layout, whose root is a FragmentContainerView, in a ViewBinding.
 * inflate loads the layout without attaching it and passes the root to bind. bind checks only for
 * null and for the root's type.
 */
package net.soldenia.android.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;


import net.soldenia.androidmobile.R;

public final class ActivityReplayBinding implements ViewBinding {
  public final FragmentContainerView rootView;

  public ActivityReplayBinding(FragmentContainerView rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ActivityReplayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityReplayBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below, so the returned view is always the layout root and not
    // parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_replay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityReplayBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    return new ActivityReplayBinding((FragmentContainerView) rootView);
  }
}
