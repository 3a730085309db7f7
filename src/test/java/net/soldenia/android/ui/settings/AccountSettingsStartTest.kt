package net.soldenia.android.ui.settings

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import net.soldenia.android.ui.settings.account.ManageAccountActivity
import net.soldenia.androidmobile.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import unnamed.start.StartTestApplication

/** The account's jobs from the settings menu of an e-mail account, against the stand-in: password change, deletion. */
@RunWith(AndroidJUnit4::class)
@Config(sdk = [35], application = StartTestApplication::class)
class AccountSettingsStartTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    private val journey = SettingsJourney(rule)
    private val account get() = journey.server.state.account

    @Before
    fun start() = journey.start(byEmail = true)

    @After
    fun stop() = journey.stop()

    private fun openAccount(): ManageAccountActivity {
        val menu = journey.openMenu()
        journey.tapRow(menu, R.string.activity_settings_menu_entry_my_account_title)
        return journey.launch(ManageAccountActivity::class.java, journey.next(menu))
    }

    private fun type(label: Int, text: String) =
        rule.onNode(hasSetTextAction() and hasText(journey.app.getString(label))).performTextInput(text)

    private fun changePassword(current: String, next: String) {
        openAccount()
        journey.click(R.string.account_settings_menu_change_password)
        journey.awaitText(journey.app.getString(R.string.account_settings_change_password_current))
        type(R.string.account_settings_change_password_current, current)
        type(R.string.account_settings_change_password_new, next)
        type(R.string.account_settings_change_password_confirmation, next)
        journey.click(R.string.validate)
    }

    @Test
    fun changeThePassword() {
        changePassword("standin-pass", "N3w-Passw0rd!")
        journey.until({ "no success" }) { ShadowToast.getTextOfLatestToast() == journey.app.getString(R.string.account_settings_change_password_success) }
        assertEquals("N3w-Passw0rd!", account["password"])
        // the form closed, back on the account's menu
        journey.awaitText(journey.app.getString(R.string.account_settings_action_delete_account))
    }

    /** A wrong current password is refused by the server: the form says so under the field, the password stays. */
    @Test
    fun aWrongCurrentPasswordIsShown() {
        changePassword("not-it", "N3w-Passw0rd!")
        journey.awaitText(journey.app.getString(R.string.account_settings_change_password_error_invalid))
        assertEquals("standin-pass", account["password"])
    }

    @Test
    fun deleteTheAccount() {
        val screen = openAccount()
        journey.click(R.string.account_settings_action_delete_account)
        journey.click(R.string.account_settings_delete_account_action_delete)
        journey.awaitText(journey.app.getString(R.string.account_settings_delete_account_confirmation_description))
        journey.click(R.string.account_settings_delete_account_action_delete)
        journey.until({ "the account screen stays open" }) { screen.isFinishing }
        assertTrue(journey.server.state.deleted)
    }
}
