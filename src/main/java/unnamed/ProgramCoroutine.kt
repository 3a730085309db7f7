/*
 * A single suspend-lambda class holds several unrelated coroutine bodies and picks one by a
 * numeric kind. The bodies retry a failed playback after a delay, fetch replay playback info for a
 * cast item, react to a home event on an EpgActivity, and collect a flow whose elements go to that
 * event handler. invoke calls create to copy the instance for a new run, then calls invokeSuspend,
 * which starts runBody once on the copy. Kind 25 wraps each collected element in a new kind-24
 * instance, so both kinds share first and second.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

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
import unnamed.HomeManager.HomeEvent.CloseEvent
import unnamed.HomeManager.HomeEvent.ErrorEvent
import unnamed.HomeManager.HomeEvent.IdleEvent
import unnamed.HomeManager.HomeEvent.OpenChannelEvent
import unnamed.HomeManager.HomeEvent.OpenProgramEvent
import unnamed.HomeManager.HomeEvent.ScrollToEvent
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
     * Guards invokeSuspend so that runBody starts only on the first call; later calls are
     * resumptions and return the resumed value unchanged.
     */
    @JvmField
    var started = false

    /**
     * Decides both how create copies the fields and which branch runBody runs; create turns any
     * unlisted kind into 29, which runs nothing.
     */
    @JvmField
    val kind: Byte

    @JvmField
    var receiver: Any? = null

    /**
     * Meaning depends on kind: the player error for 6, a token string for 14, the EpgActivity for
     * 24 and 25.
     */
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
     * Leaves receiver null; create fills it from the invoke argument for the kinds that take one.
     */
    constructor(first: Any?, second: Any?, completion: Continuation<Any?>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Same fields as the constructor above; only the parameter order differs, which keeps the two
     * overloads distinct.
     */
    constructor(first: Any?, completion: Continuation<Any?>?, second: Any?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val created = when (kind.toInt()) {
            // These kinds keep the captured receiver, so the argument passed to invoke is dropped.
            0, 1, 6, 8, 10, 11, 12, 14, 18, 20, 21, 22, 23, 25, 26 ->
                ProgramCoroutine(receiver, first, second, continuation, kind)
            // Kind 16 copies with a null receiver and also ignores the argument.
            16 -> ProgramCoroutine(first, second, continuation, kind)
            15, 27, 28 -> ProgramCoroutine(first, continuation, second, kind).also { it.receiver = value }
            // For these kinds, the invoke argument becomes the receiver, for example the event
            // handled by kind 24.
            2, 3, 4, 5, 7, 9, 13, 17, 19, 24 ->
                ProgramCoroutine(first, second, continuation, kind).also { it.receiver = value }
            else -> ProgramCoroutine(first, continuation, second, 29).also { it.receiver = value }
        }
        return created as Continuation<Unit>
    }

    /**
     * p2 must be a Continuation or the cast throws. Each call builds a fresh copy, so one instance
     * can be invoked many times, and each run has its own started flag.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val created = create(p1, p2 as Continuation<*>) as ProgramCoroutine
        return when (kind.toInt()) {
            // These bodies collect a SharedFlow and never return normally.
            10, 21, 22, 25 -> {
                // The return value is discarded, so the caller always sees a suspension and is
                // resumed only through the copy's completion.
                created.invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }
            else -> created.invokeSuspend(Result.success(Unit))
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed Result rethrows here, so an exception resumed into the body propagates to the
        // completion.
        val value = result.getOrThrow()
        if (started) {
            return value
        }
        started = true
        // This instance is the continuation of the wrapper, so a body that suspends re-enters
        // invokeSuspend with started true. For kind 6 with a 500 ms delay: the first call returns
        // COROUTINE_SUSPENDED, and after 500 ms the resumption returns Unit.
        return suspend { runBody() }.startCoroutineUninterceptedOrReturn(this)
    }

    private suspend fun runBody(): Any? = when (kind.toInt()) {
        6 -> {
            // second must be a RetryAction and first a PlayerError2, or the casts throw.
            val retryDelay = (second as RetryAction).delayMillis
            val controller = receiver as BasePlaybackController
            controller.logger.error(controller.tag, "Playback failed: ${(first as PlayerError2).exception}")
            controller.logger.info(controller.tag, "Retrying in ${retryDelay}ms")
            // The playback is started again once the delay has passed.
            delay(retryDelay)
            // Runs only if the delay finishes; cancelling during the delay skips the retry.
            controller.retryPlayback()
            Unit
        }
        14 -> {
            val item = receiver as CastMediaItem
            // The playback info returned here becomes the body's result; the item is fixed when
            // the instance is built, not taken from invoke.
            ReplayRepository.getReplayPlaybackInfo(
                item.id,
                collectionId = item.collectionId,
                tokenCat5 = first as String,
                sessionToken = second as String,
                playbackPlatform = PlaybackPlatform.CHROMECAST
            )
        }
        24 -> {
            val activity = first as EpgActivity
            when (val event = receiver) {
                is OpenChannelEvent -> {
                    val channel: ChannelData = event.channel
                    BaseNavigationActivity.launchPlayerOrSubscribe(activity, event.entry, channel.id, event.position, channel.access, false, false, 0L, 112)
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
                    // Skips finish when the activity is already finishing, for example after an
                    // earlier close event.
                    if (!activity.isFinishing) {
                        activity.finish()
                    }
                }
                is ErrorEvent -> {
                    // A null message is shown as an empty toast.
                    UiHelpers.makeCustomToast(activity, event.message.orEmpty(), true)
                }
                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }
        // Each element becomes the receiver of a new kind-24 handler, and collect waits for that
        // handler to finish before taking the next element.
        25 -> {
            (receiver as Flow<*>).collect { (ProgramCoroutine(first, second, null, 24) as suspend (Any?) -> Any?)(it) }
            // Reached only if the collected flow completes.
            throw IllegalStateException("SharedFlow never completes, this call should never return.")
        }
        else -> Unit
    }
}
