package net.soldenia.uicomponentcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatTextView;

import net.soldenia.androidmobile.R;

import unnamed.CoroutineErrors;
import unnamed.RootViewBinding;
import unnamed.UiUtils;

public final class ViewHorizontalValueSelectorBinding implements RootViewBinding {
  public final View rootView;

  public ViewHorizontalValueSelectorBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ViewHorizontalValueSelectorBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      CoroutineErrors.fail("parent");
      return null;
    }
    inflater.inflate(R.layout.view_horizontal_value_selector, parent);
    return bind(parent);
  }

  public static ViewHorizontalValueSelectorBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.decrease;
      ImageButton decrease = (ImageButton) UiUtils.findChildViewById(rootView, id);
      if (decrease == null) {
        break missingId;
      }

      id = R.id.increase;
      ImageButton increase = (ImageButton) UiUtils.findChildViewById(rootView, id);
      if (increase == null) {
        break missingId;
      }

      id = R.id.value_text;
      AppCompatTextView valueText = (AppCompatTextView) UiUtils.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new ViewHorizontalValueSelectorBinding(rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    CoroutineErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
