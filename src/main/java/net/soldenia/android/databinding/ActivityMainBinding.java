/*
 * Inflates or binds the activity_main layout and keeps typed references to nine of its views.
 * inflate turns the layout resource into a view tree and passes its root to bind. bind looks up
 * each required id in a fixed order, then either builds the binding or throws an exception naming
 * the first id it could not find. The fragment host, the bottom bar container, the two live labels
 * and the two title labels must all exist for binding to succeed, but none of them is kept as a
 * field.
 */
package net.soldenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import net.soldenia.android.R;
import net.soldenia.android.ui.cast.CustomCastButton;
import net.soldenia.uicomponentcore.avatar.AvatarImageView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Every field is final and is set only by the constructor, so a binding always points at the
   * same views for its whole life.
   */
  public final AppBarLayout appBar;

  public final AvatarImageView avatar;

  public final LinearLayout bottomContainer;

  public final BottomNavigationView bottomNavigation;

  public final CustomCastButton castButton;

  public final RelativeLayout contentLayout;

  public final View divider;

  /**
   * This is the root of the bound tree; bind casts the view it receives to ConstraintLayout.
   */
  public final ConstraintLayout rootLayout;

  public final Toolbar toolbar;

  /**
   * Stores the views as given, without null checks; bind passes only views whose lookup succeeded.
   */
  public ActivityMainBinding(ConstraintLayout rootLayout, AppBarLayout appBar,
      AvatarImageView avatar, RelativeLayout contentLayout,
      View divider, LinearLayout bottomContainer,
      BottomNavigationView bottomNavigation, CustomCastButton castButton,
      Toolbar toolbar) {
    this.rootLayout = rootLayout;
    this.appBar = appBar;
    this.avatar = avatar;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.bottomContainer = bottomContainer;
    this.bottomNavigation = bottomNavigation;
    this.castButton = castButton;
    this.toolbar = toolbar;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }

  /**
   * With a null parent the root gets no parent layout params and is not attached anywhere.
   */
  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own root and not the
    // parent. When a parent is given, it still supplies layout params for the root's layout
    // attributes.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMainBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, and id still holds
    // the id that was not found. If several views are missing, the lookup order decides which id
    // is reported.
    missingId: {
      id = R.id.appHost;
      // findChildViewById searches the views under rootView and returns null when none has the id.
      // The host is required but is not stored.
      FragmentContainerView appHost = ViewBindings.findChildViewById(rootView, id);
      if (appHost == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.avatar;
      AvatarImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bottomBarContainer;
      FrameLayout bottomBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarContainer == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.live;
      TextView live = ViewBindings.findChildViewById(rootView, id);
      if (live == null) {
        break missingId;
      }

      id = R.id.liveText;
      TextView liveText = ViewBindings.findChildViewById(rootView, id);
      if (liveText == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.castButton;
      CustomCastButton castButton = ViewBindings.findChildViewById(rootView, id);
      if (castButton == null) {
        break missingId;
      }

      id = R.id.activity_main_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.activity_main_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.activity_main_toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded, so a root that is not a
      // ConstraintLayout fails here with ClassCastException, not with the missing-view error.
      return new ActivityMainBinding((ConstraintLayout) rootView, appBar, avatar, contentLayout,
          divider, bottomContainer, bottomNavigation, castButton, toolbar);
    }
    // For example, if the avatar lookup fails, id is R.id.avatar and the message ends with its
    // full resource name, in the package:id/avatar form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
