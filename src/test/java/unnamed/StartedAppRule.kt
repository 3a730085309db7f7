package unnamed

import android.os.Looper
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.printToString
import java.time.Duration
import kotlinx.coroutines.runBlocking
import net.soldenia.android.OqeeApplication
import net.soldenia.core.services.AuthService
import net.soldenia.core.services.ChannelEpgService
import net.soldenia.core.services.SharedPrefService
import net.soldenia.core.services.player.PlayerManager
import net.soldenia.standin.api.StandInServer
import org.junit.Assert.fail
import org.junit.runner.Description
import org.junit.runners.model.Statement
import org.robolectric.Shadows.shadowOf

/**
 * The Compose rule of a test on StartTestApplication, inside the app started as the splash leaves it: before the test,
 * StartedAppReset, the API stand-in with what a login reaches (StandInApi.startWithLogin), the session logged in and
 * the channels and rights fetched (the splash's ChannelEpgStep, so a VOD's page reads the account's subscriptions);
 * after it (its activities destroyed), the main looper idled, the stand-in stopped and StartedAppReset again.
 * With [player], as the players need it: activities get contexts of their own, with a display, as on a device (the
 * player reads the display's size), the stand-in is the app's own custom server setting, and the player is released.
 * [beforeLogin] sets what a test needs before the login (the account's state, a catcher of the app's crashes).
 */
class StartedAppRule(
    private val player: Boolean = false,
    private val compose: ComposeTestRule = createEmptyComposeRule(),
    private val beforeLogin: (StandInServer) -> Unit = {},
) : ComposeTestRule by compose {
    lateinit var server: StandInServer
        private set

    override fun apply(base: Statement, description: Description): Statement = object : Statement() {
        override fun evaluate() {
            try {
                start()
                compose.apply(base, description).evaluate()
            } finally {
                stop()
            }
        }
    }

    private fun start() {
        StartedAppReset.reset()
        if (player) System.setProperty("robolectric.createActivityContexts", "true")
        server = StandInApi.startWithLogin()
        if (player) {
            SharedPrefService.writeShowDebugMenu()
            SharedPrefService.writeCustomApiUrl(server.url)
        }
        beforeLogin(server)
        runBlocking { AuthService.login(true); ChannelEpgService.fetch(OqeeApplication.instance) }
    }

    private fun stop() {
        if (player) PlayerManager.stopAndRelease()
        shadowOf(Looper.getMainLooper()).idle()
        if (::server.isInitialized) server.stop()
        if (player) {
            SharedPrefService.writeCustomApiUrl(null)
            System.clearProperty("robolectric.createActivityContexts")
        }
        StartedAppReset.reset()
    }

    /** Waits until [text] is shown (see [awaitThat]). */
    fun await(text: String) = awaitThat("'$text' shown") { onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Runs the main looper until [done], a frame's time at each step as on a device (a state the network set recomposes
     * at the next frame), the network on its threads in between; after ~15 s fails with the screens' semantics trees.
     */
    fun awaitThat(what: String, done: () -> Boolean) {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            if (done()) return
            Thread.sleep(100)
        }
        fail("not reached: $what, in\n" + onAllNodes(isRoot(), useUnmergedTree = true).printToString(maxDepth = Int.MAX_VALUE))
    }
}
