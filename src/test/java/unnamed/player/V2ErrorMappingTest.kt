package unnamed.player

import net.soldenia.player.core.UnknownPlayerException
import net.soldenia.player.core.hdmi.HdcpLevelTimeoutException
import net.soldenia.player.core.hdmi.HdmiPluggedTimeoutException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ItemSource
import unnamed.MultiRoleHolder
import unnamed.NoRetryPolicy

/**
 * The v2 players map a playback exception to the error they emit: a display that never plugs in
 * stops playback (1701, no retry), an HDCP level that never settles is retried (1702), an
 * unknown exception is 1000.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class V2ErrorMappingTest {
    private val itemSource = object : ItemSource {}

    @Test
    fun media3PlayerMapsDisplayTimeoutsAndUnknownErrors() {
        val mapper = MultiRoleHolder(itemSource)

        val unplugged = mapper.toErrorInfo(HdmiPluggedTimeoutException("no display"))
        assertEquals(1701, unplugged.code)
        assertSame(NoRetryPolicy, unplugged.retryPolicy)

        val hdcp = mapper.toErrorInfo(HdcpLevelTimeoutException("hdcp"))
        assertEquals(1702, hdcp.code)
        assertTrue(hdcp.retryPolicy.getRetryDelayMs(1) > 0)

        val unknown = mapper.toErrorInfo(IllegalStateException("boom"))
        assertEquals(1000, unknown.code)
        assertTrue(unknown.exception is UnknownPlayerException)
    }
}
