/*
 * Binds the replay home fragment layout. inflate loads it detached and passes its root to bind.
 * bind looks up six required children by id in a fixed order and builds the binding from the
 * progress bar, the recycler and the cast button. The CoordinatorLayout root is stored after
 * construction. The first child not found stops the lookups, and its resource name goes into the
 * thrown NullPointerException.
 */
package net.soldenia.android.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;


import net.soldenia.android.ui.cast.CustomCastButton;
import net.soldenia.androidmobile.R;


public final class FragmentHomeReplayBinding implements ViewBinding {
  /** The root, set by bind. */
  public CoordinatorLayout rootView;

  public final ProgressBar loadingProgress;

  public final RecyclerView recycler;

  public final CustomCastButton mediaRouteButton;

  public FragmentHomeReplayBinding(ProgressBar loadingProgress, RecyclerView recycler,
      CustomCastButton mediaRouteButton) {
    this.loadingProgress = loadingProgress;
    this.recycler = recycler;
    this.mediaRouteButton = mediaRouteButton;
  }

  public static FragmentHomeReplayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentHomeReplayBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below, so bind always receives the layout root. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_home_replay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentHomeReplayBinding bind(View rootView) {
    // Looks up every required child view; when one is missing, id names it.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id it missed. For
    // example, a layout without the toolbar leaves id at R.id.fragment_home_replay_toolbar, and
    // that name is then reported.
    missingId: {
      // The layout must contain the app bar, the collapsing toolbar and the toolbar, even though
      // the binding keeps no field for any of them.
      id = R.id.fragment_home_replay_app_bar_layout;
      AppBarLayout fragmentHomeReplayAppBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeReplayAppBarLayout == null) {
        break missingId;
      }

      id = R.id.fragment_home_replay_collapsing_toolbar_layout;
      CollapsingToolbarLayout fragmentHomeReplayCollapsingToolbarLayout =
          (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeReplayCollapsingToolbarLayout == null) {
        break missingId;
      }

      // The cast comes after the first two lookups. A layout missing either of those views is
      // reported by name before a wrong root type can raise ClassCastException.
      CoordinatorLayout rootView2 = (CoordinatorLayout) rootView;

      id = R.id.fragmentHomeReplayLoading;
      ProgressBar loadingProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.fragmentHomeReplayRecycler;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.fragment_home_replay_toolbar;
      Toolbar fragmentHomeReplayToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeReplayToolbar == null) {
        break missingId;
      }

      id = R.id.media_route_button;
      CustomCastButton mediaRouteButton = (CustomCastButton) ViewBindings.findChildViewById(rootView, id);
      if (mediaRouteButton == null) {
        break missingId;
      }

      FragmentHomeReplayBinding binding = new FragmentHomeReplayBinding(loadingProgress, recycler, mediaRouteButton);
      // This is assigned here because the constructor takes only the three child views.
      binding.rootView = rootView2;
      return binding;
    }
    // This is reached only through a break. getResourceName turns the numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
