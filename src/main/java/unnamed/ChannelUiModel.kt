package unnamed

import net.soldenia.core.model.ChannelData
import net.soldenia.core.model.ProgramData

/**
 * One row of ChannelProgramsViewModel.uiState: a channel with its number, its programs, and
 * whether it is the selected channel.
 */
data class ChannelUiModel(
    val number: Int,
    val channel: ChannelData,
    val programs: List<ProgramData>?,
    val isSelected: Boolean,
)

/**
 * Keeps the channels that [accepts] lets through, in their order, and marks the one whose id is
 * the [selected] channel's.
 */
fun mergeChannelsAndSelection(
    channels: List<Triple<Int, ChannelData, List<ProgramData>?>>,
    selected: ChannelData?,
    accepts: (ChannelData) -> Boolean,
): List<ChannelUiModel> =
    channels.filter { (_, channel, _) -> accepts(channel) }
        .map { (number, channel, programs) -> ChannelUiModel(number, channel, programs, channel.id == selected?.id) }

/**
 * A blank [query] keeps every channel; otherwise a channel stays when its name contains the query
 * (case ignored) or its number starts with it.
 */
fun filterChannelsByQuery(channels: List<ChannelUiModel>, query: String): List<ChannelUiModel> {
    val text = query.trim()
    if (text.isEmpty()) return channels
    return channels.filter {
        it.channel.name?.contains(text, ignoreCase = true) == true || it.number.toString().startsWith(text)
    }
}
