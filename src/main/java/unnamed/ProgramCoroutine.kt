@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.resume
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import net.soldenia.android.chromecast.CastPlayerActivity
import net.soldenia.android.ui.main.channels.epg.EpgActivity
import net.soldenia.android.ui.main.channels.live.subscription.code.EnterPurchaseCodeActivity
import net.soldenia.android.ui.program.single.SingleProgramActivity
import net.soldenia.android.ui.settings.account.password.ChangePasswordViewModel
import net.soldenia.core.model.ChannelData
import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.ReplayRepository
import net.soldenia.core.repository.model.ChannelOffer
import net.soldenia.core.repository.model.PlaybackPlatform
import net.soldenia.core.repository.model.PortalProgram
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Suspend lambda shared by several call sites; [kind] selects the body that runs.
 * [receiver] is either a captured value or the lambda's argument set by [create].
 */
class ProgramCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Set before runBody starts, so that the second call to invokeSuspend, made when runBody
     * resumes this continuation, passes the body's result on instead of running the body again.
     */
    @JvmField
    var started = false

    /**
     * Picks both the constructor used in create and the branch of runBody. Any value not listed in
     * create becomes 29.
     */
    @JvmField
    val kind: Byte

    /**
     * Captured at construction for the kinds that copy it in create. For the others it is
     * overwritten with the lambda's argument on every create.
     */
    @JvmField
    var receiver: Any? = null

    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    constructor(receiver: Any?, first: Any?, second: Any?, completion: Continuation<Any?>?, kind: Byte) :
        super(2, completion) {
        this.kind = kind
        this.receiver = receiver
        this.first = first
        this.second = second
    }

    /**
     * Leaves receiver null. For kinds 2 to 5, 7, 9, 13, 17, 19 and 24, create fills it with the
     * argument. For kind 16 it is never read.
     */
    constructor(first: Any?, second: Any?, completion: Continuation<Any?>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Holds the same fields as the constructor above with the parameter order swapped, so both
     * call shapes resolve. Receiver stays null until create assigns it.
     */
    constructor(first: Any?, completion: Continuation<Any?>?, second: Any?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val created = when (kind.toInt()) {
            // These kinds ignore the lambda argument and keep the captured receiver.
            0, 1, 6, 8, 10, 11, 12, 14, 18, 20, 21, 22, 23, 25, 26 ->
                ProgramCoroutine(receiver, first, second, continuation, kind)
            // Kind 16 uses neither the argument nor a receiver.
            16 -> ProgramCoroutine(first, second, continuation, kind)
            15, 27, 28 -> ProgramCoroutine(first, continuation, second, kind).also { it.receiver = value }
            2, 3, 4, 5, 7, 9, 13, 17, 19, 24 ->
                ProgramCoroutine(first, second, continuation, kind).also { it.receiver = value }
            else -> ProgramCoroutine(first, continuation, second, 29).also { it.receiver = value }
        }
        return created as Continuation<Unit>
    }

    /**
     * Each call builds a fresh instance through create, so one instance can be invoked more than
     * once without sharing the started flag.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val created = create(p1, p2 as Continuation<*>) as ProgramCoroutine
        return when (kind.toInt()) {
            // These bodies collect a SharedFlow and never return normally.
            10, 21, 22, 25 -> {
                created.invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }
            else -> created.invokeSuspend(Result.success(Unit))
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows a failure from runBody, so its exceptions reach the completion instead of being
        // returned as a value.
        val value = result.getOrThrow()
        if (started) {
            return value
        }
        started = true
        // This instance is the completion of runBody. If the body suspends, its result comes back
        // later through invokeSuspend with started already true.
        return suspend { runBody() }.startCoroutineUninterceptedOrReturn(this)
    }

    private suspend fun runBody(): Any? = when (kind.toInt()) {
        0 -> {
            (receiver as ActionRunner).run(first as ActionRequest)
            (second as ActionCallback?)?.onDone()
            // onDone runs only after run returns normally. An exception from run skips it, and a
            // null callback is allowed.
            Unit
        }
        1 -> {
            (receiver as suspend (Any?) -> Any?)(first)
            (second as CoroutineScope).cancel(ScopeCancellation())
            Unit
        }
        2 -> {
            val scope = receiver as CoroutineScope
            val latest = ValueHolder()
            FlowSources.fromState(first as StateReader).collect(ScopedCollector(latest, scope, second, 0))
            Unit
        }
        3 -> {
            (first as suspend (Any?, Any?) -> Any?)((second as LambdaHost).target, receiver)
            Unit
        }
        4 -> {
            val pair = receiver as Pair<*, *>
            (first as suspend (Any?, Any?, Any?) -> Any?)((second as LambdaHost).target, pair.first, pair.second)
            Unit
        }
        5 -> {
            val owner = first
            FlowSources.fromState(StateSelector(owner, 2)).collect(ScopedCollector(receiver, owner, second, 1))
            Unit
        }
        6 -> {
            val retryDelay = (second as RetryAction).delayMillis
            val controller = receiver as PlaybackController
            controller.logger.error(controller.logTag(), "Playback failed", (first as PlaybackError).cause)
            LogExtensions.info(controller.logger, controller.logTag(), "Retrying in ${retryDelay}ms")
            // The state is read after the delay, so the overlay is applied to the newest state
            // rather than the one seen when the failure was logged.
            delay(retryDelay)
            val value = controller.playerState().value as PlayerState?
            controller.updateState(
                if (value != null) {
                    PlayerState.copyOf(
                        value, null,
                        PlayerOverlay(
                            null, ErrorOverlay(RetryAction(controller.currentMedia())), null, null, null, null,
                            null, null, null, null, null, 2045
                        ),
                        223
                    )
                } else {
                    // With no current state, null is passed instead of building an overlay.
                    null
                },
                null
            )
            Unit
        }
        7 -> {
            val scope = receiver as CoroutineScope
            try {
                // Catching Exception also catches cancellation, so any failure, cancellation
                // included, ends collection with a debug log and returns Unit.
                ((first as ProgramViewModel).channelsSource.getChannelsFlow()).distinctUntilChanged()
                    .collect(ForwardingCollector(second, scope, 0))
            } catch (e: Exception) {
                Log.d("BaseProgramViewModel", "onServicePlanUpdate", e)
            }
            Unit
        }
        8 -> {
            val requester = receiver as ViewportRequester
            val node = requester.scrollNode
            val boundsProvider = ChildBoundsProvider(requester, first as LayoutHandle, second as LocalBounds)
            val bounds = boundsProvider.invoke() as Bounds?
            if (bounds != null && !ScrollNode.isVisible(node, bounds, 0L, 0L, 3)) {
                // The bounds are read again inside the callback. If the item has gone by then, the
                // call resumes at once without queueing.
                suspendCancellableCoroutine<Any?> { continuation ->
                    val request = BoundsRequest(boundsProvider, continuation)
                    val queue = node.requests
                    val items = queue.items as RequestVector
                    val current = boundsProvider.invoke() as Bounds?
                    if (current == null) {
                        continuation.resume(Unit)
                    } else {
                        // Removes the request from the queue when the caller is cancelled, so a
                        // stale request never stays queued.
                        continuation.invokeOnCancellation(CancelRequestHandler(queue, request, 13))
                        // The scan runs from the newest request (the last index) back to index 0.
                        // With an empty queue, start is 0 and the last index is -1, so the loop is
                        // skipped and the request goes in at 0.
                        val range = 0 until items.size
                        val start = range.first
                        var index = range.last
                        // Queue the request after the newest one whose bounds already contain it.
                        run insert@{
                            if (start <= index) {
                                while (true) {
                                    val other = (items.content[index] as BoundsRequest).bounds.invoke() as Bounds?
                                    if (other != null) {
                                        val overlap = current.intersect(other)
                                        // The intersection equals current only when current lies
                                        // fully inside the other bounds. For example,
                                        // (10,10,20,20) inside (0,0,100,100) is placed right after
                                        // that request.
                                        if (overlap == current) {
                                            items.add(index + 1, request)
                                            return@insert
                                        }
                                        if (overlap != other) {
                                            val cause = CancellationException(
                                                "bringIntoView call interrupted by a newer, non-overlapping call"
                                            )
                                            var i = items.size - 1
                                            if (i <= index) {
                                                while (true) {
                                                    (items.content[index] as BoundsRequest).continuation.cancel(cause)
                                                    if (i == index) {
                                                        break
                                                    }
                                                    i++
                                                }
                                            }
                                        }
                                    }
                                    if (index == start) {
                                        break
                                    }
                                    index--
                                }
                            }
                            // Reached when no queued request contains the new bounds, so the
                            // request goes to the front.
                            items.add(0, request)
                        }
                        // A running animation already drains the queue, so a second one is started
                        // only when idle.
                        if (!node.animating) {
                            node.launchAnimation(0L)
                        }
                    }
                }
            }
            Unit
        }
        9 -> {
            val controller = first as CastPlayerController
            val activity: CastPlayerActivity = controller.castActivity
            // Only ApiException is turned into an error message. Other exceptions propagate to the
            // caller.
            try {
                val program = withContext(
                    controller.ioContext,
                    ProgramDetailsFetch(second as String, null, 0) as suspend CoroutineScope.() -> Any?
                ) as PortalProgram?
                if (program != null) {
                    activity.updatePlayerData(ProgramData(program))
                } else {
                    // A null program is reported like a failure and leaves the player data
                    // unchanged.
                    activity.logAndShowError(
                        "[requestPlayerDataFromProgramId] getReplayProgramDetails returns null", null
                    )
                }
            } catch (e: ApiException) {
                activity.logAndShowError("[requestPlayerDataFromProgramId] cannot get PortalItem", e)
            }
            Unit
        }
        10 -> {
            FlowCollection.collectEach(
                (receiver as ChangePasswordViewModel).events,
                ScreenEventHandler(first as Context, second as ScreenNavigator, null, 0)
            )
            throw IllegalStateException("SharedFlow never completes, this call should never return.")
        }
        11 -> {
            (receiver as Lifecycle).repeatOnLifecycle(
                Lifecycle.State.STARTED,
                LifecycleTask(first, second, null, 0) as suspend CoroutineScope.() -> Unit
            )
            Unit
        }
        12 -> {
            val source = receiver as ProgramSource
            val programId = first as String
            val sourceFlow = FlowSources.fromState(SourceReader(source, 3))
            val mapped = MappedFlow(sourceFlow, 1)
            val latest = FlowChains.switchLatest(FilteredFlow(mapped, programId, 11), FlowTransform(null, source, 5))
            val retryRule = RetryRule(2, null, 1)
            val handled = HandledFlow(latest, retryRule, 1)
            val distinct = DistinctFlow(handled, 1)
            val consumer = ResultConsumer(second as ResultView, null, 5)
            FlowCollection.collectEach(distinct, consumer)
            Unit
        }
        13 -> {
            val scope = receiver as CoroutineScope
            val channel = (second as ChannelSource).produce(scope)
            ChannelEmission.emitAll(first as FlowCollector<Any?>, channel, true)
            Unit
        }
        14 -> {
            // Unlike most kinds, the playback info itself is the coroutine's result.
            val programId = (receiver as ProgramData).programId
            ReplayRepository.getReplayPlaybackInfo(
                programId,
                token = first as String,
                deviceId = second as String,
                platform = PlaybackPlatform.CHROMECAST
            )
        }
        15 -> {
            (first as Flow<Any?>).collect(ForwardingCollector(receiver, second, 1))
            Unit
        }
        16 -> {
            val holder = first as ValueHolder
            holder.value = (second as ValueProvider).get()
            Unit
        }
        17 -> {
            val store = first as LocalDataStore
            val scope = receiver as CoroutineScope
            val ack = CompletableDeferred<Any?>()
            val current = store.state.current()
            val message = UpdateMessage(second, ack, current, scope.coroutineContext)
            val actor = store.actor
            val sendResult = (actor.messageQueue as SendChannel<Any?>).trySend(message)
            if (sendResult.isClosed) {
                throw sendResult.exceptionOrNull() ?: ClosedSendChannelException("Channel was closed normally")
            }
            check(sendResult.isSuccess)
            // Start the consumer loop when the queue goes from empty to non-empty.
            if (((actor.remainingMessages as AtomicCounter).counter as AtomicInteger).getAndIncrement() == 0) {
                (actor.scope as CoroutineScope).launch(
                    block = ScopedTask(actor, null, 25) as suspend CoroutineScope.() -> Unit
                )
            }
            // Suspends until the actor completes ack. Its value becomes this body's result.
            ack.await()
        }
        18 -> {
            // Cards are rewritten only for LANDSCAPE and TRAILER. Other formats pass the list
            // through unchanged.
            var cards = first as List<Any?>
            val format = receiver as CardFormat
            if (format == CardFormat.LANDSCAPE || format == CardFormat.TRAILER) {
                cards = cards.map { card ->
                    if (card is PosterCard || card is BannerCard) {
                        val content = card as ContentCard
                        // Only poster and banner cards are converted. Every other card keeps its
                        // original object.
                        TitledCard(content.id(), content.title(), content.image(), false)
                    } else {
                        card
                    }
                }
            }
            (second as TitleRenderer).enableTitles(cards)
        }
        19 -> {
            val scrolling = (first as ScrollingState).scrolling
            scrolling.value = true
            try {
                (second as suspend (Any?) -> Any?)(receiver)
            } finally {
                // Runs in finally so that an exception or cancellation still clears the flag.
                scrolling.value = false
            }
            Unit
        }
        20 -> {
            val state = receiver as ScrollingState
            val mutex = state.mutex
            val scrollScope = state.scrollScope
            // Kind 19 takes the state as first and the scroll block as second, so the flag is set
            // only while the mutex is held.
            val task = ProgramCoroutine(state, second, null, 19)
            coroutineScope(
                MutateBlock(first as ScrollPriority, mutex, task, scrollScope, null) as suspend CoroutineScope.() -> Any?
            )
            Unit
        }
        21 -> {
            FlowCollection.collectEach(
                (receiver as FormViewModel).events,
                ScreenEventHandler(first as ScreenHost, second as Context, null)
            )
            throw IllegalStateException("SharedFlow never completes, this call should never return.")
        }
        22 -> {
            val viewModel = receiver as EditViewModel
            viewModel.viewModelScope.launch(block = ScopedTask(viewModel, null, 7) as suspend CoroutineScope.() -> Unit)
            FlowCollection.collectEach(
                viewModel.events,
                ScreenEventHandler(first as Context, second as ScreenNavigator, null, 4)
            )
            throw IllegalStateException("SharedFlow never completes, this call should never return.")
        }
        23 -> {
            val presenter = receiver as PurchasePresenter
            val call = SubscribeCall(first as ChannelOffer, second as String, null, 4)
            val result = withContext(
                presenter.ioContext,
                GuardedCall(presenter, call, null, 0) as suspend CoroutineScope.() -> Any?
            )
            // A null result skips subscribeSuccess. The body still returns Unit.
            if ((result as Unit?) != null) {
                (presenter.view as EnterPurchaseCodeActivity).subscribeSuccess()
            }
            Unit
        }
        24 -> {
            val activity = first as EpgActivity
            when (val event = receiver) {
                is OpenChannelEvent -> {
                    val channel: ChannelData = event.channel
                    ChannelLauncher.open(activity, event.entry, channel.id, event.position, channel.access)
                }
                is OpenProgramEvent -> {
                    activity.startActivity(
                        Intent(activity, SingleProgramActivity::class.java)
                            .putExtra("EXTRA_NAV_ARGS", PageNavArgs(event.programId))
                            .putExtra("NEED_PARENTAL_CODE_KEY", false)
                            .putExtra("PARENT_NEED_PARENTAL_CODE_KEY", false)
                    )
                }
                is ScrollToEvent -> {
                    (second as suspend (Int) -> Any?)(event.index)
                }
                is IdleEvent -> {
                }
                is CloseEvent -> {
                    // Skips finish when the activity is already finishing, so a repeated close
                    // event does nothing.
                    if (!activity.isFinishing) {
                        activity.finish()
                    }
                }
                is ErrorEvent -> {
                    ErrorMessages.show(activity, event.message)
                }
                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }
        25 -> {
            // Each event is dispatched through a kind 24 instance, with the activity as first and
            // the scroll callback as second.
            FlowCollection.collectEach(receiver as EventStream, ProgramCoroutine(first, second, null, 24))
            throw IllegalStateException("SharedFlow never completes, this call should never return.")
        }
        26 -> {
            (receiver as EpgEventsViewModel).events.emit(OpenProgramEvent(first as String, second as String))
            Unit
        }
        27 -> {
            FlowCombine.combine(
                receiver as FlowCollector<Any?>, ArrayFactory.INSTANCE, FlowTransform(null, second, 1),
                first as Array<Flow<Any?>>
            )
            Unit
        }
        28 -> {
            FlowCombine.combine(
                receiver as FlowCollector<Any?>, ArrayFactory.INSTANCE, FlowTransform(null, second, 2),
                first as Array<Flow<Any?>>
            )
            Unit
        }
        else -> {
            FlowCombine.combine(
                receiver as FlowCollector<Any?>, ArrayFactory.INSTANCE, FlowTransform(null, second, 3),
                first as Array<Flow<Any?>>
            )
            Unit
        }
    }
}
