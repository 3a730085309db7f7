package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import java.util.Locale
import net.soldenia.androidmobile.R
import net.soldenia.core.model.Track
import net.soldenia.core.services.player.PlayerManager

/**
 * The player's options panel (the controls' options button, BasePlayerActivity.openMenu): the
 * audio and subtitle tracks of the stream playing, the active one in bold; a tap makes a track
 * the active one of its kind on the player.
 */
class MenuPanelFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent { TrackList() }
        }

    @Composable
    fun TrackList() {
        var version by remember { mutableStateOf(0) }
        // Read again after each choice, so the new active track shows in bold.
        val audio = remember(version) { PlayerManager.player?.getAudios().orEmpty() }
        val subtitles = remember(version) { PlayerManager.player?.getSubtitles().orEmpty() }
        Column(Modifier.fillMaxWidth().background(Color.White).verticalScroll(rememberScrollState()).padding(16.dp)) {
            for ((isAudio, tracks) in listOf(true to audio, false to subtitles)) {
                if (tracks.isEmpty()) continue
                Text(stringResource(if (isAudio) R.string.menu_preferences_audio else R.string.menu_preferences_subtitles), fontWeight = FontWeight.Bold, modifier = Modifier.padding(vertical = 8.dp))
                for (track in tracks) {
                    Text(
                        label(track),
                        fontWeight = if (track.selected) FontWeight.Bold else FontWeight.Normal,
                        modifier = Modifier.fillMaxWidth().clickable {
                            select(track)
                            version++
                        }.padding(vertical = 8.dp),
                    )
                }
            }
        }
    }

    private fun select(track: Track) {
        val player = PlayerManager.player ?: return
        val language = track.languageIsoCode.orEmpty()
        when (track) {
            is Track.Audio -> player.setAudio(player.playerView, language, language, track.id)
            is Track.Subtitles -> player.setSubtitle(player.playerView, language, language, track.id)
        }
    }

    private fun label(track: Track): String {
        val language = track.languageIsoCode
        if (!language.isNullOrEmpty()) {
            val name = Locale(language).getDisplayLanguage(Locale.getDefault())
            if (name.isNotEmpty()) return name.replaceFirstChar { it.titlecase(Locale.getDefault()) }
        }
        return track.fallbackLabel ?: track.id
    }
}
