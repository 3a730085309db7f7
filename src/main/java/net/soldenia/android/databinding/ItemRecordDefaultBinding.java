package net.soldenia.android.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;



import net.soldenia.androidmobile.R;
import net.soldenia.uicomponentcore.progressring.ProgressRing;

/**
 * Binding for a default record list item. It keeps the root and five child views.
 */
public final class ItemRecordDefaultBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final View playableMask;
  public final ImageView recordItemCoverImage;
  public final TextView recordItemDiffuseAt;
  public final ProgressRing recordItemProgressRing;
  public final TextView recordItemTitle;

  /**
   * Fields are final and set only here. Null checks happen in bind, not in this constructor.
   */
  public ItemRecordDefaultBinding(
      ConstraintLayout rootView,
      View playableMask,
      ImageView recordItemCoverImage,
      TextView recordItemDiffuseAt,
      ProgressRing recordItemProgressRing,
      TextView recordItemTitle) {
    this.rootView = rootView;
    this.playableMask = playableMask;
    this.recordItemCoverImage = recordItemCoverImage;
    this.recordItemDiffuseAt = recordItemDiffuseAt;
    this.recordItemProgressRing = recordItemProgressRing;
    this.recordItemTitle = recordItemTitle;
  }

  /**
   * Inflates the binding layout.
   *
   * @param inflater The {@linkplain LayoutInflater} used to inflate the binding layout.
   * @return a new instance of {@linkplain ItemRecordDefaultBinding}.
   */
  public static ItemRecordDefaultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the binding layout.
   *
   * @param inflater The {@linkplain LayoutInflater} used to inflate the binding layout.
   * @param parent Optional parent to be used for the inflated view hierarchy.
   * @param attachToParent {@code true} to add the inflated view hierarchy to {@code parent}.
   * @return the root binding instance
   */
  public static ItemRecordDefaultBinding inflate(
      LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated detached and attached below only when asked, so a null parent with a
    // true flag fails at addView.
    View root =
        inflater.inflate(
            net.soldenia.androidmobile.R.layout.item_record_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view makes bind throw after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Binds a {@linkplain ItemRecordDefaultBinding} instance to an inflated root view.
   *
   * @param rootView The root view of the inflated binding layout.
   * @return the binding instance.
   * @throws NullPointerException if any required view is missing.
   */
  public static ItemRecordDefaultBinding bind(View rootView) {
    int id;
    missingId:
    {
      // id tracks each lookup in order, so only the first missing view of the six is reported.
      id = R.id.playable_mask;
      // playable_mask is kept as a plain View, so any view type with this ID passes and no cast
      // can fail here.
      View playableMask = ViewBindings.findChildViewById(rootView, R.id.playable_mask);
      if (playableMask == null) {
        break missingId;
      }

      // The cover container is required for bind to succeed but is not stored in the binding.
      id = R.id.record_item_cover_container;
      CardView recordItemCoverContainer =
          (CardView) ViewBindings.findChildViewById(rootView, R.id.record_item_cover_container);
      if (recordItemCoverContainer == null) {
        break missingId;
      }

      id = R.id.record_item_cover_image;
      ImageView recordItemCoverImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.record_item_cover_image);
      if (recordItemCoverImage == null) {
        break missingId;
      }

      id = R.id.record_item_diffuse_at;
      TextView recordItemDiffuseAt = (TextView) ViewBindings.findChildViewById(rootView, R.id.record_item_diffuse_at);
      if (recordItemDiffuseAt == null) {
        break missingId;
      }

      id = R.id.record_item_progress_ring;
      ProgressRing recordItemProgressRing =
          (ProgressRing) ViewBindings.findChildViewById(rootView, R.id.record_item_progress_ring);
      if (recordItemProgressRing == null) {
        break missingId;
      }

      id = R.id.record_item_title;
      TextView recordItemTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.record_item_title);
      if (recordItemTitle == null) {
        break missingId;
      }

      // The root is cast last. A root other than a ConstraintLayout throws ClassCastException even
      // when all children exist.
      return new ItemRecordDefaultBinding(
          (ConstraintLayout) rootView,
          playableMask,
          recordItemCoverImage,
          recordItemDiffuseAt,
          recordItemProgressRing,
          recordItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
