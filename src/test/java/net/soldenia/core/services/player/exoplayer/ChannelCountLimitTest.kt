package net.soldenia.core.services.player.exoplayer

import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.MimeTypes
import androidx.media3.exoplayer.audio.DefaultAudioSink
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The player's renderers factory may cap the audio channels: a track with more channels than the
 * cap is refused by the audio sink even when the device could play it, so the track selection
 * keeps to the tracks within the cap.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ChannelCountLimitTest {

    private fun pcm(channels: Int) = Format.Builder().setSampleMimeType(MimeTypes.AUDIO_RAW)
        .setPcmEncoding(C.ENCODING_PCM_16BIT).setChannelCount(channels).setSampleRate(48_000).build()

    @Test
    fun tracksAboveTheCapAreRefused() {
        val device = DefaultAudioSink.Builder(ApplicationProvider.getApplicationContext()).build()
        val capped = OqeeRenderersFactory.ChannelCountLimitAudioSink(device, 2)
        assertTrue(device.supportsFormat(pcm(6)))
        assertFalse(capped.supportsFormat(pcm(6)))
        assertTrue(capped.supportsFormat(pcm(2)))
    }
}
