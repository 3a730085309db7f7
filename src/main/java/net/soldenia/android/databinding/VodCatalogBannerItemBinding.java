package net.soldenia.android.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;



import net.soldenia.androidmobile.R;

/**
 * Binding for a VOD catalog banner item. It holds no view references and only checks that four
 * views exist.
 */
public final class VodCatalogBannerItemBinding {

  /**
   * Inflates the binding layout.
   *
   * @param inflater The {@linkplain LayoutInflater} used to inflate the binding layout.
   * @return a new instance of {@linkplain VodCatalogBannerItemBinding}.
   */
  public static VodCatalogBannerItemBinding inflate(LayoutInflater inflater) {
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
  public static VodCatalogBannerItemBinding inflate(
      LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated detached. The addView below attaches it only when asked, which needs a
    // non-null parent.
    View root =
        inflater.inflate(
            net.soldenia.androidmobile.R.layout.vod_catalog_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root is already attached to parent.
    return bind(root);
  }

  /**
   * Binds a {@linkplain VodCatalogBannerItemBinding} instance to an inflated root view.
   *
   * @param rootView The root view of the inflated binding layout.
   * @return the binding instance.
   * @throws NullPointerException if any required view is missing.
   */
  public static VodCatalogBannerItemBinding bind(View rootView) {
    int id;
    missingId:
    {
      // id is set before each lookup, so the failure message names the first missing view in this
      // order.
      id = R.id.buttonVodBannerPlaylist;
      Button buttonVodBannerPlaylist = (Button) ViewBindings.findChildViewById(rootView, R.id.buttonVodBannerPlaylist);
      if (buttonVodBannerPlaylist == null) {
        break missingId;
      }

      // The guideline must exist for bind to succeed, though nothing keeps it.
      id = R.id.guide_content_center_vertical;
      Guideline guideContentCenterVertical =
          (Guideline) ViewBindings.findChildViewById(rootView, R.id.guide_content_center_vertical);
      if (guideContentCenterVertical == null) {
        break missingId;
      }

      id = R.id.vodBannerImage;
      ImageView vodBannerImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.vodBannerImage);
      if (vodBannerImage == null) {
        break missingId;
      }

      id = R.id.vodBannerTitle;
      TextView vodBannerTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.vodBannerTitle);
      if (vodBannerTitle == null) {
        break missingId;
      }

      // The root cast runs after all four children are found. Another root type throws
      // ClassCastException.
      ConstraintLayout _rootView = (ConstraintLayout) rootView;

      return new VodCatalogBannerItemBinding();
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
