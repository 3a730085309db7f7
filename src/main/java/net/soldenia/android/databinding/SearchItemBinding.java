/*
 * Binds the search_item layout, exposing eight typed child views, including a badge, a lock
 * corner, a progress ring and three text views, on a ConstraintLayout root. inflate inflates the
 * layout without attaching, optionally adds it to parent, then calls bind. bind looks up nine
 * children in a fixed order and fails on the first absent one. The end_image barrier is among
 * those nine but is not kept as a field, so the layout must contain it even though the binding
 * does not expose it.
 */
package net.soldenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.soldenia.android.ui.views.LockCorner;
import net.soldenia.androidmobile.R;
import net.soldenia.uicomponentcore.badge.Badge;
import net.soldenia.uicomponentcore.progressring.ProgressRing;
import net.soldenia.uicomponetmobile.BigImagePortraitToLandscapeView;

public final class SearchItemBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast, so bind rejects any root that is not a
   * ConstraintLayout with a ClassCastException.
   */
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final Badge badge;

  @NonNull public final ImageView image;

  @NonNull public final BigImagePortraitToLandscapeView imagePortrait;

  @NonNull public final LockCorner lockImage;

  @NonNull public final TextView multiContentTypeLabel;

  @NonNull public final ProgressRing progressRing;

  @NonNull public final TextView subtitle;

  @NonNull public final TextView title;

  public SearchItemBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull Badge badge,
      @NonNull ImageView image,
      @NonNull BigImagePortraitToLandscapeView imagePortrait,
      @NonNull LockCorner lockImage,
      @NonNull TextView multiContentTypeLabel,
      @NonNull ProgressRing progressRing,
      @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.badge = badge;
    this.image = image;
    this.imagePortrait = imagePortrait;
    this.lockImage = lockImage;
    this.multiContentTypeLabel = multiContentTypeLabel;
    this.progressRing = progressRing;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, though parent still shapes the root's
    // layout parameters. The explicit addView below runs only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check below leaves the block with id set to the failing lookup, skipping
    // the constructor.
    missingId:
    {
      id = R.id.badge;
      Badge badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      // The barrier is only checked for presence, so a layout without end_image makes bind throw
      // even though no field refers to it.
      id = R.id.end_image;
      Barrier endImage = ViewBindings.findChildViewById(rootView, id);
      if (endImage == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_portrait;
      BigImagePortraitToLandscapeView imagePortrait = ViewBindings.findChildViewById(rootView, id);
      if (imagePortrait == null) {
        break missingId;
      }

      id = R.id.lock_image;
      LockCorner lockImage = ViewBindings.findChildViewById(rootView, id);
      if (lockImage == null) {
        break missingId;
      }

      id = R.id.multi_content_type_label;
      TextView multiContentTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (multiContentTypeLabel == null) {
        break missingId;
      }

      id = R.id.progress_ring;
      ProgressRing progressRing = ViewBindings.findChildViewById(rootView, id);
      if (progressRing == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // title is looked up last, so it is reported only when all eight earlier children are
      // present.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SearchItemBinding(
          (ConstraintLayout) rootView,
          badge,
          image,
          imagePortrait,
          lockImage,
          multiContentTypeLabel,
          progressRing,
          subtitle,
          title);
    }
    // The first missing child wins. With both badge and title absent, the message ends in id/badge
    // because the badge check breaks out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
