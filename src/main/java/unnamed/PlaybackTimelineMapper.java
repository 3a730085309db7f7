/*
 * Combines player data, a list of timeline points and an ad-marker snapshot into one
 * TimelineUiState. invoke acts as a four-argument suspending lambda: it copies the three inputs
 * into a fresh instance and runs invokeSuspend at once, which has no suspension point and returns
 * the state directly. Position and duration come from the position source, read as a
 * PlaybackController. For recordings, ad ranges are shifted relative to the recording start and
 * the shifted-back position is pushed to the seek handler's player. Other playback turns visible
 * points into zero-length markers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.soldenia.core.model.player.v2.PlayerData;
import net.soldenia.core.model.player.v2.RecordingPlayerData;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function4;

public final class PlaybackTimelineMapper extends SuspendingLambda implements Function4 {
    public PlayerData playerData;
    public List segments;
    public AdMarkerSnapshot timeline;
    public final PlayerHost positionSource;
    public final AntiAdSkippingMarkers2 seekHandler;
    public final VodPlayerViewModel thumbnailMapper;

    public PlaybackTimelineMapper(PlayerHost positionSource, AntiAdSkippingMarkers2 seekHandler, VodPlayerViewModel thumbnailMapper, ContinuationHandle continuation) {
        // Arity 4 counts the three inputs plus the continuation.
        super(4, continuation);
        this.positionSource = positionSource;
        this.seekHandler = seekHandler;
        this.thumbnailMapper = thumbnailMapper;
    }

    @Override
    public final Object invoke(Object playerData, Object segments, Object timeline, Object continuation) {
        PlayerData playerData2 = (PlayerData) playerData;
        List list = (List) segments;
        AdMarkerSnapshot snapshot = (AdMarkerSnapshot) timeline;
        ContinuationHandle continuation2 = (ContinuationHandle) continuation;
        // Each call gets its own instance because the input fields are mutable and overlapping
        // calls on one instance would overwrite each other.
        PlaybackTimelineMapper playbackTimelineMapper = new PlaybackTimelineMapper(this.positionSource, this.seekHandler, this.thumbnailMapper, continuation2);
        playbackTimelineMapper.playerData = playerData2;
        playbackTimelineMapper.segments = list;
        playbackTimelineMapper.timeline = snapshot;
        return playbackTimelineMapper.invokeSuspend(UnitResult.VALUE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PlayerData playerData = this.playerData;
        Iterable segmentsList = this.segments;
        AdMarkerSnapshot adMarkerSnapshot = this.timeline;
        // Rethrows if the incoming result holds a failure; the inputs were already copied into
        // locals above.
        ResultKt.throwOnFailure(obj);
        PlaybackController controller = (PlaybackController) this.positionSource;
        long positionMs = controller.currentPositionMs();
        long durationMs = controller.durationMs();
        TimelineModel timeline;
        // Null player data also fails this instanceof test and takes the point-marker branch.
        if (!(playerData instanceof RecordingPlayerData)) {
            // Every visible point becomes a zero-length marker
            ArrayList markers = new ArrayList<>();
            for (Object item : segmentsList) {
                TimelinePoint point = (TimelinePoint) item;
                // Hidden points produce no marker. For example, a visible point at 120000 ms
                // becomes the range 120000..120000.
                if (!point.hidden) {
                    markers.add(new TimeRange(point.timeMs, point.timeMs));
                }
            }
            timeline = new TimelineModel(null, true, new SolidMarkers(markers), new TimelineLambda((byte) 22));
        } else {
            // The controller position is added to the recording start before it is passed to the
            // seek handler's player, while the ranges below are shifted the opposite way.
            long recordingStartTimeMs = ((RecordingPlayerData) playerData).getRecordingStartTimeMs();
            this.seekHandler.player.updateCurrentPosition(positionMs + recordingStartTimeMs, false);
            // Shift the marker ranges so they are relative to the start of the recording
            Iterable ranges = adMarkerSnapshot.ranges;
            // Initial capacity comes from sizeOrDefault, with 10 as the default.
            ArrayList shifted = new ArrayList<>(CollectionHelpers.sizeOrDefault(ranges, 10));
            for (TimeRange range : (Iterable<TimeRange>) ranges) {
                // For example, with a start of 1000000 ms the range 1030000..1060000 becomes
                // 30000..60000.
                shifted.add(new TimeRange(range.start - recordingStartTimeMs, range.end - recordingStartTimeMs));
            }
            // A blocking snapshot uses SolidMarkers; any other uses OutlinedMarkers.
            MarkerLayout markers = adMarkerSnapshot.blocking ? new SolidMarkers(shifted) : new OutlinedMarkers(shifted);
            // Unlike the other branch, this model carries the snapshot label, a false flag and a
            // lambda bound to the view model.
            timeline = new TimelineModel(adMarkerSnapshot.label, false, markers, new ViewModelLambda(this.thumbnailMapper, (byte) 5));
        }
        // The duration in milliseconds as a decimal string; 600000 gives "600000".
        String valueOf = String.valueOf(durationMs);
        // Position and remaining time are formatted from whole seconds, truncated toward zero.
        // With position 95400 ms and duration 600000 ms, the two texts come from 95 and -504. The
        // seekable range always runs from 0 to the duration.
        return new TimelineUiState(
            valueOf, positionMs,
            new TimeRange(0L, durationMs),
            durationMs,
            TimeFormat.TIMING.format(positionMs / 1000L),
            TimeFormat.TIMING.format((positionMs - durationMs) / 1000L),
            new TimelineLambda((byte) 23),
            new FunctionReferenceLambda(
                1, VodPlayerViewModel.Companion, VodPlayerViewModelCompanion.class,
                "thumbTimeCodeValueMapper", "thumbTimeCodeValueMapper(J)Ljava/lang/String;", 0,
                (byte) 25
            ),
            false, false, false, TimelineStyle.standard, null,
            new SeekLambda((byte) 12),
            new SeekLambda((byte) 13),
            timeline, true,
            new TimelineLambda((byte) 24)
        );
    }
}
