/*
 * Runs one of several suspend bodies, chosen by caseId, behind a single two-argument suspend
 * lambda. invoke copies the lambda through create, then drives the copy's invokeSuspend.
 * invokeSuspend is a two-step machine keyed on started. The first call checks the incoming result,
 * sets started and starts an inner suspend block with this instance as its continuation. When that
 * block resumes this instance, the second call rethrows a failure or hands back the value. The
 * bodies collect a Flow into a collector or handler, change a password through the view model's
 * repository, or fetch playback info from UserRepository.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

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
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.collectLatest

/**
 * receiver and argument are the values the selected body works on. caseId picks the body in
 * create, invoke and invokeSuspend, and create copies it unchanged into every instance it makes.
 */
@OptIn(InternalCoroutinesApi::class)
class SwitchingSuspendLambda(
        receiver: Any?,
        @JvmField val argument: Any?,
        resultContinuation: Continuation<Any?>?,
        @JvmField val caseId: Byte,
) : SuspendLambda(2, resultContinuation), Function2<Any?, Any?, Any?> {

    /**
     * Leaves receiver null. create uses this constructor for the cases whose receiver is filled
     * from the invocation's first argument right after construction.
     */
    constructor(
            argument: Any?,
            resultContinuation: Continuation<Any?>?,
            caseId: Byte
    ) : this(null, argument, resultContinuation, caseId)

    /**
     * False on a fresh instance. It is set just before the inner block starts, so a later resume
     * with that block's result skips the setup and only unwraps the result. The flag is never
     * reset, so each run needs a fresh instance from create.
     */
    @JvmField
    var started = false

    /**
     * Mutable, unlike argument, so that create can overwrite it after construction.
     */
    @JvmField
    var receiver: Any? = receiver

    /**
     * Builds the instance that actually runs. For example, caseId 7 invoked with p1 = X yields a
     * copy whose receiver is X, while caseId 22 yields a copy that keeps this instance's receiver
     * and ignores value. resultContinuation becomes the copy's completion.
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

    /**
     * Each call works on a new copy, so this instance's started flag stays false and it can be
     * invoked repeatedly.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Unit is passed as the first result, and throwOnFailure lets it through.
        val outcome = (create(p1, p2 as Continuation<*>) as SwitchingSuspendLambda).invokeSuspend(Unit)
        return when (caseId.toInt()) {
            // These cases never return normally.
            2, 3, 8, 12 -> COROUTINE_SUSPENDED
            else -> outcome
        }
    }

    public override fun invokeSuspend(result: Any?): Any? {
        when (caseId.toInt()) {
            // Collects the Flow in receiver with collectLatest and a UiEventCoroutine handler
            // built from argument with case byte 4. Case 12 differs only in using byte 5.
            8 -> {
                if (started) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val events = receiver
                    val handler = UiEventCoroutine(argument, null, 4.toByte())
                    started = true
                    // If collection suspends, this instance is its completion, and it is resumed
                    // through invokeSuspend with started already true.
                    if ((suspend { (events as Flow<Any?>).collectLatest(handler as suspend (Any?) -> Unit) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Reached only when collectLatest comes back, either at once or after a resume.
                // The flow is expected never to end, so this path is reported through
                // Failures.illegalState.
                Failures.illegalState("SharedFlow never completes, this call should never return.")
                return null
            }
            12 -> {
                if (started) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val events = receiver
                    val handler = UiEventCoroutine(argument, null, 5.toByte())
                    started = true
                    if ((suspend { (events as Flow<Any?>).collectLatest(handler as suspend (Any?) -> Unit) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Failures.illegalState("SharedFlow never completes, this call should never return.")
                return null
            }
            // Cases 21 and 25 forward every value of the Flow in receiver to the FlowCollector in
            // argument. They yield Unit once the flow completes, whether it finished without
            // suspending or through a later resume.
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
                // Second step: the result is the value changePassword produced, and throwOnFailure
                // rethrows a failure instead of returning it.
                if (started) {
                    result.throwOnFailure()
                    return result.getOrNull()
                }
                result.throwOnFailure()
                // Both passwords are captured into locals before the call, so the call uses the
                // PasswordState as it was when the body ran.
                val repository = (receiver as ChangePasswordViewModel).userRepository
                val passwordState = argument as PasswordState
                val currentPassword = passwordState.currentPassword
                val newPassword = passwordState.newPassword
                started = true
                // Returning the block's own outcome covers both paths: COROUTINE_SUSPENDED when
                // the repository call suspends, otherwise its result at once.
                return (suspend { repository.changePassword(currentPassword, newPassword) }).startCoroutineUninterceptedOrReturn(this)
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
            27 -> {
                if (started) {
                    result.throwOnFailure()
                    return result.getOrNull()
                }
                result.throwOnFailure()
                val repository = UserRepository
                // Fetches playback info for the record whose id comes from the LiveCastItem
                // receiver, passing argument as the parental token. A null argument passes null.
                val recordId = (receiver as LiveCastItem).id
                val parentalToken = argument as String?
                // The playback info cases 27, 28 and the default always request the CHROMECAST
                // platform and pass no session token.
                val platform = PlaybackPlatform.CHROMECAST
                started = true
                return (suspend { repository.getRecordPlaybackInfo(recordId, parentalToken, null, platform) }).startCoroutineUninterceptedOrReturn(this)
            }
            28 -> {
                if (started) {
                    result.throwOnFailure()
                    return result.getOrNull()
                }
                result.throwOnFailure()
                val repository = UserRepository
                // Same shape as case 27, but for an SVOD offer keyed on offerId.
                val offerId = (receiver as SvodPlaybackPlayerData).offerId
                val parentalToken = argument as String?
                val platform = PlaybackPlatform.CHROMECAST
                started = true
                return (suspend {
                    repository.getSvodPlaybackInfo(offerId, tokenCat5 = parentalToken, sessionToken = null, playbackPlatform = platform)
                }).startCoroutineUninterceptedOrReturn(this)
            }
            else -> {
                // Every other caseId fetches VOD playback info for the receiver's purchaseId, so
                // the receiver must be VodPlaybackPlayerData or the cast fails.
                if (started) {
                    result.throwOnFailure()
                    return result.getOrNull()
                }
                result.throwOnFailure()
                val repository = UserRepository
                val purchaseId = (receiver as VodPlaybackPlayerData).purchaseId
                val parentalToken = argument as String?
                val platform = PlaybackPlatform.CHROMECAST
                started = true
                return (suspend {
                    repository.getVodPlaybackInfo(purchaseId, tokenCat5 = parentalToken, sessionToken = null, playbackPlatform = platform)
                }).startCoroutineUninterceptedOrReturn(this)
            }
        }
    }
}

// invokeSuspend's result comes as the raw value or the library's failure (unnamed.SuspendLambda)
private fun Any?.throwOnFailure() = ResultKt.throwOnFailure(this)
/**
 * Returns its input unchanged, because once throwOnFailure has passed, the raw result is already
 * the success value.
 */
private fun Any?.getOrNull(): Any? = this
