package net.soldenia.core.services.player

import android.os.Looper
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import com.squareup.moshi.Moshi
import net.soldenia.core.model.RashStreamPlayerSourceUrl
import net.soldenia.core.repository.model.AntiAdSkippingMarkers
import net.soldenia.core.services.player.ads.Scte35Marker
import net.soldenia.core.services.player.ads.toScte35Markers
import net.soldenia.core.services.player.exoplayer.RashPlayTimeoutSecurityService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Rules of the live player that stand in the build without the player itself: the anti ad
 * skipping markers of a channel, read from the API's JSON, and the time limit after which a
 * RASH (multicast) stream that does not start falls back to its OTT stream.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PlayerRulesTest {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    @After
    fun tearDown() = scope.cancel()

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun markersFromTheApiBecomeScte35MarkersInMilliseconds() {
        val json = """{"periods":[
            {"type":"program","start_time":10,"end_time":70,"program":{"diffusion_id":"d1"}},
            {"type":"ad_break","start_time":70},
            {"type":"unknown","start_time":90,"end_time":95},
            {"type":"program","end_time":120}
        ]}"""
        val markers = Moshi.Builder().build().adapter(AntiAdSkippingMarkers::class.java).fromJson(json)!!
            .toScte35Markers()

        assertEquals(
            listOf(
                Scte35Marker.Program(startTimeMs = 10_000, endTimeMs = 70_000, diffusionId = "d1"),
                // an open break runs to the end of the stream
                Scte35Marker.AdBreak(startTimeMs = 70_000, endTimeMs = Long.MAX_VALUE),
            ),
            markers
        )
        assertEquals(null, (null as List<AntiAdSkippingMarkers.Period>?).toScte35Markers())
    }

    @Test
    fun aRashStreamThatDoesNotStartFallsBackAfterThreeTimesItsTimeout() {
        val service = RashPlayTimeoutSecurityService()
        val fallbacks = mutableListOf<String?>()
        val first = RashStreamPlayerSourceUrl("1", "rtsp://box/1", 2_000L, null, true)
        val second = RashStreamPlayerSourceUrl("2", "rtsp://box/2", null, null, true)

        service.onStartPlaying(first, scope) { fallbacks += it.streamId }
        idle(5_999)
        assertTrue(fallbacks.isEmpty())
        idle(1)
        assertEquals(listOf("1"), fallbacks)

        // a new start replaces the pending timer; without a stream timeout it waits 6 s
        service.onStartPlaying(first, scope) { fallbacks += it.streamId }
        idle(3_000)
        service.onStartPlaying(second, scope) { fallbacks += it.streamId }
        idle(5_999)
        assertEquals(listOf("1"), fallbacks)
        idle(1)
        assertEquals(listOf("1", "2"), fallbacks)

        // playback that started stops the timer
        service.onStartPlaying(first, scope) { fallbacks += it.streamId }
        service.stopFallback()
        idle(10_000)
        assertEquals(listOf("1", "2"), fallbacks)
    }
}
