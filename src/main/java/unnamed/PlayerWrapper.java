/*
 * Wraps a PlayerSource. State, track list, timeline and player are read straight from the source.
 * Each control call (quality, network, video constraints, size) goes to the current player's track
 * selector and is silently skipped when the player or its selector is null. The wrapper is also a
 * CoroutineScope on the supplied scope's context and hosts stateFlow. That flow takes the source
 * timeline through three transform steps, merges it with a rendezvous channel and shares the
 * result while it has subscribers.
 */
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
import java.util.concurrent.TimeUnit;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class PlayerWrapper implements PlayerControls, PlayerSource, CoroutineScope {
    public final PlayerSource delegate;
    public final CoroutineScope scope;
    public final StateFlow stateFlow;

    @Override
    public final StateFlow getPlayerState() {
        return this.delegate.getPlayerState();
    }

    @Override
    public final List getTrackList() {
        return this.delegate.getTrackList();
    }

    @Override
    public final void updateStreamQuality(MediaItemType mediaItemType, boolean z) {
        // The player is looked up again on every call rather than cached, so calls follow whatever
        // player the delegate currently holds.
        BasePlaybackController player = this.delegate.getPlayer();
        if (player != null) {
            PlayerControls playerControls = player.getTrackSelector();
            if (playerControls != null) {
                playerControls.updateStreamQuality(mediaItemType, z);
            }
        }
    }

    @Override
    public final SharedFlow getTimeline() {
        return this.delegate.getTimeline();
    }

    @Override
    public final void onNetworkChanged(NetworkStatus networkStatus) {
        BasePlaybackController player = this.delegate.getPlayer();
        if (player != null) {
            PlayerControls playerControls = player.getTrackSelector();
            if (playerControls != null) {
                playerControls.onNetworkChanged(networkStatus);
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
        this.delegate = playerSource;
        // Must be assigned before the flow pipeline below. The pipeline uses this wrapper as its
        // scope, and getCoroutineContext reads this field.
        this.scope = coroutineScope;
        // Capacity 0 with SUSPEND makes a rendezvous channel, where a send waits until a receiver
        // takes the element.
        Channel e = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        SharedFlow timeline = playerSource.getTimeline();
        FlowMapper flowMapper = new FlowMapper(timeline, (byte) 5);
        FlowTransformer flowTransformer = new FlowTransformer(flowMapper, (byte) 5);
        Flow[] flows = {new FlowTransformer(flowTransformer, (byte) 6), FlowKt.receiveAsFlow(e)};
        // Emissions from the transformed timeline and from the channel interleave in whatever
        // order they arrive.
        Flow mergedFlow = FlowKt.merge((Iterable) ArraysKt.toList(flows));
        ScopedFlow scopedFlow = new ScopedFlow(mergedFlow, this, (byte) 16);
        long stopTimeout = TimeUnit.SECONDS.toMillis(5);
        long replayExpiration = Long.MAX_VALUE;
        // With WhileSubscribed(5000, Long.MAX_VALUE), the upstream keeps running for 5 s after the
        // last subscriber leaves, and the cached value never expires.
        SharingStarted sharingPolicy = SharingStarted.Companion.WhileSubscribed(TimeUnit.SECONDS.toMillis(5), replayExpiration);
        BasePlaybackController player = playerSource.getPlayer();
        Map map;
        // The initial state is the audio, video and text track lists read from the player at
        // construction time, or an empty map if there is no player yet.
        if (player != null) {
            map = MapsKt.mapOf(new Pair[]{new Pair(TrackType.AUDIO, player.getAudioTracks()), new Pair(TrackType.VIDEO, player.getVideoTracks()), new Pair(TrackType.TEXT, player.getTextTracks())});
        } else {
            map = MapsKt.emptyMap();
        }
        // Sharing runs in this wrapper's scope, so it stops when the supplied scope is cancelled.
        this.stateFlow = FlowKt.stateIn(scopedFlow, this, sharingPolicy, map);
    }

    @Override
    public final void reapplyVideoConstraints() {
        BasePlaybackController player = this.delegate.getPlayer();
        if (player != null) {
            PlayerControls playerControls = player.getTrackSelector();
            if (playerControls != null) {
                playerControls.reapplyVideoConstraints();
            }
        }
    }

    @Override
    public final void onVideoSizeChanged(int width, int height, boolean isOrientationChange) {
        BasePlaybackController player = this.delegate.getPlayer();
        if (player != null) {
            PlayerControls playerControls = player.getTrackSelector();
            if (playerControls != null) {
                playerControls.onVideoSizeChanged(width, height, isOrientationChange);
            }
        }
    }
}
