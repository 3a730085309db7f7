package unnamed

import android.os.Parcel
import java.util.Date
import net.soldenia.androidmobile.R
import net.soldenia.core.model.PlaybackPlayerType
import net.soldenia.core.model.player.v2.RecordingPlayerData
import net.soldenia.core.model.player.v2.ReplayPlayerData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The cast items travel to the player and the parental-code screen as parcels, read back by ParcelCreator2. */
@RunWith(RobolectricTestRunner::class)
class CastItemParcelTest {
    private fun <T> roundTrip(write: (Parcel) -> Unit, read: (Parcel) -> T): T {
        val parcel = Parcel.obtain()
        write(parcel)
        parcel.setDataPosition(0)
        return read(parcel).also { parcel.recycle() }
    }

    private val ring = ProgressRingData(Date(1_000L), Date(2_000L), "https://img.test/ch.png", ImageSize.H44, "#ff0000")

    @Test
    fun recordingComesBackWholeAndPlaysAsRecording() {
        val item = LiveCastItem(
            "rec1", "ch1", "prog1", null, 120, 300, 1_700_000_000_000L, "Title", null, "Sub", null, 3600,
            "Drama", null, null, 12, ring, listOf(TextResource(R.string.vod)), PlaybackPlayerType.RECORD,
        )

        val back = roundTrip({ item.writeToParcel(it, 0) }, { LiveCastItem.CREATOR.createFromParcel(it) })

        assertEquals(item, back)
        val data = back.toPlayerData() as RecordingPlayerData
        assertEquals(1_700_000_000_000L, data.recordingStartTimeMs)
        assertEquals("https://img.test/ch.png", data.metadata.provider?.logoUrl)
    }

    @Test
    fun replayWithoutOptionalFieldsComesBackWhole() {
        val item = CastMediaItem(
            "r1", "ch2", null, "asset", null, "portal", mapOf("backdrop" to "b.png"), null, null, null, null,
            null, null, null, null, null, null, null, PlaybackPlayerType.REPLAY,
        )

        val back = roundTrip({ item.writeToParcel(it, 0) }, { CastMediaItem.CREATOR.createFromParcel(it) })

        assertEquals(item, back)
        assertEquals("", (back.toPlayerData() as ReplayPlayerData).metadata.title)
    }
}
