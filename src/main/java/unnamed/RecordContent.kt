package unnamed

import net.soldenia.core.repository.model.Program
import net.soldenia.core.repository.model.RecordInfo
import net.soldenia.stats.enums.Source

/** A recording of the home rows ([record], with the live programme it came from when known). */
data class RecordContent(
    val recordId: String,
    val record: RecordInfo,
    val live: Program?,
    val channelName: String?,
    val access: PromoInfo,
    val variantId: String?,
    val source: Source,
    val itemIndex: Int,
    val categoryPosition: Int,
    val isResume: Boolean,
) : ContentType<String> {
    override val id: String get() = recordId
}
