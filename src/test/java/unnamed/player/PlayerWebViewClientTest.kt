package unnamed.player

import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.PlayerWebViewClient

/** The web player's page client: the page-loaded action (the player script injection) runs once per loaded page. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PlayerWebViewClientTest {

    @Test
    fun runsThePageLoadedActionWhenThePageFinishes() {
        var loads = 0
        val client = PlayerWebViewClient { loads++ }
        val view = WebView(ApplicationProvider.getApplicationContext())
        client.onPageFinished(view, "https://player.invalid/webview.html")
        assertEquals(1, loads)
        client.onPageFinished(view, "https://player.invalid/webview.html")
        assertEquals(2, loads)
    }
}
