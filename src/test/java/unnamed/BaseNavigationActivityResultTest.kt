package unnamed

import android.content.Intent
import androidx.activity.result.ActivityResult
import net.soldenia.android.ui.main.channels.live.subscription.ChannelSubscriptionActivity.SubscriptionContent
import net.soldenia.android.ui.program.multi.MultiProgramActivity
import net.soldenia.android.ui.program.single.SingleProgramActivity
import net.soldenia.core.repository.model.ContentPictures
import net.soldenia.core.repository.model.Format
import net.soldenia.core.repository.model.PortalProgram
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** After a subscription, the portal entry the user picked opens: a program on its screen, a collection on the multi-program one. */
@RunWith(RobolectricTestRunner::class)
class BaseNavigationActivityResultTest {
    class Screen : BaseNavigationActivity()

    private fun subscribed(item: PortalItem, needCode: Boolean = false): Intent {
        val activity = Robolectric.buildActivity(Screen::class.java).get()
        val data = Intent()
            .putExtra("SUBSCRIPTION_CONTENT", SubscriptionContent.REPLAY_PORTAL)
            .putExtra("PORTAL_ITEM_KEY", item)
            .putExtra("NEED_PARENTAL_CODE_KEY", needCode)
        BaseNavigationActivity.handleSubscriptionResult(activity, ActivityResult(-1, data))
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun aPortalProgramOpensItsReplay() {
        val started = subscribed(PortalVodItem(ContentPictures(main = "m"), PortalProgram(id = "r1"), "p", "P", AllowedAccess, null))

        assertEquals(SingleProgramActivity::class.java.name, started.component!!.className)
        assertEquals(ReplayNavArgs("r1", false), started.getParcelableExtra<ReplayNavArgs>("EXTRA_NAV_ARGS"))
    }

    @Test
    fun aCollectionAsksForTheCodeWhenTheResultOrTheItemDoes() {
        val collection = CollectionItem("i", AllowedAccess, "col1", "p", "P", "T", null, null, Format.REPLAY, false)

        val started = subscribed(collection, needCode = true)

        assertEquals(MultiProgramActivity::class.java.name, started.component!!.className)
        assertEquals(ProgramNavArgs.Replay("col1"), started.getParcelableExtra<ProgramNavArgs>("EXTRA_NAV_ARGS"))
        assertTrue(started.getBooleanExtra("NEED_PARENTAL_CODE_KEY", false))
    }

    @Test
    fun aCanceledResultOpensNothing() {
        val activity = Robolectric.buildActivity(Screen::class.java).get()

        BaseNavigationActivity.handleSubscriptionResult(activity, ActivityResult(0, Intent()))

        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
