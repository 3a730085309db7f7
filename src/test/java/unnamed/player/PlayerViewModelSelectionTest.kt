package unnamed.player

import androidx.lifecycle.SavedStateHandle
import net.soldenia.core.services.ProfilesService
import net.soldenia.core.services.SharedPrefService
import net.soldenia.core.services.player.PlayerManager
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.PlayerViewModel

/** PlayerViewModel (unnamed/PlayerViewModel4.kt): a selection updates the state once; the same index again changes nothing. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PlayerViewModelSelectionTest {

    @Test
    fun selectsAnIndexOnce() {
        val vm = PlayerViewModel(Dispatchers.Unconfined, SharedPrefService, ProfilesService, PlayerManager, SavedStateHandle())
        assertFalse(vm.changed)
        vm.selectIndex(2)
        assertEquals(2, vm.state.value.selectedIndex)
        assertTrue(vm.changed)
        vm.changed = false
        vm.selectIndex(2)
        assertFalse(vm.changed)
    }
}
