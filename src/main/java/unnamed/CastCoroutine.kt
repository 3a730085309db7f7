/*
 * Runs one of three suspendable state machines behind one Function2 coroutine type, chosen by
 * kind. Kind 0 prepares a live item for casting. It loads playback info and the record list on the
 * presenter's default dispatcher, works out the recording's length, checks tokens and hands
 * everything to castMedia, reporting failures through reportError. Kind 1 runs a block under a
 * MutatorMutex at a given priority. Kind 2 registers a ContentObserver, emits the animator
 * duration scale for each channel element, and unregisters the observer when the loop ends or
 * fails. Before suspending, each kind saves what it needs in label, stateA and stateB.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import android.database.ContentObserver
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelIterator
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withContext
import net.soldenia.core.repository.UserRepository

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import kotlin.coroutines.Continuation
import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.model.PlaybackInfo
import net.soldenia.core.repository.model.Record
import net.soldenia.core.repository.model.RecordsGroup
import net.soldenia.core.services.TokenService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * The meaning of owner, source, first, second and third depends on kind. For kind 0 they are the
 * presenter, a string, the LiveCastItem, a Long and a callback. For kind 2 they are the resolver,
 * the Uri, the observer, the channel and a Context. Kind 1 uses only first to third.
 */
class CastCoroutine(
    var owner: Any?,
    source: Comparable<*>?,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    completion: Continuation<Any?>?,
    val kind: Byte,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Resume point within the current kind. It is set before each suspending call so the next
     * invokeSuspend takes the matching branch, and a value outside a kind's known labels throws
     * IllegalStateException.
     */
    var label: Byte = 0
    /**
     * Keeps a value that a resumed step needs across suspension: the PlaybackInfo in kind 0 and
     * the channel iterator in kind 2. Kind 0's error paths clear it to null.
     */
    var stateA: Any? = null
    /**
     * Second saved slot: the duration holder in kind 0, and in kind 2 the FlowCollector receiver,
     * which create stores here.
     */
    var stateB: Any? = null
    /**
     * For kind 1, create overwrites this with the receiver. Kind 0 reads it as the String passed
     * to the playback lookup and to castMedia, and kind 2 reads it as the observed Uri.
     */
    var source: Any? = source

    /**
     * Builds a kind 1 instance with null owner and source; the priority, mutex and block land in
     * first, second and third.
     */
    constructor(
        priority: MutatePriority?,
        mutatorMutex: MutatorMutex?,
        block: ((Any?) -> Any?)?,
        completion: Continuation<Any?>?,
    ) : this(null, null, priority, mutatorMutex, block, completion, 1)

    /**
     * Copies the captured arguments into a fresh instance of the same kind, so every run starts at
     * label 0. Only kinds 1 and 2 keep the receiver value, in source and stateB respectively.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        completion as Continuation<Any?>
        when (kind.toInt()) {
            0 -> {
                return CastCoroutine(
                    owner as ChromecastPresenter?,
                    source as String?,
                    first as LiveCastItem?,
                    second as Long?,
                    third as (() -> Unit)?,
                    completion,
                    0,
                ) as Continuation<Unit>
            }
            1 -> {
                val coroutine = CastCoroutine(
                    first as MutatePriority?,
                    second as MutatorMutex?,
                    third as ((Any?) -> Any?)?,
                    completion,
                )
                coroutine.source = value
                return coroutine as Continuation<Unit>
            }
            else -> {
                val coroutine = CastCoroutine(
                    owner as ContentResolver?,
                    source as Uri?,
                    first as ContentObserver?,
                    second as Channel<Any?>?,
                    third as Context?,
                    completion,
                    2,
                )
                coroutine.stateB = value
                return coroutine as Continuation<Unit>
            }
        }
    }

    /**
     * Starts one run: a new instance from create, then invokeSuspend with Unit, returning either
     * the result or COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind.toInt()) {
            0 -> (create(p1 as CoroutineScope?, p2 as Continuation<*>) as CastCoroutine).invokeSuspend(Unit)
            1 -> (create(p1 as CoroutineScope?, p2 as Continuation<*>) as CastCoroutine).invokeSuspend(Unit)
            else -> (create(p1 as FlowCollector<Any?>?, p2 as Continuation<*>) as CastCoroutine).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                val request = first as LiveCastItem
                val presenter = owner as ChromecastPresenter
                // Labels 7 to 9 are handled before the try, so a failure delivered after an
                // error-handling call propagates instead of being caught and reported again.
                when (label.toInt()) {
                    in 0..6 -> {}
                    7, 8, 9 -> {
                        ResultKt.throwOnFailure(result)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    var outcome: Any? = result
                    var playbackInfo: PlaybackInfo? = null
                    var durationRef: Ref.ObjectRef<Any?>? = null
                    // On resume, the result of step 1, 2 or 3 arrives in outcome and the saved
                    // locals for that step are restored, so the chain of if blocks below continues
                    // from there.
                    when (label.toInt()) {
                        0 -> {
                            ResultKt.throwOnFailure(result)
                            label = 1
                            // If the dispatcher call completes without suspending, outcome already
                            // holds the PlaybackInfo and the label 1 block below runs in this same
                            // call.
                            outcome = (suspend { withContext(
                                presenter.defaultDispatcher,
                                SwitchingSuspendLambda(request, source as String?, null, 27) as suspend CoroutineScope.() -> Any?,
                            ) }).startCoroutineUninterceptedOrReturn(this)
                            if (outcome === suspended) return suspended
                        }
                        1 -> ResultKt.throwOnFailure(result)
                        2 -> {
                            playbackInfo = stateA as PlaybackInfo?
                            ResultKt.throwOnFailure(result)
                        }
                        3 -> {
                            durationRef = stateB as Ref.ObjectRef<Any?>?
                            playbackInfo = stateA as PlaybackInfo?
                            ResultKt.throwOnFailure(result)
                        }
                        else -> {
                            // labels 4 to 6 resume after an error report
                            ResultKt.throwOnFailure(result)
                            return Unit
                        }
                    }
                    if (label.toInt() == 1) {
                        playbackInfo = outcome as PlaybackInfo?
                        stateA = playbackInfo
                        // The playback info is stored in stateA before the record list is
                        // requested, so it survives the suspension.
                        label = 2
                        outcome = (suspend { withContext(presenter.defaultDispatcher) { UserRepository.getRecordList() } }).startCoroutineUninterceptedOrReturn(this)
                        if (outcome === suspended) return suspended
                    }
                    if (label.toInt() == 2) {
                        val groups = outcome as List<*>?
                        val ref = Ref.ObjectRef<Any?>()
                        durationRef = ref
                        // Every group is scanned without stopping at a match, so when the item's
                        // id appears in several groups the last one found sets the length. With no
                        // match or a null list, the holder's element stays null.
                        if (groups != null) {
                            for (group in groups) {
                                val entries = (group as RecordsGroup).entries
                                if (entries != null) {
                                    val match = entries.firstOrNull {
                                        (it as Record).record?.id == request.id
                                    } as Record?
                                    if (match != null) {
                                        // Missing fields count as 0. For example, duration 1800,
                                        // marginBefore 60 and marginAfter 120 give (60 + 1800 +
                                        // 120) * 1000 = 1,980,000.
                                        val duration = match.record?.duration ?: 0
                                        val marginBefore = match.record?.marginBefore ?: 0
                                        val marginAfter = match.record?.marginAfter ?: 0
                                        // full recording length in milliseconds
                                        ref.element = (marginBefore + duration + marginAfter) * 1000L
                                    }
                                }
                            }
                        }
                        stateA = playbackInfo
                        stateB = durationRef
                        label = 3
                        // ensureValidTokens yields the Boolean tested below, both on the direct
                        // path and when resuming at label 3.
                        outcome = (suspend { withContext(presenter.defaultDispatcher) { presenter.ensureValidTokens() } }).startCoroutineUninterceptedOrReturn(this)
                        if (outcome === suspended) return suspended
                    }
                    // Each failed precondition here and below clears the saved slots, reports
                    // through reportError and ends with Unit without casting.
                    if (!(outcome as Boolean)) {
                        stateA = null
                        stateB = null
                        label = 4
                        if ((suspend { presenter.reportError("castLive: failed to refresh tokens", null) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                        return Unit
                    }
                    val tokenService = TokenService
                    // Both tokens are read as the current values of TokenService's holders at this
                    // moment; if either is null, the cast stops.
                    val authToken: String? = tokenService.oqeeAuthToken.value
                    if (authToken == null) {
                        stateA = null
                        stateB = null
                        label = 5
                        if ((suspend { presenter.reportError("castLive: authToken is null", null) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                        return Unit
                    }
                    val rightsToken: String? = tokenService.rightsToken.value
                    if (rightsToken == null) {
                        stateA = null
                        stateB = null
                        label = 6
                        if ((suspend { presenter.reportError("castLive: rightsToken is null", null) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                        return Unit
                    }
                    // If the playback info is null, the !! throws, and the generic catch below
                    // reports it. The duration passed is null when no record matched.
                    presenter.castMedia(
                        playbackInfo!!,
                        source as String?,
                        authToken,
                        rightsToken,
                        request,
                        second as Long?,
                        durationRef!!.element as Long?,
                        third as (() -> Unit)?,
                    )
                    return Unit
                } catch (e: ApiException) {
                    stateA = null
                    stateB = null
                    if (e.code == "need_parental_code") {
                        label = 7
                        if ((suspend { withContext(
                                presenter.mainDispatcher,
                                UiEventCoroutine(presenter, request, null, 9) as suspend CoroutineScope.() -> Any?,
                            ) }).startCoroutineUninterceptedOrReturn(this) !== suspended
                        ) {
                            return Unit
                        }
                    } else {
                        label = 8
                        if ((suspend { presenter.reportError("castNpvr: failed to get record playback info", e) }).startCoroutineUninterceptedOrReturn(this) !== suspended) {
                            return Unit
                        }
                    }
                    // Reached only when the handler call suspended.
                    return suspended
                } catch (e: Exception) {
                    stateA = null
                    stateB = null
                    // Any other exception, including the NullPointerException from a !! above, is
                    // reported with the exception attached.
                    label = 9
                    if ((suspend { presenter.reportError("Failed to cast NPVR", e) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                    return Unit
                }
            }
            1 -> {
                // The compiled body of the library's MutatorMutex.mutate (OffsetCoroutine hands it
                // the time picker's mutex): the members it used (currentMutator, mutex,
                // tryMutateOrCancel, Mutator) are private to the library, so it hands on to mutate.
                when (label.toInt()) {
                    // The mutate call's result is returned directly. A suspension surfaces as
                    // COROUTINE_SUSPENDED, and the resumed value comes back at label 1 as the
                    // final result.
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val mutatorMutex = second as MutatorMutex
                        val block = third as (Any?) -> Any?
                        label = 1
                        return (suspend {
                            // A null priority falls back to MutatePriority.Default.
                            mutatorMutex.mutate(first as MutatePriority? ?: MutatePriority.Default) {
                                // The block is called with the mutate body's continuation, so it
                                // may return its value directly or return COROUTINE_SUSPENDED and
                                // resume that continuation later.
                                suspendCoroutineUninterceptedOrReturn<Any?> { cont -> block.invoke(cont) }
                            }
                        }).startCoroutineUninterceptedOrReturn(this)
                    }
                    1 -> {
                        ResultKt.throwOnFailure(result)
                        return result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            else -> {
                val observer = first as ContentObserver
                val resolver = owner as ContentResolver
                val collector: FlowCollector<Any?>
                val iterator: ChannelIterator<Any?>
                when (label.toInt()) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        collector = stateB as FlowCollector<Any?>
                        // Registered with notifyForDescendants false, so changes to descendants of
                        // the Uri are not observed. Every exit below unregisters the observer.
                        resolver.registerContentObserver(source as Uri, false, observer)
                        // The main try below has not been entered yet, so a failure while
                        // obtaining the iterator unregisters the observer here before rethrowing.
                        try {
                            iterator = (second as Channel<Any?>).iterator()
                        } catch (e: Throwable) {
                            resolver.unregisterContentObserver(observer)
                            throw e
                        }
                    }
                    // Resuming after hasNext (label 1) or after emit (label 2): the iterator and
                    // collector come back from the saved slots.
                    1, 2 -> {
                        iterator = stateA as ChannelIterator<Any?>
                        collector = stateB as FlowCollector<Any?>
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    var hasNext: Any? = result
                    if (label.toInt() != 0) {
                        ResultKt.throwOnFailure(result)
                    }
                    // Skipped only when resuming from hasNext, where result is already the
                    // Boolean. At the start and after an emit, the next hasNext is requested.
                    if (label.toInt() != 1) {
                        stateB = collector
                        stateA = iterator
                        label = 1
                        hasNext = (suspend { iterator.hasNext() }).startCoroutineUninterceptedOrReturn(this)
                        if (hasNext === suspended) return suspended
                    }
                    // emits the current animator duration scale on every settings change
                    while (hasNext as Boolean) {
                        // The element itself is discarded; its arrival is only the signal to read
                        // the setting again.
                        iterator.next()
                        // Read through the Context's resolver, falling back to 1.0 when the
                        // setting is absent.
                        val scale = Settings.Global.getFloat(
                            (third as Context).contentResolver,
                            "animator_duration_scale",
                            1.0f,
                        )
                        stateB = collector
                        stateA = iterator
                        label = 2
                        // Both slots are saved before emitting, so the loop can continue once the
                        // collector resumes this coroutine.
                        if ((suspend { collector.emit(scale) }).startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
                        stateB = collector
                        stateA = iterator
                        label = 1
                        hasNext = (suspend { iterator.hasNext() }).startCoroutineUninterceptedOrReturn(this)
                        if (hasNext === suspended) return suspended
                    }
                } catch (e: Throwable) {
                    // Failures, including a failed resume while suspended, unregister the observer
                    // and propagate.
                    resolver.unregisterContentObserver(observer)
                    throw e
                }
                // A closed channel ends the loop normally, and the observer is unregistered before
                // completing.
                resolver.unregisterContentObserver(observer)
                return Unit
            }
        }
    }
}
