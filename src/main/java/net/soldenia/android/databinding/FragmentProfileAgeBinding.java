/*
 * Binds the fragment_profile_age layout to typed view references. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up each required child by id and either returns
 * an immutable holder or throws, naming the first absent view. Callers put getRoot() on screen and
 * reach the LinearLayout root, two ComposeButtonView instances, an ImageView, a RecyclerView and a
 * Toolbar through public final fields that never change once the holder exists.
 */
package net.soldenia.android.databinding;


import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import net.soldenia.android.R;
import net.soldenia.uicomponentmobile.ui.interoperability.ComposeButtonView;


public final class FragmentProfileAgeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ComposeButtonView composeButtonView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ComposeButtonView secondComposeButtonView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the views exactly as given, with no lookup or check; bind is the path that ensures they
   * all came from one inflated tree.
   */
  public FragmentProfileAgeBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeButtonView composeButtonView, @NonNull ImageView imageView,
      @NonNull RecyclerView recyclerView, @NonNull ComposeButtonView secondComposeButtonView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.composeButtonView = composeButtonView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.secondComposeButtonView = secondComposeButtonView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileAgeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root's layout_ attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root, which bind needs, while the
    // parent still supplies layout params. Attaching is done by hand below, so a null parent with
    // attachToParent true fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_profile_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileAgeBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    // The checks stop at the first null, so if the image view and the toolbar were both absent the
    // message would name the image view. The text view found here is required but kept in no
    // field.
    missingId: {
      id = R.id.fragment_profile_age_compose_button_view;
      ComposeButtonView composeButtonView = (ComposeButtonView) ViewBindings.findChildViewById(rootView, id);
      if (composeButtonView == null) {
        break missingId;
      }

      id = R.id.fragment_profile_age_text_view;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.fragment_profile_age_image_view;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.fragment_profile_age_recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.secondComposeButtonView;
      ComposeButtonView secondComposeButtonView = (ComposeButtonView) ViewBindings.findChildViewById(rootView, id);
      if (secondComposeButtonView == null) {
        break missingId;
      }

      id = R.id.fragment_profile_age_toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new FragmentProfileAgeBinding((LinearLayout) rootView, composeButtonView, imageView,
          recyclerView, secondComposeButtonView, toolbar);
    }
    // This is reached only through a break, so id still holds the id whose lookup returned null;
    // getResourceName turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
