package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import net.soldenia.core.repository.SubscriptionRepository
import net.soldenia.standin.api.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The offers check before a channel plays (MultiTypeHolder.checkOffers, its fetch being
 * VariantSuspendLambda kind 12) against the API stand-in: a channel the account holds has no
 * offer to show; a channel sold only in a pack goes to the external offers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MultiTypeHolderOffersStandInTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = StandInApi.startWithLogin()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun offersDecideWhatThePlayerShows() {
        val checker = MultiTypeHolder(SubscriptionRepository, Dispatchers.IO)
        // 601 is in the account's plan: the server lists no offer for it.
        assertTrue(runBlocking { withTimeout(20_000) { checker.checkOffers("601") } } is PlayOfferResult.NoOfferAvailable)
        // 604 is sold only in the sport pack, not as an in-app purchase.
        val pack = runBlocking { withTimeout(20_000) { checker.checkOffers("604") } }
        assertEquals("604", (pack as PlayOfferResult.NoChange).channelId)
    }
}
