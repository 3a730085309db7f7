package unnamed

import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.cast.MediaMetadata
import com.google.firebase.analytics.FirebaseAnalytics
import net.soldenia.core.services.player.googleanalytics.GAVideoSource
import net.soldenia.core.services.player.googleanalytics.GAVideoStatsManager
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
    fun programsBecomeTheSectionsOfTheCastMedia() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // the start registers the manager with the cast framework; without Play services it carries on
        ChromecastManager.initialize(context)
        AnalyticsTracker.analyticsManager = GAVideoStatsManager(FirebaseAnalytics.getInstance(context))
            .apply { source = GAVideoSource.REPLAY }
        val ad = AdMediaRequest("https://ads.test/ad.mpd", null, null, null) {}

        ChromecastManager.setContent(ad, listOf(
            CastMetadata("News", secondaryTitle = null, channelId = "42", programId = "p1", startTime = 1_000L, endTime = 4_000L),
            CastMetadata("Film"),
        ), null)

        val (news, film) = ChromecastManager.pendingMetadata.map { it as MediaMetadata }
        assertEquals("News", news.getString(MediaMetadata.KEY_TITLE))
        assertEquals("", news.getString(MediaMetadata.KEY_SUBTITLE))
        assertEquals("42", news.getString("KEY_CHANNEL_ID"))
        assertEquals(GAVideoSource.REPLAY.value, news.getString("KEY_SOURCE"))
        assertEquals(1_000L, news.getTimeMillis(MediaMetadata.KEY_SECTION_START_ABSOLUTE_TIME))
        assertEquals(3_000L, news.getTimeMillis(MediaMetadata.KEY_SECTION_DURATION))
        assertFalse(film.containsKey(MediaMetadata.KEY_SECTION_DURATION))
        assertEquals(ad, ChromecastManager.source)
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
