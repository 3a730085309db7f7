package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import java.util.Locale
import net.soldenia.androidmobile.R
import net.soldenia.core.model.Track

/**
 * The audio and subtitle panel of the cast controller: the receiver's tracks of the media playing
 * (ChromecastManager.getTracks), the active one in bold; a tap makes a track the active one of its
 * type on the receiver. The arguments name the content (CHANNEL_ID_ARG, DIFFUSION_ID_ARG,
 * PLAYBACK_PLAYER_DATA_ARG).
 */
class PlayerTracksFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent { TrackList() }
        }

    @Composable
    fun TrackList() {
        var version by remember { mutableStateOf(0) }
        // Read again after each choice, so the new active track shows in bold.
        val audio = remember(version) { tracksOf(TYPE_AUDIO) }
        val subtitles = remember(version) { tracksOf(TYPE_TEXT) }
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) {
            for ((type, tracks) in listOf(TYPE_AUDIO to audio, TYPE_TEXT to subtitles)) {
                if (tracks.isEmpty()) continue
                Text(stringResource(if (type == TYPE_AUDIO) R.string.menu_preferences_audio else R.string.menu_preferences_subtitles), fontWeight = FontWeight.Bold, modifier = Modifier.padding(vertical = 8.dp))
                for (track in tracks) {
                    Text(
                        label(track),
                        fontWeight = if (track.selected) FontWeight.Bold else FontWeight.Normal,
                        modifier = Modifier.fillMaxWidth().clickable {
                            ChromecastManager.updateActiveTracks(type, track.id)
                            version++
                        }.padding(vertical = 8.dp),
                    )
                }
            }
        }
    }

    private fun tracksOf(type: Int): List<Track> = ChromecastManager.getTracks(type)?.filterIsInstance<Track>().orEmpty()

    private fun label(track: Track): String {
        val language = track.languageIsoCode
        if (!language.isNullOrEmpty()) {
            val name = Locale(language).getDisplayLanguage(Locale.getDefault())
            if (name.isNotEmpty()) return name.replaceFirstChar { it.titlecase(Locale.getDefault()) }
        }
        return track.fallbackLabel ?: track.id
    }

    companion object {
        /** The cast framework's MediaTrack types: TYPE_TEXT 1, TYPE_AUDIO 2. */
        const val TYPE_TEXT = 1
        const val TYPE_AUDIO = 2
    }
}
