package unnamed

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The channel list's search rule (UiChannel.matchesId): name without accents or case, or number. */
class UiChannelSearchTest {
    private val channel = UiChannel("42", " Télé Études ", "13", "logo", null, true, false, LockState.UNLOCKED)

    @Test
    fun nameMatchesWithoutAccentsOrCase() {
        assertTrue(channel.matchesId("tele etu"))
        assertTrue(channel.matchesId("  ÉTUDES "))
        assertFalse(channel.matchesId("telex"))
    }

    @Test
    fun numberMatchesAsWritten() {
        assertTrue(channel.matchesId("13"))
        assertFalse(channel.matchesId("14"))
    }
}
