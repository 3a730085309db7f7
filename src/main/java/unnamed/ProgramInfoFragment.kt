package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import net.soldenia.android.chromecast.CastPlayerActivity

/**
 * The cast controller's program panel: the title and subtitle of the live program, or of the
 * recording or replay, that the controller shows.
 */
class ProgramInfoFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val host = activity as? CastPlayerActivity
        val live = host?.liveData
        val content = host?.playbackPlayerData
        val title = live?.title ?: content?.title
        val subtitle = live?.subtitle ?: content?.subtitle
        return ComposeView(inflater.context).apply {
            setContent {
                Column(Modifier.fillMaxWidth().padding(16.dp)) {
                    if (title != null) Text(title, fontWeight = FontWeight.Bold)
                    if (subtitle != null) Text(subtitle, modifier = Modifier.padding(top = 8.dp))
                }
            }
        }
    }
}
