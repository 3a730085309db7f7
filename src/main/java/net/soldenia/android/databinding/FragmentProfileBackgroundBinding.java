/*
 * Binds the fragment_profile_background layout. inflate builds the tree under an optional parent,
 * and bind checks the LinearLayout root for an AvatarImageView, a ComposeButtonView, a
 * RecyclerView and a Toolbar before wrapping them in an immutable holder. Any missing child stops
 * binding with a NullPointerException naming its id, so a holder never exists with only some of
 * its views.
 */
package net.soldenia.android.databinding;


import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import net.soldenia.android.R;
import net.soldenia.uicomponentcore.avatar.AvatarImageView;
import net.soldenia.uicomponentmobile.ui.interoperability.ComposeButtonView;


public final class FragmentProfileBackgroundBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AvatarImageView avatarImageView;

  @NonNull
  public final ComposeButtonView composeButtonView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  public FragmentProfileBackgroundBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarImageView avatarImageView, @NonNull ComposeButtonView composeButtonView,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.composeButtonView = composeButtonView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached and the caller decides where it
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; passing false keeps the return value the layout
    // root rather than the parent. If attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.fragment_profile_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBackgroundBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    // Order only decides which id the error reports: with the avatar and button present but the
    // recycler view and toolbar both absent, id stops at the recycler view's value.
    missingId: {
      id = R.id.avatarImageView;
      AvatarImageView avatarImageView = (AvatarImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.fragment_profile_background_compose_button_view;
      ComposeButtonView composeButtonView = (ComposeButtonView) ViewBindings.findChildViewById(rootView, id);
      if (composeButtonView == null) {
        break missingId;
      }

      id = R.id.fragment_profile_background_recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.fragment_profile_background_toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout to match the field type, otherwise this cast throws
      // ClassCastException.
      return new FragmentProfileBackgroundBinding((LinearLayout) rootView, avatarImageView,
          composeButtonView, recyclerView, toolbar);
    }
    // The readable resource name is easier to match against the layout than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
