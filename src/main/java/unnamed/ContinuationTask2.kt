/*
 * Runs one of several suspendable jobs for different screens: it fetches a subscription or user
 * info from a UserRepository, fetches the adult VOD home from a VodRepository, runs a code-check
 * request, waits for a settled HDCP level from a DRM helper, or reopens the parental code screen
 * whenever the player's event flow emits. invoke builds a fresh instance through create with the
 * same receiver and kind, then drives invokeSuspend with Unit. The mutable started flag tells a
 * first entry apart from the resume that delivers the inner call's result. Unhandled kind values
 * return Unit at once.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import net.soldenia.core.services.hdmi.HdcpLevel
import android.media.UnsupportedSchemeException
import android.util.Log
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.delay
import net.soldenia.android.ui.player.parentalcode.PlayerParentalCodeActivity

import androidx.work.impl.workers.ConstraintTrackingWorker

import net.soldenia.core.repository.SearchRepository
import net.soldenia.core.repository.UserRepository
import net.soldenia.core.repository.VodRepository
import net.soldenia.core.repository.model.MyListGroups
import net.soldenia.core.repository.model.Profile
import net.soldenia.core.services.GlobalErrorService
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation

// Shared suspend lambda body; [kind] selects which block runs against [receiver].
class ContinuationTask2(
    receiver: Any?,
    completion: Continuation<*>?,
    val kind: Byte
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {
    /**
     * The value argument is ignored. Only the receiver and kind are carried over, so the new
     * instance starts with started set to false.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return ContinuationTask2(receiver, completion, kind) as Continuation<Unit>
    }

    /**
     * The scope argument is not used. The completion argument must be a Continuation or the cast
     * throws. Each call runs on its own new instance, so concurrent invocations never share a
     * started flag.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope, completion as Continuation<*>) as ContinuationTask2).invokeSuspend(
            Unit
        )
    }

    /**
     * False on entry. It is set just before the inner suspending call starts, so that a later
     * invokeSuspend is handled as the resume carrying that call's result.
     */
    var started: Boolean = false

    /**
     * Each branch casts this to the type it needs. A receiver that does not match the kind throws
     * ClassCastException.
     */
    val receiver: Any? = receiver

    /**
     * Every branch follows the same contract. It returns COROUTINE_SUSPENDED while
     * waiting, and returns the final value once done.
     */
    override fun invokeSuspend(result: Any?): Any? {
        // Starts as null, and in the first-entry branches is replaced by the COROUTINE_SUSPENDED
        // marker before the inner call begins.
        var resultValue: Any? = null
        when (kind.toInt()) {
            0 -> {
                resultValue = COROUTINE_SUSPENDED
                if (started) {
                    if (started) {
                        // On resume, the incoming result goes through ResultKt.throwOnFailure and
                        // then becomes the branch's return value.
                        ResultKt.throwOnFailure(result)
                        resultValue = result
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        resultValue = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val repository: UserRepository = (receiver as PollingViewModel).userRepository
                    // This must be set before starting the call. If the call suspends, the resume
                    // then takes the started path instead of repeating the fetch.
                    started = true
                    // startCoroutineUninterceptedOrReturn runs the block right away with this as
                    // its completion. It returns COROUTINE_SUSPENDED if the block suspended, or
                    // the block's value if it finished synchronously.
                    val subscription = (suspend { repository.getSubscription() }).startCoroutineUninterceptedOrReturn(this)
                    // A value that completed synchronously replaces the marker and is returned
                    // directly. Otherwise the marker is returned and the value arrives later
                    // through resume.
                    if (subscription !== resultValue) resultValue = subscription
                }
                return resultValue
            }

            1 -> {
                resultValue = COROUTINE_SUSPENDED
                if (started) {
                    if (started) {
                        ResultKt.throwOnFailure(result)
                        resultValue = result
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        resultValue = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    // Same pattern as kind 0, but the call is getVodHomeAdult on the view model's
                    // VodRepository.
                    val repository: VodRepository = (receiver as VodViewModel).repository
                    started = true
                    val vodHomeAdult = (suspend { repository.getVodHomeAdult() }).startCoroutineUninterceptedOrReturn(this)
                    if (vodHomeAdult !== resultValue) resultValue = vodHomeAdult
                }
                return resultValue
            }

            2 -> {
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return resultValue
                    }
                    ResultKt.throwOnFailure(result)
                    // The resumed value is expected to be an HdcpLevel, because it falls through
                    // to the cast and log below.
                    resultValue = result
                } else {
                    ResultKt.throwOnFailure(result)
                    var helper: MediaDrmHelper? = null
                    try {
                        helper = (receiver as WidevineDrmSession).getMediaDrmHelper()
                    } catch (e: UnsupportedSchemeException) {
                        synchronized(LogLock.lock) {
                            Log.e("AndroidDrmInfoProvider", "waitStableHdcpLevel", e)
                            helper = null
                        }
                    }
                    // Without a helper, UNKNOWN is returned directly and started stays false, so
                    // no resume is expected.
                    if (helper == null) {
                        return HdcpLevel.UNKNOWN
                    }
                    synchronized(LogLock.lock) {
                        Log.i(
                            "AndroidDrmInfoProvider",
                            "waitStableHdcpLevel: Waiting for HDCP level to settle...", null
                        )
                    }
                    // The helper is read again on each poll, so every iteration sees the current
                    // connected level.
                    val levelReference = { helper!!.getConnectedHdcpLevel() }
                    this.started = true
                    // awaitSettledLevel suspends at its delay between polls. If the very first
                    // read is already known, it returns synchronously and execution falls through
                    // to the log.
                    resultValue = (suspend { awaitSettledLevel(levelReference) }).startCoroutineUninterceptedOrReturn(this)
                    if (resultValue === suspended) {
                        return suspended
                    }
                }
                // Reached either on a synchronous finish or on resume, so the settled level is
                // logged exactly once per run.
                val message = "waitStableHdcpLevel: HDCP level settled at " + (resultValue as HdcpLevel) + ", is ready to play"
                synchronized(LogLock.lock) {
                    Log.i("AndroidDrmInfoProvider", message, null)
                }
                return resultValue
            }

            3 -> {
                resultValue = COROUTINE_SUSPENDED
                if (started) {
                    if (started) {
                        ResultKt.throwOnFailure(result)
                        resultValue = result
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        resultValue = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    // Same pattern as kind 0, with the result coming from the checker's
                    // executeRequest.
                    val controller = receiver as BaseCodeChecker
                    started = true
                    val executeRequest = (suspend { controller.executeRequest() }).startCoroutineUninterceptedOrReturn(this)
                    if (executeRequest !== resultValue) resultValue = executeRequest
                }
                return resultValue
            }

            5 -> {
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return resultValue
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val holder = receiver as ParentalHelper
                    // The holder's stateHolder must be a PlayerStateHolder, and its eventFlow
                    // supplies the signals collected below.
                    val playerState = (holder.stateHolder as PlayerStateHolder).eventFlow
                    // Each signal that the parental token is gone opens the code screen again.
                    // Nothing after it runs until the collection returns.
                    val activity = holder.getActivity()
                    val lambda: suspend () -> Unit = {
                        playerState.collect {
                            (activity as ParentalCodeActivity).resultLauncher.launch(Intent(activity, PlayerParentalCodeActivity::class.java))
                        }
                    }
                    started = true
                    // Unit is returned only once collection has finished, either directly or after
                    // a resume. It is collected while the screen is started.
                    if ((suspend { activity.repeatOnLifecycle(Lifecycle.State.STARTED) { lambda() } }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                // Unit, not a collected value, is this branch's result on both the synchronous
                // path and the resume path.
                resultValue = Unit
                return resultValue
            }

            15 -> {
                resultValue = COROUTINE_SUSPENDED
                if (started) {
                    if (started) {
                        ResultKt.throwOnFailure(result)
                        resultValue = result
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        resultValue = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    // Same pattern as kind 0, but it fetches user info for the account settings
                    // screen.
                    val repository: UserRepository = (receiver as AccountSettingsViewModel).userRepository
                    started = true
                    val userInfo = (suspend { repository.getUserInfo() }).startCoroutineUninterceptedOrReturn(this)
                    if (userInfo !== resultValue) resultValue = userInfo
                }
                return resultValue
            }

            22 -> {
                resultValue = COROUTINE_SUSPENDED
                if (started) {
                    if (started) {
                        ResultKt.throwOnFailure(result)
                        resultValue = result
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        resultValue = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    // Same fetch as kind 0, made for a SubscriptionOffersViewModel receiver.
                    val repository: UserRepository = (receiver as SubscriptionOffersViewModel).userRepository
                    started = true
                    val subscription = (suspend { repository.getSubscription() }).startCoroutineUninterceptedOrReturn(this)
                    if (subscription !== resultValue) resultValue = subscription
                }
                return resultValue
            }

            else -> return Unit
        }
    }

    /**
     * The connected HDCP level once the display link has settled: read again every
     * HDCP_SETTLE_INTERVAL_MS while it is still unknown (awaitKeyRequest's timeout bounds the wait).
     */
    private suspend fun awaitSettledLevel(read: () -> HdcpLevel): HdcpLevel {
        // The loop has no bound of its own. It ends only when a known level is read, or when the
        // delay throws because the coroutine was cancelled.
        while (true) {
            val level = read()
            // Example: reads of UNKNOWN, UNKNOWN, then a known level return that level after two
            // delays, about 400 ms in total.
            if (level != HdcpLevel.UNKNOWN) return level
            delay(HDCP_SETTLE_INTERVAL_MS)
        }
    }

    private companion object {
        /**
         * The pause between HDCP reads, in milliseconds. A smaller value polls the helper more
         * often while it waits.
         */
        const val HDCP_SETTLE_INTERVAL_MS = 200L
    }
}
