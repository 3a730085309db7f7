package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.core.os.bundleOf
import net.soldenia.android.ui.main.channels.live.subscription.ChannelSubscriptionActivity
import net.soldenia.android.ui.player.LivePlayerActivity
import net.soldenia.androidmobile.R
import net.soldenia.core.model.OttStreamPlayerSourceUrl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A locked channel: the offer dialog's confirmation opens the channel's offers (ResultDispatcher2),
 * and once the user is subscribed the offers screen's result brings the live player up on that
 * channel (BaseNavigationActivity.handleSubscriptionResult reads it from the extras handed back).
 */
@RunWith(RobolectricTestRunner::class)
class ChannelSubscriptionResultTest {
    class Screen : BaseNavigationActivity()

    @Test
    fun subscribingToALockedChannelPlaysIt() {
        val host = Robolectric.buildActivity(Screen::class.java).get()
        val source = CastTarget(OttStreamPlayerSourceUrl("s1", "https://stream.test/live.mpd", null, null))
        val payload = SubscribeRequestPayload(
            "ch1", 7, source, null, null, null, null, null, null,
            ChannelSubscriptionActivity.SubscriptionContent.LIVE, false, false, false, false, true,
        )
        ResultDispatcher2(host, 0).onFragmentResult(
            "show_offer_dialog_request_key",
            bundleOf("key_result_arg_confirmation" to true, "key_result_arg_payload" to payload),
        )
        val offersIntent = shadowOf(host).nextStartedActivityForResult.intent
        assertEquals(ChannelSubscriptionActivity::class.java.name, offersIntent.component!!.className)

        val offers = Robolectric.buildActivity(ChannelSubscriptionActivity::class.java, offersIntent).get()
        offers.onErrorMessage(ErrorText(R.string.error_generic), alreadySubscribed = true)
        assertEquals(Activity.RESULT_OK, shadowOf(offers).resultCode)
        shadowOf(host).clearNextStartedActivities()

        BaseNavigationActivity.handleSubscriptionResult(host, ActivityResult(shadowOf(offers).resultCode, shadowOf(offers).resultIntent))

        val player = shadowOf(host).nextStartedActivity
        assertEquals(LivePlayerActivity::class.java.name, player?.component?.className)
        assertEquals("ch1", player.getStringExtra("CHANNEL_ID_KEY"))
        assertEquals(source, player.getParcelableExtra<CastTarget>("SOURCE_URL_KEY"))
    }
}
