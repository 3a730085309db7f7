package unnamed.start

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import net.soldenia.android.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode

/**
 * The start command's run (StartApp, its configuration inherited; its graphics mode is not) through a log off, then the
 * login screen's "Retry" twice (LoginCallback: the activity recreated): each time a new login screen, and the run goes on.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoginRetryStartTest : StartApp() {
    @Test
    override fun run() {
        val logins = mutableSetOf<Activity>()
        ApplicationProvider.getApplicationContext<Application>().registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, state: Bundle?) {
                if (activity is LoginActivity) logins += activity
            }
            override fun onActivityStarted(activity: Activity) = Unit
            override fun onActivityResumed(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivityStopped(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
        })
        val printed = runScript("wait 6", "tap OK", "tap Don't allow", "wait 1", "tap Agree", "wait 4", "tap Alex", "wait 6", "tap Settings",
            "swipe up", "swipe up", "tap Log out", "tap Retry", "tap Retry")
        assertEquals(printed, 3, logins.size)
        assertTrue(printed, printed.substringAfterLast("> tap Retry\n").startsWith("== LoginActivity"))
    }
}
