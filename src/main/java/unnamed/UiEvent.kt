package unnamed

import android.content.Intent
import net.soldenia.core.repository.model.InAppPurchase
import net.soldenia.core.repository.model.PlaybackInfo

/**
 * The one-shot events of the program screens' view models (BaseProgramViewModel.events): a message
 * or an API error to show, a purchase or a deep link to open, the review prompt, a VOD to play, a
 * content that cannot be played here, an error to report.
 */
sealed class UiEvent {
    class ShowMessage(@JvmField val message: ErrorText) : UiEvent()

    class ShowApiError(@JvmField val error: ErrorText) : UiEvent()

    class SubscribeInAppPurchase(@JvmField val offers: List<InAppPurchase>) : UiEvent()

    object ShowReviewPrompt : UiEvent()

    class OpenDeepLink(@JvmField val intent: Intent) : UiEvent()

    /** A purchased VOD to play; without playback info the player asks for the parental code. */
    class PlayVod(@JvmField val stream: Stream?, @JvmField val playbackInfo: PlaybackInfo?) : UiEvent()

    /** A subscription VOD to play, as [PlayVod]. */
    class PlaySvod(@JvmField val stream: Stream?, @JvmField val playbackInfo: PlaybackInfo?) : UiEvent()

    /** A live program to play: the diffusion, now or from its beginning (start over). */
    class PlayLive(@JvmField val programId: String, @JvmField val fromBeginning: Boolean) : UiEvent()

    class ShowUnavailable(@JvmField val title: ErrorText, @JvmField val description: ErrorText) : UiEvent()

    class ReportError(@JvmField val tag: String, @JvmField val error: ErrorText) : UiEvent()
}
