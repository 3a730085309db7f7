package unnamed

import net.soldenia.core.repository.model.PlaybackInfo
import org.junit.Assert.assertEquals
import org.junit.Test

// The cast resume position: a stored position is kept below 9500 (per ten thousand), dropped from 9500 on.
class ViewUtilsResumePositionTest {
    @Test
    fun positionsFrom9500OnRestartFromTheBeginning() {
        assertEquals(9499, ViewUtils.resumePosition(PlaybackInfo(position = 9499)))
        assertEquals(0, ViewUtils.resumePosition(PlaybackInfo(position = 9500)))
        assertEquals(0, ViewUtils.resumePosition(PlaybackInfo(position = null)))
    }
}
