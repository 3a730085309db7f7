package unnamed

import net.soldenia.core.model.ChannelData
import net.soldenia.core.repository.model.ChannelType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The live player's channel state: the controls allow what the channel's rights allow. */
class LivePlayerPresenterTest {
    @Test
    fun channelRightsDecideRecordingTimeShiftAndCast() {
        val channel = ChannelData(
            id = "c1", channelType = ChannelType.values().first(), name = "Channel",
            npvrAllowed = false, timeShiftingAllowed = true, dashId = null, canalPlusChannelId = null,
            castAllowed = false,
        )
        val state = LivePlayerPresenter.createChannelState("c1", channel, 5, null, null)

        assertEquals(PermissionState.DISABLED, state.rights?.npvr)
        // Time shift needs a DASH or Canal+ stream besides the right.
        assertEquals(PermissionState.DISABLED, state.rights?.playback)
        assertFalse(state.castEnabled)
        // Without a program the channel's name is shown.
        assertEquals("Channel", state.title)
        assertTrue(state.isLive)
    }
}
