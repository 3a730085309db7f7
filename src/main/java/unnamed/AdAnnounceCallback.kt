package unnamed

import android.content.Context
import net.soldenia.core.repository.model.PlaybackInfo

/**
 * Run by MediaStatusListener when the ad cast before a replay program is over: casts the program
 * again with the same parental token. The next playback info the server answers is the next ad
 * of the break, or the program itself once the ads of [info] have all been shown.
 */
class AdAnnounceCallback(
    val info: PlaybackInfo,
    val presenter: ChromecastPresenter,
    val parentalToken: String?,
    val item: CastMediaItem,
    val context: Context,
) : () -> Unit {
    override fun invoke() {
        presenter.castPlaybackInfo(parentalToken, null, item, context, null, null, null)
    }
}
