/*
 * Binds the schedule-recording layout, exposing the cancel and confirm buttons and the toolbar
 * under a ConstraintLayout root. inflate builds the tree and passes its root to bind. bind looks
 * up six IDs in order, three of them only to require that they exist. It returns the binding when
 * all six are found, and otherwise throws a NullPointerException naming the first missing ID.
 */
package net.soldenia.android.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import net.soldenia.androidmobile.R;
import net.soldenia.uicomponentmobile.ui.interoperability.ComposeButtonView;

import unnamed.CoroutineErrors;

public final class ActivityScheduleRecordingBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Filled from the view with ID buttonCancelScheduleRecording.
     */
    public final ComposeButtonView cancelRecordingButton;
    /**
     * Filled from the view with ID buttonConfirmScheduleRecording.
     */
    public final ComposeButtonView confirmRecordingButton;
    /**
     * Filled from the view with ID scheduleRecordingToolbar.
     */
    public final Toolbar toolbar;

    /**
     * The two button arguments share a type, so their order decides which one becomes cancel and
     * which confirm. bind passes cancel first.
     */
    public ActivityScheduleRecordingBinding(ConstraintLayout constraintLayout, ComposeButtonView composeButtonView, ComposeButtonView composeButtonView2, Toolbar toolbar) {
        this.rootView = constraintLayout;
        this.cancelRecordingButton = composeButtonView;
        this.confirmRecordingButton = composeButtonView2;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ActivityScheduleRecordingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityScheduleRecordingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false, and attaching happens through addView. attachToParent
        // true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_schedule_recording, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityScheduleRecordingBinding bind(View rootView) {
        // id tracks the ID being looked up, so the error names the first missing view in this
        // order.
        int id = R.id.buttonCancelScheduleRecording;
        ComposeButtonView cancelRecordingButton = (ComposeButtonView) ViewBindings.findChildViewById(rootView, R.id.buttonCancelScheduleRecording);
        if (cancelRecordingButton != null) {
            id = R.id.button_column;
            // The button column must exist for bind to succeed, but no field keeps it.
            LinearLayout buttonColumn = ViewBindings.findChildViewById(rootView, R.id.button_column);
            if (buttonColumn != null) {
                id = R.id.buttonConfirmScheduleRecording;
                ComposeButtonView confirmRecordingButton = (ComposeButtonView) ViewBindings.findChildViewById(rootView, R.id.buttonConfirmScheduleRecording);
                if (confirmRecordingButton != null) {
                    id = R.id.recordingQuotaExceedFragmentContainer;
                    // The quota-exceeded fragment container is required and not stored.
                    FragmentContainerView recordingQuotaExceedFragmentContainer = ViewBindings.findChildViewById(rootView, R.id.recordingQuotaExceedFragmentContainer);
                    if (recordingQuotaExceedFragmentContainer != null) {
                        // The cast runs after four lookups. A wrong root type with those four
                        // present throws ClassCastException before the last two are checked.
                        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                        id = R.id.scheduleRecordingFragmentContainer;
                        // The schedule fragment container is likewise required but not stored.
                        FragmentContainerView scheduleRecordingFragmentContainer = ViewBindings.findChildViewById(rootView, R.id.scheduleRecordingFragmentContainer);
                        if (scheduleRecordingFragmentContainer != null) {
                            id = R.id.scheduleRecordingToolbar;
                            Toolbar scheduleRecordingToolbar = ViewBindings.findChildViewById(rootView, R.id.scheduleRecordingToolbar);
                            if (scheduleRecordingToolbar != null) {
                                // The toolbar found as scheduleRecordingToolbar becomes the
                                // toolbar field.
                                return new ActivityScheduleRecordingBinding(rootLayout, cancelRecordingButton, confirmRecordingButton, scheduleRecordingToolbar);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
