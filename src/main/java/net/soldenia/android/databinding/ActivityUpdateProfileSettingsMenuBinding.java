/*
 * Inflates or binds the activity_update_profile_settings_menu layout and keeps its
 * ConstraintLayout root, three button views, an avatar, a text view and a toolbar. bind casts the
 * root before any lookup, then resolves the six children in a fixed order. It throws naming the
 * first id it cannot find; otherwise it builds the binding from all of them.
 */
package net.soldenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.soldenia.android.R;
import net.soldenia.uicomponentcore.avatar.AvatarImageView;
import net.soldenia.uicomponentmobile.ui.interoperability.ComposeButtonView;

public final class ActivityUpdateProfileSettingsMenuBinding implements ViewBinding {
  public final AvatarImageView avatar;

  public final ComposeButtonView firstButton;

  public final ComposeButtonView secondButton;

  public final TextView textView;

  public final ComposeButtonView thirdButton;

  public final Toolbar toolbar;

  public final ConstraintLayout rootLayout;

  /**
   * The parameters follow the order of bind's lookups (first button, second button, avatar, text
   * view, third button, toolbar), not the order of the fields.
   */
  public ActivityUpdateProfileSettingsMenuBinding(ConstraintLayout rootLayout,
      ComposeButtonView firstButton, ComposeButtonView secondButton,
      AvatarImageView avatar, TextView textView,
      ComposeButtonView thirdButton, Toolbar toolbar) {
    this.rootLayout = rootLayout;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.avatar = avatar;
    this.textView = textView;
    this.thirdButton = thirdButton;
    this.toolbar = toolbar;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }

  public static ActivityUpdateProfileSettingsMenuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityUpdateProfileSettingsMenuBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params; the returned view is always the layout
    // root.
    View root = inflater.inflate(R.layout.activity_update_profile_settings_menu, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityUpdateProfileSettingsMenuBinding bind(View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even if children are also missing.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      // Each null lookup breaks to the throw with id set to that view's id. For example, if only
      // the third button is missing, the first four lookups pass and the message names
      // R.id.thirdButton.
      id = R.id.activity_update_profile_settings_menu_first_button;
      ComposeButtonView firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.activity_update_profile_settings_menu_second_button;
      ComposeButtonView secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.activity_update_profile_settings_menu_avatar;
      AvatarImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.activity_update_profile_settings_menu_text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // This is the only child here found by a short id rather than a layout-prefixed one; it is
      // still searched only under rootView.
      id = R.id.thirdButton;
      ComposeButtonView thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = R.id.activity_update_profile_settings_menu_toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached once all six children are non-null, so every field of the new binding refers
      // to a found view.
      return new ActivityUpdateProfileSettingsMenuBinding(rootView_, firstButton, secondButton,
          avatar, textView, thirdButton, toolbar);
    }
    // getResourceName turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
