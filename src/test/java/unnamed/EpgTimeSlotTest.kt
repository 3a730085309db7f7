package unnamed

import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The guide's time slots and days (OffersManager, DateSelection): a time falls in the six-hour slot
 * that starts at the last multiple of six hours, a day's four slots cover it end to end, and a
 * calendar day maps back to its offset from today.
 */
class EpgTimeSlotTest {

    private fun at(hour: Int, minute: Int, dayOffset: Int = 0): Calendar = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_YEAR, dayOffset)
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, minute)
    }

    @Test
    fun timeFallsInItsSixHourSlotAndTheDaysSlotsFollowEachOther() {
        val slot = OffersManager.OffersItem.toOffersItem(at(14, 30))
        assertEquals(at(12, 0).apply { set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }.timeInMillis, slot.start)
        assertEquals(6 * 3_600_000L, slot.end - slot.start)
        assertTrue(slot.covers(OffersManager.OffersItem.toOffersItem(at(17, 59))))
        assertFalse(slot.covers(OffersManager.OffersItem.toOffersItem(at(18, 0))))

        val slots = OffersManager.OffersItem.slotsOf(at(9, 0))
        assertEquals(4, slots.size)
        assertTrue(slots.zipWithNext().all { (a, b) -> a.end == b.start })
        assertTrue(slots.any { it == slot })
    }

    @Test
    fun calendarDayMapsBackToItsOffset() {
        assertEquals(DateSelection(3), DateSelection.of(at(1, 0, 3)))
        assertEquals(DateSelection(-2), DateSelection.of(at(23, 0, -2)))
        assertEquals(DateSelectionConstants.defaultSelection, DateSelection.of(Calendar.getInstance()))
        assertEquals(DateSelectionConstants.PAST_DAYS + DateSelectionConstants.NEXT_DAYS + 1, DateSelectionConstants.selectableDates().size)
    }
}
