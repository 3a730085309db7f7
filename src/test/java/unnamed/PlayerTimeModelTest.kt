package unnamed

import androidx.test.ext.junit.runners.AndroidJUnit4
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The control view's time model with no stream playing (PlayerManager reports 0 and 0). */
@RunWith(AndroidJUnit4::class)
@Config(sdk = [35])
class PlayerTimeModelTest {

    private val tracker = ProgressTracker()
    private val model = TimeModel(tracker, PositionResolver(tracker))

    @Test
    fun liveProgramWindowCountsFromProgramStart() {
        val now = System.currentTimeMillis()
        val start = Date(now - 25 * 60_000L)
        // The bar position is the time since the program's start; seeking maps it back into the stream.
        assertEquals(25 * 60_000L, model.computePosition(true, true, start, now))
        val streamPosition = model.positionResolver.resolve(true, true, start, 25 * 60_000L)
        assertTrue(Math.abs(streamPosition) < 5_000L)
        // Without a program window, or for VOD, bar time and stream position are the same.
        assertEquals(1234L, model.positionResolver.resolve(true, false, start, 1234L))
        assertEquals(1234L, model.positionResolver.resolve(false, true, start, 1234L))
        assertEquals(0L, model.computePosition(false, false, null, now))
    }

    @Test
    fun seekAndPlayStateDriveThePositionCache() {
        model.updateState(12_345L)
        assertEquals(12L, model.lastPositionSec)
        model.updateState(isPlaying = true)
        assertTrue(model.isPlaying)
        assertTrue(model.needsRefresh)
        assertEquals("00:00", model.getStartTimeText(false, false, null))
    }
}
