/*
 * Binds the view_horizontal_value_selector layout, adding its views to a given parent and
 * collecting two image buttons and a value text view beneath it. Both a null parent and a missing
 * child are thrown as NullPointerException, so callers never receive a null binding.
 */
package net.soldenia.uicomponentcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatTextView;

import net.soldenia.androidmobile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewHorizontalValueSelectorBinding implements ViewBinding {
  public final View rootView;

  /**
   * Holds the view found by R.id.decrease.
   */
  public final ImageButton leftButton;

  /**
   * Holds the view found by R.id.increase.
   */
  public final ImageButton rightButton;

  public final AppCompatTextView valueText;

  public ViewHorizontalValueSelectorBinding(View rootView, ImageButton leftButton, ImageButton rightButton,
      AppCompatTextView valueText) {
    this.rootView = rootView;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.valueText = valueText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ViewHorizontalValueSelectorBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      // Thrown before inflating, so nothing is added to any view.
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_horizontal_value_selector, parent);
    return bind(parent);
  }

  public static ViewHorizontalValueSelectorBinding bind(View rootView) {
    int id;
    missingId: {
      // Checked in order decrease, increase, value_text; the first absent one is named in the
      // exception.
      id = R.id.decrease;
      ImageButton decrease = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (decrease == null) {
        break missingId;
      }

      id = R.id.increase;
      ImageButton increase = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (increase == null) {
        break missingId;
      }

      id = R.id.value_text;
      AppCompatTextView valueText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // Argument order maps decrease to leftButton and increase to rightButton.
      return new ViewHorizontalValueSelectorBinding(rootView, decrease, increase, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
