package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

// Pending: ProgramSlot waits for AiringState (no file). ProgramSlot.equals compares the
// start and end times through kotlin.time durations (ComposeHelpers.durationOfLong/Int pointed at
// DurationKt.toDuration): two slots of a channel are one program when both times differ by less
// than a minute.
class ProgramSlotTest {
    private fun slot(start: Long, end: Long, lock: LockState = LockState.UNLOCKED) =
        ProgramSlot("ch1", "title", null, null, null, start, end, ContentKind.LIVE, "program", "p1", 0L, lock)

    @Test
    fun slotsLessThanAMinuteApartAreTheSameProgram() {
        assertEquals(slot(0L, 3_600_000L), slot(59_999L, 3_659_999L))
        assertNotEquals(slot(0L, 3_600_000L), slot(60_000L, 3_600_000L))
        assertNotEquals(slot(0L, 3_600_000L), slot(0L, 3_600_000L, LockState.LOCKED))
    }
}
