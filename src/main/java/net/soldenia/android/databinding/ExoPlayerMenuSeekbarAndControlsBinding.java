/*
 * Binds the player's seek bar and control strip, holding references to its playback buttons, time
 * labels, thumbnail, time bar and channel list button. inflate produces the root and delegates to
 * bind, which looks up each child by id in a fixed order. Most children are required, and a
 * missing one stops the lookup and is reported by resource name through CoroutineErrors.fail. The
 * debug text view is looked up without a check, so it may be null in a finished binding.
 */
package net.soldenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import net.soldenia.androidmobile.R;
import net.soldenia.core.ui.views.TimeBar;
import net.soldenia.uicomponentmobile.ui.interoperability.ComposeButtonView;

import unnamed.CoroutineErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExoPlayerMenuSeekbarAndControlsBinding implements ViewBinding {
    /**
     * May be null, because bind stores it whether or not the lookup found it.
     */
    public final AppCompatTextView aasDebugView;
    public final ImageButton audioSubtitleButton;
    public final ImageButton backToLiveButton;
    public final ImageButton backToStartButton;
    public final TextView endTimeView;
    public final ImageButton forwardButton;
    public final ImageButton infoButton;
    public final ComposeButtonView nextContentButton;
    public final ComposeButtonView nextProgramButton;
    public final ImageButton playPauseButton;
    public final ComposeButtonView previousProgramButton;
    public final ImageButton recordButton;
    public final ImageButton rewindButton;
    public final TextView startTimeView;
    public final ImageView thumbnailView;
    public final TimeBar timeBar;
    public final ImageButton channelsListButton;
    public final ConstraintLayout rootLayout;

    /**
     * Arguments are stored one-to-one in the fields of the same names, except
     * channelsListButtonView, which is stored as channelsListButton.
     */
    public ExoPlayerMenuSeekbarAndControlsBinding(ConstraintLayout rootLayout, AppCompatTextView aasDebugView, ImageButton audioSubtitleButton, ImageButton backToLiveButton, ImageButton backToStartButton, TextView endTimeView, ImageButton forwardButton, ImageButton infoButton, ComposeButtonView nextContentButton, ComposeButtonView nextProgramButton, ImageButton playPauseButton, ComposeButtonView previousProgramButton, ImageButton recordButton, ImageButton rewindButton, TextView startTimeView, ImageView thumbnailView, TimeBar timeBar, ImageButton channelsListButtonView) {
        this.rootLayout = rootLayout;
        this.aasDebugView = aasDebugView;
        this.audioSubtitleButton = audioSubtitleButton;
        this.backToLiveButton = backToLiveButton;
        this.backToStartButton = backToStartButton;
        this.endTimeView = endTimeView;
        this.forwardButton = forwardButton;
        this.infoButton = infoButton;
        this.nextContentButton = nextContentButton;
        this.nextProgramButton = nextProgramButton;
        this.playPauseButton = playPauseButton;
        this.previousProgramButton = previousProgramButton;
        this.recordButton = recordButton;
        this.rewindButton = rewindButton;
        this.startTimeView = startTimeView;
        this.thumbnailView = thumbnailView;
        this.timeBar = timeBar;
        this.channelsListButton = channelsListButtonView;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * Requires a non-null parent when attachToParent is true, since parent.addView is called
     * directly.
     */
    public static ExoPlayerMenuSeekbarAndControlsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {

        View rootLayout = inflater.inflate(R.layout.exo_player_menu_seekbar_and_controls, parent, false);
        if(attachToParent) {
            parent.addView(rootLayout);
        }
        return bind(rootLayout);
    }

    public static ExoPlayerMenuSeekbarAndControlsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The sequence of required checks runs audio/subtitle, back to live, back to start, end time,
     * forward, info, next content, next program, play/pause, previous program, record, rewind,
     * start time, thumbnail, time bar, channel list. Lookups stop at the first null, so when both
     * the forward button and the record button are absent, only the forward button's id is
     * reported.
     */
    public static ExoPlayerMenuSeekbarAndControlsBinding bind(View rootLayout) {

        AppCompatTextView aasDebugView;

        ImageButton audioSubtitleButton;
        ImageButton backToLiveButton;
        ImageButton backToStartButton;

        TextView endTimeView;
        ImageButton forwardButton;
        ImageButton infoButton;
        ComposeButtonView nextContentButton;
        ComposeButtonView nextProgramButton;
        ImageButton playPauseButton;
        ComposeButtonView previousProgramButton;
        ImageButton recordButton;
        ImageButton rewindButton;
        TextView startTimeView;

        ImageView thumbnailView;

        TimeBar timeBar;
        ImageButton channelsListButton;

        int id;
        missingId: {

            // No id is assigned and no null check follows, so an absent debug view never ends the
            // binding and never appears in the failure message.
            aasDebugView = (AppCompatTextView) ViewBindings.findChildViewById(rootLayout, R.id.aas_debug);

            id = R.id.player_control_audio_subtitle;
            audioSubtitleButton = (ImageButton) ViewBindings.findChildViewById(rootLayout, id);
            if(audioSubtitleButton == null) {
                break missingId;
            }
            id = R.id.player_control_back_to_live;
            backToLiveButton = (ImageButton) ViewBindings.findChildViewById(rootLayout, id);
            if(backToLiveButton == null) {
                break missingId;
            }
            id = R.id.player_control_back_to_start;
            backToStartButton = (ImageButton) ViewBindings.findChildViewById(rootLayout, id);
            if(backToStartButton == null) {
                break missingId;
            }

            ConstraintLayout unused = (ConstraintLayout) ViewBindings.findChildViewById(rootLayout, R.id.player_control_bottom_actions);

            id = R.id.player_control_end_time;
            endTimeView = (TextView) ViewBindings.findChildViewById(rootLayout, id);
            if(endTimeView == null) {
                break missingId;
            }
            id = R.id.player_control_forward;
            forwardButton = (ImageButton) ViewBindings.findChildViewById(rootLayout, id);
            if(forwardButton == null) {
                break missingId;
            }
            id = R.id.player_control_info;
            infoButton = (ImageButton) ViewBindings.findChildViewById(rootLayout, id);
            if(infoButton == null) {
                break missingId;
            }
            // The next content, next program and previous program controls are cast to
            // ComposeButtonView, so the layout must declare that view type under these ids or the
            // cast throws ClassCastException.
            id = R.id.player_control_next_content;
            nextContentButton = (ComposeButtonView) ViewBindings.findChildViewById(rootLayout, id);
            if(nextContentButton == null) {
                break missingId;
            }
            id = R.id.player_control_next_program;
            nextProgramButton = (ComposeButtonView) ViewBindings.findChildViewById(rootLayout, id);
            if(nextProgramButton == null) {
                break missingId;
            }
            id = R.id.player_control_play_pause;
            playPauseButton = (ImageButton) ViewBindings.findChildViewById(rootLayout, id);
            if(playPauseButton == null) {
                break missingId;
            }
            id = R.id.player_control_previous_program;
            previousProgramButton = (ComposeButtonView) ViewBindings.findChildViewById(rootLayout, id);
            if(previousProgramButton == null) {
                break missingId;
            }
            id = R.id.player_control_record;
            recordButton = (ImageButton) ViewBindings.findChildViewById(rootLayout, id);
            if(recordButton == null) {
                break missingId;
            }
            id = R.id.player_control_rewind;
            rewindButton = (ImageButton) ViewBindings.findChildViewById(rootLayout, id);
            if(rewindButton == null) {
                break missingId;
            }
            id = R.id.player_control_start_time;
            startTimeView = (TextView) ViewBindings.findChildViewById(rootLayout, id);
            if(startTimeView == null) {
                break missingId;
            }

            // The thumbnail check sits between the time labels and the time bar; with all three
            // absent, the start time id is the one reported, because it is checked first.
            id = R.id.player_control_thumbnail;
            thumbnailView = (ImageView) ViewBindings.findChildViewById(rootLayout, id);
            if(thumbnailView == null) {
                break missingId;
            }

            id = R.id.player_control_time_bar;
            // The cast fixes the time bar's type to TimeBar, the project's own view class.
            timeBar = (TimeBar) ViewBindings.findChildViewById(rootLayout, id);
            if(timeBar == null) {
                break missingId;
            }
            // This is the final required check; once it passes, every checked field is non-null.
            id = R.id.player_menu_control_channels_list;
            channelsListButton = (ImageButton) ViewBindings.findChildViewById(rootLayout, id);
            if(channelsListButton == null) {
                break missingId;
            }

            // The arguments follow the constructor's parameter order, with the root cast to
            // ConstraintLayout, which throws ClassCastException for any other root type.
            return new ExoPlayerMenuSeekbarAndControlsBinding((ConstraintLayout) rootLayout, aasDebugView, audioSubtitleButton, backToLiveButton, backToStartButton, endTimeView, forwardButton, infoButton, nextContentButton, nextProgramButton, playPauseButton, previousProgramButton, recordButton, rewindButton, startTimeView, thumbnailView, timeBar, channelsListButton);
        }
        // id still holds the value set just before the failed lookup, so the reported name matches
        // the child that returned null.
        CoroutineErrors.fail("Missing required view with ID: ".concat(rootLayout.getResources().getResourceName(id)));
        return null;
    }
}
