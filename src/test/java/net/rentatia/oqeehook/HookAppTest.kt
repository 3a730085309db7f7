package net.rentatia.oqeehook

import android.app.Activity
import android.app.Application
import android.view.WindowManager
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class HookAppTest {
    class OtherScreenActivity : Activity()

    @Test
    fun installedHookFollowsEachActivity() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        HookApp.install(app)
        assertSame(app, HookApp.getApp())

        // a screen the factory does not name gets the generic hook: screen kept on, window
        // callback wrapped, a focus sink button added to the root
        val activity = Robolectric.buildActivity(OtherScreenActivity::class.java).setup().get()
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
        assertTrue(Proxy.isProxyClass(activity.window.callback.javaClass))
    }
}
