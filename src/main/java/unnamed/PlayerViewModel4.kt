package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import net.soldenia.core.services.ProfilesService
import net.soldenia.core.services.SharedPrefService
import net.soldenia.core.services.player.PlayerManager
import kotlinx.coroutines.CoroutineDispatcher
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

public final class PlayerViewModel(
    val scope: CoroutineDispatcher,
    val sharedPref: SharedPrefService,
    val profilesService: ProfilesService,
    val playerManager: PlayerManager,
    val dataStore: SavedStateHandle
) : ViewModel() {
    val stateFlow: MutableStateFlow<PlayerViewState> = MutableStateFlow(PlayerViewState())
    val state: MutableStateFlow<PlayerViewState> = stateFlow
    var pendingEvent: Enum<*>? = null
    var changed: Boolean = false

    /**
     * Selecting the index that is already selected leaves both the state and changed as they are.
     */
    fun selectIndex(i: Int) {
        val selectedIndex = stateFlow.value.selectedIndex
        // A null selection counts as different, so the first selection always updates the state.
        if (selectedIndex == null || i != selectedIndex) {
            // Retry until the state is replaced atomically
            do {
                val value = stateFlow.value
                val newValue = value.copy(selectedIndex = i)
            } while (!stateFlow.compareAndSet(value, newValue))
            // Set only after the compare-and-set succeeds, and never reset here.
            changed = true
        }
    }
}
