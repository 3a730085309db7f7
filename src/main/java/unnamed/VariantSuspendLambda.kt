@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

import android.util.Log
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import net.soldenia.android.ui.error.ErrorActivity
import net.soldenia.android.ui.main.channels.HomeChannelsViewModel
import net.soldenia.android.ui.main.home.HomeTab
import net.soldenia.android.ui.main.home.replay.HomeReplayViewModel
import net.soldenia.android.ui.main.home.vod.HomeVodViewModel
import net.soldenia.androidmobile.R
import net.soldenia.core.repository.SubscriptionRepository
import net.soldenia.core.repository.model.Feature
import net.soldenia.core.repository.model.Profile
import net.soldenia.core.repository.model.VodPartnerResponse
import net.soldenia.core.services.ChannelEpgService
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow

// One suspend lambda class shared by many call sites; [variant] selects the body that runs
// and what [receiver] and [argument] hold.
class VariantSuspendLambda(
    val variant: Byte,
    var receiver: Any?,
    val argument: Any?,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Continuation<Any?>, Any?> {
    /**
     * This form leaves receiver null, so it only suits variants whose create takes the invoke
     * value as receiver.
     */
    constructor(argument: Any?, completion: Continuation<Any?>?, variant: Byte) : this(variant, null, argument, completion)

    /**
     * Variants 9, 11, 17, 18, 22 and 25 take the invoke value as the new receiver; all others copy
     * this instance's receiver and ignore the value. Every variant above 28 falls to the last
     * branch, which expects a HomeVodViewModel and a List. The casts make a mismatched receiver or
     * argument fail here, before the body runs.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when(variant.toInt()) {
            15 -> VariantSuspendLambda(variant, receiver as Flow<*>, argument as ErrorActivity, completion as Continuation<Any?>)
            19 -> VariantSuspendLambda(variant, receiver as AccountViewModel, argument as String, completion as Continuation<Any?>)
            24 -> VariantSuspendLambda(variant, receiver as HomeSelectionViewModel, argument as String, completion as Continuation<Any?>)
            12 -> VariantSuspendLambda(variant, receiver as MultiTypeHolder, argument as String?, completion as Continuation<Any?>)
            28 -> VariantSuspendLambda(variant, receiver as HomeVodViewModel, argument as VodPartnerResponse?, completion as Continuation<Any?>)
            else -> VariantSuspendLambda(variant, receiver, argument, completion as Continuation<Any?>)
        }
    }

    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? {
        // The bodies never read the result passed to invokeSuspend, so Result.success(Unit) only
        // starts the copy; the return is Unit, a body value or COROUTINE_SUSPENDED.
        val result = (create(p1, p2) as VariantSuspendLambda).invokeSuspend(Result.success(Unit))
        // Variant 15 collects a flow that never completes, so it never returns a value.
        return if (variant.toInt() == 15) COROUTINE_SUSPENDED else result
    }

    // Set when a body starts: a later invokeSuspend is the resume of the body's call, which ends the body.
    private var started = false

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        if (started) {
            // The call the body suspended in is done: its value is the body's (Unit for the bodies that discard it).
            val value = result.getOrThrow()
            return if (variant.toInt() == 19 || variant.toInt() == 24) Unit else value
        }
        started = true
        when (variant.toInt()) {

            15 -> {
                val composeState = receiver as Flow<Any?>
                val errorActivityState = UiEventCoroutine(argument as ErrorActivity, null, 18.toByte())
                val collectResult: Any? = startCall { composeState.collect { value -> (errorActivityState as suspend (Any?) -> Any?)(value) } }
                if (collectResult === coroutineSuspended) {
                    return collectResult
                }
                // Reached only if the collection returns without suspending.
                error("SharedFlow never completes, this call should never return.")
            }

            19 -> {
                val accountViewModel = receiver as AccountViewModel
                // The call's result is discarded; only suspension is passed on.
                if (startCall { accountViewModel.repository.sendResetPasswordEmail(argument as String) } === coroutineSuspended) {
                    return coroutineSuspended
                }
                return Unit
            }

            24 -> {
                val logsRepository = (receiver as HomeSelectionViewModel).statRepository
                // The call's result is discarded; the variant returns Unit unless it suspends.
                return ((startCall { logsRepository.call(argument as String) }.takeIf { it === coroutineSuspended }) ?: Unit)
            }

            12 -> {
                // MultiTypeHolder.load's offers fetch: the channel's offers from the holder's
                // SubscriptionRepository. A failed request (null there) gives no offers, which the
                // holder reports with the same "no offers" error as its other failures.
                val subscriptionRepository = (receiver as MultiTypeHolder).value as SubscriptionRepository
                return startCall { subscriptionRepository.channelOffers(argument as String) ?: emptyList<Any?>() }
            }

            28 -> {
                val homeVodViewModel = receiver as HomeVodViewModel
                // A null response passes a null provider id.
                return startCall { homeVodViewModel.vodProviderService.getVodProviderById((argument as VodPartnerResponse?)?.providerId) }
            }
            20 -> {
                val channelEpgService = receiver as ChannelEpgService
                val homeChannelsViewModelState = UiEventCoroutine(argument as HomeChannelsViewModel, null, 21.toByte())
                // Returns Unit once the category flow collection returns.
                return ((startCall { channelEpgService.channelCategoriesFlow.collect { value -> (homeChannelsViewModelState as suspend (Any?) -> Any?)(value) } }.takeIf { it === coroutineSuspended }) ?: Unit)
            }
            else -> return Unit
        }
    }

    // Starts a suspending call with this lambda as its continuation; returns its result or COROUTINE_SUSPENDED.
    private fun startCall(block: suspend () -> Any?): Any? = block.startCoroutineUninterceptedOrReturn(this)
}
