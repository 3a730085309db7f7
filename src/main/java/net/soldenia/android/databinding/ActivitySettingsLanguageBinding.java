/*
 * Inflates or binds the activity_settings_language layout and keeps its LinearLayout root,
 * recycler view and toolbar. bind requires the recycler view and then the toolbar, and throws
 * naming the first one it cannot find.
 */
package net.soldenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.soldenia.android.R;

public final class ActivitySettingsLanguageBinding implements ViewBinding {
  public final RecyclerView recyclerView;

  public final LinearLayout rootLayout;

  public final Toolbar toolbar;

  public ActivitySettingsLanguageBinding(LinearLayout rootLayout,
      RecyclerView recyclerView, Toolbar toolbar) {
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }

  public static ActivitySettingsLanguageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySettingsLanguageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. The parent, if given, still
    // supplies that root's layout params.
    View root = inflater.inflate(R.layout.activity_settings_language, parent, false);
    // addView below needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySettingsLanguageBinding bind(View rootView) {
    int id;
    // Failing either lookup breaks to the throw with id holding that view's id. When both views
    // are missing, the recycler view id is the one reported.
    missingId: {
      id = R.id.activity_settings_language_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.activity_settings_language_toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after both children are found.
      return new ActivitySettingsLanguageBinding((LinearLayout) rootView, recyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
