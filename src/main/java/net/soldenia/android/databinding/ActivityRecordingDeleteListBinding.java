/*
 * Inflates or binds the activity_recording_delete_list layout. It keeps two button views, a
 * recycler view, a toolbar and a title label under a ConstraintLayout root. bind checks the five
 * children in a fixed order and either builds the binding from all of them or throws an exception
 * naming the first id it could not find.
 */
package net.soldenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.soldenia.android.R;
import net.soldenia.uicomponentmobile.ui.interoperability.ComposeButtonView;

public final class ActivityRecordingDeleteListBinding implements ViewBinding {
  public final ComposeButtonView firstButton;

  public final RecyclerView recyclerView;

  public final ConstraintLayout rootLayout;

  public final ComposeButtonView secondButton;

  public final Toolbar toolbar;

  public final TextView titleText;

  /**
   * The parameter order (root, the two buttons, recycler view, toolbar, title) differs from the
   * field declaration order; bind passes its arguments in this constructor order.
   */
  public ActivityRecordingDeleteListBinding(ConstraintLayout rootLayout,
      ComposeButtonView firstButton, ComposeButtonView secondButton,
      RecyclerView recyclerView, Toolbar toolbar, TextView titleText) {
    this.rootLayout = rootLayout;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }

  public static ActivityRecordingDeleteListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRecordingDeleteListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root its layout params while
    // keeping the layout's own root as the return value.
    View root = inflater.inflate(R.layout.activity_recording_delete_list, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRecordingDeleteListBinding bind(View rootView) {
    int id;
    // Each lookup that returns null breaks out of this block to the throw, and id keeps the
    // failing id. For example, if only the title label is missing, all four earlier lookups pass
    // and the message names R.id.activity_recording_delete_list_title_text.
    missingId: {
      id = R.id.firstButton;
      ComposeButtonView firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.secondButton;
      ComposeButtonView secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.activity_recording_delete_list_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The toolbar here shares the activity_main_toolbar id; the lookup is limited to this
      // rootView's tree.
      id = R.id.activity_main_toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.activity_recording_delete_list_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only once all five children are found.
      return new ActivityRecordingDeleteListBinding((ConstraintLayout) rootView, firstButton,
          secondButton, recyclerView, toolbar, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
