/*
 * Lists subscriptions from SubscriptionsViewModel and opens a details screen for the chosen one.
 * onCreate renders the view model's state: a loaded state shows the list, an error toasts its
 * message and closes the screen, and loading shows nothing. Choosing an entry launches
 * SubscriptionDetailsActivity with the subscription and the type taken from this screen's own
 * intent. When that activity returns RESULT_OK, the view model refreshes, so the changes show in
 * the list.
 */
package net.soldenia.android.ui.settings.subscriptions

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import net.soldenia.android.ui.settings.subscriptions.details.SubscriptionDetailsActivity
import unnamed.BaseNavigationActivity
import unnamed.ErrorState
import unnamed.LoadedState
import unnamed.LoadingState
import unnamed.ScreenName
import unnamed.Subscription
import unnamed.SubscriptionType
import unnamed.SubscriptionsList
import unnamed.SubscriptionsScreen
import unnamed.SubscriptionsState
import unnamed.SubscriptionsViewModel
import unnamed.UiStateBase
import unnamed.ViewBindingHost
import unnamed.makeToastFromMessage
import kotlinx.coroutines.launch

class SettingsSubscriptionsActivity : BaseNavigationActivity(), ViewBindingHost {

    private val stateHolder = SubscriptionsScreen

    private val viewModel: SubscriptionsViewModel by viewModels()

    /**
     * Registered as a field because result launchers must be registered before the activity
     * starts; any result other than RESULT_OK leaves the list as it is.
     */
    private val detailsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
        { result ->
            if (result.resultCode == Activity.RESULT_OK) viewModel.refresh()
        })

    init {
        addOnContextAvailableListener { inject() }
    }

    override fun screenName(): ScreenName = stateHolder

    @Composable
    private fun SubscriptionsContent(state: UiStateBase) {
        when(state) {
            is LoadedState<*> -> {
                // Assumes every loaded state carries a SubscriptionsState, which is split into the
                // subscription list and the title.
                val (subscriptions, title) = state.data as SubscriptionsState
                SubscriptionsList(subscriptions, title, ::finish, ::openSubscriptionDetails)
            }
            is ErrorState -> {
                // Keyed on the error state, so the toast and finish run once for that state rather
                // than on every recomposition.
                LaunchedEffect(state) {
                    makeToastFromMessage(state.message)
                    finish()
                }
            }
            is LoadingState -> {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { SubscriptionsContent(viewModel.stateModel.collectAsState().value) }
    }

    /**
     * Opens the details of [subscription], forwarding the subscription type received by this screen
     * (channel by default).
     */
    @Suppress("DEPRECATION")
    private fun openSubscriptionDetails(subscription: Subscription) {
        // With no extras, no entry, or a value of another type, this falls back to CHANNEL.
        val subscriptionType = intent?.extras?.let { extras ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From Android 13 on, the typed getter is used. Older versions need the deprecated
                // untyped one followed by a safe cast.
                extras.getSerializable("SUBSCRIPTION_TYPE_KEY", SubscriptionType::class.java)
            } else {
                extras.getSerializable("SUBSCRIPTION_TYPE_KEY") as? SubscriptionType
            }
        } ?: SubscriptionType.CHANNEL
        detailsLauncher.launch(Intent(this, SubscriptionDetailsActivity::class.java).apply {
            putExtra("SUBSCRIPTION_KEY", subscription)
            // The same key is used here so the details screen reads the type the same way.
            putExtra("SUBSCRIPTION_TYPE_KEY", subscriptionType)
        })
    }
}
