/*
 * Runs one of two suspend-lambda bodies, chosen by the constructor used: the nine-argument
 * constructor sets variant 1 and the five-argument one sets variant 2. create builds a fresh copy
 * carrying the same captured fields, and invoke starts that copy, so every call begins at label 0.
 * In variant 1, invokeSuspend is a resumable state machine: it loads playback info when none was
 * given, refreshes tokens, checks the auth and rights tokens and calls castPlaybackWithAds,
 * sending each failure to reportError or to a parental-code task. Variant 2 passes its priority,
 * mutex, block and receiver to MutatorMutex.mutateWith.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "UNCHECKED_CAST")

package unnamed

import android.content.Context
import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.model.PlaybackInfo
import net.soldenia.core.services.TokenService
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Coroutine body shared by three jobs, chosen by [variant]:
 * 0 opens the last linked item of a list, 1 casts a replay, 2 runs a block while holding a mutator lock.
 */
class CastPlaybackJob : SuspendLambda, (Any?, Any?) -> Any? {
    /**
     * Resume point. In variant 1, labels 1 and 2 mark the load and token-refresh suspensions and
     * labels 3 to 8 mark the final error or parental steps. In variant 2, label 1 marks the locked
     * call.
     */
    @JvmField var label: Byte = 0
    /**
     * Carries the loaded PlaybackInfo across the token-refresh suspension and is cleared before
     * every final step.
     */
    @JvmField var savedValue: Any? = null
    /**
     * Set once by a constructor and read by both create and invokeSuspend to choose the path.
     */
    @JvmField val variant: Byte
    @JvmField var partnerId: Any? = null
    @JvmField var playbackInfo: Any? = null
    /**
     * Variant 2 reuses these fields in other roles: startItems holds the priority, extraOffset the
     * mutex, diagnosticName the block and sourceId the receiver.
     */
    @JvmField val startItems: Any?
    @JvmField val diagnosticName: Any?
    @JvmField var controller: Any? = null
    @JvmField var sourceId: Any? = null
    @JvmField var machineInfo: Any? = null
    @JvmField var extraOffset: Any? = null

    /**
     * Variant 1 captures everything the replay cast needs; the arity 2 passed to super matches the
     * scope and continuation that invoke takes.
     */
    constructor(
        playbackInfo: PlaybackInfo?,
        controller: ChromecastPresenter?,
        sourceId: String?,
        partnerId: CastMediaItem?,
        machineInfo: Context?,
        startItems: Long?,
        extraOffset: (() -> Unit)?,
        diagnosticName: String?,
        completion: Continuation<*>?
    ) : super(2, completion) {
        variant = 1
        this.playbackInfo = playbackInfo
        this.controller = controller
        this.sourceId = sourceId
        this.partnerId = partnerId
        this.machineInfo = machineInfo
        this.startItems = startItems
        this.extraOffset = extraOffset
        this.diagnosticName = diagnosticName
    }

    /**
     * Variant 2 fills only the reused fields, so playbackInfo, controller, partnerId and
     * machineInfo stay null on this path.
     */
    constructor(
        priority: MutatePriority?,
        mutex: MutatorMutex?,
        block: (Any?, Any?) -> Any??,
        receiver: Any?,
        completion: Continuation<*>?
    ) : super(2, completion) {
        variant = 2
        startItems = priority
        extraOffset = mutex
        diagnosticName = block
        sourceId = receiver
    }

    /**
     * Only variant 1 is rebuilt from its own constructor; every other variant goes through the
     * five-argument constructor.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (variant.toInt()) {
            1 -> CastPlaybackJob(
                playbackInfo as PlaybackInfo?,
                controller as ChromecastPresenter?,
                sourceId as String?,
                partnerId as CastMediaItem?,
                machineInfo as Context?,
                startItems as Long?,
                extraOffset as (() -> Unit)?,
                diagnosticName as String?,
                completion
            )
            else -> {
                val job = CastPlaybackJob(startItems as MutatePriority?, extraOffset as MutatorMutex?, diagnosticName as (Any?, Any?) -> Any??, sourceId, completion)
                // The coroutine scope is kept for the first step
                job.machineInfo = value
                job
            }
        } as Continuation<Unit>
    }

    /**
     * Because each call runs on a new copy from create, this instance's own label and savedValue
     * are left untouched.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        // The new copy's first step receives Unit as its incoming result.
        return (create(scope as CoroutineScope?, completion as Continuation<*>) as CastPlaybackJob).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit = Unit
        val suspended = COROUTINE_SUSPENDED
        when (variant.toInt()) {
            1 -> {
                // May be null; it is passed as is to the load and parental tasks, but it is cast
                // to non-null for castPlaybackWithAds.
                val partner = partnerId as CastMediaItem?
                val castController = controller as ChromecastPresenter
                // The playback-info load and the token refresh both run on the presenter's default
                // dispatcher through withContext.
                val context = castController.defaultDispatcher
                // Labels 0 to 5 fall through into the try block, which branches on label again.
                // Labels 6 to 8 resume after a parental or error step had suspended, so they only
                // rethrow a failed result and finish.
                when (label.toInt()) {
                    0 -> ResultKt.throwOnFailure(result)
                    1, 2, 3, 4, 5 -> {}
                    6, 7, 8 -> {
                        ResultKt.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // ApiException is caught before Exception so that a parental-code error can be
                // handled apart from the rest; both handlers cover the load, the refresh and the
                // cast.
                try {
                    val info: PlaybackInfo?
                    val refreshed: Any?
                    if (label.toInt() == 2) {
                        info = savedValue as PlaybackInfo?
                        ResultKt.throwOnFailure(result)
                        refreshed = result
                    } else {
                        if (label.toInt() in 3..5) {
                            ResultKt.throwOnFailure(result)
                            return unit
                        }
                        val loaded: Any?
                        if (label.toInt() == 1) {
                            ResultKt.throwOnFailure(result)
                            loaded = result
                        } else {
                            // For example, when playbackInfo was supplied, no load runs and label
                            // goes straight from 0 to 2. When it is null, the load task starts
                            // under label 1.
                            val current = playbackInfo as PlaybackInfo?
                            if (current == null) {
                                val loadTask = ProgramCoroutine(partner, sourceId as String?, diagnosticName as String?, null, 14)
                                // Set before starting, so that after a suspension the resume takes
                                // the label-1 branch and reads the loaded info from result.
                                label = 1
                                loaded = (suspend { withContext(context, loadTask as suspend CoroutineScope.() -> Any?) }).startCoroutineUninterceptedOrReturn(this)
                                if (loaded === suspended) {
                                    return suspended
                                }
                            } else {
                                loaded = current
                            }
                        }
                        info = loaded as PlaybackInfo?
                        savedValue = info
                        label = 2
                        refreshed = (suspend { withContext(context) { castController.ensureValidTokens() } }).startCoroutineUninterceptedOrReturn(this)
                        if (refreshed === suspended) {
                            return suspended
                        }
                    }
                    // A false refresh result ends the run after an error report; no later step
                    // needs the info, so it is cleared.
                    if (!(refreshed as Boolean)) {
                        savedValue = null
                        label = 3
                        if ((suspend { castController.reportError("castLive: failed to refresh tokens", null) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                        return unit
                    }
                    // Both tokens are read from TokenService's current values after the refresh; a
                    // null in either one stops the run with its own message.
                    val service = TokenService
                    val authToken = service.oqeeAuthToken.value
                    if (authToken == null) {
                        savedValue = null
                        label = 4
                        if ((suspend { castController.reportError("castLive: authToken is null", null) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                        return unit
                    }
                    val rightsToken = service.rightsToken.value
                    if (rightsToken == null) {
                        savedValue = null
                        label = 5
                        if ((suspend { castController.reportError("castLive: rightsToken is null", null) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                        return unit
                    }
                    // If the load returned null, info!! throws NullPointerException; the Exception
                    // handler catches it and reports "Failed to cast replay".
                    castController.castPlaybackWithAds(
                        info!!,
                        sourceId as String?,
                        authToken,
                        rightsToken,
                        partnerId as CastMediaItem,
                        machineInfo as Context,
                        startItems as Long?,
                        extraOffset as (() -> Unit)?
                    )
                    return unit
                } catch (exception: ApiException) {
                    // Only the code "need_parental_code" starts the parental task on the main
                    // dispatcher; every other API error is reported.
                    if (Intrinsics.areEqual(exception.code, "need_parental_code")) {
                        val uiContext = castController.mainDispatcher
                        val parentalTask = UiEventCoroutine(castController, partner, null, 12)
                        savedValue = null
                        label = 6
                        // The test is reversed: a direct completion returns Unit, while a
                        // suspension falls through to return COROUTINE_SUSPENDED, and the later
                        // resume ends in the label-6 branch.
                        if ((suspend { withContext(uiContext, parentalTask as suspend CoroutineScope.() -> Any?) }).startCoroutineUninterceptedOrReturn(this) !== suspended) {
                            return unit
                        }
                    } else {
                        savedValue = null
                        label = 7
                        if ((suspend { castController.reportError("loadReplayPlaybackInfo: failed to get replay playback info", exception) }).startCoroutineUninterceptedOrReturn(this) !== suspended) {
                            return unit
                        }
                    }
                    return suspended
                } catch (exception: Exception) {
                    savedValue = null
                    label = 8
                    if ((suspend { castController.reportError("Failed to cast replay", exception) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                    return unit
                }
            }
            else -> {
                // The compiled body of the library's MutatorMutex.mutateWith (priority, mutex, block,
                // receiver): the members it used (the current mutator, the lock, Mutator) are private
                // to the library, so it hands on to mutateWith.
                when (label.toInt()) {
                    // First step of variant 2: the lock is taken and the block is run exactly
                    // once.
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val mutex = extraOffset as MutatorMutex
                        val block = diagnosticName as (Any?, Any?) -> Any?
                        val receiver = sourceId
                        // If the locked call suspends, the resume (label 1) returns the block's
                        // result unchanged; if it does not suspend, that result is returned
                        // directly.
                        label = 1
                        return (suspend {
                            // A null priority falls back to MutatePriority.Default.
                            mutex.mutateWith(receiver, startItems as MutatePriority? ?: MutatePriority.Default) {
                                // block receives the receiver and the continuation of the locked
                                // section, so its value becomes the result of mutateWith.
                                suspendCoroutineUninterceptedOrReturn<Any?> { cont -> block.invoke(this, cont) }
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
        }
    }
}
