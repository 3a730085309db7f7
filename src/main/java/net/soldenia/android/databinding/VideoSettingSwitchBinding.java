/*
 * Binds the video_setting_switch layout by inflating it straight into a parent the caller must
 * supply, then treating that parent as the root. The binding exposes a description text, a title
 * text and a SwitchCompat toggle, each found under the root by bind.
 */
package net.soldenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.soldenia.androidmobile.R;

public final class VideoSettingSwitchBinding implements ViewBinding {
  /**
   * Typed as plain View because inflate passes the caller's parent to bind as the root, rather
   * than a view created from the layout.
   */
  @NonNull public final View rootView;

  @NonNull public final TextView description;

  @NonNull public final TextView title;

  @NonNull public final SwitchCompat toggle;

  public VideoSettingSwitchBinding(
      @NonNull View rootView,
      @NonNull TextView description,
      @NonNull TextView title,
      @NonNull SwitchCompat toggle) {
    this.rootView = rootView;
    this.description = description;
    this.title = title;
    this.toggle = toggle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoSettingSwitchBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent is rejected here before inflating, since this inflate has nowhere to put the
    // layout's views without one.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated views to parent. bind
    // is therefore given parent itself and finds the new views among its children.
    inflater.inflate(R.layout.video_setting_switch, parent);
    return bind(parent);
  }

  @NonNull
  public static VideoSettingSwitchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toggle;
      SwitchCompat toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      // The cast is a no-op on a View, so any view type is accepted as the root.
      return new VideoSettingSwitchBinding((View) rootView, description, title, toggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
