package unnamed

import android.os.Parcel
import net.soldenia.android.ui.main.channels.live.subscription.ChannelSubscriptionActivity.SubscriptionContent
import net.soldenia.core.repository.model.ContentPictures
import net.soldenia.core.repository.model.PortalProgram
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The offer dialog hands its payload back through a Parcel: what it reads must be what was written. */
@RunWith(RobolectricTestRunner::class)
class SubscribeRequestPayloadParcelTest {
    @Test
    fun payloadComesBackFromTheParcelFieldForField() {
        val item = PortalVodItem(ContentPictures(main = "m.jpg"), PortalProgram(id = "r1"), "p1", "Portal", AllowedAccess, null)
        val payload = SubscribeRequestPayload(
            "ch1", 7, null, null, null, item, null, null, null,
            SubscriptionContent.REPLAY_PORTAL, true, false, true, false, true,
        )
        val parcel = Parcel.obtain()
        payload.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)

        assertEquals(payload, SubscribeRequestPayload.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
