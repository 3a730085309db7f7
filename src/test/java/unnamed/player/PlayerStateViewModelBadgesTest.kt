package unnamed.player

import kotlinx.coroutines.Dispatchers
import net.soldenia.androidmobile.R
import net.soldenia.core.repository.DiffusionRepository
import net.soldenia.core.repository.model.Program
import net.soldenia.core.services.ChannelEpgService
import net.soldenia.core.services.player.PlayerManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.PlayerStateViewModel
import unnamed.StringResource

/**
 * The player's program badges (PlayerStateViewModel.buildBadges, as ServiceFactory builds the view
 * model): a past program gets "past", one on air "live", a future one or none no status badge;
 * with no player running there is no player badge.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PlayerStateViewModelBadgesTest {
    @Test
    fun pastLiveOrNoStatusBadge() {
        PlayerManager.player = null
        val viewModel = PlayerStateViewModel(Dispatchers.Unconfined, Dispatchers.Unconfined, ChannelEpgService, PlayerManager, DiffusionRepository)
        val now = System.currentTimeMillis() / 1000L

        assertEquals(listOf(StringResource(R.string.past)), viewModel.buildBadges(Program(start = now - 7200, end = now - 3600)))
        assertEquals(listOf(StringResource(R.string.live)), viewModel.buildBadges(Program(start = now - 600, end = now + 600)))
        assertEquals(emptyList<Any>(), viewModel.buildBadges(Program(start = now + 3600, end = now + 7200)))
        assertEquals(emptyList<Any>(), viewModel.buildBadges(null))
    }
}
