package unnamed

import androidx.test.core.app.ApplicationProvider
import net.soldenia.androidmobile.R
import net.soldenia.core.repository.ApiException
import net.soldenia.core.services.ChannelEpgService
import net.soldenia.core.services.SharedPrefService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * LoginErrorMapper: an API error code becomes the screen it shows (title, buttons), and a
 * button's click the event the login error screen carries out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LoginErrorMapperTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    private fun shownError(mapper: LoginErrorMapper, code: String): UiError {
        mapper.setup(context, ApiException(code = code), null)
        return (mapper.errorFlow.value as LoadedState<*>).data as UiError
    }

    /** What the mapper's event flow carries once [button] is clicked. */
    private fun eventOf(mapper: LoginErrorMapper, button: ErrorButton): Any? {
        button.action()
        ShadowLooper.idleMainLooper()
        return mapper.errors.replayCache.last()
    }

    @Test
    fun errorCodesGiveTheirScreenAndButtonEvents() {
        val mapper = LoginErrorMapper(ChannelEpgService, SharedPrefService)

        val noTvOption = shownError(mapper, "no_tv_option")
        assertEquals(TextResource(R.string.error_freebox_subscription), noTvOption.title)
        val buttons = noTvOption.buttonsSpecs.map { it as ErrorButton }
        assertEquals(listOf(TextResource(R.string.login_retry), TextResource(R.string.log_off)), buttons.map { it.label })
        assertEquals(ChangeAccountEvent, eventOf(mapper, buttons[1]))

        val noNetwork = shownError(mapper, "ERROR_NO_NETWORK").buttonsSpecs.map { it as ErrorButton }
        assertEquals(OpenWifiSettingsEvent, eventOf(mapper, noNetwork[1]))

        // An unknown code: the generic title, one OK that cancels the login.
        val unknown = shownError(mapper, "what")
        assertEquals(TextResource(R.string.default_error_title), unknown.title)
        assertEquals(CancelLoginEvent, eventOf(mapper, unknown.buttonsSpecs.single() as ErrorButton))
    }

    @Test
    fun temporarilyUnavailableHasNoTitleAndARetryOnceDue() {
        // No retry time stored: the retry is due, its button enabled.
        val mapper = LoginErrorMapper(ChannelEpgService, SharedPrefService)
        val unavailable = shownError(mapper, "temporarily_unavailable")
        assertEquals(null, unavailable.title)
        val retry = unavailable.buttonsSpecs.single() as ErrorButton
        assertTrue(retry.enabled)
        assertEquals(RetryLoginEvent, eventOf(mapper, retry))
    }
}
