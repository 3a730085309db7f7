package unnamed.start

import android.os.Looper
import android.provider.Settings
import java.time.Duration
import androidx.compose.ui.platform.ComposeView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import net.soldenia.android.OqeeApplication
import net.soldenia.android.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.StandInApi

/** The program's start as the system runs it: the Application, then the launcher and its first screen. */
@RunWith(AndroidJUnit4::class)
@Config(sdk = [35], application = StartTestApplication::class)
class AppStartTest {
    @Test
    fun applicationStartsAndLauncherShowsTheSplash() {
        val app = ApplicationProvider.getApplicationContext<OqeeApplication>()
        // onCreate ran, with the graph's services injected before it
        assertSame(app, OqeeApplication.instance)
        assertNotNull(app.appEventService)
        val server = StandInApi.start()
        try {
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            assertEquals(SplashActivity::class.java.name, launch.component!!.className)
            // system animations off: the splash content reports its animation done at once
            Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
            Robolectric.buildActivity(SplashActivity::class.java, launch).setup().use { controller ->
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                val activity = controller.get()
                assertNotNull(activity.notificationService)
                val content = activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0)
                assertTrue(content is ComposeView && content.isShown)
                assertTrue(activity.viewModel.state.value.uiDone)
            }
        } finally {
            // hand on the snapshot writes of the start before the test ends (left pending, they stall later Compose tests)
            shadowOf(Looper.getMainLooper()).idle()
            server.stop()
        }
    }
}
