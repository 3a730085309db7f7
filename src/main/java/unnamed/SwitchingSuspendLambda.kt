@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.content.Context
import androidx.compose.foundation.MutatePriority
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import net.soldenia.android.ui.settings.account.password.ChangePasswordViewModel
import net.soldenia.android.ui.settings.account.password.PasswordState
import net.soldenia.core.repository.UserRepository
import net.soldenia.core.repository.model.PlaybackPlatform
import net.soldenia.core.services.ParentalTokenService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.collectLatest

/**
 * One coroutine body that runs many different suspend blocks, chosen by caseId. Each block is a
 * two-step machine. The first entry starts one inner suspend call. The resumption after that call
 * finishes only checks its result, except where a case loops.
 */
@OptIn(InternalCoroutinesApi::class)
class SwitchingSuspendLambda(
        receiver: Any?,
        @JvmField val argument: Any?,
        resultContinuation: Continuation<Any?>?,
        @JvmField val caseId: Byte,
) : SuspendLambda(2, resultContinuation), Function2<Any?, Any?, Any?> {

    /**
     * Leaves receiver null. Cases that bind their receiver per call get it set by create.
     */
    constructor(
            argument: Any?,
            resultContinuation: Continuation<Any?>?,
            caseId: Byte
    ) : this(null, argument, resultContinuation, caseId)

    /**
     * False until the block has launched its inner suspend call. invokeSuspend reads it to tell a
     * first entry from a resumption, so it must be set before the inner call starts.
     */
    @JvmField
    var started = false

    /**
     * Mutable because some cases replace it with the per-call argument. Cases 7, 23, 24 and 26
     * clear it before suspending, so the suspended instance no longer holds that object.
     */
    @JvmField
    var receiver: Any? = receiver

    /**
     * Always builds a new instance, so started and receiver never leak between invocations. For
     * the listed cases, value becomes the receiver and the captured receiver is dropped. The other
     * cases ignore value.
     */
    override fun create(value: Any?, resultContinuation: Continuation<*>): Continuation<Unit> =
            when (caseId.toInt()) {
                // These cases take the invocation's first argument as their receiver.
                3, 4, 5, 7, 18, 23, 24, 26 -> SwitchingSuspendLambda(
                        argument,
                        resultContinuation as Continuation<Any?>,
                        caseId,
                ).also { it.receiver = value }
                else -> SwitchingSuspendLambda(
                        receiver,
                        argument,
                        resultContinuation as Continuation<Any?>,
                        caseId,
                )
            }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The new instance is entered with a success Unit result and started false, so this is
        // always the first-entry path.
        val outcome = (create(p1, p2 as Continuation<*>) as SwitchingSuspendLambda).invokeSuspend(Result.success(Unit))
        return when (caseId.toInt()) {
            // These cases never return normally.
            2, 3, 8, 12 -> COROUTINE_SUSPENDED
            else -> outcome
        }
    }

    /**
     * When started is false, result is the Unit from invoke. When it is true, result is the
     * outcome of the inner call, and throwOnFailure rethrows any exception it carried.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseId.toInt()) {
            0 -> {
                if (started) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val loader = receiver as SessionLoader
                    val request = argument
                    started = true
                    if ((suspend { loader.load(request) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            1 -> {
                if (started) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val loader = receiver as SessionLoader
                    val request = argument
                    started = true
                    if ((suspend { loader.load(request) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            2 -> {
                if (started) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val events = (receiver as SvodSource).events
                    val handler = ContextEventHandler(argument as Context, null, 0.toByte())
                    started = true
                    if ((suspend { (events as Flow<Any?>).collectLatest(handler as suspend (Any?) -> Unit) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // collectLatest on this flow is expected to suspend until cancelled. Reaching this
                // line means it returned, so it fails here instead of completing quietly. The null
                // return is never reached.
                Failures.illegalState("SharedFlow never completes, this call should never return.")
                return null
            }
            3 -> {
                if (started) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val scope = receiver
                    val eligibility = argument as ReviewPromptEligibility
                    // Stores the scope back before suspending, so the cancellation handler and any
                    // later entry see the same object.
                    receiver = scope
                    started = true
                    val outcome = (suspend {
                        // Never resumed in this block, so it suspends until cancellation. The
                        // subscription is stored before the cancellation handler is registered.
                        // The handler can then see it even if cancellation arrives at once.
                        suspendCancellableCoroutine<Nothing> { continuation ->
                            val tracker = eligibility.tracker
                            val source = tracker.source
                            source.start()
                            tracker.subscription.set(Subscription(tracker, source))
                            continuation.invokeOnCancellation(CancellationHandler(scope, eligibility, 0.toByte()))
                        }
                    }).startCoroutineUninterceptedOrReturn(this)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Failures.unreachable()
                return null
            }
            4 -> {
                // Polls the host's screen position once per frame while the scope is active. It
                // relayouts only when the position changed.
                val scope: CoroutineScope
                if (started) {
                    scope = receiver as CoroutineScope
                    result.throwOnFailure()
                    // On a resumption, the frame that just arrived is handled here before the loop
                    // waits for the next one.
                    val popup = argument as ContentBox
                    val location = popup.absolutePosition
                    if (popup.isAttachedToWindow) {
                        val oldX = location[0]
                        val oldY = location[1]
                        // location is the same array as absolutePosition and is overwritten in
                        // place. That is why the old coordinates are copied first. Example: (0,
                        // 120) becoming (0, 96) triggers relayout; (0, 120) staying (0, 120) does
                        // not.
                        popup.hostView.getLocationOnScreen(location)
                        if (oldX != location[0] || oldY != location[1]) {
                            popup.relayout()
                        }
                    }
                } else {
                    result.throwOnFailure()
                    scope = receiver as CoroutineScope
                }
                while (scope.isActive) {
                    val onFrame = FrameCallback(10.toByte())
                    receiver = scope
                    started = true
                    // With an AnimationPolicy in the context, the loop logs and ends with null
                    // without waiting for any frame.
                    if (context[AnimationPolicy.Key] != null) {
                        ErrorLogger.log()
                        return null
                    }
                    if (FrameClocks.clockOf(context).awaitFrame(this, onFrame) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    val popup = argument as ContentBox
                    val location = popup.absolutePosition
                    // A detached popup is skipped for this frame but still polled on later frames.
                    if (!popup.isAttachedToWindow) {
                        continue
                    }
                    val oldX = location[0]
                    val oldY = location[1]
                    popup.hostView.getLocationOnScreen(location)
                    if (oldX == location[0] && oldY == location[1]) {
                        continue
                    }
                    popup.relayout()
                }
                return Unit
            }
            5 -> {
                if (started) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val producer = receiver as ProducerScope<*>
                    val coroutine = argument as CollectorCoroutine
                    val listener = ObservableListener(coroutine, producer)
                    val state = coroutine.state
                    // Adding the listener and the first-listener check happen under one lock. Two
                    // concurrent collectors therefore cannot both see size 1 and compute and start
                    // the state twice.
                    synchronized(state.lock) {
                        // add returns false for a listener already present. Then it is not
                        // notified a second time.
                        if (state.listeners.add(listener)) {
                            if (state.listeners.size == 1) {
                                // Only the first listener triggers compute and start. Later
                                // listeners get just the current value.
                                state.value = state.compute()
                                Logger.get().log(TrackerLog.TAG, "${state.javaClass.simpleName}: initial state = ${state.value}")
                                state.start()
                            }
                            listener.notify(state.value)
                        }
                    }
                    // Runs when the producer channel closes or is cancelled. It removes this
                    // listener again.
                    val removal = ListenerRemoval(argument as CollectorCoroutine, listener, 8.toByte())
                    started = true
                    // Suspends until the channel closes, so the flow stays open for as long as it
                    // is collected.
                    if ((suspend { producer.awaitClose(removal) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            6 -> {
                if (started) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val stateFlow = (receiver as ProfileHolder).stateFlow
                    val request = argument
                    started = true
                    if ((suspend { Assertions.check(stateFlow, request) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            7 -> {
                val holder = argument as ParentalTokenHolder
                val scope = receiver
                if (started) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val tokenFlow = ParentalTokenService.getParentalTokenFlow(scope as CoroutineScope, holder.host)
                    val collector = ParentalTokenCollector(holder, 1.toByte())
                    // The scope was only needed to build the token flow, so it is released before
                    // the long collection.
                    receiver = null
                    started = true
                    if ((suspend { tokenFlow.collect(collector) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            8 -> {
                if (started) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val events = receiver
                    val handler = EventHandler(argument, null, 4.toByte())
                    started = true
                    if ((suspend { (events as Flow<Any?>).collectLatest(handler as suspend (Any?) -> Unit) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Failures.illegalState("SharedFlow never completes, this call should never return.")
                return null
            }
            9 -> {
                if (started) {
                    result.throwOnFailure()
                    // These cases return the inner call's value itself. On a resumption it is the
                    // success value; a failure was already rethrown above.
                    return result.getOrNull()
                }
                result.throwOnFailure()
                val repository = (receiver as SwitchingHolder).userRepository
                val ids = listOf(argument as String)
                started = true
                // Returns either COROUTINE_SUSPENDED or the finished value directly. No further
                // step runs after the call.
                return (suspend { repository.deleteRecordings(ids) }).startCoroutineUninterceptedOrReturn(this)
            }
            10 -> {
                if (started) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val eventFlow = (receiver as SwitchingHolder).eventFlow
                    val event = argument
                    started = true
                    if ((suspend { Assertions.check(eventFlow, event) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            11 -> {
                if (started) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val recordingSink = (receiver as SwitchingHolder).recordingSink
                    val call = argument
                    started = true
                    if ((suspend { recordingSink.onCall(call) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            12 -> {
                if (started) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val events = receiver
                    val handler = EventHandler(argument, null, 5.toByte())
                    started = true
                    if ((suspend { (events as Flow<Any?>).collectLatest(handler as suspend (Any?) -> Unit) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Failures.illegalState("SharedFlow never completes, this call should never return.")
                return null
            }
            13 -> {
                if (started) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val stateFlow = (receiver as UiEventHolder).stateFlow
                    val event = EmitUiEventLambda(argument)
                    started = true
                    if ((suspend { stateFlow.emit(event) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            14 -> {
                if (started) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val errorFlow = (receiver as ErrorEventHolder).errorFlow
                    val event = ErrorEvent(argument)
                    started = true
                    if ((suspend { errorFlow.emit(event) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            15 -> {
                if (started) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val stateFlow = (receiver as LivePlayerViewModel).stateFlow
                    val event = ChannelEvent(argument)
                    started = true
                    if ((suspend { stateFlow.emit(event) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            16 -> {
                if (started) {
                    result.throwOnFailure()
                    return result.getOrNull()
                }
                result.throwOnFailure()
                val provider = (receiver as LivePlayerViewModel).provider
                val request = argument as ChannelRequest
                val channelId = request.channelId
                val type = request.type
                val index = request.index
                started = true
                return (suspend { provider.getLivePlayerSourceUrl(channelId, type, index) }).startCoroutineUninterceptedOrReturn(this)
            }
            17 -> {
                if (started) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val duration = (receiver as Timer).duration
                    started = true
                    // If cancelled while waiting, delay throws and the callback below never runs.
                    if ((suspend { delay(duration) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                (argument as () -> Any?).invoke()
                return Unit
            }
            18 -> {
                // This case ignores started. Every entry, first or resumed, starts again at the
                // deadline check, which is also the step that follows a finished delay.
                val state = argument as ProgressState
                val progress = receiver as MutableState<Float>
                result.throwOnFailure()
                do {
                    // Stops once the current time reaches the deadline. A deadline already past
                    // returns before progress is written at all.
                    if (System.currentTimeMillis() >= state.deadline.time) {
                        return Unit
                    }
                    progress.value = state.progress()
                    val interval = 1.seconds
                    receiver = progress
                    started = true
                } while ((suspend { delay(interval) }).startCoroutineUninterceptedOrReturn(this) !== COROUTINE_SUSPENDED)
                return COROUTINE_SUSPENDED
            }
            19 -> {
                val focus = receiver as FocusHolder
                val refresh = argument as RefreshManager
                if (started) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // The refresh runs only while focus is active. Without focus, the check below
                    // runs at once.
                    if (focus.isActive()) {
                        started = true
                        if ((suspend { refresh.refresh(MutatePriority.PreventUserInput) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
                // Runs after the refresh, or directly on entry when none ran. It restores only if
                // focus was lost in the meantime.
                if (refresh.isEnabled() && !focus.isActive()) {
                    refresh.restore()
                }
                return Unit
            }
            20 -> {
                if (started) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val source = receiver
                    val collector = ItemCollector(argument, 10.toByte())
                    started = true
                    if ((suspend { (source as Flow<Any?>).collect(collector as FlowCollector<Any?>) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            21 -> {
                if (started) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val source = receiver
                    val collector = argument
                    started = true
                    if ((suspend { (source as Flow<Any?>).collect(collector as FlowCollector<Any?>) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            22 -> {
                if (started) {
                    result.throwOnFailure()
                    return result.getOrNull()
                }
                result.throwOnFailure()
                val repository = (receiver as ChangePasswordViewModel).userRepository
                val passwordState = argument as PasswordState
                val currentPassword = passwordState.currentPassword
                val newPassword = passwordState.newPassword
                started = true
                return (suspend { repository.changePassword(currentPassword, newPassword) }).startCoroutineUninterceptedOrReturn(this)
            }
            23 -> {
                val producer = receiver
                if (started) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val source = argument as ProducerSource
                    receiver = null
                    started = true
                    if ((suspend { source.produceInto(producer) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            24 -> {
                val collector = receiver
                if (started) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val source = argument as CollectorSource
                    receiver = null
                    started = true
                    if ((suspend { source.emitTo(collector) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            25 -> {
                if (started) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val flow = receiver as Flow<Any?>
                    val collector = argument as FlowCollector<Any?>
                    started = true
                    if ((suspend { flow.collect(collector) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            26 -> {
                val attempt: Result<Unit>
                if (started) {
                    // A failure from the resumed send is captured rather than thrown.
                    attempt = runCatching { result.throwOnFailure() }
                } else {
                    result.throwOnFailure()
                    val sender = argument as SignalSender
                    // runCatching catches any Throwable, including cancellation, so every send
                    // failure ends as a closed ChannelResult. The return from inside the lambda
                    // leaves invokeSuspend directly while the send is suspended.
                    attempt = runCatching {
                        receiver = null
                        started = true
                        if (sender.send(this, Unit) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
                // Success maps to a successful ChannelResult. Any captured exception becomes a
                // closed result carrying that cause.
                return if (attempt.isFailure) {
                    ChannelResult.closed<Unit>(attempt.exceptionOrNull())
                } else {
                    ChannelResult.success(Unit)
                }
            }
            27 -> {
                if (started) {
                    result.throwOnFailure()
                    return result.getOrNull()
                }
                result.throwOnFailure()
                val repository = UserRepository
                val contentId = (receiver as RecordingPlaybackContent).contentId
                val recordingId = argument as String
                // The playback info cases 27, 28 and the default always request the CHROMECAST
                // platform and pass a null codec.
                val platform = PlaybackPlatform.CHROMECAST
                started = true
                return (suspend { repository.getRecordPlaybackInfo(contentId, recordingId, null, platform) }).startCoroutineUninterceptedOrReturn(this)
            }
            28 -> {
                if (started) {
                    result.throwOnFailure()
                    return result.getOrNull()
                }
                result.throwOnFailure()
                val repository = UserRepository
                val offerId = (receiver as SvodPlaybackContent).offerId
                val contentId = argument as String
                val platform = PlaybackPlatform.CHROMECAST
                started = true
                return (suspend {
                    repository.getSvodPlaybackInfo(offerId, contentId = contentId, assetCodec = null, platform = platform)
                }).startCoroutineUninterceptedOrReturn(this)
            }
            else -> {
                if (started) {
                    result.throwOnFailure()
                    return result.getOrNull()
                }
                result.throwOnFailure()
                val repository = UserRepository
                val purchaseId = (receiver as VodPlaybackContent).purchaseId
                val contentId = argument as String
                val platform = PlaybackPlatform.CHROMECAST
                started = true
                return (suspend {
                    repository.getVodPlaybackInfo(purchaseId, contentId = contentId, assetCodec = null, platform = platform)
                }).startCoroutineUninterceptedOrReturn(this)
            }
        }
    }
}
