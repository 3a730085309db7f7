package unnamed.player

import android.media.MediaCodec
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
import unnamed.DisconnectedStatus
import unnamed.DrmDiagnosticItemSource
import unnamed.ItemSource
import unnamed.MultiRoleHolder
import unnamed.NoRetryPolicy
import unnamed.PlayerErrorMapper
import unnamed.VideoFormat
import unnamed.WidevineDrmSession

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

    @Test
    fun outputProtectionErrorOnA4kStreamBeforeAnyLevelWasRecordedKeepsTheDrmCode() {
        // No item loaded yet, so no required HDCP level recorded (null), and a 4K format played.
        val source = DrmDiagnosticItemSource(WidevineDrmSession()) { DisconnectedStatus }
        source.videoFormats.add(VideoFormat(0, 3840, 2160))

        val spec = PlayerErrorMapper(source).toPlayerError(MediaCodec.CryptoException(4, "insufficient output protection"))
        assertEquals(1124, spec.code)
    }
}
