package net.soldenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Objects;



/**
 * Binding for a record header whose root is itself a TextView. There are no child views to check.
 */
public final class ItemRecordHeaderBinding {

  /**
   * Inflates the binding layout.
   *
   * @param inflater The {@linkplain LayoutInflater} used to inflate the binding layout.
   * @return a new instance of {@linkplain ItemRecordHeaderBinding}.
   */
  public static ItemRecordHeaderBinding inflate(LayoutInflater inflater) {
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
  public static ItemRecordHeaderBinding inflate(
      LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached, then attached below only when asked. A null parent with a true flag fails
    // at addView.
    View root =
        inflater.inflate(net.soldenia.androidmobile.R.layout.item_record_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a {@linkplain ItemRecordHeaderBinding} instance to an inflated root view.
   *
   * @param rootView The root view of the inflated binding layout.
   * @return the binding instance.
   */
  public static ItemRecordHeaderBinding bind(View rootView) {
    // Casting null does not throw, so without this check a null root would still produce a
    // binding.
    Objects.requireNonNull(rootView, "rootView");

    // Any root that is not a TextView throws ClassCastException.
    TextView _rootView = (TextView) rootView;

    return new ItemRecordHeaderBinding();
  }
}
