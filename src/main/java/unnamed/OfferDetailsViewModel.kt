package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import net.soldenia.core.repository.UserRepository
import net.soldenia.core.services.ChannelEpgService
import net.soldenia.core.services.LivePackService
import net.soldenia.core.services.SharedPrefService
import net.soldenia.core.services.TokenService

class OfferDetailsViewModel(
    val navigator: Navigator,
    navigatorInterface: Navigator,
    val livePackService: LivePackService,
    val channelEpgService: ChannelEpgService,
    tokenService: TokenService,
    sharedPrefService: SharedPrefService,
    userRepository: UserRepository
) : BaseProgramViewModel(
    navigatorInterface,
    tokenService,
    sharedPrefService,
    userRepository
) {

    /**
     * Starts at Defaults; showError replaces it with an error state.
     */
    val offerState =
        MutableStateFlow<Any>(Defaults)

    /**
     * Read-only view, so observers can collect the state but only this class can set it.
     */
    val offerFlow: StateFlow<Any> =
        offerState.asStateFlow()

    /**
     * [string] is a string resource id shown to the user; [message] goes only to the log.
     */
    fun showError(string: Int, message: String) {
        Logger3.log("OfferDetailsViewModel", message, null)
        offerState.value = ErrorState2(StringResource(string))
    }
}
