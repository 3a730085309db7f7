package unnamed

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import net.soldenia.core.repository.model.Profile
import net.soldenia.core.repository.model.SubtitleLanguage
import net.soldenia.core.services.SharedPrefService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The language settings screen offers the languages of its type with the current profile's choice
 * selected. Pending: the view model joins the build with the knot (LanguageSettingsActivity).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LanguageSettingsViewModelTest {
    @Test
    fun subtitleSettingsSelectTheProfilesLanguage() = runBlocking {
        SharedPrefService.init(ApplicationProvider.getApplicationContext<Context>())
        SharedPrefService.writeCurrentProfile(Profile(id = "p1", subtitleLanguage = SubtitleLanguage.ENG))
        val viewModel = LanguageSettingsViewModel(SavedStateHandle(mapOf("key_language_type" to LanguageSettingType.SUBTITLE)))
        viewModel.reloadData()
        val state = viewModel.state.value
        assertEquals(Pair(SubtitleLanguage.entries.toList(), SubtitleLanguage.entries.indexOf(SubtitleLanguage.ENG)),
            findLanguageSelection(state.languages, state.selectedLanguage))
    }
}
