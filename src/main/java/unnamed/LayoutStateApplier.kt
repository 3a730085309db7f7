package unnamed

import android.content.res.Configuration
import android.view.View
import net.soldenia.android.chromecast.CastPlayerActivity
import net.soldenia.android.databinding.ExoPlayerMenuSeekbarAndControlsBinding
import net.soldenia.android.databinding.ExoPlayerMenuToolbarBinding

/**
 * Lays out the cast controller for the current orientation (kind 1): the toolbar and the controls
 * are inflated again into their containers, wired to the activity, the system bars hidden in
 * landscape, then the media's data is drawn again.
 */
class LayoutStateApplier(val activity: CastPlayerActivity, val isInit: Boolean, val kind: Int) : (View) -> Unit {
    override fun invoke(root: View) {
        val binding = activity.binding
        val inflater = activity.layoutInflater
        binding.toolbarContainer.removeAllViews()
        activity.toolbar = ExoPlayerMenuToolbarBinding.inflate(inflater, binding.toolbarContainer, true)
        binding.seekbarAndControlsContainer.removeAllViews()
        val controls = ExoPlayerMenuSeekbarAndControlsBinding.inflate(inflater, binding.seekbarAndControlsContainer, true)
        activity.seekbarAndControls = controls
        activity.toolbar.pipButton.visibility = View.GONE
        activity.toolbar.toolbar.setNavigationOnClickListener { activity.onBackPressedDispatcher.onBackPressed() }
        for (button in listOf(
            controls.playPauseButton, controls.rewindButton, controls.forwardButton, controls.backToStartButton,
            controls.backToLiveButton, controls.channelsListButton, controls.audioSubtitleButton, controls.infoButton,
            controls.recordButton, controls.previousProgramButton, controls.nextProgramButton,
        )) {
            button.setOnClickListener(activity)
        }
        controls.nextContentButton.visibility = View.GONE
        controls.timeBar.setCustomListener(activity.thumbnailsCallback)
        if (activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            activity.hideSystemBars()
        } else {
            activity.showSystemBars()
        }
        activity.updateMetadata()
        activity.updateAdBreakMarkers()
        activity.liveData?.let { activity.showLiveData(it) }
        activity.playbackPlayerData?.let { activity.updatePlayerData(it) }
    }
}
