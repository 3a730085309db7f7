package net.soldenia.android.ui.main

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import net.soldenia.android.OqeeApplication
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
import unnamed.StandInApi
import unnamed.StartedAppReset
import unnamed.start.StartTestApplication
import java.util.Collections

/**
 * The main screen's home when its calls fail (the account closed since the session began, so the top contents call
 * answers an error): the app goes on, and the home shows its empty selection with the retry.
 */
@RunWith(AndroidJUnit4::class)
@Config(sdk = [35], application = StartTestApplication::class)
class HomeFailedLoadStartTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private lateinit var server: StandInServer
    private val app get() = ApplicationProvider.getApplicationContext<OqeeApplication>()
    private val crashes = Collections.synchronizedList(mutableListOf<Throwable>())

    @Before
    fun start() {
        StartedAppReset.reset()
        // what the app lets escape on any thread (a device's process would end with it)
        Thread.setDefaultUncaughtExceptionHandler { _, error -> crashes.add(error) }
        server = StandInApi.startWithLogin()
        runBlocking { AuthService.login(true) }
    }

    @After
    fun stop() {
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
        StartedAppReset.reset()
    }

    @Test
    fun aClosedAccountsHomeShowsTheRetry() {
        server.state.deleted = true
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().use {
            val retry = app.getString(R.string.empty_content_retry)
            run {
                repeat(150) {
                    shadowOf(Looper.getMainLooper()).idle()
                    if (rule.onAllNodesWithText(retry).fetchSemanticsNodes().isNotEmpty()) return@run
                    Thread.sleep(100)
                }
                fail("'$retry' not shown in\n" + rule.onRoot(useUnmergedTree = true).printToString())
            }
            assertEquals(emptyList<Throwable>(), crashes.toList())
        }
    }
}
