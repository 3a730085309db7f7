/*
 * Binds the fragment_profile_picture layout: a ConstraintLayout root with a ComposeButtonView, a
 * Toolbar and two RecyclerViews. The inflate overloads create the views and pass the root to bind.
 * bind resolves each child by id and packs them into an immutable holder, or throws when one is
 * absent. The two RecyclerView fields share a type, so only their ids tell them apart.
 */
package net.soldenia.android.databinding;


import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import net.soldenia.android.R;
import net.soldenia.uicomponentmobile.ui.interoperability.ComposeButtonView;


public final class FragmentProfilePictureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeButtonView composeButtonView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView secondRecyclerView;

  /**
   * Parameter order here must match the arguments bind passes; the two RecyclerView parameters
   * have the same type, so swapping them would still compile.
   */
  public FragmentProfilePictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeButtonView composeButtonView, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar, @NonNull RecyclerView secondRecyclerView) {
    this.rootView = rootView;
    this.composeButtonView = composeButtonView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.secondRecyclerView = secondRecyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfilePictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout root; attaching happens below and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfilePictureBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    // The first and second recycler views come from different ids, so recyclerView and
    // secondRecyclerView always refer to distinct views. If the toolbar and the second recycler
    // view were both missing, the toolbar's id would be reported because it is checked first.
    missingId: {
      id = R.id.fragment_profile_picture_compose_button_view;
      ComposeButtonView composeButtonView = (ComposeButtonView) ViewBindings.findChildViewById(rootView, id);
      if (composeButtonView == null) {
        break missingId;
      }

      id = R.id.fragment_profile_picture_recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.fragment_profile_picture_toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.secondRecyclerView;
      RecyclerView secondRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new FragmentProfilePictureBinding((ConstraintLayout) rootView, composeButtonView,
          recyclerView, toolbar, secondRecyclerView);
    }
    // id still holds the value set just before the failed lookup, and getResourceName gives its
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
