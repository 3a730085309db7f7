/*
 * Runs one of six suspend calls. Each call casts the three untyped fields to the types its branch
 * needs, and a wrong type fails with a ClassCastException only when it is invoked. The calls
 * update a state holder and then observe it, change a purchase code, subscribe to an offer,
 * unsubscribe a service, or post a record through the user API. For example, case 4 sends a Date
 * of 1,700,000,000,000 ms as 1,700,000,000, and the else case sends 90 as 5400.
 */
import unnamed.PurchaseCodeViewModel
import java.util.Date
import net.soldenia.core.repository.RetrofitClient
import net.soldenia.core.repository.api.SubscriptionApi
import net.soldenia.core.repository.api.UserApi
import net.soldenia.core.repository.model.ChangePurchaseCodeBody
import net.soldenia.core.repository.model.ChannelOfferType
import net.soldenia.core.repository.model.RecordParam
import net.soldenia.core.repository.model.SubscribeOfferBody

// caseId selects which of the merged calls this instance performs
class SubscriptionCallSuspend(private val first: Any?, private val second: Any?, private val third: Any?, private val caseId: Byte) {
	/**
	 * Cases 0 and 1 discard their results and return Unit. The other cases return whatever their
	 * API call returns.
	 */
	suspend operator fun invoke(): Any? = when (caseId) {
	    0.toByte() -> {
	        val holder = first as StateHolder
	        // The holder takes the new value before observeState is called with the read and
	        // change lambdas.
	        holder.update(second)
	        observeState(HolderReadLambda(holder, 4), HolderChangeLambda(third as ChangeHandler, holder, null, 4))
	        Unit
	    }
	    1.toByte() -> {
	        (first as PurchaseCodeViewModel).userRepository.changePurchaseCode(ChangePurchaseCodeBody(second as String, third as String))
	        Unit
	    }
	    2.toByte() -> RetrofitClient.authInstance.create(SubscriptionApi::class.java).subscribeOffer(SubscribeOfferBody(first as String, second as ChannelOfferType, third as String))
	    // The result goes back to VodPlaybackAction case 3, which checks only whether it is null.
	    3.toByte() -> (first as PlaybackRepositoryContext).subscriptionRepository.unsubscribeService(second as String, third as String)
	    // dates are sent as epoch seconds
	    4.toByte() -> RetrofitClient.authRightsInstance.create(UserApi::class.java).record(RecordParam(first as String, null, null, null, (second as Date).time / 1000L, (third as Date).time / 1000L))
	    // both values are scaled by 60 before sending
	    else -> RetrofitClient.authRightsInstance.create(UserApi::class.java).record(RecordParam(null, first as String, (second as Int?)?.let { Integer.valueOf(it * 60) }, (third as Int?)?.let { Integer.valueOf(it * 60) }, null, null))
	}
}
