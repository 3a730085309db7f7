package net.soldenia.core.services

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.analytics.FirebaseAnalytics
import io.didomi.sdk.Didomi
import kotlinx.coroutines.runBlocking
import net.soldenia.core.model.OttStreamPlayerSourceUrl
import net.soldenia.core.model.PlayerSourceUrl
import net.soldenia.core.repository.ApiException
import net.soldenia.core.services.player.PlayerDataSource
import net.soldenia.core.services.player.PlayerError
import net.soldenia.core.services.player.PlayerInterface
import net.soldenia.core.services.player.PlayerManager
import net.soldenia.core.services.player.PlayerProvider
import net.soldenia.core.services.player.QualityProvider
import net.soldenia.core.services.player.googleanalytics.GAVideoStatsManager
import net.soldenia.core.services.providers.ServicePlanEpgProvider
import net.soldenia.core.services.providers.ServicePlanProvider
import net.soldenia.standin.api.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import unnamed.AnalyticsTracker
import unnamed.BasePlayerListener
import unnamed.StandInApi
import unnamed.TestPrefs

/**
 * The audience measurement as the app drives it, against the API stand-in's channels: the user's
 * consent to the audience vendor grants it, and a live channel played through PlayerManager, then
 * stopped, reaches the audience SDK stand-in as a play, the channel's measurement ids and a stop;
 * refused, nothing reaches it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AudienceMeasurementStandInTest {
    private lateinit var server: StandInServer
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    /** The media engine's side: a player that takes the source it is given (there is no video under test). */
    private class EnginePlayer : PlayerInterface() {
        override val LOG_TAG = "EnginePlayer"
        override val PLAYER_TAG = "engine"
        override val audienceStreamQuality: String? = null
        override val audienceStreamType: String? = null
        override var playerView: View? = null
        override val isPlayingAd = false
        override val isPlayingReplacementAd = false
        var source: PlayerSourceUrl? = null
        override val currentSourceUrl: PlayerSourceUrl? get() = source
        // at the live edge of a 2 h window
        override fun getCurrentStreamInfos() = Pair(7_200_000L, 7_200_000L)
        override fun getStatsStreamType() = "ott"
        override fun canUsePlayerView(playerView: View) = false
        override fun keepPlayerOnViewChange() = Unit
        override fun updateSource(playerSourceUrl: PlayerSourceUrl, canPrepareSource: Boolean, seekOffsetFromLiveMs: Long?) {
            source = playerSourceUrl
        }
    }

    private val engine = EnginePlayer()
    private val provider = object : PlayerProvider {
        override fun getOttStream(playerSourceUrl: PlayerSourceUrl) = playerSourceUrl as? OttStreamPlayerSourceUrl
        override fun isOttStreamAvailable(playerSourceUrl: PlayerSourceUrl) = true
        override fun selectPlayerWithSource(playerSourceUrl: PlayerSourceUrl, channelNumber: Int?, securityStopAndReleaseOthers: Boolean, forceOtt: Boolean) =
            PlayerProvider.PlayerWithSource(engine, playerSourceUrl, false)
        override fun stopAndReleaseAllPlayers(exceptPlayer: PlayerInterface?) = Unit
    }

    @Before
    fun start() {
        server = StandInApi.start()
        TestPrefs.init(app)
        // as the Application starts them: the EPG from the service plan, the analytics manager, the
        // measurement's context, the consent SDK, the players
        ChannelEpgService.init(listOf(ServicePlanEpgProvider(ServicePlanProvider())))
        runBlocking { ChannelEpgService.fetch(app) }
        AnalyticsTracker.analyticsManager = GAVideoStatsManager(FirebaseAnalytics.getInstance(app))
        EvdevioService.setContext(app)
        ConsentService.initSdk(app, androidTvEnabled = false, isOqee4All = false)
        PlayerManager.initProviders(provider, java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(QualityProvider::class.java)) { _, _, _ -> null } as QualityProvider)
    }

    @After
    fun stop() {
        PlayerManager.stopAndRelease()
        PlayerManager.setCanReportStats(false)
        AnalyticsTracker.mediamatAllowed = false
        AnalyticsTracker.analyticsManager = null
        EvdevioService.updateConsent(false)
        EvdevioService.clear()
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
    }

    /** What reached the audience SDK stand-in: the app's listener logs each of its events. */
    private fun sdkEvents(): List<String> =
        ShadowLog.getLogsForTag("EvdevioService").map { it.msg }.filter { it.startsWith("SDK callback") }

    private fun idleUntil(what: String, done: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        fail("$what: not reached; the SDK got ${sdkEvents()}")
    }

    /** The live channel 1 plays (the screen lets PlayerManager report it), then stops. */
    private fun playThenStopChannelOne(whilePlaying: () -> Unit) {
        PlayerManager.setCanReportStats(true)
        val url = OttStreamPlayerSourceUrl("11", "${server.url}live/c1/manifest.mpd", null, null)
        PlayerManager.play(PlayerDataSource.LiveDataSource(url, channelNumber = 1), object : BasePlayerListener() {
            override fun onError(error: PlayerError?, apiException: ApiException?) = Unit
            override fun onReady(ready: Boolean) = Unit
        })
        whilePlaying()
        PlayerManager.stopAndRelease()
    }

    @Test
    fun liveChannelReachesTheAudienceSdkOnlyWithConsent() {
        // the splash's consent step, then the privacy preferences answered yes to the audience vendor alone
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ConsentService.setup(activity, {}, {})
        ConsentService.showPreferences(activity)
        Didomi.getInstance().savePreferences(setOf("mediametri-Npn8xCFG"), emptySet())

        playThenStopChannelOne {
            idleUntil("the channel's metadata") { sdkEvents().any { " 2002 metadata" in it } }
        }
        idleUntil("the stop") { sdkEvents().any { " 2004 stop" in it } }
        val events = sdkEvents()
        assertTrue(events.toString(), events.any { it.endsWith(" 2003 play CHAINE UNE") })
        val metadata = events.first { " 2002 metadata" in it }
        assertTrue(metadata, "\"cli_ch\":\"1001\"" in metadata && "\"subbrand\":\"VC201\"" in metadata && "\"islivestn\":\"y\"" in metadata)

        // the preferences, answered no: nothing of the next viewing reaches the SDK
        ShadowLog.clear()
        ConsentService.showPreferences(activity)
        Didomi.getInstance().savePreferences(emptySet(), emptySet())
        playThenStopChannelOne {
            repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        }
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals(emptyList<String>(), sdkEvents().filter { Regex(" 200[2-5] ").containsMatchIn(it) })
    }
}
