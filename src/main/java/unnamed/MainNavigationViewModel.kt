package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

import net.soldenia.android.ui.main.navigation.OqeeTopLevelDestination
import net.soldenia.android.ui.main.navigation.Route
import net.soldenia.androidmobile.R
import net.soldenia.core.repository.model.Feature
import net.soldenia.core.services.GlobalErrorService
import net.soldenia.core.services.SharedPrefService
import net.soldenia.android.ui.main.MainActivity
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.lifecycle.ViewModel

class MainNavigationViewModel(
    val sharedPrefs: SharedPrefService,
    val errorService: GlobalErrorService,
    val actions: ReviewPromptEligibility,
    val scope: CoroutineDispatcher,
) : ViewModel() {
    val eventChannel: MutableSharedFlow<Any?> = MutableSharedFlow(1)
    val events: MutableSharedFlow<Any?> = eventChannel

    val mutableState: MutableStateFlow<Any?> = MutableStateFlow<Any?>(null)
    val state: MutableStateFlow<Any?> = mutableState

    val destinations: List<OqeeTopLevelDestination>

    init {
        val items = mutableListOf<OqeeTopLevelDestination>()
        // Insertion order is the order of the destinations list. Only the home entry carries a
        // logo; the others pass null.
        items.add(OqeeTopLevelDestination(Route.HomePager, R.drawable.ic_home_full, R.drawable.ic_home, R.string.main_menu_home, R.drawable.logo_freetv_white, DestinationAction(6)))
        items.add(OqeeTopLevelDestination(Route.Channels(), R.drawable.ic_live_full, R.drawable.ic_live, R.string.main_menu_channels, null, DestinationAction(7)))
        items.add(OqeeTopLevelDestination(Route.OqeeCine, R.drawable.ic_oqee_cine_full, R.drawable.ic_oqee_cine, R.string.main_menu_oqee_cine, null, DestinationAction(8)))
        items.add(OqeeTopLevelDestination(Route.HomeSearch, R.drawable.ic_search_fill, R.drawable.ic_search_bar, R.string.main_menu_search, null, DestinationAction(9)))
        // My List is appended last and only when the feature is enabled, so the list holds four or
        // five entries.
        if (sharedPrefs.hasFeature(Feature.MY_LIST)) {
            items.add(OqeeTopLevelDestination(Route.MyList, R.drawable.ic_my_list_full, R.drawable.ic_my_list, R.string.main_menu_my_list, null, DestinationAction(10)))
        }
        // Built once at construction, so later feature changes are not reflected in destinations.
        destinations = items.toList()
    }

    /**
     * Run once the main screen is created: works out with [activity] whether the review prompt may
     * be offered (MultiCaseSuspendLambda case 15 is this body). The app events of the session are
     * handled by BaseNavigationActivity.
     */
    suspend fun watchSession(activity: MainActivity) {
        actions.checkShouldShowPrompt(activity)
    }

    /**
     * Run on each start of the main screen: the current profile goes to [state]; without one, the
     * auth profile is reloaded and the profile error sent.
     */
    suspend fun refreshOnStart() {
        val profile = sharedPrefs.readCurrentProfile()
        if (profile == null) {
            errorService.reloadAuthProfileAndSendErrorEvent()
        } else {
            mutableState.value = profile
        }
    }
}
