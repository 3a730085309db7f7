/*
 * Binds the search home fragment layout, whose root is a CoordinatorLayout. inflate loads the
 * layout detached, and bind casts the root, then looks up eight required children in order,
 * stopping at the first one not found. Six children become final fields: the cast button, the
 * no-results image and label, the popular-items label, the search input and the results list. The
 * history container and the input's TextInputLayout are only checked for presence. A missing child
 * ends in a NullPointerException that names its resource.
 */
package net.soldenia.android.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;


import net.soldenia.android.ui.cast.CustomCastButton;
import net.soldenia.androidmobile.R;


public final class FragmentHomeSearchBinding implements ViewBinding {
  /** The root, set by bind. */
  public CoordinatorLayout rootView;

  public final CustomCastButton mediaRouteButton;

  public final ImageView noResultsImage;

  public final TextView noResultsLabel;

  public final TextView popularItemsLabel;

  public final TextInputEditText searchInput;

  public final RecyclerView searchResults;

  public FragmentHomeSearchBinding(CustomCastButton mediaRouteButton, ImageView noResultsImage,
      TextView noResultsLabel, TextView popularItemsLabel,
      TextInputEditText searchInput, RecyclerView searchResults) {
    this.mediaRouteButton = mediaRouteButton;
    this.noResultsImage = noResultsImage;
    this.noResultsLabel = noResultsLabel;
    this.popularItemsLabel = popularItemsLabel;
    this.searchInput = searchInput;
    this.searchResults = searchResults;
  }

  public static FragmentHomeSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentHomeSearchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment happens through addView below, so bind receives the layout root itself. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_home_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentHomeSearchBinding bind(View rootView) {
    // Looks up every required child view; when one is missing, id names it.
    int id;
    // A failed lookup breaks out with id left at the view that was missing. For example, if only
    // search_results is absent, all seven earlier lookups succeed and the message names
    // search_results.
    missingId: {
      // The root is cast before any lookup, so a root that is not a CoordinatorLayout throws
      // ClassCastException before any missing child can be reported.
      CoordinatorLayout rootView2 = (CoordinatorLayout) rootView;

      id = R.id.media_route_button;
      CustomCastButton mediaRouteButton = (CustomCastButton) ViewBindings.findChildViewById(rootView, id);
      if (mediaRouteButton == null) {
        break missingId;
      }

      id = R.id.no_results_image;
      ImageView noResultsImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (noResultsImage == null) {
        break missingId;
      }

      id = R.id.no_results_label;
      TextView noResultsLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noResultsLabel == null) {
        break missingId;
      }

      id = R.id.popular_items_label;
      TextView popularItemsLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (popularItemsLabel == null) {
        break missingId;
      }

      // The history container and the input container must exist in the layout, but the binding
      // holds neither.
      id = R.id.search_history_container;
      FragmentContainerView searchHistoryContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryContainer == null) {
        break missingId;
      }

      id = R.id.search_input;
      TextInputEditText searchInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.search_input_container;
      TextInputLayout searchInputContainer = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchInputContainer == null) {
        break missingId;
      }

      id = R.id.search_results;
      RecyclerView searchResults = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (searchResults == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The root is not a parameter, so it is
      // set on the next line.
      FragmentHomeSearchBinding binding = new FragmentHomeSearchBinding(mediaRouteButton,
          noResultsImage, noResultsLabel, popularItemsLabel, searchInput, searchResults);
      binding.rootView = rootView2;
      return binding;
    }
    // This is reached only through a break. The id is turned into its resource name so the message
    // shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
