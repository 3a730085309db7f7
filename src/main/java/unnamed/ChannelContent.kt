package unnamed

import net.soldenia.core.repository.model.ChannelType
import net.soldenia.stats.enums.Source

/** A live programme of the home rows: opens [channelId] (number [number]) with [access]. */
data class ChannelContent(
    val contentId: String,
    val portalId: String,
    val channelType: ChannelType,
    val access: PromoInfo,
    val channelId: String,
    val number: Int,
    val variantId: String?,
    val source: Source,
    val itemIndex: Int,
    val categoryPosition: Int,
) : ContentType<String> {
    override val id: String get() = channelId
}
