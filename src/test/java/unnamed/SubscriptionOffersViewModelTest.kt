package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import net.soldenia.androidmobile.R
import net.soldenia.core.repository.UserRepository
import net.soldenia.core.services.InAppPurchaseOffersService
import net.soldenia.core.services.SharedPrefService
import net.soldenia.core.services.TokenService
import net.soldenia.core.services.billing.BillingService
import net.soldenia.core.services.billing.BillingServiceEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The in-app subscription offers: when the store has no plan for the offers, the user gets the
 * subscription error message and the screen keeps its state (no offer is shown).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SubscriptionOffersViewModelTest {

    @Test
    fun noStorePlanGivesTheErrorMessage() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val viewModel = SubscriptionOffersViewModel(
            BillingService(context), UserRepository, TokenService, SharedPrefService, InAppPurchaseOffersService,
            Dispatchers.Unconfined, SavedStateHandle(),
        )
        viewModel.inAppPurchaseOffers = emptyList()

        viewModel.refreshOffers()

        assertEquals(R.string.in_app_subscription_error_message, ((viewModel.eventFlow.replayCache.single().value as PurchaseFailure).message as StringResource).resId)
        assertSame(LoadingState, viewModel.uiState.value)
    }

    @Test
    fun aDisconnectWaitingForTheScreenIsStillSent() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val viewModel = SubscriptionOffersViewModel(
            BillingService(context), UserRepository, TokenService, SharedPrefService, InAppPurchaseOffersService,
            Dispatchers.Unconfined, SavedStateHandle(),
        )
        val seen = ArrayList<OptionalHolder>()
        val screen = launch { viewModel.eventFlow.collect { seen.add(it) } }
        yield()
        val onEvent = MultiCaseSuspendLambda(viewModel, null, 3) as suspend (Any?) -> Unit
        // The second emit waits for the screen to take the first, then resumes.
        repeat(2) { onEvent(BillingServiceEvent.OnServiceDisconnected) }
        yield()
        screen.cancel()
        assertEquals(2, seen.size)
    }
}
