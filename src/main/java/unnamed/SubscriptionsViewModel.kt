package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.soldenia.androidmobile.R
import net.soldenia.core.repository.SubscriptionRepository
import net.soldenia.core.repository.model.SvodSubscriptionsResponse
import net.soldenia.core.repository.model.TvSubscription

/**
 * The settings' subscription list: loads the subscriptions of the screen's kind (the
 * "SUBSCRIPTION_TYPE_KEY" extra: SVOD services or TV channel offers, CHANNEL by default) through
 * the subscription repository ([SubscriptionsFetchSuspend]: kind 0 the SVOD ones, 1 the TV ones)
 * and publishes them as [stateModel]: loading, loaded ([SubscriptionsState]) or an error.
 */
class SubscriptionsViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    val subscriptionRepository: SubscriptionRepository = SubscriptionRepository

    private val type: SubscriptionType =
        savedStateHandle.get<SubscriptionType>("SUBSCRIPTION_TYPE_KEY") ?: SubscriptionType.CHANNEL

    private val state = MutableStateFlow<UiStateBase>(LoadingState)
    val stateModel: StateFlow<UiStateBase> = state

    init {
        refresh()
    }

    /** Loads the list again (on start, and when a details screen reports a change). */
    fun refresh() {
        viewModelScope.launch {
            state.value = LoadingState
            val kind: Byte = if (type == SubscriptionType.SVOD) 0 else 1
            @Suppress("UNCHECKED_CAST")
            val fetch = SubscriptionsFetchSuspend(this@SubscriptionsViewModel, null, kind) as suspend CoroutineScope.() -> Any?
            val result = withContext(Dispatchers.IO, fetch)
            val subscriptions: List<Subscription>? = when (type) {
                SubscriptionType.SVOD -> (result as SvodSubscriptionsResponse?)?.let { response ->
                    response.services.orEmpty().map { (serviceId, subscription) -> ChannelSubscriptionItem(serviceId, subscription) }
                }
                SubscriptionType.CHANNEL -> (result as List<*>?)?.map { TvSubscriptionItem(it as TvSubscription) }
            }
            state.value = if (subscriptions == null) {
                ErrorState(TextResource(R.string.load_error_view_message_text))
            } else {
                LoadedState(SubscriptionsState(subscriptions, titleOf(type)))
            }
        }
    }

    private fun titleOf(type: SubscriptionType): Int = when (type) {
        SubscriptionType.SVOD -> R.string.activity_settings_menu_entry_app_settings_subscriptions_svod_title
        SubscriptionType.CHANNEL -> R.string.activity_settings_menu_entry_app_settings_subscriptions_tv_title
    }
}
