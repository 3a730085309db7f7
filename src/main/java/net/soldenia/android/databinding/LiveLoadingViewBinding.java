/*
 * Binds the live_loading_view layout, keeping its ConstraintLayout root and six children typed
 * only as View. Both inflate overloads end in bind. bind looks up the six ids in order and passes
 * the first missing one, by resource name, to CoroutineErrors.fail. The children are not cast, so
 * a view of any class satisfies each lookup.
 */
package net.soldenia.android.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import net.soldenia.androidmobile.R;

import unnamed.CoroutineErrors;
import androidx.viewbinding.ViewBinding;

public final class LiveLoadingViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This and the other five child fields are plain View, so setting text or images on them
   * requires a cast by the caller.
   */
  @NonNull
  public final View channelNumber;

  @NonNull
  public final View description;

  @NonNull
  public final View image;

  @NonNull
  public final View ring;

  @NonNull
  public final View subtitle;

  @NonNull
  public final View title;

  public LiveLoadingViewBinding(@NonNull ConstraintLayout rootView, @NonNull View channelNumber,
      @NonNull View description, @NonNull View image, @NonNull View ring, @NonNull View subtitle,
      @NonNull View title) {
    this.rootView = rootView;
    this.channelNumber = channelNumber;
    this.description = description;
    this.image = image;
    this.ring = ring;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params. attachToParent true adds the root by hand and therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.live_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveLoadingViewBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing required view.
    int id;
    // For example, if channel_number, description and image exist but ring does not, id equals
    // R.id.ring at the break, and subtitle and title are never looked up.
    missingId: {
      id = R.id.channel_number;
      View channelNumber = ViewBindings.findChildViewById(rootView, id);
      if (channelNumber == null) {
        break missingId;
      }

      id = R.id.description;
      View description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      View image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ring;
      View ring = ViewBindings.findChildViewById(rootView, id);
      if (ring == null) {
        break missingId;
      }

      id = R.id.subtitle;
      View subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The argument order must match the constructor: channelNumber, description, image, ring,
      // subtitle, title. Because all six are View, a swapped pair would still compile.
      return new LiveLoadingViewBinding((ConstraintLayout) rootView, channelNumber, description,
          image, ring, subtitle, title);
    }
    // Reached only through a break. getResourceName gives the full name of the id left at the
    // break.
    CoroutineErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
