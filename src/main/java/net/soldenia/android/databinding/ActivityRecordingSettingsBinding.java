/*
 * Inflates or binds the activity_recording_settings layout and keeps two text views, an
 * NpvrProgressBar and a toolbar under a LinearLayout root. inflate passes the new root to bind,
 * which checks the four children in order and throws with the resource name of the first one
 * missing.
 */
package net.soldenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.soldenia.android.R;
import net.soldenia.uicomponentcore.npvrprogressbar.NpvrProgressBar;

public final class ActivityRecordingSettingsBinding implements ViewBinding {
  public final TextView firstText;

  public final NpvrProgressBar npvrProgressBar;

  public final LinearLayout rootLayout;

  public final TextView secondText;

  public final Toolbar toolbar;

  public ActivityRecordingSettingsBinding(LinearLayout rootLayout,
      TextView firstText, NpvrProgressBar npvrProgressBar,
      TextView secondText, Toolbar toolbar) {
    this.rootLayout = rootLayout;
    this.firstText = firstText;
    this.npvrProgressBar = npvrProgressBar;
    this.secondText = secondText;
    this.toolbar = toolbar;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }

  public static ActivityRecordingSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRecordingSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; attaching is a separate step below.
    View root = inflater.inflate(R.layout.activity_recording_settings, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRecordingSettingsBinding bind(View rootView) {
    int id;
    // A break from any lookup below skips the constructor and reaches the throw, with id still set
    // to the id that was not found. The first missing id in the order firstText, npvrProgressBar,
    // secondText, toolbar is the one reported.
    missingId: {
      id = R.id.firstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.npvrProgressBar;
      NpvrProgressBar npvrProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (npvrProgressBar == null) {
        break missingId;
      }

      id = R.id.secondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.activity_recording_settings_toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The LinearLayout cast comes after every lookup, so a root of another type fails here with
      // ClassCastException.
      return new ActivityRecordingSettingsBinding((LinearLayout) rootView, firstText,
          npvrProgressBar, secondText, toolbar);
    }
    // getResourceName expands the numeric id into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
