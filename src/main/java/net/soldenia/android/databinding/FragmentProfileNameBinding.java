/*
 * Binds the fragment_profile_name layout, whose root is a ConstraintLayout holding an
 * AvatarImageView, a ComposeButtonView, an EditText and a Toolbar. inflate turns the layout into
 * views and hands the root to bind. bind finds each child by id in a fixed order, then returns a
 * holder whose public final fields keep those exact views. A missing child aborts with a
 * NullPointerException carrying the resource name of its id.
 */
package net.soldenia.android.databinding;


import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import net.soldenia.android.R;
import net.soldenia.uicomponentcore.avatar.AvatarImageView;
import net.soldenia.uicomponentmobile.ui.interoperability.ComposeButtonView;


public final class FragmentProfileNameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AvatarImageView avatarImageView;

  @NonNull
  public final ComposeButtonView composeButtonView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes the views unchecked; building through bind is what makes each field non-null in
   * practice.
   */
  public FragmentProfileNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarImageView avatarImageView, @NonNull ComposeButtonView composeButtonView,
      @NonNull EditText editText, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.composeButtonView = composeButtonView;
    this.editText = editText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileNameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false ensures bind receives the layout root. When attachToParent is
    // true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_profile_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileNameBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    // Example: if only the EditText is missing, the avatar and button lookups pass, id is set to
    // the EditText's id, the lookup returns null and the break sends that id to the error below.
    missingId: {
      id = R.id.fragment_profile_name_avatar_image_view;
      AvatarImageView avatarImageView = (AvatarImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.fragment_profile_name_compose_button_view;
      ComposeButtonView composeButtonView = (ComposeButtonView) ViewBindings.findChildViewById(rootView, id);
      if (composeButtonView == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.fragment_profile_name_toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's outer element is not a ConstraintLayout.
      return new FragmentProfileNameBinding((ConstraintLayout) rootView, avatarImageView,
          composeButtonView, editText, toolbar);
    }
    // getResourceName expands the int id into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
