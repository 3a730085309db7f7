package unnamed.player

import android.os.Looper
import android.widget.FrameLayout
import androidx.media3.common.Metadata
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.extractor.metadata.MetadataInputBuffer
import androidx.media3.extractor.metadata.scte35.SpliceInfoDecoder
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.Scte35MetadataHandler

/**
 * A SCTE-35 splice_insert cue of the main stream, decoded by media3 as the player does, goes
 * through the handler: the out-of-network cue announces and opens the ad break it names and
 * builds the ads player; the return cue closes the break; release takes the ads view away.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class Scte35MetadataHandlerTest {

    /** An immediate splice_insert section (no splice time, no descriptors). */
    private fun spliceInsert(eventId: Int, outOfNetwork: Boolean): Metadata {
        val command = byteArrayOf(
            (eventId ushr 24).toByte(), (eventId ushr 16).toByte(), (eventId ushr 8).toByte(), eventId.toByte(),
            0x7F, // not cancelled
            ((if (outOfNetwork) 0x80 else 0) or 0x40 or 0x10 or 0x0F).toByte(), // program splice, immediate
            0, 1, 0, 0, // unique_program_id, avail_num, avails_expected
        )
        val section = byteArrayOf(
            0xFC.toByte(), 0x30, (11 + 3 + command.size + 2 + 4).toByte(), 0, // table_id, section_length, protocol_version
            0, 0, 0, 0, 0, 0, // encryption, pts_adjustment, cw_index
            0xFF.toByte(), (0xF0 or (command.size ushr 8)).toByte(), command.size.toByte(), // tier, splice_command_length
            5, // splice_insert
        ) + command + byteArrayOf(0, 0, 0, 0, 0, 0) // descriptor_loop_length, CRC_32
        val buffer = MetadataInputBuffer()
        buffer.ensureSpaceForWrite(section.size)
        buffer.data!!.put(section).flip()
        return SpliceInfoDecoder().decode(buffer)!!
    }

    @Test
    fun spliceCuesOpenAndCloseTheAdBreak() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val mainPlayer = ExoPlayer.Builder(context).build()
        val parent = FrameLayout(context)
        val messages = mutableListOf<String?>()
        val handler = Scte35MetadataHandler(context, OkHttpClient(), mainPlayer, parent, { m: String? -> messages += m }, Dispatchers.IO)
        assertEquals(handler.overlayView, parent.getChildAt(0))

        handler.metadataListener.onMetadata(spliceInsert(42, outOfNetwork = true))
        shadowOf(Looper.getMainLooper()).idle()

        val opened = handler.adBreaks["42"] as Scte35MetadataHandler.AdBreakEntry
        assertTrue(opened.inAdBreak)
        assertTrue(opened.startDate > 0L)
        assertNotNull(handler.adsPlayer)
        assertTrue(messages.any { it != null && it.startsWith("Ad break will start at") })
        // No ads were handed to the ads player: the main stream goes on.
        assertFalse(handler.isPlayingReplacementAd)

        handler.metadataListener.onMetadata(spliceInsert(42, outOfNetwork = false))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse((handler.adBreaks["42"] as Scte35MetadataHandler.AdBreakEntry).inAdBreak)

        handler.release()
        assertEquals(0, parent.childCount)
        mainPlayer.release()
    }

    @Test
    fun aBreakAfterAnEndedOneIsAnnounced() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val mainPlayer = ExoPlayer.Builder(context).build()
        val messages = mutableListOf<String?>()
        val handler = Scte35MetadataHandler(context, OkHttpClient(), mainPlayer, FrameLayout(context), { m: String? -> messages += m }, Dispatchers.IO)
        for ((id, out) in listOf(42 to true, 42 to false, 43 to true)) {
            Thread.sleep(5)
            handler.metadataListener.onMetadata(spliceInsert(id, outOfNetwork = out))
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(2, messages.count { it != null && it.startsWith("Ad break will start at") })
        handler.release()
        mainPlayer.release()
    }
}
