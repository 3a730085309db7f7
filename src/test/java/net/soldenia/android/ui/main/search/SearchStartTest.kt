package net.soldenia.android.ui.main.search

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import net.soldenia.android.OqeeApplication
import net.soldenia.android.ui.main.MainActivity
import net.soldenia.android.ui.program.multi.MultiProgramActivity
import net.soldenia.android.ui.program.single.SingleProgramActivity
import net.soldenia.android.ui.replay.search.ReplayPortalSearchActivity
import net.soldenia.androidmobile.R
import net.soldenia.core.services.AuthService
import net.soldenia.standin.api.StandInServer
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
import unnamed.ProgramNavArgs
import unnamed.ReplayNavArgs
import unnamed.StandInApi
import unnamed.StartedAppReset
import unnamed.start.StartTestApplication

/**
 * Search from the program's start against the API stand-in: the main screen's search tab and the search screens
 * (SearchActivity, a replay portal's search) find the stand-in's programmes, and a tapped result opens its screen.
 */
@RunWith(AndroidJUnit4::class)
@Config(sdk = [35], application = StartTestApplication::class)
class SearchStartTest {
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
            shadowOf(Looper.getMainLooper()).idle()
            if (rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()) return
            Thread.sleep(100)
        }
        fail("'$text' not shown in\n" + rule.onRoot(useUnmergedTree = true).printToString())
    }

    /** Taps [title] and waits for the screen it starts from [activity]. */
    private fun open(activity: Activity, title: String): Intent {
        rule.onAllNodesWithText(title)[0].performClick()
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        fail("'$title' opened nothing")
        throw AssertionError()
    }

    private fun navArgs(intent: Intent): Any? = intent.extras?.apply { classLoader = javaClass.classLoader }?.get("EXTRA_NAV_ARGS")

    @Test
    fun searchTabResultOpensItsContent() {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        main.use {
            rule.onNodeWithText(app.getString(R.string.main_menu_search)).performClick()
            rule.onNode(hasSetTextAction()).performTextInput("Aube")
            await("L'Aube")
            val opened = open(main.get(), "L'Aube")
            assertEquals(MultiProgramActivity::class.java.name, opened.component?.className)
            assertEquals(ProgramNavArgs.Recording("41001"), navArgs(opened))
        }
    }

    @Test
    fun searchScreenResultOpensItsContent() {
        val search = Robolectric.buildActivity(SearchActivity::class.java, Intent(app, SearchActivity::class.java)).setup()
        search.use {
            // the screen lists the live channels as it comes to the front (onResume); the user types once they are there
            await("Chaîne Une")
            rule.onNode(hasSetTextAction()).performTextInput("Quiz")
            await("Quiz en famille")
            val opened = open(search.get(), "Quiz en famille")
            assertEquals(MultiProgramActivity::class.java.name, opened.component?.className)
            assertEquals(ProgramNavArgs.Channel("col_quiz"), navArgs(opened))
        }
    }

    @Test
    fun replayPortalSearchResultOpensTheReplay() {
        val intent = Intent(app, ReplayPortalSearchActivity::class.java).putExtra("PORTAL_ID", "rp1").putExtra("PORTAL_NAME", "Chaîne Une Replay")
        val search = Robolectric.buildActivity(ReplayPortalSearchActivity::class.java, intent).setup()
        search.use {
            await("Chaîne Une")
            rule.onNode(hasSetTextAction()).performTextInput("naufrage")
            await("Le Phare")
            val opened = open(search.get(), "Le Phare")
            assertEquals(SingleProgramActivity::class.java.name, opened.component?.className)
            assertEquals(ReplayNavArgs("70002", false), navArgs(opened))
            // the series and its two episodes, each row with its kind's label
            rule.onNode(hasSetTextAction()).performTextReplacement("Phare")
            await(app.getString(R.string.replay_collection))
            assertEquals(2, rule.onAllNodesWithText(app.getString(R.string.replay)).fetchSemanticsNodes().size)
        }
    }
}
