package unnamed

import android.os.Looper
import net.soldenia.android.ui.main.channels.live.subscription.ChannelSubscriptionContract
import net.soldenia.androidmobile.R
import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.model.ChannelOffer
import org.robolectric.Shadows.shadowOf
import net.soldenia.standin.api.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The channel offers screen's load (ChannelSubscriptionPresenter) against the API stand-in: a
 * channel the user can't watch lists the offers that bring it (the pack holding it), a channel
 * the user already has ends with the no-offers message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ChannelSubscriptionPresenterStandInTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = StandInApi.startWithLogin()
    }

    @After
    fun stop() = server.stop()

    private class View : ChannelSubscriptionContract {
        var offers: List<ChannelOffer>? = null
        var message: ErrorText? = null
        var loading: Boolean? = null
        override fun isLoading(isLoading: Boolean) { loading = isLoading }
        override fun showChannelOffers(offers: List<ChannelOffer>) { this.offers = offers }
        override fun onError(apiException: ApiException) { throw apiException }
        override fun onErrorMessage(errorMessage: ErrorText, alreadySubscribed: Boolean) { message = errorMessage }
    }

    /** Runs the main looper until the presenter answered the view (the load itself runs on IO). */
    private fun load(channelId: String): View {
        val view = View()
        ChannelSubscriptionPresenter(view).getChannelOffers(channelId)
        val end = System.currentTimeMillis() + 20_000
        while (view.offers == null && view.message == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return view
    }

    @Test
    fun offersOfAMissingChannelElseTheNoOffersMessage() {
        // 604 is only in the sport pack, which the data set's account doesn't have.
        val missing = load("604")
        assertEquals(listOf("pack_sport"), missing.offers?.map { it.id })
        assertEquals(false, missing.loading)

        // 603 comes with the subscribed cinema offer.
        assertEquals(R.string.channel_subscription_no_offers_found, load("603").message?.resId)
    }
}
