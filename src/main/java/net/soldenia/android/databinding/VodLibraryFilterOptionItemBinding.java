package net.soldenia.android.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;



import net.soldenia.androidmobile.R;

/**
 * Binding for a VOD library filter option. It holds no view references and only checks two views.
 */
public final class VodLibraryFilterOptionItemBinding {

  /**
   * Inflates the binding layout.
   *
   * @param inflater The {@linkplain LayoutInflater} used to inflate the binding layout.
   * @return a new instance of {@linkplain VodLibraryFilterOptionItemBinding}.
   */
  public static VodLibraryFilterOptionItemBinding inflate(LayoutInflater inflater) {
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
  public static VodLibraryFilterOptionItemBinding inflate(
      LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached, then attached below only when asked. A null parent with a true flag fails
    // at addView.
    View root =
        inflater.inflate(
            net.soldenia.androidmobile.R.layout.vod_library_filter_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root has already been added to parent.
    return bind(root);
  }

  /**
   * Binds a {@linkplain VodLibraryFilterOptionItemBinding} instance to an inflated root view.
   *
   * @param rootView The root view of the inflated binding layout.
   * @return the binding instance.
   * @throws NullPointerException if any required view is missing.
   */
  public static VodLibraryFilterOptionItemBinding bind(View rootView) {
    int id;
    missingId:
    {
      // id is set before each lookup so the message names whichever view is missing first.
      id = R.id.vodFilterOptionButton;
      // The option button is typed as a TextView, so any TextView subclass with this ID passes.
      TextView vodFilterOptionButton = (TextView) ViewBindings.findChildViewById(rootView, R.id.vodFilterOptionButton);
      if (vodFilterOptionButton == null) {
        break missingId;
      }

      id = R.id.vodFilterOptionIsActiveImage;
      ImageView vodFilterOptionIsActiveImage =
          (ImageView) ViewBindings.findChildViewById(rootView, R.id.vodFilterOptionIsActiveImage);
      if (vodFilterOptionIsActiveImage == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type throws ClassCastException after both
      // children are found.
      FrameLayout _rootView = (FrameLayout) rootView;

      return new VodLibraryFilterOptionItemBinding();
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
