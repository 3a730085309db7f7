/*
 * Abstract base for a player controller. Subclasses supply transport control and track and
 * position queries. The base turns playback exceptions into player errors and, using the
 * DrmErrorHandler's retry state and candidate variant URIs, chooses to retry, fall back to another
 * variant, raise an API event, restart, or stop. Events go out on actionFlow and errors on
 * errorFlow, each backed by an unlimited channel. Retries run as coroutines in the controller's
 * own MainScope, and playbackJob keeps at most one pending retry. Position helpers turn absolute,
 * relative and live-edge positions into milliseconds against getDurationMs.
 */
package unnamed;

import android.net.Uri;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.soldenia.player.core.BehindLiveWindowException;
import net.soldenia.player.core.CryptoException;
import net.soldenia.player.core.FailedEstablishDisplayConnectionException;
import net.soldenia.player.core.PlayerApiException;
import net.soldenia.player.core.PlayerException;
import net.soldenia.player.core.RashException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.Job;
import kotlin.coroutines.CoroutineContext;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class BasePlaybackController implements CoroutineScope {
    public static final int DEFAULT_FLAGS = 0;
    /** Where an item starts by default, and the timeshift a player keeps of it: none. */
    public static final long DEFAULT_POSITION_SECONDS = 0L;
    /**
     * Ten seconds held in Kotlin Duration's packed long encoding, not as a plain count of
     * milliseconds.
     */
    public static final long RETRY_TIMEOUT;
    /**
     * Own MainScope; getCoroutineContext delegates to it, so coroutines launched on this
     * controller, such as the retry in handleError, run in this scope.
     */
    public final CoroutineScope scope;
    public final DrmErrorHandler errorHandler;
    public final ExceptionMapper exceptionMapper;
    public final Clock logger;
    /**
     * Carries events chosen by handleError: variant fallback and the two API prompts.
     * receiveAsFlow hands each element to only one collector.
     */
    public final Channel actionChannel;
    public final Flow actionFlow;
    /**
     * Carries PlayerError2 values, and null from updateMediaItem; as with actions, each element
     * reaches only one collector of errorFlow.
     */
    public final Channel errorChannel;
    public final Flow errorFlow;
    /**
     * Starts at STOPPED; playerStateFlow is the read-only view that handleError reads for its log
     * line.
     */
    public final MutableStateFlow playerState;
    public final StateFlow playerStateFlow;
    /**
     * The pending retry coroutine; every replacement cancels the previous job first, so no more
     * than one retry waits at a time.
     */
    public Job playbackJob;
    public SuccessResult sourceContext;
    /** The views the controller has shown this player in (PlayerController3 hands its tracker). */
    public ViewSurface playerApi;

    static {
        RETRY_TIMEOUT = DurationKt.toDuration(10, DurationUnit.SECONDS);
    }

    public BasePlaybackController(DrmErrorHandler errorHandler, ExceptionMapper exceptionMapper, Clock clock) {
        this.scope = CoroutineScopeKt.MainScope();
        this.errorHandler = errorHandler;
        this.exceptionMapper = exceptionMapper;
        this.logger = clock;
        // Capacity Integer.MAX_VALUE is Kotlin's unlimited channel, so the buffer never fills:
        // offer in handleError and emitError does not drop elements while the channel is open, and
        // SUSPEND never comes into effect.
        this.actionChannel = ChannelKt.Channel(Integer.MAX_VALUE, BufferOverflow.SUSPEND, null);
        this.actionFlow = FlowKt.receiveAsFlow(this.actionChannel);
        this.errorChannel = ChannelKt.Channel(Integer.MAX_VALUE, BufferOverflow.SUSPEND, null);
        this.errorFlow = FlowKt.receiveAsFlow(this.errorChannel);
        this.playerState = StateFlowKt.MutableStateFlow(PlaybackState.STOPPED);
        this.playerStateFlow = FlowKt.asStateFlow(this.playerState);
    }

    public abstract void play();

    public abstract List getTextTracks();

    public abstract String getStreamInfo();

    public abstract long getDurationMs();

    public abstract List getAudioTracks();

    public abstract StateFlow getPlayerStateFlow();

    public abstract long getPositionMs();

    public abstract View getPlayerView();

    public abstract List getVideoTracks();

    public abstract Object getAvailableVariants();

    public abstract PlayerControls getTrackSelector();

    public abstract boolean isLiveWindowEnabled();

    public abstract void pause();

    public abstract void releaseVideoView();

    public abstract void retryPlayback();

    public abstract void seekTo(PlayerPosition playerPosition);

    public abstract void stop();

    /**
     * Subclasses override this to load the new item; the base only sends null on errorFlow and
     * logs, so overrides that call super get both.
     */
    public void updateMediaItem(MediaItem mediaItem, Long previousAbsolutePositionMs) {
        emitError(null);
        String tag = getTag();
        Clock.logDebug(this.logger, tag, "updateMediaItem: " + mediaItem + ", previousAbsolutePositionMs = " + previousAbsolutePositionMs);
    }

    /**
     * True only for VIDEO_OTT items whose parsed URI has both the scheme and the authority
     * compared below; Intrinsics.areEqual treats a null scheme or authority as a mismatch rather
     * than throwing.
     */
    public boolean isCanalPlusOtt(MediaItem mediaItem) {
        // getClass() here acts as a null check: a null item throws NullPointerException before
        // Uri.parse.
        mediaItem.getClass();
        Uri uri = Uri.parse(mediaItem.uri);
        return mediaItem.mediaItemType == MediaItemType.VIDEO_OTT && Intrinsics.areEqual(uri.getScheme(), "oqeeplayer") && Intrinsics.areEqual(uri.getAuthority(), "canalplus");
    }

    public boolean supportsPlayback() {
        return true;
    }

    /**
     * Resolves each position kind against getDurationMs. Example with a 600000 ms duration:
     * AbsolutePosition 42000 gives 42000, LiveEdgeOffset 30000 gives 570000, and RelativePosition
     * 2500 gives 600000 * 2500 / 10000 = 150000.
     */
    public final long toAbsolutePositionMs(PlayerPosition playerPosition) {
        playerPosition.getClass();
        if (playerPosition instanceof AbsolutePosition) {
            return ((AbsolutePosition) playerPosition).positionMs;
        }
        if (!(playerPosition instanceof RelativePosition)) {
            if (playerPosition instanceof LiveEdgeOffset) {
                return getDurationMs() - ((LiveEdgeOffset) playerPosition).offsetFromLiveEdge;
            }
            // Reached only by a PlayerPosition subtype that none of the three branches handle.
            CoroutineErrors.noWhenBranchMatched();
            return 0L;
        }
        // the relative value is expressed in ten-thousandths of the duration
        long relativePosition = ((RelativePosition) playerPosition).value;
        // Multiplying before dividing keeps precision; dividing first would truncate value / 10000
        // to 0 for anything under a full duration.
        return getDurationMs() * relativePosition / 10000L;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.scope.getCoroutineContext();
    }

    /**
     * Default for subclasses to override; the base never resumes after an error.
     */
    public boolean canResumeAfterError() {
        return false;
    }

    /**
     * Called by handleError for a VariantsUnavailableAction; the base ignores it.
     */
    public void onVariantsUnavailable(List list) {
    }

    /**
     * Whether this player plays item: the base plays the web player's items (isCanalPlusOtt);
     * Media3Player decides by the item's type and start.
     */
    public boolean isPlayable(MediaItem item) {
        return isCanalPlusOtt(item);
    }

    /** Cancels the pending retry of handleError, if any, and keeps job in its place. */
    public final void setPendingRequest(Job job) {
        Job previous = this.playbackJob;
        if (previous != null) {
            previous.cancel(null);
        }
        this.playbackJob = job;
    }

    /** Logs an error that stops the load of the item at uri. */
    public final void logError(String uri, Throwable error) {
        Clock.error(this.logger, getTag(), "Error on " + uri + ": " + error);
    }

    /**
     * Log tag for updateMediaItem and logError; subclasses override it.
     */
    public String getTag() {
        return "";
    }

    /**
     * Ignores the item and converts DEFAULT_POSITION_SECONDS, so the result is 0 ms.
     */
    public long getDefaultPositionMs(MediaItem mediaItem) {
        mediaItem.getClass();
        return java.util.concurrent.TimeUnit.SECONDS.toMillis(DEFAULT_POSITION_SECONDS);
    }

    /**
     * Chooses one action for an error in fixed order: policy retry, exception-specific action,
     * fallback to another variant, DRM mapping, then stop. It records the error in retry state and
     * dispatches the action. currentUri may be null; the current item's URI then stands in.
     */
    public final void handleError(String currentUri, Exception exception) {
        PlayerError2 error = this.exceptionMapper.toErrorInfo(exception);
        // Read from the subclass's getPlayerStateFlow; it supplies the fallback URI and the report
        // parameters used for a variant fallback.
        MediaItem currentMediaItem = (MediaItem) getPlayerStateFlow().getValue();
        if (currentUri == null) {
            currentUri = currentMediaItem != null ? currentMediaItem.uri : null;
            // With neither a given nor a current URI there is nothing to key retry state on, so
            // the error goes straight to errorFlow and retry state is left untouched.
            if (currentUri == null) {
                emitError(error);
                return;
            }
        }
        DrmErrorHandler drmErrorHandler = this.errorHandler;
        PlaybackState currentState = (PlaybackState) this.playerStateFlow.getValue();
        currentState.getClass();
        Clock.logDebug(drmErrorHandler.logger, "ErrorHandler", "An error occurred on " + currentUri + " error: " + error + " player state: " + currentState);
        RetryState retryState = drmErrorHandler.retryState;
        // Retry counts are kept per URI; with no retry state, or no entry for this URI, the count
        // is 0.
        Integer num = retryState != null ? retryState.counts.get(currentUri) : null;
        int retryCount = num != null ? num.intValue() : 0;
        long retryDelayMs = error.retryPolicy.getRetryDelayMs(retryCount);
        ErrorAction action;
        // Long.MIN_VALUE is the policy's no-retry answer, given either for a NoRetryPolicy or once
        // the count is used up; the two are only told apart for logging.
        if (retryDelayMs == Long.MIN_VALUE) {
            if (error.retryPolicy instanceof NoRetryPolicy) {
                Clock.logDebug(drmErrorHandler.logger, "ErrorHandler", "There is no retry policy for this error");
            } else {
                Clock.logDebug(drmErrorHandler.logger, "ErrorHandler", "Max retry count was reached for ".concat(currentUri));
            }
            action = null;
        } else {
            Clock.logDebug(drmErrorHandler.logger, "ErrorHandler", CommonUtils.appendLongWithSuffix(retryDelayMs, "Will retry in ", ""));
            RetryState retryState2 = drmErrorHandler.retryState;
            // The retry carries its delay and the URI's known unavailable variants, or an empty
            // list when there is no retry state.
            action = new RetryAction(retryDelayMs, retryState2 != null ? retryState2.getUnavailableVariants(currentUri) : CollectionsKt.emptyList());
        }
        if (action == null) {
            PlayerException playerException = error.exception;
            // Without a retry, some exceptions get a dedicated action: falling behind the live
            // window restarts playback, and the two API error types raise their own events.
            if (playerException instanceof BehindLiveWindowException) {
                RetryState retryState3 = drmErrorHandler.retryState;
                action = new BehindLiveWindowAction(retryState3 != null ? retryState3.getUnavailableVariants(currentUri) : CollectionsKt.emptyList());
            } else if (playerException instanceof PlayerApiException) {
                ErrorType apiError = ((PlayerApiException) playerException).getType();
                if (Intrinsics.areEqual(apiError, NeedParentalCode.INSTANCE)) {
                    action = PrimaryApiAction.INSTANCE;
                } else if (Intrinsics.areEqual(apiError, NeedSubscription.INSTANCE)) {
                    action = SecondaryApiAction.INSTANCE;
                }
            }
            if (action != null) {
                String message = error + " has a specific action, will perform it";
                synchronized (LogLock.lock) {
                    Log.i("ErrorHandler", message, null);
                }
            } else {
                // Falling back needs at least two candidate URIs: the failing one and somewhere to
                // go.
                boolean fallbackAvailable = drmErrorHandler.retryCandidates.size() >= 2;
                if (fallbackAvailable) {
                    String message = HashUtils.formatCount(drmErrorHandler.retryCandidates.size(), "Has ", " variants");
                    synchronized (LogLock.lock) {
                        Log.d("ErrorHandler", message, null);
                    }
                } else {
                    synchronized (LogLock.lock) {
                        Log.d("ErrorHandler", "No alternative variants", null);
                    }
                }
                if (fallbackAvailable) {
                    if (error.allowFallbackToNextVariant) {
                        PlayerException playerException2 = error.exception;
                        // Display connection failures are not blamed on the URI: it is left out of
                        // the unavailable list, and such errors never fall back.
                        boolean isDisplayError = (playerException2 instanceof FailedEstablishDisplayConnectionException) || (playerException2 instanceof CryptoException.DisplayDisconnected);
                        List mutableItemList = new ArrayList();
                        if (!isDisplayError) {
                            mutableItemList.add(currentUri);
                        }
                        RetryState retryState4 = drmErrorHandler.retryState;
                        if (retryState4 != null) {
                            mutableItemList.addAll(retryState4.getUnavailableVariants(currentUri));
                        }
                        List mutableItemList2 = CollectionsKt.toList(mutableItemList);
                        // Falls back only when some candidate is still untried, the current URI is
                        // not the last candidate, and the error is not a display failure. Example:
                        // candidates [A, B], current A, nothing unavailable yet: the list is [A],
                        // lacks B, and B != A, so FallbackToNextVariant([A]). With current B, the
                        // last-candidate test blocks it.
                        if (!mutableItemList2.containsAll(drmErrorHandler.retryCandidates) && !Intrinsics.areEqual(CollectionsKt.last(drmErrorHandler.retryCandidates), currentUri) && !isDisplayError) {
                            Clock.logInfo(drmErrorHandler.logger, "ErrorHandler", "Will try to fallback " + mutableItemList2);
                            action = new FallbackToNextVariant(mutableItemList2);
                        } else {
                            Clock.logInfo(drmErrorHandler.logger, "ErrorHandler", "Cannot fallback to a variant: \nactive mediaUriVariants: " + drmErrorHandler.retryCandidates + ",\nunavailableVariants: " + mutableItemList2 + ",\ncurrent mediaUri: " + currentUri + ",\ndisplayDisconnected: " + isDisplayError);
                            PlayerException playerException3 = error.exception;
                            CryptoException cryptoException = playerException3 instanceof CryptoException ? (CryptoException) playerException3 : null;
                            if (cryptoException != null) {
                                // A DRM exception may map to its own action; when mapDrmError
                                // gives none, playback stops.
                                action = DrmErrorHandler.mapDrmError(cryptoException);
                                if (action == null) {
                                    action = StopAction.INSTANCE;
                                }
                            } else {
                                action = StopAction.INSTANCE;
                            }
                        }
                    } else {
                        Clock.logDebug(drmErrorHandler.logger, "ErrorHandler", "Fallback to next variant is not allowed for this error");
                        action = StopAction.INSTANCE;
                    }
                } else {
                    Clock.logInfo(drmErrorHandler.logger, "ErrorHandler", "There is no fallback on this source, will stop playing");
                    PlayerException playerException4 = error.exception;
                    CryptoException cryptoException2 = playerException4 instanceof CryptoException ? (CryptoException) playerException4 : null;
                    if (cryptoException2 != null) {
                        action = DrmErrorHandler.mapDrmError(cryptoException2);
                        if (action == null) {
                            action = StopAction.INSTANCE;
                        }
                    } else {
                        action = StopAction.INSTANCE;
                    }
                }
            }
        }
        // Runs for every outcome, after the choice is made, so the lookups above saw the retry
        // state from before this call.
        drmErrorHandler.updateRetryState(currentUri, error);
        Clock.logDebug(drmErrorHandler.logger, "ErrorHandler", "Next action is " + action);
        // Every non-retry action is handled here and returns, so only a RetryAction reaches the
        // launch at the end.
        if (!(action instanceof RetryAction)) {
            if (action instanceof StopAction) {
                emitError(error);
                return;
            }
            if (action instanceof FallbackToNextVariant) {
                Clock clock2 = this.logger;
                PlayerException internalError = error.exception;
                // A fallback is reported only for a RashException with a current item; the stream
                // id comes from its reportParams, or is empty when absent.
                if (currentMediaItem != null && (internalError instanceof RashException)) {
                    Map extras = currentMediaItem.reportParams;
                    String streamId;
                    if (extras == null || (streamId = (String) extras.get("error_report_stream_id")) == null) {
                        streamId = "";
                    }
                    clock2.reporter.reportFallbackToOtt(streamId, ((RashException) internalError).getDescription());
                }
                VariantFallbackEvent fallbackEvent = new VariantFallbackEvent(((FallbackToNextVariant) action).unavailableVariant);
                // Listeners on actionFlow perform the switch, given the URIs to avoid.
                this.actionChannel.offer(fallbackEvent);
                return;
            }
            if (action instanceof PrimaryApiAction) {
                PrimaryApiEvent primaryEvent = PrimaryApiEvent.INSTANCE;
                this.actionChannel.offer(primaryEvent);
                return;
            }
            if (action instanceof SecondaryApiAction) {
                SecondaryApiEvent secondaryEvent = SecondaryApiEvent.INSTANCE;
                this.actionChannel.offer(secondaryEvent);
                return;
            }
            if (action instanceof BehindLiveWindowAction) {
                // Falling behind the live window restarts through the subclass's retryPlayback
                // instead of stopping.
                retryPlayback();
                return;
            }
            if (action instanceof VariantsUnavailableAction) {
                onVariantsUnavailable(((VariantsUnavailableAction) action).variants);
                return;
            } else {
                // NoAction and HandledAction need nothing further from the controller.
                if (action.equals(NoAction.INSTANCE) || action.equals(HandledAction.INSTANCE)) {
                    return;
                }
                CoroutineErrors.noWhenBranchMatched();
                return;
            }
        }
        // Cancelling the previous job before launching keeps at most one retry pending, as
        // setPendingRequest does.
        Job previousJob = this.playbackJob;
        if (previousJob != null) {
            previousJob.cancel(null);
        }
        CoroutineDispatcher dispatcher = Dispatchers.getMain();
        // The retry runs on the main dispatcher and is handed the error and the RetryAction with
        // its delay.
        this.playbackJob = BuildersKt.launch(this, dispatcher, CoroutineStart.DEFAULT, new ProgramCoroutine(this, error, (RetryAction) action, null, (byte) 6));
    }

    /**
     * Resolves the position with toAbsolutePositionMs, then checks it against the duration, with
     * the live-window flag passed through to the check.
     */
    public final boolean isPositionValid(PlayerPosition playerPosition) {
        playerPosition.getClass();
        boolean liveWindowEnabled = isLiveWindowEnabled();
        return PositionChecks.isValidPosition(toAbsolutePositionMs(playerPosition), getDurationMs(), liveWindowEnabled);
    }

    /**
     * Null is accepted and sent like any error; the unlimited channel does not drop it.
     */
    public final void emitError(PlayerError2 playerError) {
        this.errorChannel.offer(playerError);
    }
}
