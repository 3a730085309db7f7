/*
 * Binds the program_trailer_header_view layout, whose ConstraintLayout root is the only view it
 * exposes. bind looks up no children, so it succeeds for any ConstraintLayout root.
 */
package net.soldenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import net.soldenia.androidmobile.R;

public final class ProgramTrailerHeaderViewBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  public ProgramTrailerHeaderViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgramTrailerHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgramTrailerHeaderViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.program_trailer_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgramTrailerHeaderViewBinding bind(@NonNull View rootView) {
    // A null root is rejected here with an NPE whose message is the parameter name, instead of
    // building a binding around null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails this cast with a ClassCastException.
    return new ProgramTrailerHeaderViewBinding((ConstraintLayout) rootView);
  }
}
