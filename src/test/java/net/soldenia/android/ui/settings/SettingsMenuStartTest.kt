package net.soldenia.android.ui.settings

import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.ext.junit.runners.AndroidJUnit4
import net.soldenia.android.ui.login.LoginActivity
import net.soldenia.android.ui.settings.debug.CustomServerUrlDialog
import net.soldenia.android.ui.settings.debug.SettingsDebugActivity
import net.soldenia.android.ui.settings.evaluation.survey.UserSurveyActivity
import net.soldenia.android.ui.settings.menu.SettingMenu
import net.soldenia.android.ui.settings.menu.SettingsMenuActivity
import net.soldenia.android.ui.settings.profile.ProfilesActivity
import net.soldenia.androidmobile.R
import net.soldenia.core.services.ProfilesService
import net.soldenia.core.services.SharedPrefService
import net.soldenia.core.services.TokenService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.start.StartTestApplication

/** The settings menu as the main screen opens it, and the jobs of its own rows: help, survey, log off, the debug menu. */
@RunWith(AndroidJUnit4::class)
@Config(sdk = [35], application = StartTestApplication::class)
class SettingsMenuStartTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    private val journey = SettingsJourney(rule)

    @Before
    fun start() = journey.start()

    @After
    fun stop() {
        SharedPrefService.writeCustomApiUrl(null)
        journey.stop()
    }

    @Test
    fun mainScreenTopBarOpensTheSettingsAndTheProfiles() {
        val menu = journey.openMenu()
        // the account's rows, as the stand-in gives them
        assertTrue(journey.rows(menu).any { it.entry == SettingMenu.Entry.PROFILES && it.data!!.size == 3 })
        journey.clickText("Alex")
        assertEquals(ProfilesActivity::class.java.name, journey.next(journey.main)?.component?.className)
    }

    @Test
    fun helpOpensItsPage() {
        val menu = journey.openMenu()
        journey.tapRow(menu, R.string.activity_settings_menu_entry_app_settings_online_help_title)
        val page = journey.next(menu)!!
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("https://tv.provider.example/aide", page.dataString)
    }

    @Test
    fun surveyOpensTheFormThenThanks() {
        val menu = journey.openMenu()
        journey.tapRow(menu, R.string.activity_settings_menu_entry_app_settings_evaluation_survey)
        val survey = journey.launch(UserSurveyActivity::class.java, journey.next(menu))
        journey.until({ "the survey did not close" }) { survey.isFinishing }
        assertEquals("https://forms.gle/FEEDBACK_FORM_ID", journey.next(survey)?.dataString)
    }

    @Test
    fun logOffReturnsToTheLogIn() {
        val menu = journey.openMenu()
        journey.tapRow(menu) { it.entry == SettingMenu.Entry.LOGOFF }
        val login = journey.next(menu)!!
        assertEquals(LoginActivity::class.java.name, login.component?.className)
        assertTrue(login.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(menu.isFinishing)
        assertNull(TokenService.oqeeAuthToken.value)
    }

    /** A failed load (here the account closed meanwhile) shows the retry view instead of ending the app. */
    @Test
    fun aFailedLoadShowsTheError() {
        val menu = journey.openMenu()
        // only the menu's load meets the closed account: the main screen beneath reloads its home each minute, and
        // its failure there (not this job's) would come out of the main screen's own coroutines at any time
        journey.end(journey.main)
        journey.server.state.deleted = true
        ProfilesService.clear()
        journey.comeBack(menu)
        val error = menu.findViewById<android.view.View>(R.id.load_error)!!
        journey.until({ "no error shown" }) { error.isShown }
        assertFalse(menu.findViewById<android.view.View>(R.id.settings)!!.isShown)
    }

    @Test
    fun versionTapsOpenTheDebugMenuWhoseServerIsUsedAfterTheRestart() {
        val menu = journey.openMenu()
        assertFalse(journey.rows(menu).any { it.title?.resId == R.string.activity_settings_menu_entry_app_settings_debug_interface_title })
        // four taps on the profile's section title, then six on the version
        repeat(4) { journey.tapRow(menu) { it.title?.resId == R.string.activity_settings_menu_entry_app_settings_section } }
        repeat(6) { journey.tapRow(menu) { it.entry == SettingMenu.Entry.BUILD_VERSION } }
        assertTrue(SharedPrefService.readShowDebugMenu(false))
        journey.tapRow(menu, R.string.activity_settings_menu_entry_app_settings_debug_interface_title)
        val debug = journey.launch(SettingsDebugActivity::class.java, journey.next(menu))

        journey.tapRow(debug, R.string.activity_settings_menu_entry_app_settings_server_url_title)
        val dialog = debug.supportFragmentManager.fragments.filterIsInstance<CustomServerUrlDialog>().single().requireView()
        dialog.findViewById<RadioButton>(R.id.option_custom_server)!!.isChecked = true
        dialog.findViewById<EditText>(R.id.server_url)!!.setText(journey.server.url + "/")
        val exit = journey.exitOf { dialog.findViewById<Button>(R.id.confirm_button)!!.performClick(); journey.idle() }

        assertEquals(0, exit)
        assertEquals(journey.server.url + "/", SharedPrefService.readCustomApiUrl())
        // the restart: the launcher again, in a new process
        assertEquals(journey.app.packageManager.getLaunchIntentForPackage(journey.app.packageName)!!.component, journey.next(debug)?.component)
    }
}
