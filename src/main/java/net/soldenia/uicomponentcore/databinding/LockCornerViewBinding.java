/*
 * Binds the lock_corner_view layout by adding its views to a given parent and then finding the
 * channelLockImage image view under that parent. Unlike bindings that only check their children,
 * this one keeps the image view so callers can update it.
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

public final class LockCornerViewBinding implements ViewBinding {
  public final View rootView;

  /**
   * Found under the root by R.id.channelLockImage; bind never builds a binding without it.
   */
  public final ImageView channelLockImage;

  public LockCornerViewBinding(View rootView, ImageView channelLockImage) {
    this.rootView = rootView;
    this.channelLockImage = channelLockImage;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LockCornerViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      CoroutineErrors.fail("parent");
      return null;
    }
    // The parent receives the layout's views and is then used as the binding's root.
    inflater.inflate(R.layout.lock_corner_view, parent);
    return bind(parent);
  }

  public static LockCornerViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.channelLockImage;
      ImageView channelLockImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (channelLockImage == null) {
        break missingId;
      }

      return new LockCornerViewBinding(rootView, channelLockImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    CoroutineErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
