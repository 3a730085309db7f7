package net.soldenia.core.model.player.v2

import android.os.Parcel
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The player payload crosses screens in a parcel: the programme duration goes as its millisecond
 * count and comes back as the same duration; a missing duration stays missing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PlayerDataParcelTest {

    private fun roundTrip(metadata: PlayerData.Metadata): PlayerData.Metadata {
        val parcel = Parcel.obtain()
        try {
            metadata.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return PlayerData.Metadata.CREATOR.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    private fun metadata(duration: kotlin.time.Duration?) = PlayerData.Metadata(
        title = "Film", subtitle = null, description = "d", parentalRating = 12,
        provider = PlayerData.Metadata.Provider("https://logo", null), badges = null,
        duration = duration, genre = "Drame", productionYear = 2001, casting = null,
    )

    @Test
    fun durationKeepsItsMillisecondsAndTheFieldsAfterIt() {
        val sent = metadata(95.minutes + 250.milliseconds)
        assertEquals(sent, roundTrip(sent))
    }

    @Test
    fun missingDurationStaysMissing() {
        val back = roundTrip(metadata(null))
        assertNull(back.duration)
        assertEquals("Drame", back.genre)
        assertEquals(2001, back.productionYear)
    }
}
