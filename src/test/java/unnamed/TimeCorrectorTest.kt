package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The player's time corrector (MultiRoleHolder kind 10, PlayerController3.timeCorrector): a live-window seek's value holds until it expires. */
class TimeCorrectorTest {
    private fun corrector() = MultiRoleHolder(null as CallContext?)

    @Test
    fun seekValueWinsUntilExpiry() {
        val holder = corrector()
        // No expiry set: the recorded value stands.
        assertEquals(60_000L, holder.adjust(1_000L, 60_000L))
        holder.primary = System.currentTimeMillis() + 60_000L
        assertEquals(60_000L, holder.adjust(1_000L, 60_000L))
        // Expired: the player's own value comes back and the record is cleared.
        holder.primary = System.currentTimeMillis() - 1L
        holder.secondary = 60_000L
        assertEquals(1_000L, holder.adjust(1_000L, 60_000L))
        assertNull(holder.primary)
        assertNull(holder.secondary)
        // Nothing recorded: the player's value.
        assertEquals(2_000L, holder.adjust(2_000L, null))
    }
}
