/*
 * Holds player-screen state in a MutableStateFlow that starts at null and is also exposed as
 * stateFlow. It also builds the badge list for a selected program from the player tag and the
 * program's time window.
 */
package unnamed

import androidx.lifecycle.ViewModel
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import net.soldenia.androidmobile.R
import net.soldenia.core.repository.DiffusionRepository
import net.soldenia.core.repository.model.Program
import net.soldenia.core.services.ChannelEpgService
import net.soldenia.core.services.player.PlayerManager
import unnamed.RawText as LiveSegmentTitle

class PlayerStateViewModel(
    val mainScope: CoroutineDispatcher,
    val ioScope: CoroutineDispatcher,
    val channelEpgService: ChannelEpgService,
    val playerManager: PlayerManager,
    val diffusionRepository: DiffusionRepository
) : ViewModel() {
    companion object {
        @JvmStatic
        fun joinNonNull(first: String?, second: String?, number: Int?): String? {
            val filtered = listOfNotNull(first, second, number)
            return if (filtered.isEmpty()) null else filtered.joinToString(" | ")
        }
    }

    val latestState = MutableStateFlow<Any?>(null)
    /**
     * Same instance as latestState, not a separate or read-only flow.
     */
    val stateFlow: MutableStateFlow<Any?> = latestState

    fun buildBadges(selectedProgram: Program?): List<Any> = buildList {
        playerManager.player?.PLAYER_TAG?.let { add(LiveSegmentTitle(it)) }
        // A past program wins over an in-progress one. A null program adds neither badge, so the
        // list may hold only the player tag or nothing.
        val isPast = selectedProgram?.let { DateUtils.isExpired(it.end, TimeUnit.SECONDS) } ?: false
        val isInProgress = selectedProgram?.let { DateUtils.isNowBetween(it.start, it.end) } ?: false
        when {
            isPast -> add(StringResource(R.string.past))
            isInProgress -> add(StringResource(R.string.live))
        }
    }
}
