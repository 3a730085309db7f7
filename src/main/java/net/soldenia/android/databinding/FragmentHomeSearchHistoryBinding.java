/*
 * Binds the search history layout. inflate loads it detached, and bind requires three children:
 * the history list, the delete button and a label. The first two are kept as public fields. The
 * ConstraintLayout root goes into a private field read through getRoot. The class does not
 * implement ViewBinding, so it cannot be passed where that interface is expected.
 */
package net.soldenia.android.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


import net.soldenia.androidmobile.R;


public final class FragmentHomeSearchHistoryBinding {
  public final RecyclerView searchHistory;

  public final Button searchHistoryDelete;

  /**
   * Only bind writes this field, after constructing the binding.
   */
  private ConstraintLayout root;

  public ConstraintLayout getRoot() {
    return root;
  }

  public FragmentHomeSearchHistoryBinding(RecyclerView searchHistory, Button searchHistoryDelete) {
    this.searchHistory = searchHistory;
    this.searchHistoryDelete = searchHistoryDelete;
  }

  public static FragmentHomeSearchHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentHomeSearchHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below, so bind gets the layout root. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_home_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentHomeSearchHistoryBinding bind(View rootView) {
    // Looks up every required child view; when one is missing, id names it.
    int id;
    missingId: {
      id = R.id.search_history;
      RecyclerView searchHistory = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (searchHistory == null) {
        break missingId;
      }

      id = R.id.search_history_delete;
      Button searchHistoryDelete = (Button) ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryDelete == null) {
        break missingId;
      }

      // The label must be present even though no field keeps it.
      id = R.id.search_history_label;
      TextView searchHistoryLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryLabel == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed, so a missing child is reported before
      // a wrong root type would raise ClassCastException.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      FragmentHomeSearchHistoryBinding binding =
          new FragmentHomeSearchHistoryBinding(searchHistory, searchHistoryDelete);
      binding.root = rootView2;
      return binding;
    }
    // This is reached only through a break, with id holding the first missing view. Its resource
    // name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
