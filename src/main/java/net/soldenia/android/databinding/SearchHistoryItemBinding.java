/*
 * Binds the search_history_item layout, exposing a delete button and a title text on a
 * ConstraintLayout root. Every path to a binding goes through bind, which finds the two children
 * in order and throws if either is absent. As a result, a returned binding has both fields
 * non-null.
 */
package net.soldenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.soldenia.androidmobile.R;

public final class SearchHistoryItemBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final ImageButton deleteEntry;

  @NonNull public final TextView title;

  public SearchHistoryItemBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ImageButton deleteEntry,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.deleteEntry = deleteEntry;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHistoryItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the addView below attaches the root only when asked;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.search_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      // Searched first, so if both children are missing the error names delete_entry rather than
      // title.
      id = R.id.delete_entry;
      ImageButton deleteEntry = ViewBindings.findChildViewById(rootView, id);
      if (deleteEntry == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SearchHistoryItemBinding((ConstraintLayout) rootView, deleteEntry, title);
    }
    // getResourceName gives the full resource name of the id left by the break, and the NPE
    // carries it after a fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
