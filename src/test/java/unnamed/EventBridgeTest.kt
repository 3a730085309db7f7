package unnamed

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The web player's page events (EventBridge.sendEvent, the page's androidEventBridge): a track list
 * in the script's JSON shape lands in PlayerWebView's state; an event it cannot decode is logged and
 * leaves the state as it was.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class EventBridgeTest {
    private val webView = PlayerWebView(ApplicationProvider.getApplicationContext<Context>())
    private val bridge = EventBridge(Json { ignoreUnknownKeys = true }, webView)

    @Test
    fun audioTracks_reachTheWebViewState() {
        bridge.sendEvent(
            "availableAudioTracksChange",
            """[{"id":"a1","language":"fra","label":"Français","audioDescription":false,"normalized":"fra",
               "representations":[{"id":"r1","bitrate":128000,"codec":"mp4a.40.2"}]}]""",
        )
        val tracks = webView.audioTracksState.value as List<*>
        assertEquals("a1", (tracks.single() as AudioTrack).id)
        assertEquals(128000, (tracks.single() as AudioTrack).variants.single().bitrate)
    }

    @Test
    fun undecodableEvent_leavesTheStateAsItWas() {
        bridge.sendEvent("availableTextTracksChange", "{not json")
        assertEquals(emptyList<Any>(), webView.textTracksState.value)
    }
}
