package net.soldenia.android.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;



import net.soldenia.androidmobile.R;
import net.soldenia.uicomponentcore.lockcorner.LockCornerView;
import net.soldenia.uicomponentcore.progressring.ProgressRing;

/**
 * Binding for a grid "view more" item. It keeps the root, the image, the lock corner and the
 * title.
 */
public final class GridItemViewMoreBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView image;
  public final LockCornerView lock;
  public final TextView title;

  /**
   * Fields are final and set only here. No argument is checked for null in this constructor; bind
   * does that before calling it.
   */
  public GridItemViewMoreBinding(
      ConstraintLayout rootView,
      ImageView image,
      LockCornerView lock,
      TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.lock = lock;
    this.title = title;
  }

  /**
   * Inflates the binding layout.
   *
   * @param inflater The {@linkplain LayoutInflater} used to inflate the binding layout.
   * @return a new instance of {@linkplain GridItemViewMoreBinding}.
   */
  public static GridItemViewMoreBinding inflate(LayoutInflater inflater) {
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
  public static GridItemViewMoreBinding inflate(
      LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by addView below, so a true flag with a null parent fails there.
    View root =
        inflater.inflate(
            net.soldenia.androidmobile.R.layout.grid_item_view_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root stays attached to parent.
    return bind(root);
  }

  /**
   * Binds a {@linkplain GridItemViewMoreBinding} instance to an inflated root view.
   *
   * @param rootView The root view of the inflated binding layout.
   * @return the binding instance.
   * @throws NullPointerException if any required view is missing.
   */
  public static GridItemViewMoreBinding bind(View rootView) {
    int id;
    missingId:
    {
      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.lock;
      LockCornerView lock = (LockCornerView) ViewBindings.findChildViewById(rootView, R.id.lock);
      if (lock == null) {
        break missingId;
      }

      // The progress ring must exist for bind to succeed, even though the binding does not keep
      // it.
      id = R.id.progress_ring;
      ProgressRing progressRing = (ProgressRing) ViewBindings.findChildViewById(rootView, R.id.progress_ring);
      if (progressRing == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // The root cast runs only after every child is found. A root that is not a ConstraintLayout
      // throws ClassCastException.
      return new GridItemViewMoreBinding((ConstraintLayout) rootView, image, lock, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
