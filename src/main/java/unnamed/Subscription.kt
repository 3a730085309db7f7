package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import net.soldenia.core.repository.model.ChannelOfferState
import net.soldenia.core.repository.model.SvodSubscription
import net.soldenia.core.repository.model.TvSubscription

/**
 * A subscription as the settings' subscription screens list and pass it (list -> details ->
 * unsubscribe, in the "SUBSCRIPTION_KEY" / UnsubscribeActivity.EXTRA_SUBSCRIPTION extras): a TV
 * channel offer ([TvSubscriptionItem]) or an SVOD service ([ChannelSubscriptionItem], unsubscribed
 * by its service id and the purchase code).
 */
sealed class Subscription : Parcelable {
    /** The name shown in the list, the details and the unsubscribe message. */
    abstract val name: String?

    /** Active (can be unsubscribed), inactive (an unsubscription is pending), or null when unknown. */
    abstract fun status(): SubscriptionStatus?
}

/** A TV channel offer the user holds (SubscriptionRepository.getTvSubscriptions). */
@Parcelize
data class TvSubscriptionItem(val subscription: TvSubscription?) : Subscription() {
    override val name: String?
        get() = subscription?.name

    override fun status(): SubscriptionStatus? = when (subscription?.state) {
        ChannelOfferState.SUBSCRIBED, ChannelOfferState.OFFERED_SUBSCRIBED, ChannelOfferState.SUBSCRIBED_WITH_COMMITMENT ->
            ActiveStatus(subscription.canUnsubscribe)
        ChannelOfferState.UNSUBSCRIBED_END_MONTH, ChannelOfferState.UNSUBSCRIBED_END_OF_COMMITMENT -> InactiveStatus
        else -> null
    }
}

/** An SVOD service subscription, keyed by its service id (SubscriptionRepository.getSvodSubscriptions). */
@Parcelize
data class ChannelSubscriptionItem(val serviceId: String?, val subscription: SvodSubscription?) : Subscription() {
    override val name: String?
        get() = subscription?.title

    override fun status(): SubscriptionStatus? = when {
        subscription == null -> null
        subscription.unsubscribePending -> InactiveStatus
        else -> ActiveStatus(subscription.canUnsubscribe)
    }
}

sealed interface SubscriptionStatus

/** The subscription runs; [canUnsubscribe] as the server tells it. */
data class ActiveStatus(val canUnsubscribe: Boolean) : SubscriptionStatus

/** The subscription was cancelled and ends with its period. */
object InactiveStatus : SubscriptionStatus
