package net.soldenia.core.services.player.canalplus

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import net.soldenia.androidmobile.R
import net.soldenia.core.model.CanalPlusRight
import net.soldenia.core.model.CanalPlusRights
import net.soldenia.core.model.CanalStreamPlayerSourceUrl
import net.soldenia.core.model.Token
import net.soldenia.core.repository.ApiException
import net.soldenia.core.services.TokenService
import net.soldenia.core.services.player.PlayerError
import net.soldenia.core.services.player.PlayerInterface
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.BasePlayerListener
import unnamed.JsBridge
import unnamed.RawText
import unnamed.ResourceText

/**
 * The Canal+ live player: a channel plays only with its mobility right, and the web player's
 * state and error events (through its page bridge) drive the player's state and errors.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CanalPlusPlayerTest {

    private val errors = mutableListOf<PlayerError?>()
    private val listener = object : BasePlayerListener() {
        override fun onError(error: PlayerError?, apiException: ApiException?) {
            errors += error
        }

        override fun onReady(ready: Boolean) {}
    }
    private val canal = CanalStreamPlayerSourceUrl("s10", "10", "Canal", 4)

    @Before
    fun setUp() {
        TokenService.rightsToken.token = Token.ApiRightsToken(
            canalPlusRights = CanalPlusRights(
                mapOf("10" to CanalPlusRight(mobility = true), "11" to CanalPlusRight(mobility = false))
            )
        )
        CanalPlusPlayer.callback = listener
    }

    @After
    fun tearDown() {
        CanalPlusPlayer.stopAndRelease()
        CanalPlusPlayer.playbackState.value = PlaybackState.IDLE
        TokenService.rightsToken.token = null
    }

    @Test
    fun `a channel plays only with its mobility right`() {
        CanalPlusPlayer.updateSource(canal, true)
        assertEquals(canal, CanalPlusPlayer.currentSourceUrl)

        CanalPlusPlayer.updateSource(CanalStreamPlayerSourceUrl("s11", "11", "Cinema", 5), true)
        assertNull(CanalPlusPlayer.currentSourceUrl)
        CanalPlusPlayer.updateSource(CanalStreamPlayerSourceUrl("s12", "12", "Sport", 6), true)
        assertNull(CanalPlusPlayer.currentSourceUrl)
        assertEquals(listOf(7001, 7000), errors.map { it?.code })
    }

    @Test
    fun `web player events drive the state and a fatal error stops the player`() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        CanalPlusPlayer.playerView = CanalPlusPlayer.createVideoView(context, false)
        val webView = CanalPlusPlayer.getPlayerWebView()!!
        webView.stateListeners.add(CanalPlusPlayer)
        webView.errorListeners.add(CanalPlusPlayer)
        webView.stateListeners.add(SeekStateListener(0L))
        val bridge = JsBridge(webView, webView)
        CanalPlusPlayer.updateSource(canal, true)
        CanalPlusPlayer.play()

        bridge.transmitEvent("playerStateChange", "SEEKING")
        // The seek listener leaves the list from inside its own callback.
        bridge.transmitEvent("playerStateChange", "PLAYING")
        bridge.transmitEvent("playerStateChange", "NOT_A_STATE")
        assertEquals(PlaybackState.PLAYING, CanalPlusPlayer.playbackState.value)
        assertEquals(listOf(CanalPlusPlayer), webView.stateListeners)

        bridge.transmitEvent("error", """{"detail":{"fatal":false,"type":"CP01"}}""")
        bridge.transmitEvent("error", """{"detail":{"fatal":true,"type":"CP12","message":"boom"}}""")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(PlayerInterface.State.STOP, CanalPlusPlayer.state)
        val expected = PlayerError(
            "CanalPlayer", true, 0,
            ResourceText(R.string.player_error_message, listOf("CanalPlayer", "CP12")), RawText("boom"), false
        )
        assertEquals(listOf(expected), errors)
    }
}
