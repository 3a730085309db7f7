package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import net.soldenia.android.ui.player.LivePlayerActivity

/**
 * The live player's information panel (its info button): the title and subtitle of the program
 * playing on the channel of CHANNEL_ID_ARG, as the live player last stored it (DIFFUSION_ID_ARG
 * names that program), or those of the PlaybackContent the playback player passes.
 */
class LiveInfoSheetFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val live = (activity as? LivePlayerActivity)?.currentLiveData
            ?.takeIf { it.channelId == arguments?.getString("CHANNEL_ID_ARG") }
        // The playback player hands its content under PLAYBACK_PLAYER_DATA_ARG (the live player passes null).
        val content = arguments?.let { BundleCompat.getParcelable(it, "PLAYBACK_PLAYER_DATA_ARG", PlaybackContent::class.java) }
        val title = content?.title ?: live?.title
        val subtitle = content?.subtitle ?: live?.subtitle
        return ComposeView(inflater.context).apply {
            setContent {
                Column(Modifier.fillMaxWidth().background(Color.White).padding(16.dp)) {
                    if (title != null) Text(title, fontWeight = FontWeight.Bold)
                    if (subtitle != null) Text(subtitle, modifier = Modifier.padding(top = 8.dp))
                }
            }
        }
    }
}
