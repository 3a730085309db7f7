/*
 * Refreshes the cast player's seek bar and its start and end time labels on each position update
 * from the remote player. While the remote client plays, it computes a position (time since the
 * program start when the activity has time bounds, else the tracker's reported position). For live
 * streams it also updates the labels and the seek offset, and then it sends a near-live event.
 * Otherwise it may pass the given position to the bar for live streams, and it refreshes the
 * labels. Nothing happens until the activity's controls binding is set.
 */
package unnamed;

import android.widget.TextView;

import java.util.Date;

import net.soldenia.android.chromecast.CastPlayerActivity;
import net.soldenia.android.databinding.ExoPlayerMenuSeekbarAndControlsBinding;
import net.soldenia.core.services.providers.TimeProvider;
import net.soldenia.core.ui.views.TimeBar;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackPositionListener implements PositionCallback {
  /**
   * Source of every value read here: binding, remote client, live data and progress tracker.
   */
  public final CastPlayerActivity activity;

  public PlaybackPositionListener(CastPlayerActivity castPlayerActivity) {
    this.activity = castPlayerActivity;
  }

  @Override
  public final void onPositionChanged(long j) {
    CastPlayerActivity activity = this.activity;
    ProgressTracker progressTracker = activity.progressTracker;
    // With no bound controls the update is skipped. The later checks throw Kotlin's
    // uninitialized-property exception only if the binding is cleared during the call.
    if (activity.seekbarAndControlsBinding == null) {
      return;
    }
    CastPlaybackState playbackState = activity.remoteMediaClient;
    long j2 = 0L;
    Date endTime = null;
    // A missing remote client counts as not playing and takes the idle path below.
    if (playbackState != null && playbackState.isPlaying()) {
      ExoPlayerMenuSeekbarAndControlsBinding seekbarAndControlsBinding = activity.seekbarAndControlsBinding;
      if (seekbarAndControlsBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("seekbarAndControls");
        throw null;
      }
      TimeBar timeBar = seekbarAndControlsBinding.timeBar;
      Date displayStartDate = activity.getDisplayStartDate();
      boolean isStreamActive = activity.isStreamActive();
      boolean hasTimeBounds = activity.hasTimeBounds();
      LiveChannelData liveChannelData = activity.liveData;
      ProgramTiming timing;
      Date startTime;
      if (liveChannelData != null && (timing = liveChannelData.timing) != null) {
        startTime = timing.startTime;
      } else {
        startTime = null;
      }
      long position;
      if (hasTimeBounds) {
        // Time since the program start: a start at 10:00 and now at 10:05 give 300000 ms. With no
        // start time, 0 is subtracted, which leaves the raw current time in millis.
        position = TimeProvider.Companion.getCurrentTimeMillis() - (startTime != null ? startTime.getTime() : j2);
      } else {
        position = progressTracker.remoteLogger.currentPosition(isStreamActive);
      }
      // The trailing int is the Kotlin default-argument mask for setState$default and marks which
      // passed arguments are replaced by defaults.
      TimeBar.setState$default(timeBar, false, 0L, displayStartDate, position, 0L, 0L, 0L, 115);
      CastPlaybackState playbackState2 = activity.remoteMediaClient;
      // Live streams also refresh both time labels and set a seek offset computed from the current
      // time.
      if (playbackState2 != null && playbackState2.hasLiveStream()) {
        ExoPlayerMenuSeekbarAndControlsBinding exoPlayerMenuSeekbarAndControlsBinding = activity.seekbarAndControlsBinding;
        if (exoPlayerMenuSeekbarAndControlsBinding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("seekbarAndControls");
          throw null;
        }
        TextView textView = exoPlayerMenuSeekbarAndControlsBinding.startTimeView;
        boolean isStreamActive1 = activity.isStreamActive();
        boolean hasTimeBounds1 = activity.hasTimeBounds();
        LiveChannelData liveChannelData1 = activity.liveData;
        ProgramTiming timing1;
        Date startTime1;
        if (liveChannelData1 != null && (timing1 = liveChannelData1.timing) != null) {
          startTime1 = timing1.startTime;
        } else {
          startTime1 = null;
        }
        // The start label uses the program's start time, or null when the live data or its timing
        // is missing.
        textView.setText(progressTracker.formatStartTime(isStreamActive1, hasTimeBounds1, startTime1));
        ExoPlayerMenuSeekbarAndControlsBinding exoPlayerMenuSeekbarAndControlsBinding2 = activity.seekbarAndControlsBinding;
        if (exoPlayerMenuSeekbarAndControlsBinding2 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("seekbarAndControls");
          throw null;
        }
        TextView textView2 = exoPlayerMenuSeekbarAndControlsBinding2.endTimeView;
        boolean isStreamActive2 = activity.isStreamActive();
        boolean hasTimeBounds2 = activity.hasTimeBounds();
        LiveChannelData liveChannelData2 = activity.liveData;
        ProgramTiming timing2;
        Date endTime2;
        if (liveChannelData2 != null && (timing2 = liveChannelData2.timing) != null) {
          endTime2 = timing2.endTime;
        } else {
          endTime2 = null;
        }
        textView2.setText(progressTracker.formatEndTime(isStreamActive2, hasTimeBounds2, endTime2));
        ExoPlayerMenuSeekbarAndControlsBinding exoPlayerMenuSeekbarAndControlsBinding3 = activity.seekbarAndControlsBinding;
        if (exoPlayerMenuSeekbarAndControlsBinding3 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("seekbarAndControls");
          throw null;
        }
        // Puts the computed offset in the same argument slot that the idle path fills with j.
        TimeBar.setState$default(exoPlayerMenuSeekbarAndControlsBinding3.timeBar, false, 0L, null, 0L,
            activity.progressTracker.computeSeekOffset(activity.isStreamActive(), activity.hasTimeBounds(), activity.getDisplayStartDate(), TimeProvider.Companion.getCurrentTimeMillis()), 0L, 0L, 111);
      }
      // Sent on every playing update after the bar is set. The return skips the idle-path updates
      // below.
      activity.sendCastEvent(new SetNearLiveEvent(activity.isNearLive()), new CastEventCallback((byte) 13));
      return;
    }
    // When not playing, a positive j reaches the bar only for live streams; zero or negative j
    // leaves the bar unchanged.
    if (j > 0L) {
      CastPlaybackState playbackState3 = activity.remoteMediaClient;
      if (playbackState3 != null && playbackState3.hasLiveStream()) {
        ExoPlayerMenuSeekbarAndControlsBinding exoPlayerMenuSeekbarAndControlsBinding4 = activity.seekbarAndControlsBinding;
        if (exoPlayerMenuSeekbarAndControlsBinding4 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("seekbarAndControls");
          throw null;
        }
        TimeBar.setState$default(exoPlayerMenuSeekbarAndControlsBinding4.timeBar, false, 0L, null, 0L, j, 0L, 0L, 111);
      }
    }
    // The idle-path labels are refreshed whether or not j was used.
    ExoPlayerMenuSeekbarAndControlsBinding exoPlayerMenuSeekbarAndControlsBinding5 = activity.seekbarAndControlsBinding;
    if (exoPlayerMenuSeekbarAndControlsBinding5 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("seekbarAndControls");
      throw null;
    }
    TextView textView3 = exoPlayerMenuSeekbarAndControlsBinding5.startTimeView;
    boolean isStreamActive3 = activity.isStreamActive();
    boolean hasTimeBounds3 = activity.hasTimeBounds();
    LiveChannelData liveChannelData3 = activity.liveData;
    ProgramTiming timing3;
    Date startTime3;
    if (liveChannelData3 != null && (timing3 = liveChannelData3.timing) != null) {
      startTime3 = timing3.startTime;
    } else {
      startTime3 = null;
    }
    textView3.setText(progressTracker.formatStartTime(isStreamActive3, hasTimeBounds3, startTime3));
    ExoPlayerMenuSeekbarAndControlsBinding exoPlayerMenuSeekbarAndControlsBinding6 = activity.seekbarAndControlsBinding;
    if (exoPlayerMenuSeekbarAndControlsBinding6 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("seekbarAndControls");
      throw null;
    }
    TextView textView4 = exoPlayerMenuSeekbarAndControlsBinding6.endTimeView;
    boolean isStreamActive4 = activity.isStreamActive();
    boolean hasTimeBounds4 = activity.hasTimeBounds();
    LiveChannelData liveChannelData4 = activity.liveData;
    // endTime stays null unless both the live data and its timing are present.
    if (liveChannelData4 != null) {
      ProgramTiming timing4 = liveChannelData4.timing;
      if (timing4 != null) {
        endTime = timing4.endTime;
      }
    }
    textView4.setText(progressTracker.formatEndTime(isStreamActive4, hasTimeBounds4, endTime));
  }
}
