package unnamed

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChromecastManagerTest {
    @After
    fun clear() {
        ChromecastManager.source = null
    }

    @Test
    fun liveCastSendsDrmTokensAndPromoToTheReceiver() {
        ChromecastManager.source = PromoMediaRequest(
            "https://stream.test/live.mpd", DrmScheme.WIDEVINE, "https://license.test", "auth", "rights",
            null, "fra", null, mapOf("X-Media" to "m"), null, "promo", 1_700_000_000_000L,
        )

        val data = ChromecastManager.buildCustomData("cat5")

        val drm = data.getJSONObject("drm")
        assertEquals("widevine", drm.getString("protectionSystem"))
        assertEquals("https://license.test", drm.getString("licenseUrl"))
        val license = drm.getJSONObject("headers")
        assertEquals("Bearer auth", license.getString("Authorization"))
        assertEquals("rights", license.getString("X-Fbx-Rights-Token"))
        assertEquals("cat5", license.getString("X-Fbx-Cat-5-Token"))
        assertEquals("promo", license.getString("X-Fbx-Promo-Token"))
        assertEquals(1_700_000_000_000L, data.getLong("promoEndTime"))
        assertEquals("fra", data.getJSONObject("media").getString("preferredAudioLanguage"))
        assertEquals("m", data.getJSONObject("media").getJSONObject("headers").getString("X-Media"))
        // the stats requests carry the bearer but never the rights, cat-5 or promo tokens
        val stats = data.getJSONObject("stats").getJSONObject("headers")
        assertEquals("Bearer auth", stats.getString("Authorization"))
        assertFalse(stats.has("X-Fbx-Rights-Token") || stats.has("X-Fbx-Promo-Token"))
    }

    @Test
    fun adsGetNoCustomDataAndNothingLoadsWithoutSession() {
        ChromecastManager.source = AdMediaRequest("https://ads.test/ad.mpd", null, null, null) {}
        assertEquals(0, ChromecastManager.buildCustomData("cat5").length())
        // no session: the load is built but nothing is sent, and the manager stays disconnected
        ChromecastManager.loadRemoteMedia(null)
        assertFalse(ChromecastManager.isConnected())
    }
}
