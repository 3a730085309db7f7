package net.soldenia.android.ui.settings

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.printToString
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import java.security.Permission
import java.time.Duration
import java.util.concurrent.CancellationException
import kotlinx.coroutines.runBlocking
import net.soldenia.android.OqeeApplication
import net.soldenia.android.ui.main.MainActivity
import net.soldenia.android.ui.settings.menu.SettingMenu
import net.soldenia.android.ui.settings.menu.SettingsMenuActivity
import net.soldenia.androidmobile.R
import net.soldenia.core.services.AuthService
import net.soldenia.core.services.LoginTypeService
import net.soldenia.core.services.ProfilesService
import net.soldenia.core.services.SharedPrefService
import net.soldenia.core.services.TokenService
import net.soldenia.standin.api.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.SettingMenuAdapter
import unnamed.LoginType
import unnamed.SettingMenuItem
import unnamed.StandInApi
import unnamed.StartedAppReset

/**
 * A signed-in user's way through the settings, as the started app (StartTestApplication) gives it: the main
 * screen's settings button, the menu's rows, the screens they open, each against the API stand-in.
 */
internal class SettingsJourney(private val rule: ComposeTestRule) {
    val app: OqeeApplication get() = ApplicationProvider.getApplicationContext()
    lateinit var server: StandInServer
    private val opened = mutableListOf<ActivityController<*>>()

    /** The main screen that [openMenu] opened the menu from. */
    lateinit var main: MainActivity

    /**
     * The stand-in, with the session that the splash leaves: logged in, the account's features known; [byEmail], the
     * session then as an e-mail account's login leaves it (its login type and e-mail: the account settings' entry).
     */
    fun start(byEmail: Boolean = false) {
        StartedAppReset.reset()
        server = StandInApi.startWithLogin()
        runBlocking { AuthService.login(true) }
        if (byEmail) {
            // the session's token, which such an account's login gives (the login by the network is not theirs)
            TokenService.oqeeAuthToken.refresh(false)
            LoginTypeService.updateLoginType(LoginType.OQEE_FOR_ALL)
            SharedPrefService.writeLoginEmail(server.state.account["email"].toString())
        }
    }

    fun stop() {
        // what the last step left on its way (a list's diff computed off the main thread) lands before the screens end
        repeat(5) { idle(); Thread.sleep(20) }
        opened.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        idle()
        ProfilesService.clear()
        if (LoginTypeService.isOqeeForAll()) {
            LoginTypeService.updateLoginType(LoginType.FREEBOX)
            LoginTypeService.clear()
        }
        server.stop()
        StartedAppReset.reset()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper, a frame at a time (the network on its threads in between), until [done]. */
    fun until(what: () -> String, done: () -> Boolean) {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            // the compositions' own clock, for the states the network changed
            rule.mainClock.advanceTimeByFrame()
            if (done()) return
            Thread.sleep(100)
        }
        fail(what())
    }

    fun awaitText(text: String) = until({ "'$text' not shown in\n" + rule.onAllNodes(isRoot(), useUnmergedTree = true).printToString(Int.MAX_VALUE) }) {
        rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    }

    /** Clicks [text] on the newest screen that shows it. */
    fun clickText(text: String) {
        awaitText(text)
        rule.onAllNodesWithText(text, substring = true).onLast().apply { runCatching { performScrollTo() } }.performClick()
        idle()
    }

    fun click(text: Int) = clickText(app.getString(text))

    fun <T : Activity> launch(type: Class<T>, intent: Intent?): T {
        assertEquals(type.name, intent?.component?.className)
        return Robolectric.buildActivity(type, intent).also { opened += it }.setup().get()
    }

    /** [screen] left and come back to, as when a screen it opened closes. */
    fun comeBack(screen: Activity) {
        opened.single { it.get() === screen }.pause().resume()
        idle()
    }

    /** [screen] ended for good (its view models' work with it), as the system ends a screen left behind. */
    fun end(screen: Activity) {
        opened.single { it.get() === screen }.also { opened -= it }.pause().stop().destroy()
        idle()
    }

    /** The screen that [from] started last. */
    fun next(from: Activity): Intent? = shadowOf(from).nextStartedActivity

    /** The settings menu, opened from the main screen's settings button, once its rows are shown. */
    fun openMenu(ready: (SettingsMenuActivity) -> Boolean = { menu -> rows(menu).any { it.entry == SettingMenu.Entry.LOGOFF } }): SettingsMenuActivity {
        main = launch(MainActivity::class.java, Intent(app, MainActivity::class.java))
        clickText(app.getString(R.string.main_top_bar_settings))
        val menu = launch(SettingsMenuActivity::class.java, next(main))
        until({ "the menu is not ready" }) { ready(menu) }
        return menu
    }

    fun rows(menu: Activity): List<SettingMenuItem> =
        (menu.findViewById<RecyclerView>(R.id.settings)!!.adapter as SettingMenuAdapter).currentList

    /** Taps the row of [menu] (the settings menu or the debug menu) that [matches], scrolled onto the screen. */
    fun tapRow(menu: Activity, matches: (SettingMenuItem) -> Boolean) {
        val list = menu.findViewById<RecyclerView>(R.id.settings)!!
        var position = -1
        until({ "no such row in " + rows(menu) }) { rows(menu).indexOfFirst(matches).also { position = it } >= 0 }
        list.scrollToPosition(position)
        var row: View? = null
        until({ "row $position is not shown" }) { list.findViewHolderForAdapterPosition(position)?.itemView?.takeIf { it.isShown }.also { row = it } != null }
        row!!.performClick()
        idle()
    }

    fun tapRow(menu: Activity, title: Int) = tapRow(menu) { it.title?.resId == title }

    /**
     * Runs [block], in which the app ends its process to restart itself (exitProcess): the exit is stopped and its
     * status given back, null when there was none. The exit is stopped by a cancellation, which ends the coroutine
     * that the app restarts from (if any) as its end would.
     */
    fun exitOf(block: () -> Unit): Int? {
        var status: Int? = null
        val previous = System.getSecurityManager()
        System.setSecurityManager(object : SecurityManager() {
            override fun checkExit(code: Int) {
                status = code
                throw CancellationException("exit $code")
            }

            override fun checkPermission(perm: Permission) {}
            override fun checkPermission(perm: Permission, context: Any?) {}
        })
        try {
            block()
        } catch (e: CancellationException) {
            // the app's restart, stopped
        } finally {
            System.setSecurityManager(previous)
        }
        return status
    }
}
