package unnamed

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import net.soldenia.android.initPrefsForTest
import net.soldenia.androidmobile.R
import net.soldenia.core.repository.model.AudioLanguage
import net.soldenia.core.repository.model.Profile
import net.soldenia.core.repository.model.SubtitleLanguage
import net.soldenia.core.services.SharedPrefService
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The settings menu's language subtitles (SettingsMenuPresenter's entries, kinds 2 and 3): the
 * current profile's audio and subtitle languages, "qad" read as audio description for sound and as
 * the hearing-impaired track for subtitles; with no profile the argument is null.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MenuEntryFactoryTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun init() = initPrefsForTest(context)

    @Test
    fun languageSubtitles_followTheCurrentProfile() {
        SharedPrefService.writeCurrentProfile(Profile(id = "p1", audioLanguage = AudioLanguage.QAD, subtitleLanguage = SubtitleLanguage.QAD))
        assertEquals(
            TextResource(R.string.activity_settings_menu_entry_app_settings_audio_language_subtitle, "Audio description"),
            MenuEntryFactory(2).invoke(context),
        )
        assertEquals(
            TextResource(R.string.activity_settings_menu_entry_app_settings_subtitle_language_subtitle, "Français malentendant"),
            MenuEntryFactory(3).invoke(context),
        )

        SharedPrefService.clearCurrentProfile()
        assertEquals(
            TextResource(R.string.activity_settings_menu_entry_app_settings_audio_language_subtitle, null),
            MenuEntryFactory(2).invoke(context),
        )
    }
}
