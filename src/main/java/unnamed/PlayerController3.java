/*
 * Coordinates which of several playback controllers plays a source, and publishes the result as
 * flows. setSource and the seekTo fallback feed setSourceInternal, which asks the ComponentAdapter
 * for a player and media item. updateSelectedSourceAndPlayer then swaps the active player in the
 * shared PlayerStateHolder, moves its view under the current ParentVideoView and hands it the
 * item. Errors and events pass through two buffered channels, are merged with the holder's own
 * flows and are shared in the controller's main scope, while playback state is merged from every
 * player. TimeResolver and MultiRoleHolder keep live-window seek targets and buffer lengths so
 * that position and duration reads can be corrected.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.collections.ArraysKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.time.DurationUnit;
import kotlinx.coroutines.flow.Flow;
import java.util.concurrent.TimeUnit;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.coroutines.Continuation;
import kotlin.time.Duration;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.SharedFlow;

public final class PlayerController3
implements PlayerHost,
PlayerSource,
CoroutineScope,
PlayerControls {
    /**
     * Eagerly: the event and error flows start collecting as soon as they are created, without
     * waiting for a subscriber.
     */
    public static final SharingStarted dispatcher = SharingStarted.Companion.getEagerly();
    public static final SharingStarted timeRange;
    /**
     * Container the player view sits in. setParentVideoView uses it to detach the view from the
     * old container, and updateSelectedSourceAndPlayer reuses it when the player changes.
     */
    public ParentVideoView parentView;
    /**
     * Set by applySeek when a seek is issued while paused, and cleared by setSource.
     */
    public boolean seekPending;
    /**
     * Wall-clock start of a pause in milliseconds. While it is non-null, currentTimeshiftMs
     * subtracts the time elapsed since then.
     */
    public Long pauseStartTime;
    /**
     * Source last accepted by updateSelectedSourceAndPlayer. seekTo does nothing while it is null.
     */
    public SuccessResult currentSource;
    public final PlayerSource playerSource;
    public final CoroutineScope scope;
    public final PlayerWrapper controls;
    public final CallContext playerContext;
    public final ComponentAdapter sourceResolver;
    public final DrmErrorHandler queueState;
    public final ViewSurface playerOptions;
    public final Clock clock;
    public final TimeResolver timeshiftState;
    public final MultiRoleHolder timeCorrector;
    /**
     * Holds the view attached by the last setParentVideoView, or null. stateFlow is its read-only
     * view.
     */
    public final MutableStateFlow playerFlow;
    public final StateFlow stateFlow;
    public final Channel eventChannel;
    public final SharedFlow eventFlow;
    public final Channel errorChannel;
    public final SharedFlow errorFlow;
    public final StateFlow playbackStateFlow;
    public final PlaybackLocation playbackLocation;

    static {
        Duration.Companion durationCompanion = Duration.Companion;
        long l = TimeUnit.SECONDS.toMillis(5);
        // Keeps playbackStateFlow's upstream running for 5000 ms after the last subscriber leaves.
        // Long.MAX_VALUE means the cached state is never reset to the initial value.
        timeRange = SharingStarted.Companion.WhileSubscribed(l, Long.MAX_VALUE);
    }

    public PlayerController3(CallContext callContext, ArrayList arrayList, ComponentAdapter componentAdapter, DrmErrorHandler errorSink, Clock clock) {
        CoroutineScope playerScope = CoroutineScopeKt.MainScope();
        PlayerStateHolder playerStateHolder = new PlayerStateHolder(playerScope, arrayList);
        ViewSurface viewSurface = new ViewSurface();
        // Both the current and the previous surface start at the default surface.
        viewSurface.previous = viewSurface.current = SurfaceDefaults.DEFAULT_SURFACE;
        this.playerSource = playerStateHolder;
        // scope must be assigned before the shareIn calls below, because they launch in this
        // controller, whose getCoroutineContext reads scope.
        this.scope = playerScope;
        this.controls = new PlayerWrapper(this.playerSource, this.scope);
        this.playerContext = callContext;
        this.sourceResolver = componentAdapter;
        this.queueState = errorSink;
        this.playerOptions = viewSurface;
        this.clock = clock;
        this.timeshiftState = new TimeResolver(0);
        this.timeCorrector = new MultiRoleHolder(callContext);
        this.playerFlow = StateFlowKt.MutableStateFlow(null);
        this.stateFlow = FlowKt.asStateFlow(this.playerFlow);
        // Capacity -2 is Channel.BUFFERED. offer never suspends and fails when the buffer is full.
        this.eventChannel = ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null);
        StateProducer eventProducer = new StateProducer(((PlayerStateHolder)this.playerSource).eventFlow, this, (byte)1);
        Flow mergedEvents = FlowKt.merge((Iterable) ArraysKt.asList(new Flow[]{FlowKt.flow(eventProducer), FlowKt.receiveAsFlow(this.eventChannel)}));
        SharingStarted started = PlayerController3.dispatcher;
        // With replay 0, events emitted while nobody collects are not kept for later subscribers.
        this.eventFlow = FlowKt.shareIn(mergedEvents, this, started, 0);
        this.errorChannel = ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null);
        SharedFlow holderStateFlow = (SharedFlow)((PlayerStateHolder)this.playerSource).playerStateFlow;
        StateProducer errorProducer = new StateProducer(holderStateFlow, this, (byte)0);
        // distinctUntilChanged drops consecutive equal values, so repeated identical errors, or a
        // repeated null, reach subscribers once.
        this.errorFlow = FlowKt.shareIn(FlowKt.distinctUntilChanged(FlowKt.merge((Iterable) ArraysKt.asList(new Flow[]{FlowKt.flow(errorProducer), FlowKt.receiveAsFlow(this.errorChannel)}))), this, started, 0);
        // One mapped flow per player, so playbackStateFlow reflects state changes from every
        // player, not only the active one.
        ArrayList playerFlows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        for (BasePlaybackController player : (ArrayList<BasePlaybackController>)arrayList) {
            StateFlow playerStateFlow = player.playerStateFlow;
            playerFlows.add(new MappedFlow(playerStateFlow, player, (byte)15));
        }
        Flow mergedStates = FlowKt.merge(playerFlows);
        StateProducer stateMerger = new StateProducer(mergedStates, this, (byte)18);
        // Starts as RELEASED until the merged player flows produce a value.
        this.playbackStateFlow = FlowKt.stateIn(FlowKt.flow(stateMerger), this, timeRange, PlaybackState.RELEASED);
        this.playbackLocation = PlaybackLocation.Local;
    }

    /**
     * Passes COROUTINE_SUSPENDED back unchanged so the caller's coroutine can resume later. Any
     * other result means the emit finished, and Unit is returned.
     */
    public static final Object emitState(FlowCollector flowCollector, TaggedPlayerEvent valueHolder2, StreamInfo2 streamInfo2, Continuation continuation) {
        Object result = flowCollector.emit(new PlayerState(valueHolder2.payload, streamInfo2), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public StateFlow getPlayerState() {
        return this.playerSource.getPlayerState();
    }

    @Override
    public List getTrackList() {
        return this.playerSource.getTrackList();
    }

    @Override
    public void updateStreamQuality(MediaItemType type, boolean bl) {
        // getClass() on an argument acts as a null check, here and elsewhere, throwing
        // NullPointerException before anything is forwarded.
        type.getClass();
        this.controls.updateStreamQuality(type, bl);
    }

    @Override
    public SharedFlow getTimeline() {
        return this.playerSource.getTimeline();
    }

    @Override
    public void setPlayerListener(NetworkStatus networkStatus) {
        networkStatus.getClass();
        this.controls.onNetworkChanged(networkStatus);
    }

    /** The same as setPlayerListener, as the controls the controller is (PlayerControls). */
    @Override
    public void onNetworkChanged(NetworkStatus networkStatus) {
        setPlayerListener(networkStatus);
    }

    /**
     * Returns the active player's duration rather than its position. It is 0 with no player or no
     * duration, and is then corrected by timeCorrector with the duration stored at the last
     * live-window seek.
     */
    public final long currentPositionMs() {
        BasePlaybackController player = this.playerSource.getPlayer();
        Long duration = player != null ? player.getDurationMs() : null;
        TimeResolver timeshiftState = this.timeshiftState;
        timeshiftState.getClass();
        // a live window reporting zero duration falls back to the last known timeshift buffer length
        long position = duration != null
                ? (player != null && player.isLiveWindowEnabled() && duration.longValue() == 0L ? timeshiftState.lastValue : duration.longValue())
                : 0L;
        // Example: a live window reporting 0 ms, with lastValue 3600000, passes 3600000 to adjust.
        MultiRoleHolder timeCorrector = this.timeCorrector;
        return timeCorrector.adjust(position, (Long)timeCorrector.tertiary);
    }

    @Override
    public boolean isLive() {
        BasePlaybackController player = this.playerSource.getPlayer();
        // False when no player is active.
        return player != null && player.isLiveWindowEnabled();
    }

    public final MediaItem getCurrentMediaItem() {
        BasePlaybackController player = this.playerSource.getPlayer();
        if (player != null) {
            StateFlow itemFlow = player.getPlayerStateFlow();
            if (itemFlow != null) {
                // The active player's state flow value is read as the current MediaItem. The
                // result is null when there is no player or no flow.
                return (MediaItem)itemFlow.getValue();
            }
        }
        return null;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.scope.getCoroutineContext();
    }

    @Override
    public BasePlaybackController getPlayer() {
        return this.playerSource.getPlayer();
    }

    @Override
    public void reapplyVideoConstraints() {
        this.controls.reapplyVideoConstraints();
    }

    /**
     * Resolves the player's position through timeshiftState, passing a null position when there is
     * no player. It corrects the result with the absolute target stored by the last live-window
     * seek and, during a pause, subtracts the wall time elapsed since pauseStartTime.
     */
    public final long currentTimeshiftMs() {
        BasePlaybackController player = this.playerSource.getPlayer();
        Long position = player != null ? Long.valueOf(player.getPositionMs()) : null;
        long resolved = this.timeshiftState.resolve(player, position);
        MultiRoleHolder timeCorrector = this.timeCorrector;
        long corrected = timeCorrector.adjust(resolved, (Long)timeCorrector.secondary);
        Long pauseStartTime = this.pauseStartTime;
        if (pauseStartTime == null) {
            return corrected;
        }
        this.playerContext.getClass();
        // Example: a corrected value of 60000 ms and a pause that started 5000 ms ago give 55000
        // ms.
        return corrected - (System.currentTimeMillis() - pauseStartTime);
    }

    @Override
    public void onVideoSizeChanged(int width, int height, boolean isOrientationChange) {
        this.controls.onVideoSizeChanged(width, height, isOrientationChange);
    }

    public final void applySeek(BasePlaybackController player, PlayerPosition playerPosition) {
        // A seek made while playback is paused is marked as pending.
        if (this.playbackStateFlow.getValue() == PlaybackState.PAUSED) {
            this.seekPending = true;
        }
        MultiRoleHolder multiRoleHolder = this.timeCorrector;
        multiRoleHolder.getClass();
        playerPosition.getClass();
        // For a live window, the absolute target and the duration at seek time are stored, and
        // primary is cleared, so that currentTimeshiftMs and currentPositionMs can correct later
        // reads.
        if (player.isLiveWindowEnabled()) {
            multiRoleHolder.secondary = player.toAbsolutePositionMs(playerPosition);
            multiRoleHolder.tertiary = player.getDurationMs();
            multiRoleHolder.primary = null;
        }
        player.seekTo(playerPosition);
    }

    /**
     * Seeks within the current source, switching player or media item when the resolver picks a
     * different one. It is ignored when there is no active player or no current source.
     */
    public final void seekTo(PlayerPosition playerPosition) {
        playerPosition.getClass();
        String message = "seekTo: " + playerPosition;
        synchronized (LogLock.lock) {
            Log.d("PlayerController", message, null);
        }
        BasePlaybackController player = this.playerSource.getPlayer();
        if (player == null) {
            return;
        }
        SuccessResult source = this.currentSource;
        if (source == null) {
            return;
        }
        int defaultFlags = BasePlaybackController.DEFAULT_FLAGS;
        BasePlaybackController currentPlayer = this.playerSource.getPlayer();
        boolean liveWindow = currentPlayer != null ? currentPlayer.isLiveWindowEnabled() : false;
        // When the absolute target fails the check against the value from currentPositionMs, a
        // player that supports playback seeks directly. Otherwise the source is resolved again
        // with a SeekOperation holding the present timeshift and the target, and no disabled
        // variants.
        if (!PositionChecks.isValidPosition(player.toAbsolutePositionMs(playerPosition), this.currentPositionMs(), liveWindow)) {
            if (player.supportsPlayback()) {
                this.applySeek(player, playerPosition);
                return;
            }
            SuccessResult latestSource = this.currentSource;
            SeekOperation seekOperation = new SeekOperation(this.currentTimeshiftMs(), SeekPositionKt.toSeekPosition(playerPosition));
            this.setSourceInternal(this.playbackLocation, latestSource, seekOperation, CollectionsKt.emptyList());
            return;
        }
        SeekPosition position = null;
        // Otherwise the resolver is asked again with no seek position, so a target that passes the
        // check can still move to another player or item.
        PlayerSelection selection = this.sourceResolver.selectPlayer(this.playbackLocation, source, position, this.playerSource.getTrackList(), null);
        BasePlaybackController selectedPlayer = selection.player;
        MediaItem mediaItem = selection.mediaItem;
        boolean isFallback = selection.isFallback;
        long timeshiftBufferMs = selection.timeshiftBufferMs;
        // A null selected player counts as different only through the media item, and
        // updateSelectedSourceAndPlayer then reports NullPlayerError.
        if (selectedPlayer != null && !selectedPlayer.equals(player) || mediaItem != null && !mediaItem.equals(player.getPlayerStateFlow().getValue())) {
            this.updateSelectedSourceAndPlayer(source, selectedPlayer, mediaItem, isFallback, new SeekOperation(this.currentTimeshiftMs(), position), timeshiftBufferMs);
            return;
        }
        // With the same player and item, the seek happens in place, and it is skipped if the
        // player does not support playback.
        if (player.supportsPlayback()) {
            this.applySeek(player, playerPosition);
        }
    }

    /**
     * A non-null error is logged and stops the player, while null clears the error. In both cases
     * an existing retry state keeps its error and counts with its middle field reset to 0, and the
     * value is offered to errorFlow.
     */
    public final void setControllerError(ControllerError controllerError) {
        RetryState noDetails = null;
        if (controllerError != null) {
            String message = "setControllerError: " + controllerError;
            synchronized (LogLock.lock) {
                Log.e("PlayerController", message, null);
            }
            this.stopPlayer();
        }
        DrmErrorHandler errorHandler = this.queueState;
        RetryState retryState = errorHandler.retryState;
        errorHandler.retryState = retryState != null ? retryState.copy(retryState.error, 0, retryState.counts) : noDetails;
        // offer does not suspend; if the buffer is full, the value is not delivered.
        this.errorChannel.offer(controllerError);
    }

    public final void setControllerEvent(PlayerEvent event) {
        String message = "setControllerEvent: " + event;
        synchronized (LogLock.lock) {
            Log.d("PlayerController", message, null);
        }
        // Queues the event for eventFlow without suspending.
        this.eventChannel.offer(event);
    }

    /**
     * Moves the active player's view under parent and publishes the view in playerFlow. parent may
     * be null, which only detaches the view from the previous container.
     */
    public final void setParentVideoView(ParentVideoView parent) {
        String message = "setParentVideoView: " + parent;
        synchronized (LogLock.lock) {
            Log.d("PlayerController", message, null);
        }
        View view = null;
        ParentVideoView previousParent = this.parentView;
        // True only when a previous parent existed and differs from the new one. The first call,
        // and a repeat with the same parent, skip the removal.
        boolean parentChanged = !Intrinsics.areEqual(parent, previousParent) && previousParent != null;
        BasePlaybackController player = this.playerSource.getPlayer();
        View oldView = player != null ? player.getPlayerView() : null;
        // The view leaves the old container before it goes into the new one. A player that can
        // resume after an error also gets its video view released.
        if (oldView != null && parentChanged) {
            previousParent.getClass();
            previousParent.container.removeView(oldView);
            BasePlaybackController detachedPlayer = this.playerSource.getPlayer();
            if (detachedPlayer != null && detachedPlayer.canResumeAfterError()) {
                BasePlaybackController resumedPlayer = this.playerSource.getPlayer();
                if (resumedPlayer != null) {
                    resumedPlayer.releaseVideoView();
                }
            }
        }
        // The player is read again after a possible release, so the view attached below is
        // whatever the player returns now.
        BasePlaybackController viewPlayer = this.playerSource.getPlayer();
        if (viewPlayer != null) {
            view = viewPlayer.getPlayerView();
        }
        if (view != null) {
            // indexOfChild returning -1 keeps a view that is already a child of this container
            // from being added twice.
            if (parent != null && parent.container.indexOfChild(view) == -1) {
                parent.container.addView(view);
                if (parentChanged) {
                    this.playerSource.getPlayer();
                }
            }
            BasePlaybackController attachedPlayer = this.playerSource.getPlayer();
            if (attachedPlayer != null) {
                // The player receives the controller's ViewSurface before the view is attached to
                // that surface.
                attachedPlayer.playerApi = this.playerOptions;
            }
            this.playerOptions.attach(view);
        }
        MutableStateFlow playerFlow = this.playerFlow;
        Object previousView;
        // The compare-and-set loop replaces the value atomically, even if another thread writes
        // playerFlow at the same time.
        do {
            previousView = playerFlow.getValue();
        } while (!playerFlow.compareAndSet(previousView, view));
        // Stored last, so the removal above still sees the previous parent.
        this.parentView = parent;
    }

    /**
     * Starts a fresh source. It clears the pause time, the pending seek and the retry state, fills
     * the retry candidates with each item URI in order, clears the clock's entries, then resolves
     * the source with no seek and no disabled variants.
     */
    public final void setSource(SuccessResult source) {
        source.getClass();
        String message = "setSource: source = " + source;
        synchronized (LogLock.lock) {
            Log.d("PlayerController", message, null);
        }
        this.pauseStartTime = null;
        this.seekPending = false;
        DrmErrorHandler errorHandler = this.queueState;
        errorHandler.retryState = null;
        Iterable items = (Iterable) source.items;
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (MediaItem item : (Iterable<MediaItem>)items) {
            arrayList.add(item.uri);
        }
        errorHandler.getClass();
        errorHandler.retryCandidates = arrayList;
        this.clock.entries.clear();
        this.setSourceInternal(this.playbackLocation, source, null, CollectionsKt.emptyList());
    }

    /**
     * Shared by setSource and the seekTo fallback. list holds the disabled variants passed to the
     * resolver.
     */
    public final void setSourceInternal(PlaybackLocation playbackLocation, SuccessResult source, SeekOperation seekOperation, List list) {
        String message = "setSourceInternal: playbackLocation = " + playbackLocation + ",\n source = " + source + ",\n seekOperation = " + seekOperation + " \n" + ", disabledVariants = " + list;
        synchronized (LogLock.lock) {
            Log.d("PlayerController", message, null);
        }
        // A null source becomes NullSourceError, which also stops the active player.
        if (source == null) {
            this.setControllerError(NullSourceError.INSTANCE);
            return;
        }
        SeekPosition position = seekOperation != null ? seekOperation.position : null;
        PlayerSelection selection = this.sourceResolver.selectPlayer(playbackLocation, source, position, this.playerSource.getTrackList(), list);
        this.updateSelectedSourceAndPlayer(source, selection.player, selection.mediaItem, selection.isFallback, seekOperation, selection.timeshiftBufferMs);
    }

    /**
     * Stops whichever player playerSource currently returns, and does nothing when there is none.
     */
    public final void stopPlayer() {
        synchronized (LogLock.lock) {
            Log.d("PlayerController", "stop", null);
        }
        BasePlaybackController basePlaybackController = this.playerSource.getPlayer();
        if (basePlaybackController != null) {
            basePlaybackController.stop();
        }
    }

    /**
     * Applies a resolver result. It checks the player and item, records a new source, clears
     * errors, stores the timeshift buffer length, swaps the player if its tag differs, and finally
     * hands the item and seek time to the player.
     */
    public final void updateSelectedSourceAndPlayer(SuccessResult source, BasePlaybackController player, MediaItem mediaItem, boolean isFallback, SeekOperation seekOperation, long timeshiftBufferMs) {
        Long noSeekTime = null;
        String tag = player != null ? player.getTag() : null;
        StringBuilder stringBuilder = new StringBuilder("updateSelectedSourceAndPlayer: mediaItem = ");
        stringBuilder.append(mediaItem);
        stringBuilder.append(", source = ");
        stringBuilder.append(source);
        stringBuilder.append(", player = ");
        ListToStringAppender.appendFlagged(tag, ", isFallbackToOtt = ", ", seekOperation = ", stringBuilder, isFallback);
        String message = stringBuilder.append(seekOperation).append(", previsionalTimeshiftBufferDurationMs = ").append(timeshiftBufferMs).toString();
        Object lock = LogLock.lock;
        synchronized (lock) {
            Log.d("PlayerController", message, null);
        }
        // Both null checks return before any state changes, leaving the current source and player
        // untouched.
        if (player == null) {
            this.setControllerError(NullPlayerError.INSTANCE);
            return;
        }
        if (mediaItem == null) {
            this.setControllerError(NullMediaItemError.INSTANCE);
            return;
        }
        // SourceChangedEvent carries the old and the new source, and is sent only when the source
        // changes.
        if (!Intrinsics.areEqual(this.currentSource, source)) {
            this.setControllerEvent(new SourceChangedEvent(this.currentSource, source));
            this.clock.log(String.valueOf(source));
            this.currentSource = source;
        }
        // Clearing the error also offers null to the error channel.
        this.setControllerError(null);
        // Read back by currentPositionMs when a live window reports zero duration.
        this.timeshiftState.lastValue = timeshiftBufferMs;
        BasePlaybackController previousPlayer = this.playerSource.getPlayer();
        // Players are compared by tag, not by identity, so a different instance with the same tag
        // is not swapped in.
        if (!Intrinsics.areEqual(previousPlayer != null ? previousPlayer.getTag() : null, player.getTag())) {
            String updateMessage = ListToStringAppender.concatenate("updatePlayer: ", player.getTag());
            synchronized (lock) {
                Log.d("PlayerController", updateMessage, null);
            }
            // Runs before the state swap, because stopPlayer stops whatever playerSource returns,
            // which is still the previous player at this point.
            this.stopPlayer();
            this.setControllerEvent(new PlayerChangedEvent(previousPlayer != null ? previousPlayer.getTag() : null, player.getTag()));
            StateFlow playerState = this.playerSource.getPlayerState();
            MutableStateFlow playerStateFlow;
            Object currentPlayer;
            do {
                // The cast requires getPlayerState to return a MutableStateFlow.
                playerStateFlow = (MutableStateFlow)playerState;
                currentPlayer = playerStateFlow.getValue();
            } while (!playerStateFlow.compareAndSet(currentPlayer, player));
            // The previous player's view is detached and that player releases its video view.
            // setParentVideoView then attaches the new player's view to the same parent.
            if (previousPlayer != null) {
                View view = previousPlayer.getPlayerView();
                ParentVideoView parent = this.parentView;
                if (parent != null) {
                    parent.container.removeView(view);
                }
                previousPlayer.releaseVideoView();
            }
            this.setParentVideoView(this.parentView);
        }
        this.updateStreamQuality(mediaItem.mediaItemType, isFallback);
        // A null seek time is passed when there is no seek operation.
        player.updateMediaItem(mediaItem, seekOperation != null ? seekOperation.timeMs : noSeekTime);
    }
}
