/*
 * Binds the fragment_schedule_live_recording layout. inflate turns the layout into views and hands
 * the root to bind. bind looks up fourteen children of the ConstraintLayout root in order. Nine
 * become public final fields: six TextViews, two HorizontalValueSelector instances and an
 * ImageView. Two Guidelines, a Barrier and two further TextViews must exist but are dropped after
 * the check. The first null lookup ends binding with a NullPointerException naming that id.
 */
package net.soldenia.android.databinding;


import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import net.soldenia.android.R;
import net.soldenia.uicomponentcore.horizontalvalueselector.HorizontalValueSelector;


public final class FragmentScheduleLiveRecordingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final HorizontalValueSelector firstValueSelector;

  @NonNull
  public final HorizontalValueSelector secondValueSelector;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final TextView fifthTextView;

  @NonNull
  public final TextView sixthTextView;

  /**
   * Stores nine child views beside the root with no checks; order must match the call at the end
   * of bind.
   */
  public FragmentScheduleLiveRecordingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView,
      @NonNull HorizontalValueSelector firstValueSelector,
      @NonNull HorizontalValueSelector secondValueSelector, @NonNull TextView thirdTextView,
      @NonNull ImageView imageView, @NonNull TextView fourthTextView,
      @NonNull TextView fifthTextView, @NonNull TextView sixthTextView) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.firstValueSelector = firstValueSelector;
    this.secondValueSelector = secondValueSelector;
    this.thirdTextView = thirdTextView;
    this.imageView = imageView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleLiveRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the returned root is detached and its layout_ attributes are not applied
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleLiveRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the result the layout root for bind; attaching is done
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_schedule_live_recording, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleLiveRecordingBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    // Field names and ids do not always match: firstValueSelector comes from
    // horizontalValueSelector and fifthTextView from fragment_player_recording_program_third_text.
    // Renaming one side alone breaks the lookup.
    missingId: {
      id = R.id.fragment_schedule_live_recording_first_text_view;
      TextView firstTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.fragment_schedule_live_recording_second_text_view;
      TextView secondTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      // leftGuideline and rightGuideline share names with ids used in other layouts, but the
      // search only covers this root.
      id = R.id.leftGuideline;
      Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.horizontalValueSelector;
      HorizontalValueSelector firstValueSelector = (HorizontalValueSelector) ViewBindings.findChildViewById(rootView, id);
      if (firstValueSelector == null) {
        break missingId;
      }

      id = R.id.secondValueSelector;
      HorizontalValueSelector secondValueSelector = (HorizontalValueSelector) ViewBindings.findChildViewById(rootView, id);
      if (secondValueSelector == null) {
        break missingId;
      }

      // The Barrier, like the two Guidelines, is required only to exist; no field keeps it.
      id = R.id.recordValueSelectorBarrier;
      Barrier recordValueSelectorBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (recordValueSelectorBarrier == null) {
        break missingId;
      }

      id = R.id.fragment_schedule_live_recording_third_text_view;
      TextView thirdTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.fragment_schedule_live_recording_image_view;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.fourthTextView;
      TextView fourthTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      id = R.id.fragment_player_recording_program_third_text;
      TextView fifthTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fifthTextView == null) {
        break missingId;
      }

      // secondSecondTextView and thirdSecondTextView are checked and then discarded, so removing
      // either from the layout fails binding even though no field uses them.
      id = R.id.secondSecondLineTitle;
      TextView secondSecondTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondSecondTextView == null) {
        break missingId;
      }

      id = R.id.thirdSecondTextView;
      TextView thirdSecondTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdSecondTextView == null) {
        break missingId;
      }

      id = R.id.fragment_schedule_live_recording_sixth_text_view;
      TextView sixthTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sixthTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; the nine child arguments
      // follow the constructor's parameter order.
      return new FragmentScheduleLiveRecordingBinding((ConstraintLayout) rootView, firstTextView,
          secondTextView, firstValueSelector, secondValueSelector, thirdTextView, imageView,
          fourthTextView, fifthTextView, sixthTextView);
    }
    // Reached only through break, so id is the one lookup that returned null; for example, a
    // missing Barrier is reported by the name of recordValueSelectorBarrier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
