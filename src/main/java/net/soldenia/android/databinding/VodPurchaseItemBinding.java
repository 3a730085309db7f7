/*
 * Binds the vod_purchase_item layout, whose FrameLayout root is the only view the binding exposes.
 * bind still requires two image children to be present before it builds the binding.
 */
package net.soldenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.soldenia.androidmobile.R;

public final class VodPurchaseItemBinding implements ViewBinding {
  /**
   * Taken from the view given to bind, which must be a FrameLayout or the cast in bind throws.
   */
  @NonNull public final FrameLayout rootView;

  public VodPurchaseItemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static VodPurchaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VodPurchaseItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the addView below attaches the root only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.vod_purchase_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VodPurchaseItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Both image lookups only verify presence and their results are not stored, so a layout
      // lacking either id makes bind throw with that id's name.
      id = R.id.vodPurchaseItemImage;
      ImageView vodPurchaseItemImage = ViewBindings.findChildViewById(rootView, id);
      if (vodPurchaseItemImage == null) {
        break missingId;
      }

      id = R.id.vodPurchaseStateTagImage;
      ImageView vodPurchaseStateTagImage = ViewBindings.findChildViewById(rootView, id);
      if (vodPurchaseStateTagImage == null) {
        break missingId;
      }

      return new VodPurchaseItemBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
