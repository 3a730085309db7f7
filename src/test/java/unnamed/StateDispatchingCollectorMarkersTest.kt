package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import net.soldenia.core.services.player.ads.Scte35Marker
import net.soldenia.core.services.player.v2.ads.AntiAdSkippingHandler
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The anti-ad-skipping markers as the timeline reads them (AntiAdSkippingMarkers2's flows, state 25): only the ad
 * breaks become ranges, and no markers at all still allow seeking.
 */
class StateDispatchingCollectorMarkersTest {

    @Test
    fun keepsOnlyAdBreaksAndAllowsSeekingWithoutMarkers() = runBlocking {
        val out = mutableListOf<Any?>()
        val collector = StateDispatchingCollector(FlowCollector { out.add(it) }, 25)
        collector.emit(
            AntiAdSkippingHandler.Markers(
                "2 markers",
                false,
                listOf(Scte35Marker.Program(0L, 60_000L, "d1"), Scte35Marker.AdBreak(10_000L, 20_000L)),
            )
        )
        collector.emit(null)
        assertEquals(AdMarkerSnapshot("2 markers", false, listOf(AdBreakRange(10_000L, 20_000L))), out[0])
        assertEquals(AdMarkerSnapshot(null, true, emptyList()), out[1])
    }
}
