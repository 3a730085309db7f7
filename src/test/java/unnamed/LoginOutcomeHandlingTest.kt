package unnamed

import android.app.Activity
import android.content.Intent
import net.soldenia.android.ui.error.LoginErrorActivity
import net.soldenia.android.ui.login.LoginWebViewActivity
import net.soldenia.android.ui.splash.SplashActivity
import net.soldenia.core.repository.ApiException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.start.StartTestApplication

/**
 * The web login's outcomes (LoginResultLambda 0, fed by LoginWebViewViewModel.resultFlow): a
 * failure opens the login error screen with its exception, a success starts the app again from
 * the splash screen and closes the login.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = StartTestApplication::class)
class LoginOutcomeHandlingTest {
    @Before
    @After
    fun dropStartedAppState() = StartedAppReset.reset()

    private fun activity(): LoginWebViewActivity =
        Robolectric.buildActivity(LoginWebViewActivity::class.java, Intent().putExtra("LOGIN_TYPE_KEY", LoginType.FREEBOX)).create().get()

    @Test
    fun failure_opensTheLoginErrorScreen() {
        val activity = activity()
        LoginResultLambda(activity, 0)(LoginResult(apiException = ApiException(code = "not_found")))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(LoginErrorActivity::class.java.name, started.component?.className)
        assertEquals("not_found", (started.getSerializableExtra("API_EXCEPTION_KEY") as ApiException).code)
    }

    @Test
    fun success_restartsFromTheSplashScreen() {
        val activity = activity()
        LoginResultLambda(activity, 0)(LoginSucceeded)
        assertEquals(SplashActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }
}
