/*
 * Binds fragment_player_recording_program and exposes two plain Views, five TextViews, a
 * HorizontalValueSelector and a ProgressRing. bind uses the same else-chain pattern as the
 * more-info binding: id is set only in the branch for the first missing required child, and one
 * throw at the end reports it. Three more TextViews, the two program views and textView, must
 * exist but are not stored in fields. thirdText and progressRing are looked up without a null
 * check, so they are the only fields that can be null in a built binding.
 */
package net.soldenia.android.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;

import net.soldenia.android.R;
import net.soldenia.uicomponentcore.horizontalvalueselector.HorizontalValueSelector;
import net.soldenia.uicomponentcore.progressring.ProgressRing;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPlayerRecordingProgramBinding implements ViewBinding {
    /**
     * Held as View because bind stores its argument without casting it to a layout class.
     */
    public final View rootView;
    public final View firstView;
    public final TextView firstText;
    public final TextView secondText;
    public final HorizontalValueSelector valueSelector;
    public final TextView thirdText;
    public final ProgressRing progressRing;
    public final View secondView;
    public final TextView fourthText;
    public final TextView fifthText;

    public FragmentPlayerRecordingProgramBinding(View view, View firstView, TextView firstText, TextView secondText, HorizontalValueSelector horizontalValueSelector, TextView thirdText, ProgressRing progressRing, View secondView, TextView fourthText, TextView fifthText) {
        this.rootView = view;
        this.firstView = firstView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.valueSelector = horizontalValueSelector;
        this.thirdText = thirdText;
        this.progressRing = progressRing;
        this.secondView = secondView;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }

    public static FragmentPlayerRecordingProgramBinding bind(View view) {
        // Every failing branch assigns id before the final throw, and the success path returns
        // without reading it.
        int id;
        ViewBindings.findChildViewById(view, R.id.fragment_player_more_info_view);
        // Typed as View, so any view type found at this id is accepted with no cast.
        View firstView = ViewBindings.findChildViewById(view, R.id.firstView);
        if (firstView != null) {
            TextView firstText = (TextView) ViewBindings.findChildViewById(view, R.id.fragment_player_recording_program_first_text);
            if (firstText != null) {
                TextView secondText = (TextView) ViewBindings.findChildViewById(view, R.id.fragment_player_recording_program_second_text);
                if (secondText != null) {
                    // This TextView is required but not kept; if it is absent, binding stops and
                    // the message names R.id.fragment_player_recording_program_view.
                    if (((TextView) ViewBindings.findChildViewById(view, R.id.fragment_player_recording_program_view)) != null) {
                        HorizontalValueSelector horizontalValueSelector = (HorizontalValueSelector) ViewBindings.findChildViewById(view, R.id.horizontalValueSelector);
                        if (horizontalValueSelector != null) {
                            // A second required TextView that is not stored. It is checked only
                            // after the selector has been found.
                            if (((TextView) ViewBindings.findChildViewById(view, R.id.fragment_player_recording_program_view_)) != null) {
                                // Optional views: present only in some layout variants
                                TextView thirdText = (TextView) ViewBindings.findChildViewById(view, R.id.fragment_player_recording_program_third_text);
                                ProgressRing progressRing = (ProgressRing) ViewBindings.findChildViewById(view, R.id.fragment_player_recording_program_progress_ring);
                                // Required checks resume here. A missing secondView stops binding
                                // even when thirdText and progressRing were also not found.
                                View secondView = ViewBindings.findChildViewById(view, R.id.secondView);
                                if (secondView != null) {
                                    TextView fourthText = (TextView) ViewBindings.findChildViewById(view, R.id.fragment_player_recording_program_fourth_text);
                                    if (fourthText != null) {
                                        NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.nestedScrollView);
                                        TextView fifthText = (TextView) ViewBindings.findChildViewById(view, R.id.fragment_player_recording_program_fifth_text);
                                        if (fifthText != null) {
                                            // textView is the last required child. Its absence
                                            // sends control to the assignment just after this
                                            // block.
                                            if (((TextView) ViewBindings.findChildViewById(view, R.id.textView)) != null) {
                                                Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, R.id.fragment_player_more_info_view__);
                                                // The result carries thirdText and progressRing
                                                // exactly as they were found, so either may be null
                                                // while all other fields are non-null.
                                                return new FragmentPlayerRecordingProgramBinding(view, firstView, firstText, secondText, horizontalValueSelector, thirdText, progressRing, secondView, fourthText, fifthText);
                                            }
                                            // Reached when fifthText exists but textView does not.
                                            id = R.id.textView;
                                        } else {
                                            id = R.id.fragment_player_recording_program_fifth_text;
                                        }
                                    } else {
                                        id = R.id.fragment_player_recording_program_fourth_text;
                                    }
                                } else {
                                    id = R.id.secondView;
                                }
                            } else {
                                id = R.id.fragment_player_recording_program_view_;
                            }
                        } else {
                            id = R.id.horizontalValueSelector;
                        }
                    } else {
                        id = R.id.fragment_player_recording_program_view;
                    }
                } else {
                    id = R.id.fragment_player_recording_program_second_text;
                }
            } else {
                id = R.id.fragment_player_recording_program_first_text;
            }
        } else {
            // For example, if firstView is missing, none of the later lookups run and the message
            // reports the name of R.id.firstView.
            id = R.id.firstView;
        }
        // Every failing path reaches this throw with id naming the first required child that was
        // not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentPlayerRecordingProgramBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with attach set to false keeps the root detached and without parent layout
        // params.
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static FragmentPlayerRecordingProgramBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Never attaches during inflation, so the branch below is the only place the root is added
        // to viewGroup.
        View inflate = layoutInflater.inflate(R.layout.fragment_player_recording_program, viewGroup, false);
        if (attachToParent) {
            // Requires a non-null viewGroup when attachToParent is true, otherwise this call
            // throws NullPointerException.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
