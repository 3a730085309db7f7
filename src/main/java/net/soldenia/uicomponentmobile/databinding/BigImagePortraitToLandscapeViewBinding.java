/*
 * Binds the big_image_portrait_to_landscape_view layout by adding its views to a given parent and
 * checking that the background_blur and poster image views exist under it. Neither image view is
 * kept; the binding exposes only the parent as its root, so code that needs the images has to find
 * them from the root.
 */
package net.soldenia.uicomponentmobile.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import net.soldenia.androidmobile.R;

import unnamed.CoroutineErrors;

public final class BigImagePortraitToLandscapeViewBinding implements ViewBinding {
  public final View rootView;

  public BigImagePortraitToLandscapeViewBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static BigImagePortraitToLandscapeViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A null parent is reported before any inflation happens.
    if (parent == null) {
      CoroutineErrors.fail("parent");
      return null;
    }
    inflater.inflate(R.layout.big_image_portrait_to_landscape_view, parent);
    return bind(parent);
  }

  public static BigImagePortraitToLandscapeViewBinding bind(View rootView) {
    int id;
    missingId: {
      // If background_blur is missing, poster is not checked and the error names background_blur.
      id = R.id.background_blur;
      ImageView backgroundBlur = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backgroundBlur == null) {
        break missingId;
      }

      id = R.id.poster;
      ImageView poster = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (poster == null) {
        break missingId;
      }

      return new BigImagePortraitToLandscapeViewBinding(rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    CoroutineErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
