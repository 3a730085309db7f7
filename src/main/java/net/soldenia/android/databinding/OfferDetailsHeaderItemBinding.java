/*
 * Wraps the views of the offer_details_header_item layout so callers reach its four text views
 * through typed fields instead of repeated lookups. Callers either use an inflate overload, which
 * delegates to bind, or pass an already inflated root straight to bind. bind checks each required
 * child in a fixed order and, if any is absent, throws naming the first missing id. Otherwise it
 * returns a binding whose final fields are set once in the constructor.
 */
package net.soldenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.soldenia.androidmobile.R;

/** View binding for the offer details header item. */
public final class OfferDetailsHeaderItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the supplied view to
   * ConstraintLayout, so a root of another type fails with a ClassCastException.
   */
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final TextView channelOfferEngagement;

  @NonNull public final TextView channelOfferName;

  @NonNull public final TextView channelOfferPrice;

  @NonNull public final TextView channelOfferPromo;

  public OfferDetailsHeaderItemBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull TextView channelOfferEngagement,
      @NonNull TextView channelOfferName,
      @NonNull TextView channelOfferPrice,
      @NonNull TextView channelOfferPromo) {
    this.rootView = rootView;
    this.channelOfferEngagement = channelOfferEngagement;
    this.channelOfferName = channelOfferName;
    this.channelOfferPrice = channelOfferPrice;
    this.channelOfferPromo = channelOfferPromo;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferDetailsHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and no container supplies its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferDetailsHeaderItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent build layout parameters for the root without
    // attaching it. Attaching happens below only on request, so attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.offer_details_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferDetailsHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was not found,
    // so only the first missing view in the order below is reported.
    missingId:
    {
      id = R.id.channelOfferEngagement;
      TextView channelOfferEngagement = ViewBindings.findChildViewById(rootView, id);
      if (channelOfferEngagement == null) {
        break missingId;
      }

      id = R.id.channelOfferName;
      TextView channelOfferName = ViewBindings.findChildViewById(rootView, id);
      if (channelOfferName == null) {
        break missingId;
      }

      id = R.id.channelOfferPrice;
      TextView channelOfferPrice = ViewBindings.findChildViewById(rootView, id);
      if (channelOfferPrice == null) {
        break missingId;
      }

      id = R.id.channelOfferPromo;
      TextView channelOfferPromo = ViewBindings.findChildViewById(rootView, id);
      if (channelOfferPromo == null) {
        break missingId;
      }

      return new OfferDetailsHeaderItemBinding(
          (ConstraintLayout) rootView,
          channelOfferEngagement,
          channelOfferName,
          channelOfferPrice,
          channelOfferPromo);
    }
    // getResourceName turns the numeric id into its full resource name, so the message ends in
    // id/channelOfferPrice when that lookup was the first to fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
