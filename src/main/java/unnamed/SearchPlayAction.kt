package unnamed

import net.soldenia.core.model.PlayerSourceUrl
import net.soldenia.core.repository.model.InAppPurchase

/** What SearchViewModel2.requestPlayOrSubscribe decides for a selected live result (sent as a search event). */
sealed interface SearchPlayAction : SearchEvent

/** Nothing can be played (no channel, no offer or no source). */
data object NoPlayAction : SearchPlayAction

/** The channel is locked: show its subscription offers. */
data class OpenSubscription(val offer: List<InAppPurchase>) : SearchPlayAction

/** Play the live channel [channelId] (number [channelNumber]) from [sourceUrl]. */
data class PlayLiveTv(
    val sourceUrl: PlayerSourceUrl,
    val channelId: String,
    val channelNumber: Int,
    val access: PromoInfo,
) : SearchPlayAction
