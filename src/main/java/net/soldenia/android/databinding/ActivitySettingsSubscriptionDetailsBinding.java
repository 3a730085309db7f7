/*
 * Inflates or binds the activity_settings_subscription_details layout and keeps its
 * ConstraintLayout root, a button view, a text view and a toolbar. bind casts the root first, then
 * checks the three children in order, and throws on the first id that is absent.
 */
package net.soldenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.soldenia.android.R;
import net.soldenia.uicomponentmobile.ui.interoperability.ComposeButtonView;

public final class ActivitySettingsSubscriptionDetailsBinding implements ViewBinding {
  public final ComposeButtonView button;

  public final ConstraintLayout rootLayout;

  public final TextView textView;

  public final Toolbar toolbar;

  public ActivitySettingsSubscriptionDetailsBinding(ConstraintLayout rootLayout,
      ComposeButtonView button, TextView textView, Toolbar toolbar) {
    this.rootLayout = rootLayout;
    this.button = button;
    this.textView = textView;
    this.toolbar = toolbar;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }

  public static ActivitySettingsSubscriptionDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySettingsSubscriptionDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    View root = inflater.inflate(R.layout.activity_settings_subscription_details, parent, false);
    // Attaching is done by hand; a null parent with attachToParent true makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySettingsSubscriptionDetailsBinding bind(View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type always fails with
      // ClassCastException, even when views are also missing.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      // A null from any lookup breaks out with id holding that id. For example, a missing text
      // view reports R.id.textView because the button was already found.
      id = R.id.activity_settings_subscription_details_button;
      ComposeButtonView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The toolbar uses the activity_main_toolbar id, but it is looked up only within this
      // rootView.
      id = R.id.activity_main_toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivitySettingsSubscriptionDetailsBinding(rootView_, button, textView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
