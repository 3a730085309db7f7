package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import net.soldenia.core.repository.ApiException
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import net.soldenia.core.repository.UserRepository
import net.soldenia.core.services.ChannelEpgService
import net.soldenia.core.services.LivePackService
import net.soldenia.core.services.SharedPrefService
import net.soldenia.core.services.TokenService
import net.soldenia.core.repository.model.ChannelOffer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineDispatcher as Navigator

class OfferDetailsViewModel(
    val navigator: Navigator,
    navigatorInterface: Navigator,
    val livePackService: LivePackService,
    val channelEpgService: ChannelEpgService,
    tokenService: TokenService,
    sharedPrefService: SharedPrefService,
    private val userRepository: UserRepository
) : ViewModel() {

    /**
     * Starts at LoadingState; showError replaces it with an error state.
     */
    val offerState =
        MutableStateFlow<Any>(LoadingState)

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

    /** The offer's channels as the screen lists them (name and logo each), or why there are none. */
    val channelsState = MutableStateFlow<Any?>(null)

    /**
     * Loads what the screen shows of [offer]: its channels (ContinuationTask case 11, which shows
     * an error for an offer without a type or with an unknown pack).
     */
    fun loadOffer(offer: ChannelOffer) {
        viewModelScope.launch(navigator) {
            ContinuationTask(offer, this@OfferDetailsViewModel, 11.toByte())(null)
            // the offer is shown (its subscribe button) unless case 11 found it wrong
            offerState.compareAndSet(LoadingState, LoadedState(offer))
        }
    }

    /** What the screen does next (MultiStateContinuation case 13), one event each time. */
    val eventsFlow = MutableSharedFlow<OptionalHolder>()

    /**
     * The offer's price is confirmed (or a purchase code was just created): the purchase code is
     * asked for, or created first when the user has none.
     */
    suspend fun run() {
        val event = try {
            if (userRepository.getHasPurchaseCode()) EnterPurchaseCodeEvent else CreatePurchaseCodeEvent
        } catch (error: ApiException) {
            OfferDetailsMessage(error.mapApiErrorToMessage())
        }
        eventsFlow.emit(OptionalHolder(event))
    }
}
