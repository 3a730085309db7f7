/*
 * Binds the fragment_purchase_code layout. The ConstraintLayout root holds two ComposeButtonView
 * instances, a NumericCodeView and two TextViews. Both inflate overloads feed the inflated root
 * into bind. bind resolves all five children by id in order and returns a holder whose public
 * final fields point at them, or throws a NullPointerException naming the first child it could not
 * find. Fields of the same type differ only by the id each was bound from.
 */
package net.soldenia.android.databinding;


import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import net.soldenia.android.R;
import net.soldenia.android.ui.views.NumericCodeView;
import net.soldenia.uicomponentmobile.ui.interoperability.ComposeButtonView;


public final class FragmentPurchaseCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeButtonView composeButtonView;

  @NonNull
  public final NumericCodeView numericCodeView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final ComposeButtonView secondComposeButtonView;

  /**
   * Assigns the given views without any check; each parameter's position must match the argument
   * order bind uses.
   */
  public FragmentPurchaseCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeButtonView composeButtonView, @NonNull NumericCodeView numericCodeView,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView,
      @NonNull ComposeButtonView secondComposeButtonView) {
    this.rootView = rootView;
    this.composeButtonView = composeButtonView;
    this.numericCodeView = numericCodeView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.secondComposeButtonView = secondComposeButtonView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the returned view is neither attached nor sized against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attachToRoot false keeps the inflater
    // returning the layout root for bind. A null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_purchase_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseCodeBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    // Lookups run from the first button through the code view and text views to the second button.
    // For example, if only the two text views were absent, the exception would name
    // firstTextView's id, because the block exits at the first null.
    missingId: {
      id = R.id.fragment_purchase_code_compose_button_view;
      ComposeButtonView composeButtonView = (ComposeButtonView) ViewBindings.findChildViewById(rootView, id);
      if (composeButtonView == null) {
        break missingId;
      }

      id = R.id.numericCodeView;
      NumericCodeView numericCodeView = (NumericCodeView) ViewBindings.findChildViewById(rootView, id);
      if (numericCodeView == null) {
        break missingId;
      }

      id = R.id.firstTextView;
      TextView firstTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.secondTextView;
      TextView secondTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      // The second button has its own id, distinct from the first button's.
      id = R.id.fragment_purchase_code_second_compose_button_view;
      ComposeButtonView secondComposeButtonView = (ComposeButtonView) ViewBindings.findChildViewById(rootView, id);
      if (secondComposeButtonView == null) {
        break missingId;
      }

      // The cast needs the layout's outer element to be a ConstraintLayout, otherwise
      // ClassCastException.
      return new FragmentPurchaseCodeBinding((ConstraintLayout) rootView, composeButtonView,
          numericCodeView, firstTextView, secondTextView, secondComposeButtonView);
    }
    // getResourceName converts the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
