package unnamed

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.analytics.FirebaseAnalytics
import net.soldenia.core.repository.model.PlaybackDrm
import net.soldenia.core.repository.model.PlaybackInfo
import net.soldenia.core.services.player.googleanalytics.GAVideoSource
import net.soldenia.core.services.player.googleanalytics.GAVideoStatsManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The VOD cast step: the receiver gets the stream with the tokens, resuming at the saved progress. */
@RunWith(RobolectricTestRunner::class)
class ChromecastPresenterVodCastTest {
    @After
    fun clear() {
        ChromecastManager.source = null
    }

    private val messages = mutableListOf<TextResource>()
    private val listener = object : CastListener {
        override fun onSvodParentalCodeRequired(svodRoute: SvodPlaybackPlayerData) = Unit
        override fun onCastStreamNotSupported() = Unit
        override fun onVodParentalCodeRequired(vodRoute: VodPlaybackPlayerData) = Unit
        override fun onMediaParentalCodeRequired(castMediaItem: CastMediaItem) = Unit
        override fun onLiveParentalCodeRequired(liveCastItem: LiveCastItem) = Unit
        override fun onCastMessage(textResource: TextResource) { messages += textResource }
    }

    @Test
    fun vodCastResumesAtTheSavedProgressWithTheTokens() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        ChromecastManager.initialize(context)
        AnalyticsTracker.analyticsManager = GAVideoStatsManager(FirebaseAnalytics.getInstance(context))
            .apply { source = GAVideoSource.REPLAY }
        val stream = Stream(
            "vod1", null, "Film", null, null, null, null, null, null, null, providerImageUrls = null,
            text1 = null, text2 = null, text3 = null, text4 = null, durationSeconds = 3600, vodId = "purchase1",
            isSubscribedToSvodService = null, catchupId = null, contentId = "content1", collectionId = null,
            providerId = null, providerName = null,
        )
        val info = PlaybackInfo(drm = PlaybackDrm.WIDEVINE, mediaUrl = "https://vod.test/m.mpd", licenseServer = "https://license.test", position = 2500)
        var done = false

        ChromecastPresenter(listener).castVod(info, "cat5", "auth", "rights", VodPlaybackPlayerData("purchase1", stream), null) { done = true }

        val request = ChromecastManager.source as PlaybackRequest
        // 3600 s at 2500 / 10 000 of the way
        assertEquals(900_000L, request.streamPositionMs)
        assertEquals("auth", request.authToken)
        assertEquals("rights", request.rightsToken)
        assertEquals(DrmScheme.WIDEVINE, request.drmType)
        assertTrue(done && messages.isEmpty())
    }
}
