package net.soldenia.android.start

// Goes to src/test/java/net/soldenia/android/start/ once OqeeApplication, SplashActivity and their
// chain compile (see the start's report): it starts the program as the system does.

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import net.soldenia.android.OqeeApplication
import net.soldenia.android.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(sdk = [35])
class ProgramStartTest {

    @Test
    fun applicationInjectedAndLauncherStarts() {
        val app = ApplicationProvider.getApplicationContext<OqeeApplication>()
        // onCreate ran with the graph's services injected before it
        assertSame(app, OqeeApplication.instance)
        assertNotNull(app.appEventService)

        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        Robolectric.buildActivity(SplashActivity::class.java, launch).setup().use { controller ->
            // injected from the activity's component before onCreate
            assertNotNull(controller.get().notificationService)
        }
    }
}
