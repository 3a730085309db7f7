/*
 * Binds the portrait_view_more_item layout, a CardView root with no child views to find. inflate
 * creates the tree unattached, adds it to the parent only when attachToParent is true, and then
 * wraps the root.
 */
package net.soldenia.uicomponentmobile.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import net.soldenia.androidmobile.R;

import unnamed.CoroutineErrors;

public final class PortraitViewMoreItemBinding implements ViewBinding {
  public final CardView rootView;

  public PortraitViewMoreItemBinding(CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the result stays detached.
   */
  public static PortraitViewMoreItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PortraitViewMoreItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.portrait_view_more_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PortraitViewMoreItemBinding bind(View rootView) {
    // Null is the only input bind rejects before the CardView cast.
    if (rootView == null) {
      CoroutineErrors.fail("rootView");
      return null;
    }
    return new PortraitViewMoreItemBinding((CardView) rootView);
  }
}
