/*
 * Binds one replay list item: a MaterialCardView holding an image and a LockCorner. inflate loads
 * the layout detached, then bind casts the root and requires both children by id. Unlike the
 * fragment bindings, all three views pass through the constructor, so every field is final.
 */
package net.soldenia.android.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.material.card.MaterialCardView;


import net.soldenia.android.ui.views.LockCorner;
import net.soldenia.androidmobile.R;


public final class ItemHomeReplayBinding implements ViewBinding {
  public final MaterialCardView rootView;

  public final ImageView image;

  public final LockCorner lock;

  public ItemHomeReplayBinding(MaterialCardView rootView, ImageView image, LockCorner lock) {
    this.rootView = rootView;
    this.image = image;
    this.lock = lock;
  }

  public static ItemHomeReplayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHomeReplayBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below, so bind receives the card itself. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_home_replay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHomeReplayBinding bind(View rootView) {
    // Looks up every required child view; when one is missing, id names it.
    int id;
    missingId: {
      // The cast comes before the lookups, so a root that is not a MaterialCardView fails with
      // ClassCastException before any child is checked.
      MaterialCardView rootView2 = (MaterialCardView) rootView;

      id = R.id.home_item_replay_image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.home_item_replay_lock;
      LockCorner lock = (LockCorner) ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      // This point is reached only when both children were found.
      return new ItemHomeReplayBinding(rootView2, image, lock);
    }
    // id holds the child that was not found. For example, it is home_item_replay_lock when the
    // image exists but the lock does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }
}
