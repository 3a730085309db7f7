package net.soldenia.android.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;



import net.soldenia.androidmobile.R;

/**
 * Binding for a landscape VOD catalog item. It holds no view references and only checks one image.
 */
public final class VodCatalogLandscapeItemBinding {

  /**
   * Inflates the binding layout.
   *
   * @param inflater The {@linkplain LayoutInflater} used to inflate the binding layout.
   * @return a new instance of {@linkplain VodCatalogLandscapeItemBinding}.
   */
  public static VodCatalogLandscapeItemBinding inflate(LayoutInflater inflater) {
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
  public static VodCatalogLandscapeItemBinding inflate(
      LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached, then attached below only when asked. A null parent with a true flag fails
    // at addView.
    View root =
        inflater.inflate(
            net.soldenia.androidmobile.R.layout.vod_catalog_landscape_item,
            parent,
            false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a {@linkplain VodCatalogLandscapeItemBinding} instance to an inflated root view.
   *
   * @param rootView The root view of the inflated binding layout.
   * @return the binding instance.
   * @throws NullPointerException if any required view is missing.
   */
  public static VodCatalogLandscapeItemBinding bind(View rootView) {
    // There is only one required view, so the ID is named directly in the message instead of being
    // tracked in a variable.
    ImageView vodItemLandscapeImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.vodItemLandscapeImage);
    if (vodItemLandscapeImage == null) {
      String missingId = rootView.getResources().getResourceName(R.id.vodItemLandscapeImage);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast comes after the image check. A root that is not a CardView throws
    // ClassCastException.
    CardView _rootView = (CardView) rootView;

    return new VodCatalogLandscapeItemBinding();
  }
}
