/*
 * Inflates or binds the activity_profiles layout and keeps its ConstraintLayout root, progress
 * bar, recycler view and toolbar. inflate hands the new root to bind, which resolves the three
 * children by id in order and throws NullPointerException naming the first id that is absent.
 */
package net.soldenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.soldenia.android.R;

public final class ActivityProfilesBinding implements ViewBinding {
  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final ConstraintLayout rootLayout;

  public final Toolbar toolbar;

  public ActivityProfilesBinding(ConstraintLayout rootLayout,
      ProgressBar progressBar, RecyclerView recyclerView,
      Toolbar toolbar) {
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }

  public static ActivityProfilesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityProfilesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root its layout params. The root is
    // then added by hand only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_profiles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityProfilesBinding bind(View rootView) {
    int id;
    // A break leaves this block with id set to the id that failed, and execution falls through to
    // the throw.
    missingId: {
      id = R.id.activity_profiles_progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast sits between the progress bar lookup and the others. So a root of the wrong type
      // fails with a missing-id error only if the progress bar is absent; otherwise it throws
      // ClassCastException here before the recycler view is checked.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.activity_profiles_toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityProfilesBinding(rootView_, progressBar, recyclerView, toolbar);
    }
    // getResourceName turns the numeric id into its full resource name, so the message reads
    // "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
