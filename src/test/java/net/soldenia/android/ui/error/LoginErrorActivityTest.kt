package net.soldenia.android.ui.error

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import net.soldenia.androidmobile.R
import net.soldenia.core.repository.ApiException
import org.junit.Rule
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.StartedAppReset
import unnamed.start.StartTestApplication

/**
 * The login error screen: the API error the login failed with (API_EXCEPTION_KEY) is shown as its
 * title, description and buttons (LoginErrorMapper's UiError, drawn by CommonHelpers.TextErrorScreen).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = StartTestApplication::class)
class LoginErrorActivityTest {
    @Before
    @After
    fun dropStartedAppState() = StartedAppReset.reset()

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun notEligibleErrorShowsItsScreen() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val intent = Intent(context, LoginErrorActivity::class.java)
            .putExtra("API_EXCEPTION_KEY", ApiException(code = "not_eligible"))
        ActivityScenario.launch<LoginErrorActivity>(intent).use {
            compose.onNodeWithText(context.getString(R.string.error_not_eligible_title)).assertExists()
            compose.onNodeWithText(context.getString(R.string.error_not_eligible)).assertExists()
            compose.onNodeWithText(context.getString(R.string.login_return_home)).assertExists()
        }
    }
}
