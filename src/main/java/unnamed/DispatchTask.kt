package unnamed

import androidx.compose.ui.Modifier
import android.view.View
import net.soldenia.android.ui.cast.CustomCastButton
import net.soldenia.android.ui.main.channels.epg.EpgActivity
import net.soldenia.android.ui.player.LivePlayerActivity
import net.soldenia.android.ui.player.PlayerErrorView
import net.soldenia.android.ui.player.menu.PlayerMenuFragment
import net.soldenia.androidmobile.R
import net.soldenia.core.model.ChannelData
import net.soldenia.core.model.PromosData
import net.soldenia.core.services.player.PlayerError
import net.soldenia.core.services.player.exoplayer.ExoPlayerExceptionHandler
import net.soldenia.core.services.player.exoplayer.ExoPlayerRetryHandler
import net.soldenia.core.services.providers.TimeProvider
import java.io.IOException
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

// Runs one of several small actions on two captured values; the action is selected by kind.
class DispatchTask(val first: Any?, val second: Any?, val kind: Byte) : Function0<Any?> {
    /**
     * Each branch casts first and second to the types its kind expects, so a mismatched pairing
     * fails with ClassCastException. Branches return Unit unless they compute a value.
     */
    override fun invoke(): Any? {
        return when (kind.toInt()) {
            28 -> {
                val self = first as LivePlayerActivity
                val error = second as PlayerError?
                self.presenter.usageTracker.launch { self.presenter.usageTracker.recordPlayerError() }
                // The player is released, so the next onStart plays the stream again, before the
                // player UI below is reset.
                self.presenter.playerManager.stopAndRelease()
                self.playerReleased = true
                self.binding.playerController.hide()
                self.binding.playerController.resetTimeBar()
                if (self.endProgramTimer != null) self.endProgramTimer?.cancel()
                // Fatal errors take over the screen with a close button, and other errors go
                // as a toast. A null error only resets the player.
                if (error != null && error.isFatal) {
                    val errorView: PlayerErrorView = self.binding.playerErrorPanel
                    errorView.showError(error, { self.finish() }, R.string.player_error_close_button)
                } else if (error != null) {
                    self.makeToastFromMessage(error.message ?: error.title)
                }
                Unit
            }
            27 -> {
                val dialogResult = first as ErrorDialogAction
                val dialogFragment = second as LivePlayerActivity
                when (dialogResult) {
                    ExitAction -> { dialogFragment.isLiveVisible = true; dialogFragment.finish() }
                    is CallbackAction -> {
                        // The error view is hidden before the callback runs, so a callback that
                        // shows a new error does not have it hidden afterwards.
                        dialogFragment.binding.playerErrorPanel.visibility = View.GONE
                        dialogResult.callback.invoke()
                    }
                }
                Unit
            }
            26 -> {
                val self = first as LivePlayerActivity
                val channelId = second as String
                // Only the first PlayerMenuFragment gets the channel; without one this does
                // nothing.
                self.supportFragmentManager.fragments.firstOrNull { it is PlayerMenuFragment }?.let { (it as? PlayerMenuFragment)?.updateCurrentChannel(channelId) }
                Unit
            }
            25 -> {
                val self = first as LivePlayerActivity
                val programInfo = second as LiveChannelData
                val castButton: View? = self.binding.playerController.findViewById<CustomCastButton>(R.id.media_route_button)
                // The cast button follows castEnabled.
                castButton?.isEnabled = programInfo.castEnabled
                // The presenter starts the stream of an accessible channel itself (loadChannelSource);
                // here the channel and its program are stored and shown on the controls.
                self.storeLiveData(programInfo)
                self.binding.playerController.updateData(programInfo, false)
                Unit
            }
            8 -> { (first as ()-> Any?)()
                    (second as ()-> Any?)()
                    Unit }
            7 -> {
                val ids = first as List<*>
                val dt = second as ChannelData
                ids.contains(dt.id)
            }
            else -> Unit
        }
    }
}
