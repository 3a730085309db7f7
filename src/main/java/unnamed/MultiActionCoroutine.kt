/*
 * A suspend function object that runs one of four view-model actions, chosen by the byte label
 * given at construction: deleting an account, finishing a subscription purchase, renaming a
 * profile, or selecting a starting profile. The constructors store the values the chosen action
 * needs in first, second and third, and invoke casts them to the types that action expects, so a
 * label paired with the wrong values fails at its cast. Most branches do their work through
 * withContext on a dispatcher held by the view model. Each branch then reports the outcome by
 * emitting an event onto a flow held by that view model. Any other label returns Unit and does
 * nothing, and the receiver argument is never read.
 */
package unnamed

import net.soldenia.android.ui.settings.profile.ProfileItem
import android.os.Build
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.pow
import java.io.File
import net.soldenia.android.ui.main.channels.live.subscription.ChannelSubscriptionContract
import net.soldenia.androidmobile.R
import net.soldenia.core.model.FormattedImgUrl
import net.soldenia.core.model.player.v2.ReplayPlayerData
import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.model.PlaybackInfo
import net.soldenia.core.repository.model.PortalItemType
import net.soldenia.core.repository.model.PortalResponse
import net.soldenia.core.repository.model.Profile
import net.soldenia.core.services.ChannelEpgService
import net.soldenia.core.services.GlobalErrorService
import net.soldenia.core.services.PortalService
import net.soldenia.core.services.ProfilesService
import net.soldenia.core.services.SharedPrefService
import net.soldenia.core.services.TokenService

/**
 * Suspend action picked by [savedLabel]; [first], [second] and [third] hold the values each kind captures.
 */
@Suppress("UNCHECKED_CAST")
class MultiActionCoroutine(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val savedLabel: Byte,
) : suspend (Any?) -> Any? {

    /**
     * Leaves first null, which fits labels 8, 11 and 12, since they read only second and third.
     */
    constructor(second: Any?, third: Any?, savedLabel: Byte) : this(null, second, third, savedLabel)

    /**
     * Only third is set, so the casts in labels 5, 8, 11 and 12 would all fail; this form only
     * suits labels that reach the else branch.
     */
    constructor(third: Any?, savedLabel: Byte) : this(null, null, third, savedLabel)

    /**
     * The forms the Java callers use: the captured values, then the completion (always null, unused), then the label.
     */
    constructor(second: Any?, third: Any?, completion: Continuation<*>?, savedLabel: Byte) : this(null, second, third, savedLabel)

    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, savedLabel: Byte) : this(first, second, third, savedLabel)

    override suspend fun invoke(receiver: Any?): Any? {
        // For example, a label of 11 casts second to ProfileSessionViewModel and third to
        // ProfileItem, while a label of 3 returns Unit at once.
        return when (savedLabel.toInt()) {
            5 -> {
                // Label 5 needs first to be the view model and second a non-null String, while
                // third may be null. Only ApiException is caught, so any other exception reaches
                // the caller.
                val viewModel = first as AccountDeletionViewModel
                try {
                    withContext(viewModel.dispatcher) { viewModel.userRepository.deleteAccount() }
                    viewModel.logAccountDeletion(second as String, third as String?)
                    viewModel.deletionStatus.emit(AccountDeleted)
                } catch (exception: ApiException) {
                    Log.e(
                        "DeleteAccountConfirmationViewModel",
                        "An error occurred when sending delete account",
                        exception,
                    )
                    viewModel.deletionStatus.emit(AccountDeletionFailed)
                }
                Unit
            }
            8 -> {
                val viewModel = second as SubscriptionOffersViewModel
                val ioDispatcher = viewModel.dispatcherProvider
                val sharedPrefService = SharedPrefService
                val purchaseState = viewModel._eventFlow
                val rightsToken: String? = try {
                    // The rights token comes from a MultiCaseSuspendLambda with label 2, given the
                    // view model and the String in third, and run on the I/O dispatcher.
                    withContext(ioDispatcher, MultiCaseSuspendLambda(viewModel, third as String, null, 2) as suspend CoroutineScope.() -> String?)
                } catch (exception: ApiException) {
                    // Any other ApiException code becomes a null token and takes the failure
                    // branch below. Already_subscribed is treated as success once the rights token
                    // refreshes.
                    if (exception.code != "already_subscribed") {
                        null
                    } else {
                        Log.i("InAppPurchaseViewModel", "Handle api error already_subscribed")
                        try {
                            withContext(ioDispatcher) { TokenService.rightsToken.refresh(false) }
                            sharedPrefService.writeHasPremiumSubscription(true)
                            purchaseState.emit(OptionalHolder(PurchaseSuccess))
                        } catch (refreshException: ApiException) {
                            Log.e("InAppPurchaseViewModel", "Failed to refresh rights token", refreshException)
                            purchaseState.emit(
                                OptionalHolder(PurchaseFailure(ResourceText(R.string.in_app_subscription_error_message))),
                            )
                        }
                        // Returning here keeps the token handling below from emitting a second
                        // purchase event.
                        return Unit
                    }
                }
                // A non-null token is loaded and the premium flag written true. A null token
                // writes false, so a failed purchase clears the flag.
                if (rightsToken != null) {
                    TokenService.rightsToken.load(rightsToken)
                    sharedPrefService.writeHasPremiumSubscription(true)
                    purchaseState.emit(OptionalHolder(PurchaseSuccess))
                } else {
                    sharedPrefService.writeHasPremiumSubscription(false)
                    purchaseState.emit(OptionalHolder(PurchaseFailure(ResourceText(R.string.in_app_subscription_error_message))))
                }
                Unit
            }
            11 -> {
                val viewModel = second as ProfileSessionViewModel
                val updateEvents = viewModel.profileEvents
                try {
                    // A null profile is an error without an exception, so ProfileNameFatalError
                    // gets null as its cause, whereas a caught ApiException is passed in.
                    val profile: Profile? = withContext(
                        viewModel.ioDispatcher,
                    ) { viewModel.updateProfile(third as ProfileItem) }
                    if (profile != null) {
                        updateEvents.emit(ProfileNameUpdateSuccess)
                    } else {
                        Log.i("ProfileUpdateNameViewModel", "Error in updateProfile, display error")
                        updateEvents.emit(ProfileNameFatalError(null))
                    }
                } catch (exception: ApiException) {
                    EventLogger.logError("ProfileUpdateNameViewModel", "Error in updateProfile", exception)
                    updateEvents.emit(ProfileNameFatalError(exception))
                }
                Unit
            }
            12 -> {
                val viewModel = second as SelectStartProfileViewModel
                val selectionState = viewModel.selectionState
                // Loading is emitted before setCurrentProfile runs, which here has no withContext
                // or catch, so its exceptions reach the caller. On success the event goes to
                // navigationEvents, and this branch leaves selectionState at loading.
                selectionState.emit(ProfileSelectionLoading)
                val profile: Profile? = viewModel.setCurrentProfile(third as ProfileItem)
                if (profile != null) {
                    viewModel.navigationEvents.emit(ProfileSelected)
                } else {
                    selectionState.emit(ProfilesErrorState(Exception("Profile selection error")))
                }
                Unit
            }
            else -> Unit
        }
    }

}
