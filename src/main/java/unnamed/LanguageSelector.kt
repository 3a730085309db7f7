package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.soldenia.androidmobile.R
import net.soldenia.core.repository.model.AudioLanguage
import net.soldenia.core.repository.model.SubtitleLanguage

/**
 * The language list of the language settings screen: [subheader] above one row a language, the
 * selected one checked; a row's click hands its language to [onLanguageSelected].
 */
@Composable
fun LanguageSelector(
    languages: List<Enum<*>>,
    selectedLanguageIndex: Int,
    subheader: String,
    onLanguageSelected: (Enum<*>) -> Unit,
) {
    Column(Modifier.fillMaxWidth()) {
        Text(subheader, Modifier.padding(16.dp), style = MaterialTheme.typography.titleSmall)
        languages.forEachIndexed { index, language ->
            Row(
                Modifier.fillMaxWidth().clickable { onLanguageSelected(language) }.padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = index == selectedLanguageIndex, onClick = { onLanguageSelected(language) })
                Text(languageLabel(language), Modifier.padding(start = 8.dp))
            }
        }
    }
}

/** A language's name as the settings menu shows it (MenuEntryFactory cases 2 and 3). */
@Composable
private fun languageLabel(language: Enum<*>): String = when (language) {
    AudioLanguage.AUTO -> stringResource(R.string.activity_settings_audio_auto)
    SubtitleLanguage.NONE -> stringResource(R.string.activity_settings_subtitle_none)
    is SubtitleLanguage -> ColorParser.capitalize(TrackLabels.isoToDisplayLanguage(language.name, true))
    else -> ColorParser.capitalize(TrackLabels.isoToDisplayLanguage(language.name, false))
}
