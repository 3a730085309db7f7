package net.soldenia.debug

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.KeyEvent
import android.widget.ScrollView
import android.widget.TextView
import android.widget.LinearLayout
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.Socket
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class DiagnosticRuntimeTest {
    class ScreenActivity : Activity()

    private var handlerBefore: Thread.UncaughtExceptionHandler? = null

    @Before
    fun install() {
        handlerBefore = Thread.getDefaultUncaughtExceptionHandler()
        DiagnosticRuntime.install(ApplicationProvider.getApplicationContext<Application>())
    }

    @After
    fun restoreHandler() {
        // install() puts the crash logger in front of the JVM's handler
        Thread.setDefaultUncaughtExceptionHandler(handlerBefore)
    }

    @Test
    fun installLogsLifecycleAndAdaptsRemoteKeys() {
        val controller = Robolectric.buildActivity(ScreenActivity::class.java).setup()
        val log = DiagnosticRuntime.readLog()
        assertTrue(log.contains("=== APP PROCESS START build=009 ==="))
        assertTrue(log.contains("ACTIVITY RESUMED " + ScreenActivity::class.java.name))
        assertTrue(log.contains("REMOTE installed activity=" + ScreenActivity::class.java.name))

        // the remote adapter wraps the window callback: ESCAPE that the screen leaves is BACK
        val callback = controller.get().window.callback
        callback.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ESCAPE))
        callback.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ESCAPE))
        assertTrue(controller.get().isFinishing)
        assertTrue(DiagnosticRuntime.readLog().contains("REMOTE key=111 mapped=BACK"))
    }

    @Test
    fun crashIsLoggedThenHandedToThePreviousHandler() {
        val seen = ArrayList<Throwable>()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> seen.add(e) }
        DiagnosticRuntime.install(ApplicationProvider.getApplicationContext<Application>())
        val crash = IllegalStateException("boom")
        Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), crash)
        assertEquals(listOf<Throwable>(crash), seen)
        assertTrue(DiagnosticRuntime.readLog().contains("FATAL thread=" + Thread.currentThread().name
            + " exception=java.lang.IllegalStateException: boom"))
    }

    @Test
    fun httpServerServesTheJournal() {
        DiagnosticRuntime.append("MARK http-journal")
        val body = URL(DiagnosticHttpServer.getBoxUrl()).readText()
        assertTrue(body.startsWith("Diagnostic build=009"))
        assertTrue(body.contains("MARK http-journal"))
        assertTrue(URL(DiagnosticHttpServer.getBoxUrl() + "environment").readText().contains("WIDEVINE supported="))
    }

    @Test
    fun httpServerAnswersWhileAnotherConnectionSendsNothing() {
        val url = URL(DiagnosticHttpServer.getBoxUrl())
        // a browser's preconnect: a connection that sends no request
        Socket("localhost", url.port).use {
            val connection = url.openConnection().apply { readTimeout = 15_000 }
            assertTrue(connection.getInputStream().bufferedReader().readText().startsWith("Diagnostic build=009"))
        }
    }

    @Test
    fun diagnosticScreenShowsJournalAndLaunchesSplashUnlessAsked() {
        DiagnosticRuntime.append("MARK screen-journal")
        val app = ApplicationProvider.getApplicationContext<Application>()
        // closed at the end: the runtime counts the diagnostic screens open
        Robolectric.buildActivity(DiagnosticActivity::class.java,
            Intent(app, DiagnosticActivity::class.java).putExtra(DiagnosticActivity.EXTRA_NO_AUTO_LAUNCH, true)).setup().use {
            val reopened = it.get()
            val journal = ((reopened.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as ScrollView)
                .getChildAt(0) as LinearLayout).getChildAt(2) as TextView
            assertTrue(journal.text.contains("MARK screen-journal"))
            assertEquals(null, shadowOf(reopened).nextStartedActivity)
        }

        Robolectric.buildActivity(DiagnosticActivity::class.java).setup().use {
            assertEquals("net.soldenia.android.ui.splash.SplashActivity",
                shadowOf(it.get()).nextStartedActivity.component!!.className)
        }
    }
}
