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

@AndroidEntryPoint
class PlayerActivity : BaseActivity() {

    // PIP mode
    @Inject
    lateinit var pipManager: PlayerPipManager

    val viewModel by viewModels<PlayerViewModel>()
    private var toast: Toast? = null
    private var pendingFinish = false

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // create the media session only when picture-in-picture is available
        val manager = pipManager
        // Stored on the view model so later code can read it. onDestroy always releases the media
        // session, so that release must cope with none having been created.
        viewModel.isPipFeatureAvailable = manager.isPipFeatureAvailable
        if (viewModel.isPipFeatureAvailable) {
            manager.createMediaSession()
        }
        // onResume also calls this, and it follows onCreate, so on first launch playback is
        // started twice and the call must tolerate repeats.
        viewModel.startPlayback()

        setContent {
            Content(viewModel.toastEvents)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.startPlayback()
    }

    override fun onStop() {
        viewModel.stopPlayback(isFinishing, pendingFinish)
        super.onStop()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        val extras = intent.extras
        // Every key absent from the new intent resets its value: channel number to null, seek
        // offset to 0, keepPlayer to false. Nothing carries over from the previous intent.
        viewModel.savedStateHandle.set(
            "CHANNEL_NUMBER_KEY",
            extras?.takeIf { it.containsKey("CHANNEL_NUMBER_KEY") }?.getInt("CHANNEL_NUMBER_KEY")
        )
        viewModel.seekOffsetFromLiveMs =
            extras?.takeIf { it.containsKey("SEEK_OFFSET_FROM_LIVE_MS") }?.getLong("SEEK_OFFSET_FROM_LIVE_MS") ?: 0L
        viewModel.keepPlayer =
            extras?.takeIf { it.containsKey("KEEP_PLAYER_KEY") }?.getBoolean("KEEP_PLAYER_KEY") ?: false

        // Runs only after all three values have been replaced.
        viewModel.restorePlayerState()
    }

    override fun onDestroy() {
        pipManager.releaseMediaSession()
        super.onDestroy()
    }

    private fun showToast(error: ErrorText) {
        // Cancelling the previous toast makes a quick run of errors replace each other instead of
        // queueing.
        toast?.cancel()
        toast = makeToastFromMessage(error)
    }

    @Composable
    private fun Content(toastEvents: Flow<ErrorText>) {
        // The Unit key starts collection once and does not restart it on recomposition. Collection
        // is cancelled when Content leaves the composition.
        LaunchedEffect(Unit) {
            toastEvents.collect { message -> showToast(message) }
        }
    }
}
