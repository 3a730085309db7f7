/*
 * Runs single asynchronous jobs for view models and for the shared stats queue: changing a
 * password and reporting the outcome, loading newsletter flags into UI state, sending and saving
 * the stats queue, loading in-app offers, and reacting to an over-quota error. The helpers run on
 * the caller's coroutine. The repository calls in changePassword and loadNewsletterState move to
 * the view model's ioDispatcher through withContext. Results leave through the view model's flows
 * or channel. flushAndSaveQueue is the callback that sendStatsQueue hands the sender for the items
 * it reports as sent.
 */
package unnamed

import net.soldenia.core.repository.UserRepository
import net.soldenia.stats.model.Event

import android.util.Log
import androidx.compose.runtime.withFrameMillis
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.soldenia.android.ui.main.home.replay.HomeReplayViewModel
import net.soldenia.android.ui.settings.account.password.PasswordState
import net.soldenia.android.ui.settings.account.password.ChangePasswordViewModel
import net.soldenia.androidmobile.R
import net.soldenia.core.model.FormattedImgUrl
import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.model.HomeAd
import net.soldenia.core.repository.model.InAppPurchase
import net.soldenia.core.repository.model.NewsletterState
import net.soldenia.core.repository.model.Profile
import net.soldenia.core.repository.model.RecordQuota
import net.soldenia.core.repository.model.VodItem
import net.soldenia.core.repository.model.account.UserInfos
import net.soldenia.core.repository.model.inappsubscription.InAppSubscription
import net.soldenia.core.services.InAppPurchaseOffersService
import net.soldenia.core.services.LoginTypeService
import net.soldenia.core.services.player.googleanalytics.GAEventHelper
import net.soldenia.stats.StatsManager

class CoroutineTask2 {

    suspend fun changePassword(viewModel: ChangePasswordViewModel, state: PasswordState) {
        try {
            // The `== true` turns a null or false result into a failure, so only an explicit true
            // counts as a changed password.
            val changed = withContext(viewModel.ioDispatcher) { UserRepository.changePassword(state.currentPassword, state.newPassword) == true }
            val result: PasswordChangeResult =
                if (changed) PasswordChangeSuccess else PasswordChangeError(R.string.error_generic)
            // A true and a false result both end in this one event. An ApiException skips it and
            // goes to the catch block, which emits its own error event. Any other exception
            // propagates to the caller.
            viewModel.events.emit(result)
        } catch (e: ApiException) {
            Log.e("ChangePasswordViewModel", "An error occurred while changing password", e)
            // Error codes other than the two below keep this generic message and leave uiState
            // unchanged.
            var messageId = R.string.error_generic
            when (e.code) {
                "invalid_credentials" -> {
                    messageId = R.string.account_settings_change_password_error_invalid
                    viewModel.uiState.update {
                        // The invalid-credentials message goes in the second argument of the copy.
                        // The form state carries the error as well as the event emitted below.
                        PasswordState.copy(it, null,
                                StringResource(R.string.account_settings_change_password_error_invalid),
                            null, null, null, null, null, 125)
                    }
                }
                "weak_password" -> {
                    messageId = R.string.account_settings_change_password_error_weak
                    viewModel.uiState.update {
                        // The weak-password message goes in the fifth argument, a different slot
                        // from the invalid-credentials case.
                        PasswordState.copy(it, null, null, null, null,
                            StringResource(R.string.account_settings_change_password_error_weak), null, null, 111)
                    }
                }
            }
            // This is emitted for every ApiException, after any uiState update, so collectors of
            // events find the field error already set.
            viewModel.events.emit(PasswordChangeError(messageId))
        }
    }

    suspend fun loadNewsletterState(viewModel: NewsletterViewModel) {
        // The fetch result may be null. run receives it as this, so every step below handles the
        // null case.
        withContext(viewModel.ioDispatcher) { viewModel.fetchNewsletter() }.run {
            // we put in the class property the received Object
            viewModel.newsletterSubscription = this?.newsletterSubscription
            // Both properties become null when the fetch returned null, which clears any earlier
            // values.
            viewModel.newsletterPartners = this?.newsletterPartners
            // We emit a new UI state based on the received object
            // If the object is null then  the state will be an Error
            viewModel.stateFlow.emit(
                this?.let {
                    // Each flag is true only when its field equals ENABLED. Any other value,
                    // including null, gives false; for example, newsletterPartners of null gives
                    // partners = false.
                    LoadedState(
                        NewsletterUiState(
                            newsletterSubscription = NewsletterState.ENABLED == it.newsletterSubscription,
                            withOqeeForAll = LoginType.OQEE_FOR_ALL == LoginTypeService.getLoginType(),
                            partners = NewsletterState.ENABLED == it.newsletterPartners
                        )
                    )
                } ?: ErrorState(StringResource(R.string.error_loading))
            )
        }
    }

    suspend fun flushAndSaveQueue(list: List<Any>) {
        // The sent items are passed to the queue's flush. A copy of the queue as it stands
        // afterwards is then saved, and the save is skipped when queueSaver is null.
        StatsManager.queue.flush(list as List<Event>)
        StatsManager.queueSaver?.saveQueue(StatsManager.queue.copy())
    }

    suspend fun sendStatsQueue(scope: CoroutineScope) {
        // The sender gets four things: a copy of the queue, a callback that flushes and saves what
        // it reports as sent, StatsManager::sendQueueAsync, and a check that turns false once
        // scope is no longer active.
        StatsManager.sender.sendQueue(
            StatsManager.queue.copy(),
            { sentItems -> flushAndSaveQueue(sentItems) },
            StatsManager::sendQueueAsync,
            { scope.isActive }
        )
    }

    suspend fun loadInAppOffers(viewModel: SubscriptionOffersViewModel) {
        // Offers stored under OFFERS_CODE_KEY take priority. The service is queried only when that
        // entry is absent or null, and offers without an inApp entry are dropped; for example,
        // three offers with one lacking inApp give two purchases.
        viewModel.inAppPurchaseOffers =
            viewModel.savedStateHandle.get<List<InAppPurchase>>("OFFERS_CODE_KEY")
                ?: InAppPurchaseOffersService.getOffers().mapNotNull { offer ->
                    offer.inApp?.let { InAppPurchase(it.productId, it.subscriptionId) }
                }
        // An empty list, from either source, ends with a purchase-failure event instead of
        // collecting billing events.
        if (viewModel.inAppPurchaseOffers.isEmpty()) {
            Log.w("InAppPurchaseViewModel", "inAppPurchaseOffers is empty!")
            viewModel._eventFlow.emit(OptionalHolder(PurchaseFailure(StringResource(R.string.in_app_subscription_error_message))))
        } else {
            // This suspends while billing events keep arriving. collectLatest cancels the handling
            // of an earlier event when a newer one arrives.
            viewModel.billingService.events.collectLatest(MultiCaseSuspendLambda(viewModel, null, 3) as suspend (Any?) -> Unit)
        }
    }

    suspend fun handleOverQuota(error: ApiException, viewModel: RecordQuotaViewModel) {
        // Nothing happens when overQuota or canIncrease is null.
        error.overQuota?.let { overQuota ->
            overQuota.canIncrease?.let { canIncrease ->
                if (canIncrease) {
                    val nextQuota = error.overQuota?.nextQuota?.toInt()
                    // When nextQuota is null, only an error is logged and no quota is emitted.
                    if (nextQuota != null) {
                        viewModel.emitQuota(nextQuota)
                    } else {
                        Log.e(
                            "NpvrQuotaViewModel",
                            "Error ERROR_OVER_QUOTA - Can increase but no next quota available",
                            null
                        )
                    }
                } else {
                    // When the quota cannot be increased, QuotaCleared goes to quotaChannel
                    // instead of a new quota.
                    viewModel.quotaChannel.emit(QuotaCleared)
                }
            }
        }
    }
}
