/*
 * Binds the avatar_image layout by adding its views to a given parent, then checking that the
 * avatarBackground and avatarImage image views exist under it. Only the root is kept, so the two
 * lookups just confirm that the layout is complete.
 */
package net.soldenia.uicomponentcore.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import net.soldenia.androidmobile.R;

import unnamed.CoroutineErrors;

public final class AvatarImageBinding implements ViewBinding {
  public final View rootView;

  public AvatarImageBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static AvatarImageBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // The layout's views are attached to parent and parent becomes the root, so it cannot be null.
    if (parent == null) {
      CoroutineErrors.fail("parent");
      return null;
    }
    inflater.inflate(R.layout.avatar_image, parent);
    return bind(parent);
  }

  public static AvatarImageBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the ID that was missing.
    missingId: {
      id = R.id.avatarBackground;
      ImageView avatarBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarBackground == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      return new AvatarImageBinding(rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    CoroutineErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
