/*
 * Binds the offer_details_item layout, exposing its logo image and channel title text as typed
 * fields on a ConstraintLayout root. Both inflate overloads inflate the layout detached and hand
 * the root to bind, which verifies the required children before building the binding.
 */
package net.soldenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.soldenia.androidmobile.R;

/** View binding for an offer details item. */
public final class OfferDetailsItemBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull
  public final ImageView channelLogo;

  @NonNull
  public final TextView offerDetailsChannelTitle;

  public OfferDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView channelLogo, @NonNull TextView offerDetailsChannelTitle) {
    this.rootView = rootView;
    this.channelLogo = channelLogo;
    this.offerDetailsChannelTitle = offerDetailsChannelTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and parent only informs the root's layout parameters.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.offer_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferDetailsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.channelLogo;
      ImageView channelLogo = ViewBindings.findChildViewById(rootView, id);
      if (channelLogo == null) {
        break missingId;
      }

      // imageBackground must be present for bind to succeed, but no field keeps it, so it can be
      // reached only by looking it up on the root.
      id = R.id.imageBackground;
      View imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.offerDetailsChannelTitle;
      TextView offerDetailsChannelTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailsChannelTitle == null) {
        break missingId;
      }

      return new OfferDetailsItemBinding((ConstraintLayout) rootView, channelLogo,
          offerDetailsChannelTitle);
    }
    // Reached only through a break, with id naming whichever of the three lookups failed first.
    // For example, it names imageBackground when the logo exists but the background does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
