package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.soldenia.android.ui.settings.language.LanguageSettingsActivity
import net.soldenia.core.repository.model.AudioLanguage
import net.soldenia.core.repository.model.SubtitleLanguage
import net.soldenia.core.services.ProfilesService
import net.soldenia.core.services.SharedPrefService

/**
 * The language settings screen's view model: the audio or subtitle languages (after the screen's
 * LanguageSettingType extra) with the current profile's choice, and the change of that choice,
 * saved to the profile.
 */
class LanguageSettingsViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    private val type: LanguageSettingType? = savedStateHandle[LanguageSettingsActivity.KEY_LANGUAGE_TYPE]

    private val mutableState = MutableStateFlow(LanguageState())
    val state: StateFlow<LanguageState> = mutableState.asStateFlow()

    suspend fun reloadData() {
        val profile = SharedPrefService.readCurrentProfile()
        mutableState.value = when (type) {
            LanguageSettingType.AUDIO -> LanguageState(null, AudioLanguage.entries, profile?.audioLanguage)
            LanguageSettingType.SUBTITLE -> LanguageState(null, SubtitleLanguage.entries, profile?.subtitleLanguage)
            null -> LanguageState()
        }
    }

    /** Saves [language] as the profile's preference; once saved the screen is told to close. */
    fun updatePreferredLanguage(language: Enum<*>) {
        viewModelScope.launch {
            val profile = SharedPrefService.readCurrentProfile() ?: return@launch
            val updated = when (language) {
                is AudioLanguage -> profile.copy(audioLanguage = language)
                is SubtitleLanguage -> profile.copy(subtitleLanguage = language)
                else -> return@launch
            }
            val saved = ProfilesService.updateProfile(updated) ?: return@launch
            SharedPrefService.writeCurrentProfile(saved)
            mutableState.update { it.copy(continuation = LanguageContinuation.LanguageChanged, selectedLanguage = language) }
        }
    }
}
