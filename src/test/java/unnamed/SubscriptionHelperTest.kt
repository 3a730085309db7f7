package unnamed

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat
import net.soldenia.android.ui.settings.subscriptions.details.unsubscribe.UnsubscribeActivity
import net.soldenia.core.repository.model.SvodSubscription
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Unsubscribing from the details opens the code screen with the subscription, to end with its period. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionHelperTest {
    @Test
    fun unsubscribeOpensTheCodeScreenForTheSubscription() {
        val launched = mutableListOf<Intent>()
        val launcher = object : ActivityResultLauncher<Intent>() {
            override fun launch(input: Intent, options: ActivityOptionsCompat?) { launched += input }
            override fun unregister() = Unit
            override val contract: ActivityResultContract<Intent, *> get() = StartActivityContract()
        }
        val subscription = ChannelSubscriptionItem("s1", SvodSubscription(title = "Films"))
        val activity = Robolectric.buildActivity(Activity::class.java).get()

        SubscriptionHelper.unsubscribe(activity, subscription, ActiveStatus(true), SubscriptionType.SVOD, launcher)

        val intent = launched.single()
        assertEquals(UnsubscribeActivity::class.java.name, intent.component?.className)
        assertEquals(subscription, intent.getParcelableExtra(UnsubscribeActivity.EXTRA_SUBSCRIPTION, Subscription::class.java))
        assertEquals(false, intent.getBooleanExtra(UnsubscribeActivity.EXTRA_UNSUBSCRIBE_NOW, true))
    }
}
