/*
 * Inflates or binds the activity_profile_update layout and keeps its FrameLayout root and its
 * progress bar. bind requires both the nav host and the progress bar, and throws on the first one
 * that is missing.
 */
package net.soldenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.soldenia.android.R;

public final class ActivityProfileUpdateBinding implements ViewBinding {
  public final ProgressBar progressBar;

  public final FrameLayout rootLayout;

  public ActivityProfileUpdateBinding(FrameLayout rootLayout,
      ProgressBar progressBar) {
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }

  public static ActivityProfileUpdateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityProfileUpdateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. Attaching is done by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_profile_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityProfileUpdateBinding bind(View rootView) {
    int id;
    // The nav host is looked up first, so when both views are missing the error names
    // R.id.navHost. The host is only checked for presence and is not kept.
    missingId: {
      id = R.id.navHost;
      FragmentContainerView navHost = ViewBindings.findChildViewById(rootView, id);
      if (navHost == null) {
        break missingId;
      }

      id = R.id.activity_profile_update_progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The FrameLayout cast runs after both lookups succeed, so a root of another type fails with
      // ClassCastException.
      return new ActivityProfileUpdateBinding((FrameLayout) rootView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
