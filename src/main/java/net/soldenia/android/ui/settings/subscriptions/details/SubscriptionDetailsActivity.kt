/*
 * Shows one subscription passed in the launching intent and offers at most one action based on its
 * status. An active subscription can be unsubscribed, and an inactive one can have its
 * unsubscription cancelled when its type is cancellable. Each action runs through
 * SubscriptionHelper with its own result launcher. A RESULT_OK from either one sets RESULT_OK on
 * this activity and closes it, which makes the list screen refresh. If the subscription or its
 * type is missing from the intent, an error toast is shown and the screen closes.
 */
package net.soldenia.android.ui.settings.subscriptions.details

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import net.soldenia.androidmobile.R
import unnamed.ActiveStatus
import unnamed.BaseNavigationActivity
import unnamed.ButtonStyle
import unnamed.DetailsButton
import unnamed.InactiveStatus
import unnamed.LoadedDetails
import unnamed.ScreenName
import unnamed.ScreenScaffold
import unnamed.Subscription
import unnamed.SubscriptionDetailsScreen
import unnamed.SubscriptionDetailsView
import unnamed.SubscriptionHelper
import unnamed.SubscriptionType
import unnamed.TextResource
import unnamed.ViewBindingHost
import unnamed.makeToastFromResource
import unnamed.pairWith
import androidx.compose.runtime.Composer

class SubscriptionDetailsActivity : BaseNavigationActivity(), ViewBindingHost {

    private val stateHolder = SubscriptionDetailsScreen

    /**
     * Both launchers are registered as fields, before the activity starts. Any result other than
     * RESULT_OK keeps this screen open unchanged.
     */
    private val unsubscribeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    private val cancelUnsubscriptionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }

    companion object {

        @Suppress("DEPRECATION")
        @Composable
        private fun SubscriptionDetailsContent(activity: SubscriptionDetailsActivity, composeScope: Composer) {
            // The action button is built once from the launching intent
            val details = remember {
                // This is null when there is no intent, no entry, or a value that is not a
                // SubscriptionType. On Android 13 and later, the typed getter is used.
                val intentSubscriptionType = activity.intent?.let { intent ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intent.getSerializableExtra("SUBSCRIPTION_TYPE_KEY", SubscriptionType::class.java)
                    } else {
                        intent.getSerializableExtra("SUBSCRIPTION_TYPE_KEY") as? SubscriptionType
                    }
                }

                (activity.getSubscriptionFromIntent() pairWith intentSubscriptionType)?.let { (subscription, subscriptionType) ->
                    val isUnsubscribed: Boolean
                    // Each branch yields a pair of label resource and click action, and also sets
                    // whether the subscription counts as unsubscribed.
                    val action = when (val subscriptionStatus = subscription.status()) {
                        is ActiveStatus -> {
                            isUnsubscribed = false
                            // The unsubscribe click passes the current status and type to the
                            // helper, along with unsubscribeLauncher, so its result comes back
                            // there.
                            Pair(R.string.unsubscribe_subscription) {
                                SubscriptionHelper.unsubscribe(activity, subscription, subscriptionStatus,
                                    subscriptionType, activity.unsubscribeLauncher)
                            }
                        }
                        // An inactive subscription is always shown as unsubscribed, even when no
                        // action is offered.
                        InactiveStatus -> {
                            isUnsubscribed = true
                            // Only cancellable types get the cancel-unsubscription action. Other
                            // types get an empty pair and therefore no button.
                            if (subscriptionType.isCancellable) {
                                Pair(R.string.cancel_unsubscription) {
                                    SubscriptionHelper.revertFromUnsubscribe(activity, subscription,
                                        activity.cancelUnsubscriptionLauncher)
                                }
                            } else Pair(null, null)
                        }
                        else -> {
                            // Any other status shows neither a button nor the unsubscribed state.
                            isUnsubscribed = false
                            Pair(null, null)
                        }
                    }
                    // A button is built only when pairWith yields both a label and a click action;
                    // otherwise the button is null.
                    val button = (action.first pairWith action.second)?.let { (labelResId, onStatusClick) ->
                        DetailsButton(TextResource(labelResId), ButtonStyle.SECONDARY, { onStatusClick() }, {},
                            0, 0L, true)
                    }
                    // This value is remembered, so status-based decisions made here stay fixed for
                    // the life of this composition.
                    LoadedDetails(button, isUnsubscribed)
                }
            }

            (activity.getSubscriptionFromIntent() pairWith details)?.let { (subscription, loadedDetails) ->
                SubscriptionDetailsView(subscription, loadedDetails.isUnsubscribed, loadedDetails.button,
                    { activity.finish() })
            } ?: run {
                // This is reached when the subscription cannot be read from the intent or no
                // details were built, for example because the type extra is missing.
                activity.makeToastFromResource(R.string.load_error_view_message_text, true)
                activity.finish()
            }
        }
    }

    override fun screenName(): ScreenName = stateHolder

    /**
     * The value is null when the extra is absent or is not a Subscription. This is read both
     * inside and outside the remembered block.
     */
    @Suppress("DEPRECATION")
    private fun getSubscriptionFromIntent(): Subscription? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.extras?.getParcelable("SUBSCRIPTION_KEY", Subscription::class.java)
        } else {
            intent?.extras?.getParcelable<Parcelable>("SUBSCRIPTION_KEY") as? Subscription
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ScreenScaffold supplies the composer scope that is handed to SubscriptionDetailsContent
        // together with this activity.
        setContent {
            ScreenScaffold { composeScope ->
                SubscriptionDetailsContent(this@SubscriptionDetailsActivity, composeScope)
            }
        }
    }
}
