package net.soldenia.uicomponentcore.ui.interoperability

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import net.soldenia.android.ui.player.BasePlayerActivity
import net.soldenia.android.ui.player.PlaybackPlayerActivity
import net.soldenia.androidmobile.R
import unnamed.DisplayMedias
import unnamed.HideAction
import unnamed.HideCallbacks
import unnamed.PreContentMedia

/**
 * A view displaying a list of medias before the player content starts
 */
class PreContentOverlayView(context: Context, attrs: AttributeSet?) : AbstractComposeView(context, attrs, 0) {

    init {
        // Draw a background with player_background color
        setBackgroundColor(resources.getColor(R.color.player_background, null))
    }

    /** True when all media have been displayed */
    private var allMediaComplete by mutableStateOf(false)

    /** List of medias displayed in order */
    private var _medias by mutableStateOf<List<PreContentMedia>>(emptyList())

    /** Callbacks called when all medias have been displayed */
    private var hideCallbacks: HideCallbacks? = null

    /**
     * Display all [medias] in order
     *
     * Then call [callbacks] when all medias have been displayed
     */
    fun showMedias(medias: List<PreContentMedia>, callbacks: HideCallbacks) {
        _medias = medias
        hideCallbacks = callbacks
        // Reset so that Content composes DisplayMedias again, even after a previous list has
        // finished.
        allMediaComplete = false
    }

    @Composable
    override fun Content() {
        if (!allMediaComplete) {
            DisplayMedias(_medias) {
                // No more medias to show
                hidePlayerOverlay()
            }
        }
    }

    /**
     * Runs when DisplayMedias reports the end of the list. Without callbacks nothing is hidden or
     * notified, but the flag is still set.
     */
    private fun hidePlayerOverlay() {
        hideCallbacks?.let { callbacks ->
            val activity: BasePlayerActivity<*> = callbacks.activity as PlaybackPlayerActivity
            val onHidden = callbacks.onHidden as HideAction
            // The overlay is made transparent before onHidden is invoked.
            activity.binding.preContentOverlay.alpha = 0f
            onHidden.invoke()
        }

        // Drops DisplayMedias from composition so the end of the list is not reported again.
        allMediaComplete = true
    }

    companion object {
        const val ZERO = 0
    }
}
