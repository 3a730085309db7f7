package net.soldenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;

import java.util.Objects;



/**
 * Binding for a term item whose root is itself a SwitchCompat. There are no child views to check.
 */
public final class ItemTermCheckBinding {

  private SwitchCompat rootView;

  /**
   * Returns the root view of the binding layout.
   *
   * @return the root {@linkplain SwitchCompat}.
   */
  public SwitchCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates the binding layout.
   *
   * @param inflater The {@linkplain LayoutInflater} used to inflate the binding layout.
   * @return a new instance of {@linkplain ItemTermCheckBinding}.
   */
  public static ItemTermCheckBinding inflate(LayoutInflater inflater) {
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
  public static ItemTermCheckBinding inflate(
      LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached, then attached below only when asked. A null parent with a true flag fails
    // at addView.
    View root =
        inflater.inflate(
            net.soldenia.androidmobile.R.layout.item_term_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a {@linkplain ItemTermCheckBinding} instance to an inflated root view.
   *
   * @param rootView The root view of the inflated binding layout.
   * @return the binding instance.
   */
  public static ItemTermCheckBinding bind(View rootView) {
    // Casting null does not throw, so this check is the only thing rejecting a null root.
    Objects.requireNonNull(rootView, "rootView");

    // Any root that is not a SwitchCompat throws ClassCastException.
    SwitchCompat _rootView = (SwitchCompat) rootView;

    ItemTermCheckBinding binding = new ItemTermCheckBinding();
    binding.rootView = _rootView;
    return binding;
  }
}
