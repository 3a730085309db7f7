package unnamed

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import net.soldenia.android.ui.settings.subscriptions.details.unsubscribe.UnsubscribeActivity
import net.soldenia.androidmobile.R
import net.soldenia.core.repository.SubscriptionRepository

/**
 * The actions of the subscription details screen: unsubscribing (through the purchase-code screen
 * [UnsubscribeActivity], whose RESULT_OK comes back through the launcher) and taking back a pending
 * unsubscription of an SVOD service.
 */
object SubscriptionHelper {

    /**
     * Opens the unsubscription of [subscription]. It takes effect at the end of the paid period
     * (the subscription then reads as unsubscribed until it ends), not at once.
     */
    fun unsubscribe(
        activity: Activity,
        subscription: Subscription,
        status: ActiveStatus,
        type: SubscriptionType,
        launcher: ActivityResultLauncher<Intent>,
    ) {
        launcher.launch(
            Intent(activity, UnsubscribeActivity::class.java)
                .putExtra(UnsubscribeActivity.EXTRA_SUBSCRIPTION, subscription)
                .putExtra(UnsubscribeActivity.EXTRA_UNSUBSCRIBE_NOW, false)
        )
    }

    /**
     * Takes back the pending unsubscription of an SVOD service: subscribes its offer again. On
     * success the screen closes with RESULT_OK, as the launcher's screens do; on failure the error
     * is shown and the screen stays.
     */
    fun <A> revertFromUnsubscribe(activity: A, subscription: Subscription, launcher: ActivityResultLauncher<Intent>)
            where A : Activity, A : LifecycleOwner {
        val item = subscription as? ChannelSubscriptionItem
        val serviceId = item?.serviceId
        val service = item?.subscription
        if (serviceId == null || service == null) {
            activity.makeToastFromResource(R.string.load_error_view_message_text, true)
            return
        }
        activity.lifecycleScope.launch {
            val done = SubscriptionRepository.subscribeService(
                serviceId,
                service.description,
                service.offerId?.toIntOrNull() ?: 0,
                service.price ?: 0,
                null,
            )
            if (done == true) {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            } else {
                activity.makeToastFromResource(R.string.load_error_view_message_text, true)
            }
        }
    }
}
