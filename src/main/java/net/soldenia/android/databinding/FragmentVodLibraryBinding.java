package net.soldenia.android.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;



import net.soldenia.android.ui.views.LoadErrorView;
import net.soldenia.androidmobile.R;

/**
 * Binding for the VOD library fragment layout. The instance holds no view references. Its only
 * effect is that bind checks that ten child views exist, so callers still look views up on the
 * root.
 */
public final class FragmentVodLibraryBinding implements ViewBinding {
  /** The root, set by bind. */
  public ConstraintLayout rootView;


  /**
   * Inflates the binding layout.
   *
   * @param inflater The {@linkplain LayoutInflater} used to inflate the binding layout.
   * @return a new instance of {@linkplain FragmentVodLibraryBinding}.
   */
  public static FragmentVodLibraryBinding inflate(LayoutInflater inflater) {
    // A null parent with false returns the root detached, and no parent layout params are applied
    // while inflating.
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
  public static FragmentVodLibraryBinding inflate(
      LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the root; attaching is left to addView below. With
    // attachToParent true and a null parent, the failure happens there.
    View root =
        inflater.inflate(
            net.soldenia.androidmobile.R.layout.fragment_vod_library,
            parent,
            false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if it throws, the root has already been added to parent.
    return bind(root);
  }

  /**
   * Binds a {@linkplain FragmentVodLibraryBinding} instance to an inflated root view.
   *
   * @param rootView The root view of the inflated binding layout.
   * @return the binding instance.
   * @throws NullPointerException if any required view is missing.
   */
  public static FragmentVodLibraryBinding bind(View rootView) {
    int id;
    missingId:
    {
      // id is set before each lookup so the failure path reports the first missing view in this
      // order.
      id = R.id.emptyLibraryVodGroup;
      Group emptyLibraryVodGroup = (Group) ViewBindings.findChildViewById(rootView, R.id.emptyLibraryVodGroup);
      if (emptyLibraryVodGroup == null) {
        break missingId;
      }

      id = R.id.emptyVodLibraryImage;
      ImageView emptyVodLibraryImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.emptyVodLibraryImage);
      if (emptyVodLibraryImage == null) {
        break missingId;
      }

      id = R.id.emptyVodLibraryMessage;
      TextView emptyVodLibraryMessage = (TextView) ViewBindings.findChildViewById(rootView, R.id.emptyVodLibraryMessage);
      if (emptyVodLibraryMessage == null) {
        break missingId;
      }

      // This root cast comes after only three checks. A root of another type with one of those
      // views missing reports the missing ID rather than a ClassCastException.
      ConstraintLayout _rootView = (ConstraintLayout) rootView;

      id = R.id.redirectToVodCatalogButton;
      Button redirectToVodCatalogButton = (Button) ViewBindings.findChildViewById(rootView, R.id.redirectToVodCatalogButton);
      if (redirectToVodCatalogButton == null) {
        break missingId;
      }

      id = R.id.vodLibrary;
      RecyclerView vodLibrary = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.vodLibrary);
      if (vodLibrary == null) {
        break missingId;
      }

      id = R.id.vodLibraryActiveFilterImage;
      ImageButton vodLibraryActiveFilterImage =
          (ImageButton) ViewBindings.findChildViewById(rootView, R.id.vodLibraryActiveFilterImage);
      if (vodLibraryActiveFilterImage == null) {
        break missingId;
      }

      id = R.id.vodLibraryError;
      LoadErrorView vodLibraryError = (LoadErrorView) ViewBindings.findChildViewById(rootView, R.id.vodLibraryError);
      if (vodLibraryError == null) {
        break missingId;
      }

      id = R.id.vodLibraryLoader;
      ContentLoadingProgressBar vodLibraryLoader =
          (ContentLoadingProgressBar) ViewBindings.findChildViewById(rootView, R.id.vodLibraryLoader);
      if (vodLibraryLoader == null) {
        break missingId;
      }

      id = R.id.vodLibrarySearchInput;
      EditText vodLibrarySearchInput = (EditText) ViewBindings.findChildViewById(rootView, R.id.vodLibrarySearchInput);
      if (vodLibrarySearchInput == null) {
        break missingId;
      }

      id = R.id.vodLibraryUserInputGroup;
      Group vodLibraryUserInputGroup = (Group) ViewBindings.findChildViewById(rootView, R.id.vodLibraryUserInputGroup);
      if (vodLibraryUserInputGroup == null) {
        break missingId;
      }

      FragmentVodLibraryBinding binding = new FragmentVodLibraryBinding();
      binding.rootView = _rootView;
      return binding;
    }
    // Reached only through a break. The last value given to id names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
