package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.collections.MapsKt;
import kotlin.collections.ArraysKt;
import kotlin.Pair;
import kotlin.time.DurationUnit;
import kotlinx.coroutines.flow.Flow;

/**
 * Commands go to the delegate's current player. They do nothing when there is no player or it has
 * no controls.
 */
public final class PlayerWrapper implements PlayerControls, PlayerSource, CoroutineScope {
    public final PlayerSource delegate;
    public final CoroutineScope scope;
    public final StateFlow2 stateFlow;

    @Override
    public final PlayerStateFlow getPlayerState() {
        // This reads straight from the delegate, not from stateFlow.
        return this.delegate.getPlayerState();
    }

    @Override
    public final List getTrackList() {
        return this.delegate.getTrackList();
    }

    @Override
    public final void selectTrack(MediaItemType mediaItemType, boolean z) {
        BasePlaybackController player = this.delegate.getPlayer();
        if (player != null) {
            PlayerControls playerControls = player.getControls();
            if (playerControls != null) {
                playerControls.selectTrack(mediaItemType, z);
            }
        }
    }

    @Override
    public final LoginViewModel getTimeline() {
        return this.delegate.getTimeline();
    }

    @Override
    public final void setPlayerListener(NetworkStatus networkStatus) {
        BasePlaybackController player = this.delegate.getPlayer();
        if (player != null) {
            PlayerControls playerControls = player.getControls();
            if (playerControls != null) {
                playerControls.setPlayerListener(networkStatus);
            }
        }
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.scope.getCoroutineContext();
    }

    @Override
    public final BasePlaybackController getPlayer() {
        return this.delegate.getPlayer();
    }

    public PlayerWrapper(PlayerSource playerSource, CoroutineScope coroutineScope) {
        // delegate and scope are assigned before this is used as a scope below, so
        // getCoroutineContext already works when the flows capture it.
        this.delegate = playerSource;
        this.scope = coroutineScope;
        BufferChannel e = ChannelFactory.create(0, 7, null);
        LoginViewModel timeline = playerSource.getTimeline();
        FlowMapper flowMapper = new FlowMapper(timeline, (byte) 5);
        FlowTransformer flowTransformer = new FlowTransformer(flowMapper, (byte) 5);
        // This merges timeline-derived updates with values sent into the channel e.
        Flow[] flows = {new FlowTransformer(flowTransformer, (byte) 6), ColorUtil.asFlow(e)};
        MergedFlow mergedFlow = FlowMerge.merge(ArraysKt.toList(flows));
        ScopedFlow scopedFlow = new ScopedFlow(mergedFlow, this, (byte) 16);
        // Sharing stops 5 seconds (5000 ms) after the last subscriber leaves. The replay value
        // never expires.
        long stopTimeout = ComposeHelpers.toDuration(5, DurationUnit.SECONDS);
        long replayExpiration = DurationUtils.MAX_DURATION;
        SharingPolicy sharingPolicy = new SharingPolicy(DurationUtils.toMillis(stopTimeout), DurationUtils.toMillis(replayExpiration));
        BasePlaybackController player = playerSource.getPlayer();
        Map map;
        // The initial value is the current player's audio, video and text tracks. With no player
        // it is an empty map.
        if (player != null) {
            map = MapsKt.mapOf(new Pair[]{new Pair(TrackType.AUDIO, player.getAudioTracks()), new Pair(TrackType.VIDEO, player.getVideoTracks()), new Pair(TrackType.TEXT, player.getTextTracks())});
        } else {
            map = MapsKt.emptyMap();
        }
        // This is assigned last, after everything it depends on is set.
        this.stateFlow = FlowKt.stateIn(scopedFlow, this, sharingPolicy, map);
    }

    @Override
    public final void stop() {
        BasePlaybackController player = this.delegate.getPlayer();
        if (player != null) {
            PlayerControls playerControls = player.getControls();
            if (playerControls != null) {
                playerControls.stop();
            }
        }
    }

    @Override
    public final void seek(int i, int i2, boolean z) {
        BasePlaybackController player = this.delegate.getPlayer();
        if (player != null) {
            PlayerControls playerControls = player.getControls();
            if (playerControls != null) {
                playerControls.seek(i, i2, z);
            }
        }
    }
}
