package net.soldenia.android.ui.settings

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.provider.Settings
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import io.didomi.sdk.Didomi
import net.soldenia.android.ui.settings.language.LanguageSettingsActivity
import net.soldenia.android.ui.settings.newsletter.NewsletterSettingsActivity
import net.soldenia.android.ui.settings.notifications.NotificationSettingsActivity
import net.soldenia.android.ui.settings.recording.RecordingSettingsActivity
import net.soldenia.android.ui.settings.usage.videosettings.VideoQualitySettingsActivity
import net.soldenia.androidmobile.R
import net.soldenia.core.services.ConsentService
import net.soldenia.core.services.SharedPrefService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import unnamed.ColorParser
import unnamed.ConsentScreenContext
import unnamed.TrackLabels
import unnamed.start.StartTestApplication

/** The profile's and the app's preferences from the settings menu, against the stand-in. */
@RunWith(AndroidJUnit4::class)
@Config(sdk = [35], application = StartTestApplication::class)
class PreferenceSettingsStartTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    private val journey = SettingsJourney(rule)

    @Before
    fun start() = journey.start()

    @After
    fun stop() = journey.stop()

    @Test
    fun audioLanguage() {
        val menu = journey.openMenu()
        journey.tapRow(menu, R.string.activity_settings_menu_entry_app_settings_audio_language_title)
        val screen = journey.launch(LanguageSettingsActivity::class.java, journey.next(menu))
        journey.clickText(ColorParser.capitalize(TrackLabels.isoToDisplayLanguage("ENG", false)))
        journey.until({ "the language screen stays open" }) { screen.isFinishing }
        assertEquals("eng", journey.server.state.profiles.single { it["id"] == "p1" }["audio_language"])
    }

    @Test
    fun videoQuality() {
        val menu = journey.openMenu()
        journey.tapRow(menu, R.string.activity_settings_menu_entry_app_settings_usage_video_quality_title)
        journey.launch(VideoQualitySettingsActivity::class.java, journey.next(menu))
        journey.clickText("Low")
        journey.until({ "not saved" }) { SharedPrefService.readUserStreamQuality() == "MOBILE_MINIMUM" }
    }

    /** Switched on while the app may not post, notifications ask for the permission; the settings button opens the system's. */
    @Test
    fun notifications() {
        val menu = journey.openMenu()
        journey.tapRow(menu, R.string.activity_settings_menu_entry_app_settings_notifications_section)
        val screen = journey.launch(NotificationSettingsActivity::class.java, journey.next(menu))
        journey.awaitText(journey.app.getString(R.string.notifications_title))
        rule.onAllNodes(isToggleable()).onFirst().performClick()
        journey.until({ "no permission asked" }) { shadowOf(screen).lastRequestedPermission != null }
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), shadowOf(screen).lastRequestedPermission.requestedPermissions.toList())

        // the button under the permission's message (the switch's label reads the same)
        journey.clickText(journey.app.getString(R.string.activity_settings_menu_entry_app_settings_notifications_section))
        journey.until({ "no system settings" }) { journey.next(screen)?.action == Settings.ACTION_APP_NOTIFICATION_SETTINGS }
    }

    @Test
    fun newsletter() {
        val menu = journey.openMenu()
        journey.tapRow(menu, R.string.newsletter_communication)
        journey.launch(NewsletterSettingsActivity::class.java, journey.next(menu))
        journey.awaitText(journey.app.getString(R.string.newsletter_check))
        // the account's newsletter is on, the partners' off: the first switch turns the newsletter off
        rule.onAllNodes(isToggleable()).onFirst().performClick()
        journey.until({ "not saved" }) { journey.server.state.account["newsletter"] == "disabled" }
    }

    @Test
    fun recordingQuota() {
        val menu = journey.openMenu()
        journey.tapRow(menu, R.string.activity_settings_menu_entry_app_settings_npvr_title)
        journey.launch(RecordingSettingsActivity::class.java, journey.next(menu))
        // the account's recording from before takes an hour
        journey.awaitText(journey.app.getString(R.string.recording_settings_quota_used, 1, 10))
    }

    /** The consent preferences: agreeing gives the notice's purposes, disagreeing takes them back. */
    @Test
    fun consentChoices() {
        Didomi.getInstance().configureNotice(emptyMap(), listOf("oqee_customization", "audience"))
        val menu = journey.openMenu()
        fun answer(button: Int) {
            journey.tapRow(menu, R.string.activity_settings_menu_entry_app_settings_terms_section)
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertTrue(dialog.isShowing)
            dialog.getButton(button).performClick()
            journey.idle()
            assertFalse(dialog.isShowing)
        }
        try {
            answer(DialogInterface.BUTTON_POSITIVE)
            assertTrue(ConsentService.hasConsent(journey.app, ConsentScreenContext.PORTALS))
            answer(DialogInterface.BUTTON_NEGATIVE)
            assertFalse(ConsentService.hasConsent(journey.app, ConsentScreenContext.PORTALS))
        } finally {
            Didomi.getInstance().configureNotice(emptyMap(), emptyList())
        }
    }
}
