/*
 * Passes player and ad events on to one PlaybackPlayerActivity. Ad-break start and end, playback
 * end, errors and readiness become small tagged action objects that go to the activity's
 * runWhenCreated. Ad breaks, buffering, data-source changes, seeks and the first frame act
 * directly instead, and only once the activity's observable lifecycle has reached CREATED or a
 * later state. On the first frame, if the activity has not marked it handled, the listener either
 * resumes the current playback or starts a coroutine that submits the tail playlist given at
 * construction.
 */
package unnamed;

import android.view.View;

import java.util.List;

import net.soldenia.android.ui.player.BasePlayerActivity;
import net.soldenia.android.ui.player.PlaybackPlayerActivity;
import net.soldenia.core.repository.ApiException;
import net.soldenia.core.services.player.PlayerDataSource;
import net.soldenia.core.services.player.PlayerError;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AdPlaybackListener extends BasePlayerListener {

    public final PlaybackPlayerActivity activity;
    /**
     * This is the tail playlist. Whether it is empty is the only thing that decides the
     * first-frame branch.
     */
    public final List playlist;

    public AdPlaybackListener(PlaybackPlayerActivity activity, List tailPlaylist) {
        super();
        this.activity = activity;
        this.playlist = tailPlaylist;
    }

    @Override
    public void onAdBreakCompleted() {
        // The byte tag goes to PlaybackActivityAction together with the activity. This listener
        // uses 2 here, 3 for ad-break start and 1 for playback end.
        this.activity
                .runWhenCreated(new PlaybackActivityAction(this.activity, (byte) 2));
    }

    @Override
    public void onAdBreakStarted() {
        this.activity
                .runWhenCreated(new PlaybackActivityAction(this.activity, (byte) 3));
    }

    @Override
    public void onAdBreaks(List adBreaks) {
        // States compare by declaration order, so this check passes for CREATED and any later
        // state. An event that arrives earlier is dropped here rather than handed to
        // runWhenCreated.
        if (((ObservableLifecycle) activity.getLifecycle()).state.compareTo(LifecycleState.CREATED) >= 0) {
            activity.getBinding().controlView.setAdBreaks(adBreaks);
        }
    }

    @Override
    public void onAdContentPauseRequested() {
        // This only records the request on the activity. There is no lifecycle check, so the flag
        // is set even before CREATED.
        activity.adContentPauseRequested = true;
    }

    @Override
    public void onBeforeFirstFrame() {
        if (((ObservableLifecycle) activity.getLifecycle()).state.compareTo(LifecycleState.CREATED) >= 0) {
            // The base handling runs first, and only after the lifecycle check has passed.
            super.onBeforeFirstFrame();
            PlaybackPlayerActivity activity = this.activity;
            // firstFrameHandled is only read here; nothing in this listener sets it.
            if (!activity.firstFrameHandled) {
                List playlist = this.playlist;
                // With no tail playlist, media events are submitted before the current playback is
                // resumed below.
                if (playlist.isEmpty()) {
                    activity.getPlaybackInfoController().submitMediaEvents();
                }
                PlaybackInfoController metric = activity.getPlaybackInfoController();
                if (playlist.isEmpty()) {
                    metric.contract.resumeCurrentPlayback();
                } else {
                    // Runs BlockSubmissionTask with the controller itself as the coroutine scope,
                    // on its mediaContext. DEFAULT start schedules the task at once, and this
                    // method returns without waiting for it.
                    BuildersKt.launch(metric, metric.mediaContext, CoroutineStart.DEFAULT, new BlockSubmissionTask(metric, playlist, null));
                }
            }
        }
    }

    @Override
    public void onBufferingStateChanged(boolean isBuffering) {
        if (((ObservableLifecycle) activity.getLifecycle()).state.compareTo(LifecycleState.CREATED) >= 0) {
            if (isBuffering) {
                activity.getBinding().loadingIndicator.setVisibility(View.VISIBLE);
            } else {
                // Showing sets the visibility directly, but hiding goes through the indicator's
                // own hide().
                activity.getBinding().loadingIndicator.hide();
            }
        }
    }

    @Override
    public void onDataSourceChange(PlayerDataSource old, PlayerDataSource current) {
        if (((ObservableLifecycle) activity.getLifecycle()).state.compareTo(LifecycleState.CREATED) >= 0) {
            PlaybackPlayerActivity activity = this.activity;
            activity.handleDataSourceChange();
        }
    }

    @Override
    public void onEnded() {
        this.activity
                .runWhenCreated(new PlaybackActivityAction(this.activity, (byte) 1));
    }

    @Override
    public void onError(PlayerError error, ApiException exception) {
        BasePlayerActivity base = activity;
        // Tag 21 binds the player error to the activity. The ApiException argument is not passed
        // along.
        base.runWhenCreated(new BoundLambda(base, error, (byte) 21));
    }

    @Override
    public void onReady(boolean playWhenReady) {
        BasePlayerActivity base = activity;
        // Tag 4 carries the playWhenReady flag into the deferred action.
        base.runWhenCreated(new FlagBoundLambda(playWhenReady, base, (byte) 4));
    }

    @Override
    public void onSeekCompleted(long oldPosition, long newPosition) {
        if (((ObservableLifecycle) activity.getLifecycle()).state.compareTo(LifecycleState.CREATED) >= 0) {
            // Both the position before the seek and the position after it go to checkMarkers.
            activity.getPlaybackInfoController().checkMarkers(oldPosition, newPosition);
        }
    }
}
