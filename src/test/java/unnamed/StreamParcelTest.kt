package unnamed

import android.os.Parcel
import net.soldenia.core.model.PlaybackPlayerType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The program screen's VOD (Stream) and the VOD item built from it go to the player as parcels. */
@RunWith(RobolectricTestRunner::class)
class StreamParcelTest {
    private fun <T> roundTrip(write: (Parcel) -> Unit, read: (Parcel) -> T): T {
        val parcel = Parcel.obtain()
        write(parcel)
        parcel.setDataPosition(0)
        return read(parcel).also { parcel.recycle() }
    }

    private val stream = Stream(
        "vod1", "https://img.test/v.png", "Title", null, "Text", "Drama", 2020, null, 12, AllowedAccess,
        providerImageUrls = listOf("https://img.test/p.png"), text1 = null, text2 = "x", text3 = null, text4 = null,
        durationSeconds = 5400, vodId = "purchase1", isSubscribedToSvodService = false, catchupId = null,
        contentId = "content1", collectionId = null, providerId = "prov", providerName = "Provider",
    )

    @Test
    fun streamComesBackWholeThroughItsCreator() {
        val back = roundTrip({ stream.writeToParcel(it, 0) }, { Stream.CREATOR.createFromParcel(it) })

        assertEquals(stream, back)
    }

    @Test
    fun vodItemFromStreamComesBackWhole() {
        val item = VodPlaybackPlayerData(stream.vodId, stream)

        val back = roundTrip({ item.writeToParcel(it, 0) }, { VodPlaybackPlayerData.CREATOR.createFromParcel(it) })

        assertEquals(item, back)
        assertEquals(PlaybackPlayerType.VOD, back.type)
        assertEquals(5400, back.durationSeconds)
    }
}
