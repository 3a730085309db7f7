package net.soldenia.android.ui.settings.language

import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import net.soldenia.androidmobile.R
import unnamed.BaseScreenActivity
import unnamed.LanguageContinuation
import unnamed.LanguageSelector
import unnamed.LanguageSettingType
import unnamed.LanguageSettingsViewModel
import unnamed.LanguageState
import unnamed.ScreenName
import unnamed.ViewBindingHost
import unnamed.findLanguageSelection
import unnamed.makeToastFromResource

/**
 * Activity to change the preferred audio and subtitles language.
 *
 * The type of content to display (audio or subtitles) must be provided when the activity is opened.
 * This must be done with an [Intent] extra that uses the key [KEY_LANGUAGE_TYPE]:
 * `intent.putExtra(LanguageSettingsActivity.KEY_LANGUAGE_TYPE, LanguageSettingType.AUDIO)`
 *
 * This activity uses the [LanguageSettingsViewModel] to fetch or update settings.
 */
@AndroidEntryPoint
class LanguageSettingsActivity : BaseScreenActivity(0), ViewBindingHost {
    private val languageScreenName by lazy { ScreenName.SETTINGS_LANGUAGE_MENU }
    private val viewModel by viewModels<LanguageSettingsViewModel>()

    @Composable
    fun LanguageContent(lastContinuation: LanguageState) {
        // Keyed on the continuation, so the effect re-runs for each new continuation and closes
        // the screen when it is LanguageChanged.
        LaunchedEffect(lastContinuation.continuation) {
            if (lastContinuation.continuation is LanguageContinuation.LanguageChanged) {
                finish()
            }
        }
        val languageSelector =
            findLanguageSelection(lastContinuation.languages, lastContinuation.selectedLanguage)
        // Nothing is drawn while findLanguageSelection returns null; first holds the languages and
        // second the selected index.
        if (languageSelector != null) {
            LanguageSelector(
                    languages = languageSelector.first,
                    selectedLanguageIndex = languageSelector.second,
                    subheader = getLanguageType()?.titleRes?.let { stringResource(it) } ?: "",
                    onLanguageSelected = {
                        viewModel.updatePreferredLanguage(it)
                    })
        }
    }

    override fun screenName(): ScreenName {
        return languageScreenName
    }

    /**
     * @return which [LanguageSettingType] is used to enter the activity_language_selector, if any.
     */
    fun getLanguageType() =
            intent.extras?.let {
                // API 33 added the typed getSerializable. Older versions use the untyped call with
                // a safe cast, so an extra of another type gives null instead of throwing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable(KEY_LANGUAGE_TYPE, LanguageSettingType::class.java)
                } else {
                    @Suppress("DEPRECATION") // this works on older api
                    it.getSerializable(KEY_LANGUAGE_TYPE) as? LanguageSettingType
                }
            }

    override fun onCreate(lastContinuation: Bundle?) {
        super.onCreate(lastContinuation)

        // Without a readable type the screen shows an error and closes. The return stops the
        // reload and setContent from running.
        if (getLanguageType() == null) {
            makeToastFromResource(R.string.error_loading, true)
            finish()
            return
        }

        with(viewModel) {
            // viewModelScope is tied to the ViewModel, so the reload is not cancelled when the
            // activity is recreated.
            viewModelScope.launch { reloadData() }
        }
        // collectAsState recomposes LanguageContent with each new state.
        setContent { LanguageContent(viewModel.state.collectAsState().value) }
    }

    companion object {
        /**
         * Intent extras key expecting a [LanguageSettingType] transparent value
         */
        const val KEY_LANGUAGE_TYPE = "key_language_type"
    }
}
