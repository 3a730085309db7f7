package unnamed

import net.soldenia.core.repository.model.ChannelOfferState
import net.soldenia.core.repository.model.SvodSubscription
import net.soldenia.core.repository.model.TvSubscription
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The details screen offers unsubscribing or taking it back after the subscription's status. */
class SubscriptionStatusTest {
    @Test
    fun channelOfferStatusFollowsItsState() {
        fun tv(state: ChannelOfferState?) = TvSubscriptionItem(TvSubscription(id = "o1", state = state, canUnsubscribe = true))

        assertEquals(ActiveStatus(true), tv(ChannelOfferState.SUBSCRIBED_WITH_COMMITMENT).status())
        assertEquals(InactiveStatus, tv(ChannelOfferState.UNSUBSCRIBED_END_MONTH).status())
        assertNull(tv(ChannelOfferState.OFFERED).status())
    }

    @Test
    fun serviceWithPendingUnsubscriptionIsInactive() {
        assertEquals(InactiveStatus, ChannelSubscriptionItem("s1", SvodSubscription(unsubscribePending = true)).status())
        assertEquals(ActiveStatus(false), ChannelSubscriptionItem("s1", SvodSubscription(canUnsubscribe = false)).status())
    }
}
