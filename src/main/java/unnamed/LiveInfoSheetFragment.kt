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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import net.soldenia.android.ui.player.LivePlayerActivity
import net.soldenia.androidmobile.R
import net.soldenia.core.services.ChannelEpgService

/**
 * The live player's information panel (its info button): the channel (number and name), the title,
 * subtitle, times and description of the program playing on the channel of CHANNEL_ID_ARG, as the
 * live player last stored it (DIFFUSION_ID_ARG names that program, else the one stored; its
 * description is the guide's, "no summary" without one), or the title and subtitle of the
 * PlaybackContent the playback player passes.
 */
class LiveInfoSheetFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val live = (activity as? LivePlayerActivity)?.currentLiveData
            ?.takeIf { it.channelId == arguments?.getString("CHANNEL_ID_ARG") }
        // The playback player hands its content under PLAYBACK_PLAYER_DATA_ARG (the live player passes null).
        val content = arguments?.let { BundleCompat.getParcelable(it, "PLAYBACK_PLAYER_DATA_ARG", PlaybackContent::class.java) }
        val title = content?.title ?: live?.title
        val subtitle = content?.subtitle ?: live?.subtitle
        val guide = live?.channelId?.let { ChannelEpgService.getLocalChannelPrograms(channelId = it) }
        val diffusionId = arguments?.getString("DIFFUSION_ID_ARG") ?: live?.startOverId
        val program = guide?.second?.firstOrNull { it.diffusionId == diffusionId }
        val channel = guide?.first?.let { listOfNotNull(ChannelEpgService.getLocalNumber(it.id), it.name).joinToString(" ") }
        val times = live?.programInfo?.let { bothNotNull(it.start, it.end) }
            ?.let { (start, end) -> ComposeFunctionHelper.formatHourFromMillis(start.time) + " - " + ComposeFunctionHelper.formatHourFromMillis(end.time) }
        return ComposeView(inflater.context).apply {
            setContent {
                Column(Modifier.fillMaxWidth().background(Color.White).padding(16.dp)) {
                    if (channel != null) Text(channel, modifier = Modifier.padding(bottom = 8.dp))
                    if (title != null) Text(title, fontWeight = FontWeight.Bold)
                    if (subtitle != null) Text(subtitle, modifier = Modifier.padding(top = 8.dp))
                    if (times != null) Text(times, modifier = Modifier.padding(top = 8.dp))
                    if (live != null) {
                        Text(program?.description?.takeIf { it.isNotBlank() } ?: stringResource(R.string.player_more_info_no_summary), modifier = Modifier.padding(top = 16.dp))
                    }
                }
            }
        }
    }
}
