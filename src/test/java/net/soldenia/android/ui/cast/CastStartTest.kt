package net.soldenia.android.ui.cast

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.gms.cast.CastMediaControlIntent
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import net.soldenia.android.OqeeApplication
import net.soldenia.android.ui.main.MainActivity
import net.soldenia.android.ui.player.LivePlayerActivity
import net.soldenia.androidmobile.R
import net.soldenia.core.model.OttStreamPlayerSourceUrl
import net.soldenia.core.model.PlayerSourceUrl
import net.soldenia.core.repository.model.PlaybackDrm
import net.soldenia.core.services.player.PlayerManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.CastTarget
import unnamed.ChromecastManager
import unnamed.PromoMediaRequest
import unnamed.StartedAppRule
import unnamed.start.StartTestApplication

/**
 * Cast from the start: the framework set up by the Application, the main screen's cast button and mini controller,
 * and the channel playing handed over to a cast session once one connects (the session is the device's part: here a
 * connected session with no receiver behind it).
 */
@RunWith(AndroidJUnit4::class)
@Config(sdk = [35], application = StartTestApplication::class)
class CastStartTest {
    // the screens' compositions run on the test's frame clock (the player's buffering spinner never ends)
    @get:Rule
    val rule = StartedAppRule(player = true)

    private val server get() = rule.server
    private val app get() = ApplicationProvider.getApplicationContext<OqeeApplication>()

    /** A session the cast device connected, reached without the framework's binder (no receiver: nothing is sent). */
    class DeviceSession : CastSession(null, null, null, null, null, null) {
        override fun isConnected() = true
        override fun getRemoteMediaClient(): RemoteMediaClient? = null
    }

    @Test
    fun mainScreenShowsTheCastButtonAndMiniController() {
        // the receiver the start sets the framework up with is one the library knows (a device's Play services build the
        // framework from it; here the start only meets their absence)
        CastMediaControlIntent.categoryForCast(net.soldenia.android.chromecast.CastOptionsProvider().getCastOptions(app).receiverApplicationId)
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().use { controller ->
            val main = controller.get()
            shadowOf(Looper.getMainLooper()).idle()
            // the action bar's cast button
            assertTrue(main.supportActionBar!!.isShowing)
            assertTrue(shadowOf(main).optionsMenu.findItem(R.id.media_route_menu_item).actionView is CustomCastButton)
            // the mini controller, above the tabs, hidden while nothing plays on a session
            val mini = main.supportFragmentManager.findFragmentById(R.id.cast_mini_controller) as CustomCastMiniController
            assertNotNull(mini.visibilityListener)
            assertFalse(mini.visible)
        }
    }

    @Test
    fun sessionStartedDuringLivePlaybackTakesTheChannelOver() {
        val stream = "${server.url}playlist/v1/live/11/1/live.mpd"
        val source: PlayerSourceUrl = OttStreamPlayerSourceUrl("11", stream, PlaybackDrm.WIDEVINE, "${server.url}api/v1/drm/license/live/601")
        val intent = Intent(app, LivePlayerActivity::class.java).putExtra("SOURCE_URL_KEY", CastTarget(source as OttStreamPlayerSourceUrl))
            .putExtra("CHANNEL_ID_KEY", "601").putExtra("CHANNEL_NUMBER_KEY", 1)
        Robolectric.buildActivity(LivePlayerActivity::class.java, intent).setup().use {
            rule.awaitThat("the channel plays") { PlayerManager.currentOttSourceUrl == stream }
            val session = unsafeAllocate(DeviceSession::class.java)
            ChromecastManager.INSTANCE.onSessionStarted(session, "session")
            try {
                rule.awaitThat("the channel sent to the session") { (ChromecastManager.source as? PromoMediaRequest)?.url == stream }
                assertFalse(PlayerManager.isPlaying())
            } finally {
                ChromecastManager.INSTANCE.onSessionEnded(session, 0)
            }
        }
    }

    /** An instance made without running its constructors (the framework's binder is the device's). */
    private fun <T> unsafeAllocate(type: Class<T>): T {
        val field = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }
        val unsafe = field.get(null)
        @Suppress("UNCHECKED_CAST")
        return unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, type) as T
    }
}
