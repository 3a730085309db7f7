/*
 * Binds the fragment_schedule_channel_recording layout to typed references. inflate creates the
 * tree and passes its root to bind, which looks up fifteen children of the ConstraintLayout root
 * in a fixed order. Ten of them, an ImageView, five TextViews and four Buttons, become public
 * final fields; the two Guidelines and three more TextViews must exist but are not kept. If any
 * lookup returns null, binding throws a NullPointerException naming that id, so a returned holder
 * always has all ten fields set.
 */
package net.soldenia.android.databinding;


import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import net.soldenia.android.R;


public final class FragmentScheduleChannelRecordingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final Button fourthButton;

  @NonNull
  public final TextView fifthTextView;

  @NonNull
  public final TextView sixthTextView;

  /**
   * The constructor takes ten views besides the root, in the same order bind passes them; it
   * copies references and checks nothing.
   */
  public FragmentScheduleChannelRecordingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView, @NonNull TextView thirdTextView,
      @NonNull Button firstButton, @NonNull Button secondButton, @NonNull Button thirdButton,
      @NonNull Button fourthButton, @NonNull TextView fifthTextView,
      @NonNull TextView sixthTextView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleChannelRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleChannelRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is this layout's root, which bind needs; the
    // parent, if any, only supplies layout params. attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.fragment_schedule_channel_recording, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleChannelRecordingBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    // The lookup order mixes kept and unkept views, and only the first null is reported. For
    // example, with leftGuideline and fourthButton both missing, id stops at leftGuideline and the
    // button is never checked.
    missingId: {
      id = R.id.fragment_schedule_channel_recording_image_view;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.fragment_schedule_channel_recording_first_text_view;
      TextView firstTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      // leftGuideline and rightGuideline are also used by other layouts; the search is limited to
      // this root, so they cannot match views elsewhere.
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

      id = R.id.fragment_schedule_channel_recording_second_text_view;
      TextView secondTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      // firstSecondLineTitle is checked here but left out of the constructor call below, as are
      // both guidelines, secondSecondLineTitle and otherTextView.
      id = R.id.firstSecondLineTitle;
      TextView firstSecondLineTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstSecondLineTitle == null) {
        break missingId;
      }

      id = R.id.thirdTextView;
      TextView thirdTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.secondSecondLineTitle;
      TextView secondSecondLineTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondSecondLineTitle == null) {
        break missingId;
      }

      id = R.id.fragment_schedule_channel_recording_first_button;
      Button firstButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.fragment_schedule_channel_recording_second_button;
      Button secondButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.fragment_schedule_channel_recording_third_button;
      Button thirdButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = R.id.fourthButton;
      Button fourthButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (fourthButton == null) {
        break missingId;
      }

      // The fifth and sixth text views use unprefixed ids, which are still looked up only under
      // this root.
      id = R.id.fifthTextView;
      TextView fifthTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fifthTextView == null) {
        break missingId;
      }

      id = R.id.otherTextView;
      TextView otherTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (otherTextView == null) {
        break missingId;
      }

      id = R.id.sixthTextView;
      TextView sixthTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sixthTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed, otherwise
      // ClassCastException; the argument order matches the constructor's parameters exactly.
      return new FragmentScheduleChannelRecordingBinding((ConstraintLayout) rootView, imageView,
          firstTextView, secondTextView, thirdTextView, firstButton, secondButton, thirdButton,
          fourthButton, fifthTextView, sixthTextView);
    }
    // id holds whichever of the fifteen ids failed last, and getResourceName gives its readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
