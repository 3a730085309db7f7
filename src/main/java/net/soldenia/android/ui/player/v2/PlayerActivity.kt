/*
 * Hosts video playback in a Compose screen backed by PlayerViewModel. onCreate connects the view
 * model's player manager so that its video view is drawn into one shared FrameLayout, then starts
 * playback and sets the Compose content. The lifecycle callbacks switch stats reporting on and off
 * and start or stop playback. onNewIntent stores the new channel number, seek offset and
 * keep-player flag before restoring the player state. Content collects toast events and shows the
 * current programme or content title. A row of buttons opens a Menu panel listing audio, subtitle,
 * channel, info or record entries.
 */
package net.soldenia.android.ui.player.v2

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.FragmentActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.soldenia.core.services.player.v2.PlayerPipManager
import unnamed.BaseActivity
import unnamed.ErrorText
import unnamed.PlayerViewModel
import kotlinx.coroutines.flow.Flow
import unnamed.makeToastFromMessage
import androidx.activity.enableEdgeToEdge
import android.view.View
import android.widget.FrameLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import net.soldenia.androidmobile.R
import net.soldenia.core.model.ChannelData
import net.soldenia.core.model.ProgramData
import net.soldenia.core.services.ChannelEpgService
import net.soldenia.core.services.player.PlayerInterface
import net.soldenia.core.services.player.PlayerManagerCallback

@AndroidEntryPoint
class PlayerActivity : BaseActivity() {

    // PIP mode
    @Inject
    lateinit var pipManager: PlayerPipManager

    /**
     * Obtained through viewModels, so it is scoped to the activity and survives configuration
     * changes; it holds the player manager, the playback flags and the flows that Content reads.
     */
    val viewModel by viewModels<PlayerViewModel>()
    /**
     * The last toast shown, kept so that showToast can cancel it before showing a new one.
     */
    private var toast: Toast? = null
    private var pendingFinish = false

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // create the media session only when picture-in-picture is available
        val manager = pipManager
        // The flag is stored on the view model and also decides whether a media session is
        // created; onDestroy releases the session.
        viewModel.isPipFeatureAvailable = manager.isPipFeatureAvailable
        if (viewModel.isPipFeatureAvailable) {
            manager.createMediaSession()
        }
        // The video is drawn in this frame, which the content shows.
        videoFrame = FrameLayout(this)
        // videoFrame must be assigned before this line, because the callback and Content both read
        // that lateinit field. When the player asks for a view, the new view replaces any earlier
        // one in the frame.
        viewModel.playerManager.setPlayerManagerCallback(object : PlayerManagerCallback {
            override fun createVideoView(playerImpl: PlayerInterface): View =
                playerImpl.createVideoView(this@PlayerActivity, false).also { videoFrame.removeAllViews(); videoFrame.addView(it) }
        })
        // onResume follows onCreate, so on first launch startPlayback is called here and then
        // again in onResume.
        viewModel.startPlayback()

        setContent {
            Content(viewModel.toastEvents)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.startPlayback()
        // the viewing is reported while the screen shows (PlayerManager's stats)
        viewModel.playerManager.setCanReportStats(true)
    }

    override fun onPause() {
        super.onPause()
        // Reporting is off while paused; onResume turns it back on, and onStop turns it on again
        // before stopping playback.
        viewModel.playerManager.setCanReportStats(false)
    }

    /**
     * Created once in onCreate and reused: the player callback swaps the video view inside it, and
     * Content hands this same frame to AndroidView.
     */
    private lateinit var videoFrame: FrameLayout

    override fun onStop() {
        // stats on again (onPause turned them off), so that the release or pause (back, home) closes the watch
        viewModel.playerManager.setCanReportStats(true)
        // isFinishing tells the view model whether the activity is going away for good or only
        // leaving the screen.
        viewModel.stopPlayback(isFinishing, pendingFinish)
        super.onStop()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Each extra is read only if it is present. A missing channel number stores null, a
        // missing offset becomes 0 and a missing keep-player flag becomes false, so values from an
        // earlier intent do not carry over.
        val extras = intent.extras
        viewModel.savedStateHandle.set(
            "CHANNEL_NUMBER_KEY",
            extras?.takeIf { it.containsKey("CHANNEL_NUMBER_KEY") }?.getInt("CHANNEL_NUMBER_KEY")
        )
        viewModel.seekOffsetFromLiveMs =
            extras?.takeIf { it.containsKey("SEEK_OFFSET_FROM_LIVE_MS") }?.getLong("SEEK_OFFSET_FROM_LIVE_MS") ?: 0L
        viewModel.keepPlayer =
            extras?.takeIf { it.containsKey("KEEP_PLAYER_KEY") }?.getBoolean("KEEP_PLAYER_KEY") ?: false

        // Runs after all three values are stored, so the restore sees the new intent's channel,
        // offset and flag.
        viewModel.restorePlayerState()
    }

    override fun onDestroy() {
        pipManager.releaseMediaSession()
        super.onDestroy()
    }

    private fun showToast(error: ErrorText) {
        // Cancelling the previous toast first means a burst of errors ends with only the newest
        // message on screen.
        toast?.cancel()
        toast = makeToastFromMessage(error)
    }

    @Composable
    private fun Content(toastEvents: Flow<ErrorText>) {
        // Keyed on Unit, so collection starts once when Content enters composition and is not
        // restarted on recomposition.
        LaunchedEffect(Unit) {
            toastEvents.collect { message -> showToast(message) }
        }
        val programme by viewModel.programme.collectAsState()
        val content by viewModel.content.collectAsState()
        // Holds the string resource id of the open menu, or null when none is open; Menu branches
        // on this id.
        var menu by remember { mutableStateOf<Int?>(null) }
        Column(Modifier.fillMaxSize().background(Color.Black)) {
            // The factory returns the activity's existing frame rather than building a view, so
            // whatever video view the player callback put in it is shown here.
            AndroidView({ videoFrame }, Modifier.fillMaxWidth().weight(1f))
            // The program title wins; without a program the channel name is shown, or an empty
            // string if that is null too.
            programme?.let { (channel, program) -> Text(program?.title ?: channel.name.orEmpty(), color = Color.White) }
            content?.let { Text(it.metadata.title, color = Color.White) }
            Row {
                // Tapping the open item's button sets menu back to null and closes its panel;
                // tapping another button switches the panel.
                listOf(R.string.player_v2_menu_audio, R.string.player_v2_menu_subtitles, R.string.player_v2_menu_channels,
                    R.string.player_v2_menu_info, R.string.player_v2_menu_record).forEach { item ->
                    TextButton(onClick = { menu = if (menu == item) null else item }) { Text(stringResource(item)) }
                }
            }
            menu?.let { Menu(it, programme) { menu = null } }
        }
    }

    /** The panel of the menu [item]; [close] closes it once an entry is picked. */
    @Composable
    private fun Menu(item: Int, programme: Pair<ChannelData, ProgramData?>?, close: () -> Unit) {
        // Read on each composition; with no player the audio and subtitle lists come out empty.
        val player = viewModel.playerManager.player
        // Every branch yields label and action pairs; the else branch serves the record button,
        // listing the current program by title, and is empty when no program is known.
        val entries: List<Pair<String, () -> Unit>> = when (item) {
            // The label falls back from fallbackLabel to the language code to the id, so a track
            // with no label and code "fr" shows "fr". The code, or an empty string when it is
            // null, fills both language arguments.
            R.string.player_v2_menu_audio -> player?.getAudios().orEmpty().map { track ->
                (track.fallbackLabel ?: track.languageIsoCode ?: track.id) to {
                    player?.setAudio(videoFrame, track.languageIsoCode.orEmpty(), track.languageIsoCode.orEmpty(), track.id)
                }
            }
            // Built like the audio list, with setSubtitle as the action.
            R.string.player_v2_menu_subtitles -> player?.getSubtitles().orEmpty().map { track ->
                (track.fallbackLabel ?: track.languageIsoCode ?: track.id) to {
                    player?.setSubtitle(videoFrame, track.languageIsoCode.orEmpty(), track.languageIsoCode.orEmpty(), track.id)
                }
            }
            R.string.player_v2_menu_channels -> {
                // The list starts empty and is filled by the effect, so the panel shows no rows
                // until getNumbersChannels returns.
                var channels by remember { mutableStateOf(emptyList<Pair<Int, ChannelData>>()) }
                LaunchedEffect(Unit) { channels = ChannelEpgService.getNumbersChannels() }
                // Number 5 with name "News" gives "5 News"; a null name gives "5 ".
                channels.map { (number, channel) -> "$number ${channel.name.orEmpty()}" to { viewModel.playChannel(number) } }
            }
            // At most one entry, whose action does nothing: the subtitle, else the short
            // description, else the title, else the channel name when there is no program.
            R.string.player_v2_menu_info -> listOfNotNull(programme?.second?.let { it.subtitle ?: it.shortDescription ?: it.title }
                ?: programme?.first?.name).map { it to {} }
            else -> listOfNotNull(programme?.second).map { program ->
                program.title to { viewModel.record(program) }
            }
        }
        LazyColumn(Modifier.fillMaxWidth().background(Color.DarkGray)) {
            // Each tap runs the action and then close, so the panel shuts after any pick,
            // including info rows.
            items(entries) { (label, pick) ->
                Text(label, color = Color.White, modifier = Modifier.fillMaxWidth().clickable { pick(); close() }.padding(12.dp))
            }
        }
    }
}
