package unnamed

import net.soldenia.core.model.ChannelData
import net.soldenia.core.repository.model.RecordQuota

/**
 * The state of the program's schedule-recording panel (ProfileSearchViewModel.uiState, drawn by
 * PlayerBottomPanelFragment): [Start] until the record quota and the channel are loaded, then a
 * [ProfileUiState].
 */
sealed interface ProfilePanelState

/** Nothing is loaded yet. */
object Start : ProfilePanelState

/**
 * The loaded panel: the margin after the program ([marginAfter], minutes), the user's record
 * quota ([recordQuota], null when the server has none) and the program's channel ([channel], null
 * when the channel list doesn't hold it).
 */
data class ProfileUiState(
    val marginAfter: Int,
    val recordQuota: RecordQuota?,
    val channel: ChannelData?,
) : ProfilePanelState
