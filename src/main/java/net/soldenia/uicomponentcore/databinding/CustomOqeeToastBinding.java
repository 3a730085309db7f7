/*
 * Binds the custom_oqee_toast layout, whose root is a CardView holding a custom_toast_message text
 * view. inflate builds the tree without attaching it, adds it to the parent if asked, and passes
 * the root to bind. bind checks that the text view exists before wrapping the root.
 */
package net.soldenia.uicomponentcore.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import net.soldenia.androidmobile.R;

import unnamed.CoroutineErrors;

public final class CustomOqeeToastBinding implements ViewBinding {
  public final CardView rootView;

  public CustomOqeeToastBinding(CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static CustomOqeeToastBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CustomOqeeToastBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_oqee_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomOqeeToastBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.custom_toast_message;
      AppCompatTextView customToastMessage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (customToastMessage == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a CardView.
      return new CustomOqeeToastBinding((CardView) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    CoroutineErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
