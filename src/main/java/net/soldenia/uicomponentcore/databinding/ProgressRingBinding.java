/*
 * Binds the progress_ring layout by adding its views to a given parent, then looking up a
 * CircleProgressBar and a logo image view beneath it. Both views are kept so callers can drive the
 * ring and its logo; if either is absent, bind reports the missing ID instead.
 */
package net.soldenia.uicomponentcore.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import net.soldenia.androidmobile.R;
import net.soldenia.uicomponentcore.ui.views.CircleProgressBar;

import unnamed.CoroutineErrors;

public final class ProgressRingBinding implements ViewBinding {
  public final View rootView;

  /**
   * Found by R.id.circle_progress_bar, so the field name and the ID differ.
   */
  public final CircleProgressBar progressBar;

  public final ImageView logo;

  public ProgressRingBinding(View rootView, CircleProgressBar progressBar, ImageView logo) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.logo = logo;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ProgressRingBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      CoroutineErrors.fail("parent");
      return null;
    }
    inflater.inflate(R.layout.progress_ring, parent);
    return bind(parent);
  }

  public static ProgressRingBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookups run in order, so when both views are absent the error names circle_progress_bar.
      id = R.id.circle_progress_bar;
      CircleProgressBar progressBar = (CircleProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      return new ProgressRingBinding(rootView, progressBar, logo);
    }
    // getResourceName gives the full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    CoroutineErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
