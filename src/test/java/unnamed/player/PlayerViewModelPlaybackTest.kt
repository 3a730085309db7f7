package unnamed.player

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.soldenia.androidmobile.R
import net.soldenia.core.services.ProfilesService
import net.soldenia.core.services.SharedPrefService
import net.soldenia.core.services.player.PlayerManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.PlayerViewModel

/** The v2 player's view model (unnamed/PlayerViewModel4.kt): with no stream to play, starting tells the screen so. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PlayerViewModelPlaybackTest {

    @Test
    fun startWithoutStreamShowsTheMissingStreamMessage() = runBlocking {
        PlayerManager.player = null
        val vm = PlayerViewModel(Dispatchers.Unconfined, SharedPrefService, ProfilesService, PlayerManager, SavedStateHandle())
        val message = async(start = CoroutineStart.UNDISPATCHED) { vm.toastEvents.first() }
        vm.restorePlayerState()
        assertEquals(R.string.player_error_missing_stream_url, message.await().resId)
    }
}
