package net.soldenia.android.ui.main.mylist

import android.content.Intent
import android.os.Looper
import java.time.Duration
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import net.soldenia.android.OqeeApplication
import net.soldenia.android.ui.main.MainActivity
import net.soldenia.android.ui.main.mylist.mylistSection.MyListSectionActivity
import net.soldenia.android.ui.main.record.delete.RecordingsDeleteActivity
import net.soldenia.core.repository.model.Profile
import net.soldenia.core.repository.model.Record
import net.soldenia.core.services.SharedPrefService
import unnamed.IntentExtras
import unnamed.ValidationDialogFragment
import android.view.View
import net.soldenia.android.ui.program.single.SingleProgramActivity
import net.soldenia.androidmobile.R
import net.soldenia.core.services.AuthService
import net.soldenia.standin.api.StandInServer
import net.soldenia.standin.api.now
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.RecordingNavArgs
import unnamed.StandInApi
import unnamed.StartedAppReset
import unnamed.start.StartTestApplication

/**
 * My list from the program's start against the API stand-in: a group of the my-list tab opens its section, which
 * shows the group's items; an item opens its programme screen. Obsolete recordings are offered for deletion.
 */
@RunWith(AndroidJUnit4::class)
@Config(sdk = [35], application = StartTestApplication::class)
class MyListStartTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private lateinit var server: StandInServer
    private val app get() = ApplicationProvider.getApplicationContext<OqeeApplication>()

    @Before
    fun start() {
        StartedAppReset.reset()
        server = StandInApi.startWithLogin()
        runBlocking { AuthService.login(true) }
    }

    @After
    fun stop() {
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
        StartedAppReset.reset()
    }

    private fun await(text: String) {
        repeat(150) {
            // a frame's time goes by, as on a device: a state the network set recomposes at the next frame
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            if (rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()) return
            Thread.sleep(100)
        }
        fail("'$text' not shown in\n" + rule.onRoot(useUnmergedTree = true).printToString())
    }

    @Test
    fun aSectionShowsItsItemsAndOpensThem() {
        val end = now() - 3600
        server.state.recordings.add(mutableMapOf("id" to "r1", "channel_id" to "601", "diffusion_id" to null,
            "start" to end - 3600, "end" to end, "margin_before" to 0, "margin_after" to 0, "profile_id" to null))
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        main.use {
            rule.onNodeWithText(app.getString(R.string.main_menu_my_list)).performClick()
            await("Mes enregistrements")
            rule.onNodeWithText("Mes enregistrements").performClick()
            val section = shadowOf(main.get()).nextStartedActivity
            assertEquals(MyListSectionActivity::class.java.name, section.component?.className)
            // the section opens over the main screen, which stays beneath it as on a device
            main.pause().stop()
            val beneath = runCatching { rule.onAllNodesWithText("Chaîne Une").fetchSemanticsNodes().size }.getOrDefault(0)
            val screen = Robolectric.buildActivity(MyListSectionActivity::class.java, section).setup()
            screen.use {
                for (i in 0 until 150) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
                    if (rule.onAllNodesWithText("Chaîne Une").fetchSemanticsNodes().size > beneath) break
                    Thread.sleep(100)
                }
                assertEquals(beneath + 1, rule.onAllNodesWithText("Chaîne Une").fetchSemanticsNodes().size)
                rule.onAllNodesWithText("Chaîne Une").onLast().performClick()
                val opened = shadowOf(screen.get()).nextStartedActivity
                assertEquals(SingleProgramActivity::class.java.name, opened.component?.className)
                val args = opened.extras!!.apply { classLoader = RecordingNavArgs::class.java.classLoader }.get("EXTRA_NAV_ARGS")
                assertEquals(RecordingNavArgs("r1", false), args)
            }
        }
    }

    /** The record tab loads again when the main screen comes back to the front: a recording deleted meanwhile is gone. */
    @Test
    fun theRecordTabReloadsOnReturn() {
        val end = now() - 3600
        server.state.recordings.add(mutableMapOf("id" to "r1", "channel_id" to "601", "diffusion_id" to null,
            "start" to end - 3600, "end" to end, "margin_before" to 0, "margin_after" to 0, "profile_id" to null))
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        main.use {
            rule.onNodeWithText(app.getString(R.string.main_menu_my_list)).performClick()
            rule.onNodeWithText(app.getString(R.string.my_list_tab_record)).performClick()
            await("Mes enregistrements")
            // another screen in front deletes the recording
            main.pause().stop()
            server.state.recordings.clear()
            main.restart().resume()
            await(app.getString(R.string.my_list_record_empty))
        }
    }

    /** Obsolete recordings found as the list loads are offered for deletion; accepting opens the deletion screen. */
    @Test
    fun oldRecordingsAreOfferedForDeletion() {
        SharedPrefService.writeCurrentProfile(Profile(id = "p1"))
        val end = now() - 55 * 86400
        server.state.recordings.add(mutableMapOf("id" to "old1", "channel_id" to "601", "diffusion_id" to null,
            "start" to end - 3600, "end" to end, "margin_before" to 0, "margin_after" to 0, "profile_id" to null))
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        main.use {
            rule.onNodeWithText(app.getString(R.string.main_menu_my_list)).performClick()
            var dialog: ValidationDialogFragment? = null
            repeat(150) {
                rule.waitForIdle()
                dialog = main.get().supportFragmentManager.fragments.filterIsInstance<ValidationDialogFragment>().firstOrNull()
                if (dialog?.view == null) Thread.sleep(100)
            }
            dialog!!.requireView().findViewById<View>(R.id.button_validate)!!.performClick()
            assertEquals(RecordingsDeleteActivity::class.java.name, shadowOf(main.get()).nextStartedActivity?.component?.className)
            assertEquals(listOf("old1"), (IntentExtras.extras["ARG_DELETE_OLD_RECORDINGS"] as List<*>).map { (it as Record).record?.id })
        }
    }
}
