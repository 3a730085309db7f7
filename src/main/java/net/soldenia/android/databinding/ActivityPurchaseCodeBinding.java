/*
 * Inflates or binds the activity_purchase_code layout and keeps its LinearLayout root and its
 * toolbar. bind requires a nav host and a toolbar, checked in that order, and throws on the first
 * one missing.
 */
package net.soldenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.soldenia.android.R;

public final class ActivityPurchaseCodeBinding implements ViewBinding {
  public final LinearLayout rootLayout;

  public final Toolbar toolbar;

  public ActivityPurchaseCodeBinding(LinearLayout rootLayout,
      Toolbar toolbar) {
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }

  public static ActivityPurchaseCodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPurchaseCodeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root. Attaching happens below through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_purchase_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPurchaseCodeBinding bind(View rootView) {
    int id;
    missingId: {
      // The nav host must be present for binding to succeed, but it is not stored.
      id = R.id.activity_purchase_code_nav_host;
      FragmentContainerView navHost = ViewBindings.findChildViewById(rootView, id);
      if (navHost == null) {
        break missingId;
      }

      // The toolbar is found under the activity_main_toolbar id. Lookup searches only below this
      // rootView, so only this layout's tree is checked.
      id = R.id.activity_main_toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The LinearLayout cast happens last, after both lookups have passed.
      return new ActivityPurchaseCodeBinding((LinearLayout) rootView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
