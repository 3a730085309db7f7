/*
 * Holds the state of the channels home screen, made of a premium flag, category filter, selected
 * screen and category list. These fields are plain vars, and the UI sees them only through
 * snapshots that buildUiState produces into uiStateFlow. Every emission of the EPG service's
 * channel flow runs a PremiumStateUpdater, which uses checkPremiumSubscription and then refreshes
 * the snapshot. One-off events such as errors, offer proposals and tab selections go out through a
 * shared flow that emitEvent feeds from separate coroutines.
 */
package net.soldenia.android.ui.main.channels

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.VariantSuspendLambda
import kotlinx.coroutines.withContext
import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.SubscriptionRepository
import net.soldenia.core.repository.UserRepository
import net.soldenia.core.repository.model.inappsubscription.InAppSubscription
import net.soldenia.core.services.ChannelEpgService
import net.soldenia.core.services.LoginTypeService
import net.soldenia.core.services.SharedPrefService
import net.soldenia.core.services.providers.LivePlayerSourceUrlProvider
import unnamed.ChannelCategoryFilter
import unnamed.FavoriteChannelsDestination
import unnamed.HomeChannelsEvent
import unnamed.MultiTypeHolder
import unnamed.IncludedChannelsDestination
import unnamed.LiveChannelsDestination
import unnamed.LoginType
import androidx.compose.ui.text.input.TextFieldValue as TextInputValue

class HomeChannelsViewModel(
    channelsEpgService: ChannelEpgService,
    private val loginTypeService: LoginTypeService,
    private val sharedPrefService: SharedPrefService,
    private val mainDispatcher: CoroutineContext,
    private val ioDispatcher: CoroutineDispatcher,
    val livePlayerSourceUrlProvider: LivePlayerSourceUrlProvider<*>,
    private val userRepository: UserRepository,
    subscriptionRepository: SubscriptionRepository,
) : ViewModel() {

    // region variables
    val channelLoader = MultiTypeHolder(
        subscriptionRepository,
        ioDispatcher,
    )

    /**
     * It has no replay and no buffer, so an event emitted while nothing collects is dropped, and
     * emit suspends until every current collector has taken it.
     */
    private val mutableEvents = MutableSharedFlow<HomeChannelsEvent>()
    val events: SharedFlow<HomeChannelsEvent> = mutableEvents

    val progressState = mutableStateOf(TextInputValue(""))
    val loadingState = mutableStateOf(false)
    /**
     * Changing these vars does not update uiState by itself; callers must push a new
     * buildUiState() result into uiStateFlow, as PremiumStateUpdater does.
     */
    var hasNoSubscription: Boolean = false
    var channelFilter: ChannelCategoryFilter? = null
    var channelScreen: ChannelScreen = ChannelScreen.LIVE
    var channels: List<ChannelCategoryFilter> = emptyList()

    /**
     * It is initialised in declaration order, so the fields buildUiState reads must stay declared
     * above this line or they will not yet be set.
     */
    val uiStateFlow = MutableStateFlow(buildUiState())
    val uiState: StateFlow<HomeChannelsUiState> = uiStateFlow
    // endregion

    // region Initialization
    init {
        viewModelScope.launch {
            // The emitted value is ignored; collect handles one emission at a time, so premium
            // checks run one after another and never overlap.
            channelsEpgService.channelsFlow.collect {
                PremiumStateUpdater(this@HomeChannelsViewModel).run()
            }
        }
        // The channel categories the filter offers (VariantSuspendLambda case 20).
        viewModelScope.launch(block = VariantSuspendLambda(20, channelsEpgService, this, null) as suspend CoroutineScope.() -> Unit)
    }
    // endregion

    // region UI intent actions
    fun emitEvent(event: HomeChannelsEvent) {
        // Each event gets its own coroutine on mainDispatcher, so the caller never suspends.
        viewModelScope.launch(mainDispatcher) {
            mutableEvents.emit(event)
        }
    }
    // endregion

    // region Business methods
    fun buildUiState(): HomeChannelsUiState {
        val shouldDisplayPremium = hasNoSubscription
        val screen = channelScreen
        // The branch order decides the header. For example, LIVE with hasNoSubscription true and a
        // filter set gives LIVE, while LIVE with hasNoSubscription false and a filter set gives
        // FILTER; INCLUDED and FAVORITES win regardless of the flag or filter.
        val headerItem = when {
            screen == ChannelScreen.INCLUDED -> HeaderItem.INCLUDED
            screen == ChannelScreen.FAVORITES -> HeaderItem.FAVORITES
            hasNoSubscription && screen == ChannelScreen.LIVE -> HeaderItem.LIVE
            channelFilter != null -> HeaderItem.FILTER
            else -> null
        }
        val categoryFilter = channelFilter
        val channels = this.channels
        // Each screen maps to exactly one start destination.
        val startDestination = when (screen) {
            ChannelScreen.INCLUDED -> IncludedChannelsDestination

            ChannelScreen.FAVORITES -> FavoriteChannelsDestination

            ChannelScreen.LIVE -> LiveChannelsDestination
        }
        return HomeChannelsUiState(
            shouldDisplayPremium,
            screen,
            headerItem,
            categoryFilter,
            channels,
            startDestination,
        )
    }

    /**
     * Checks whether the premium offer must be displayed, according to the login type
     * and to the in-app subscription of the user.
     * The stored premium flag is cleared when no subscription is found.
     * @return true if we must display premium
     */
    suspend fun checkPremiumSubscription(): Boolean {
        // Only OQEE_FOR_ALL logins can see the offer; a stored flag of false answers true without
        // a network call.
        if (LoginType.OQEE_FOR_ALL != loginTypeService.getLoginType()) {
            return false
        }
        if (!sharedPrefService.readHasPremiumSubscription()) {
            return true
        }

        // An ApiException counts as having no subscription, so a failed request also clears the
        // stored flag; other exceptions propagate to the caller.
        val inAppSub: InAppSubscription? = try {
            withContext(ioDispatcher) {
                userRepository.getSubscription()
            }
        } catch (e: ApiException) {
            null
        }

        // True when inAppSub is null or its subscription is null or empty.
        val shouldDisplayPremium = inAppSub?.subscription.isNullOrEmpty()

        if (shouldDisplayPremium) {
            sharedPrefService.writeHasPremiumSubscription(false)
        }
        return shouldDisplayPremium
    }
    // endregion

    enum class ChannelScreen {
        INCLUDED,
        LIVE,
        FAVORITES,
    }

    enum class HeaderItem {
        INCLUDED,
        LIVE,
        FILTER,
        FAVORITES,
    }
}
