/*
 * Holds the state of a subscription offers screen. refreshOffers asks the billing service for
 * plans matching inAppPurchaseOffers, joins them by product id with the offers service's list, and
 * publishes an OffersUiState with one item per matched plan. When no plans come back, it emits a
 * PurchaseFailure event instead and leaves the UI state as it was. The screen reads uiState for
 * content and eventFlow for one-off outcomes, and onCleared disconnects billing.
 */
package unnamed

import androidx.lifecycle.ViewModel
import net.soldenia.androidmobile.R
import net.soldenia.core.repository.UserRepository
import net.soldenia.core.services.InAppPurchaseOffersService
import net.soldenia.core.services.SharedPrefService
import net.soldenia.core.services.TokenService
import net.soldenia.core.services.billing.BillingService
import net.soldenia.core.services.billing.SubscriptionPlan
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.CoroutineDispatcher
import androidx.lifecycle.SavedStateHandle
import net.soldenia.core.repository.model.InAppPurchase

class SubscriptionOffersViewModel(
    val billingService: BillingService,
    val userRepository: UserRepository,
    private val tokenService: TokenService,
    private val sharedPrefService: SharedPrefService,
    private val inAppPurchaseOffersService: InAppPurchaseOffersService,
    val dispatcherProvider: CoroutineDispatcher,
    val savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Starts as LoadingState and stays there until refreshOffers finds at least one plan.
     */
    private val _uiState: MutableStateFlow<UiStateBase> = MutableStateFlow(LoadingState)
    val uiState: StateFlow<UiStateBase> = _uiState

    /**
     * replay = 1 keeps the latest event, so a collector that subscribes after the emit still
     * receives it.
     */
    val _eventFlow = MutableSharedFlow<OptionalHolder>(replay = 1)

    /** The purchase's outcome (an OptionalHolder of a PurchaseState), as the screen collects it (UiEventCoroutine case 23). */
    val eventFlow: SharedFlow<OptionalHolder> = _eventFlow.asSharedFlow()

    /**
     * A missing key reads as false, which selects the content-offers header below.
     */
    val fromConsentsCode = (savedStateHandle.get<Boolean>("FROM_CONSENTS_CODE_KEY")) ?: false

    /**
     * Assigned by refreshOffers, so reading it before the first call throws.
     */
    lateinit var subscriptionPlans: Map<String, SubscriptionPlan>
    /**
     * Must be assigned before refreshOffers runs, because that method reads it first and lateinit
     * throws otherwise.
     */
    lateinit var inAppPurchaseOffers: List<InAppPurchase>

    suspend fun refreshOffers() {
        val skuDetailsList = billingService.querySubscriptionPlan(inAppPurchaseOffers)

        // A null list becomes an empty map, and when two plans share a product id the later one
        // wins.
        subscriptionPlans = skuDetailsList.orEmpty().associateBy { it.product.productId }

        // No plans at all (no store): nothing can be bought; the screen says so and closes.
        if (subscriptionPlans.isEmpty()) {
            _eventFlow.emit(
                OptionalHolder(PurchaseFailure(
                    StringResource(R.string.in_app_subscription_error_message)
                ))
            )
            return
        }

        val offers = inAppPurchaseOffersService.getOffers()

        // mapNotNull drops any plan that has no offer with the same product id; when several
        // offers match, the first one is used.
        val subscriptionOffers = subscriptionPlans.mapNotNull { (productId, subscriptionPlan) ->
            offers.firstOrNull { it.inApp?.productId == productId }?.let { offer ->
                val freeTrialPeriod = subscriptionPlan.product.subscriptionOfferDetails
                    ?.firstOrNull()
                    ?.pricingPhases
                    ?.pricingPhaseList
                    ?.takeIf { it.size == 2 }
                    ?.let { pricingPhases ->
                        val duration = pricingPhases.first().billingCycleCount
                        // Only a first offer with exactly two pricing phases gets a promo line.
                        // For example, a first phase with billingCycleCount 1 and a second phase
                        // priced "9.99" format the string with (1, "9.99").
                        val phases = pricingPhases[1].formattedPrice
                        StringResource(R.string.in_app_subscription_promo_details, duration, phases)
                    }
                val payment = subscriptionPlan.product.subscriptionOfferDetails
                    ?.firstOrNull()
                    ?.pricingPhases
                    ?.pricingPhaseList
                    ?.firstOrNull()
                // When the offer details or phases are missing, the price stays empty and the
                // subscribe label is formatted with an empty string.
                val pricing: String = payment?.formattedPrice ?: ""

                SubscriptionOfferItem(
                    productId = productId,
                    label = offer.title,
                    description = StringResource(R.string.in_app_subscription_action_subscribe, pricing),
                    additionalDescription = freeTrialPeriod,
                    requestedDevices = offer.available ?: emptyList(),
                    unavailableDevices = offer.unavailable ?: emptyList()
                )
            }
        }

        // The old state, LoadingState included, is replaced outright because the lambda never
        // reads it.
        _uiState.update {
            with(it) {
                OffersUiState(
                    offers = subscriptionOffers,
                    header = if (fromConsentsCode) {
                        StringResource(R.string.in_app_subscription_app_offers_description)
                    } else {
                        StringResource(R.string.in_app_subscription_content_offers_description)
                    },
                    false
                )
            }
        }
    }

    override fun onCleared() {
        // Billing is disconnected before super.onCleared, while the ViewModel is being torn down.
        billingService.disconnect()
        super.onCleared()
    }
}
