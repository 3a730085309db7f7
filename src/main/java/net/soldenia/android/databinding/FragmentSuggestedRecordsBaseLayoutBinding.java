/*
 * Binds the fragment_suggested_records_base_layout layout. Its FrameLayout root holds a
 * RecyclerView, a ContentLoadingProgressBar and a LoadErrorView. inflate builds the views and
 * hands the root to bind, which finds the three children by id and returns a holder with one
 * public final field per view. If any of them is absent, bind throws a NullPointerException naming
 * the first missing id instead of returning a partial holder.
 */
package net.soldenia.android.databinding;


import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import net.soldenia.android.R;
import net.soldenia.android.ui.views.LoadErrorView;


public final class FragmentSuggestedRecordsBaseLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final LoadErrorView loadErrorView;

  /**
   * Takes the root and three children as given without checking them; bind supplies them in this
   * order.
   */
  public FragmentSuggestedRecordsBaseLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ContentLoadingProgressBar progressBar,
      @NonNull LoadErrorView loadErrorView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
    this.loadErrorView = loadErrorView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuggestedRecordsBaseLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent: the root comes back detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuggestedRecordsBaseLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; false keeps the result the layout root for bind.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_suggested_records_base_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuggestedRecordsBaseLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    // If the progress bar and the error view were both missing, the message would name the
    // progress bar, because it is checked first.
    missingId: {
      id = R.id.fragment_suggested_records_base_layout_recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.fragment_suggested_records_base_layout_progress_bar;
      ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.fragment_suggested_records_base_layout_load_error_view;
      LoadErrorView loadErrorView = (LoadErrorView) ViewBindings.findChildViewById(rootView, id);
      if (loadErrorView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new FragmentSuggestedRecordsBaseLayoutBinding((FrameLayout) rootView, recyclerView,
          progressBar, loadErrorView);
    }
    // id is left at the value whose lookup failed, and getResourceName turns it into a readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
