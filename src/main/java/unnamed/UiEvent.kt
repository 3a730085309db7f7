package unnamed

import android.content.Intent
import net.soldenia.core.repository.model.InAppPurchase
import net.soldenia.core.repository.model.PlaybackInfo

/**
 * The one-shot events of the program screens' view models (BaseProgramViewModel.events), which the
 * screen handles (UiEventCoroutine case 4): a message or an API error to show, a purchase or a deep
 * link to open, the review prompt, a live program, a replay, a recording, a VOD or its trailer to
 * play, a recording to schedule, an offer to subscribe to, the screen's navigation to run again, a
 * content that cannot be played here, an error to report. Not sealed: [PlayLive] is a Java class.
 */
abstract class UiEvent {
    class ShowMessage(@JvmField val message: ErrorText) : UiEvent()

    class ShowApiError(@JvmField val message: ErrorText) : UiEvent()

    class SubscribeInAppPurchase(offers: List<InAppPurchase>) : UiEvent() {
        @JvmField val offers: ArrayList<InAppPurchase> = ArrayList(offers)
    }

    object ShowReviewPrompt : UiEvent()

    class OpenDeepLink(@JvmField val intent: Intent) : UiEvent()

    /** A purchased VOD to play; without playback info the player asks for the parental code. */
    class PlayVod(@JvmField val stream: Stream?, @JvmField val playbackInfo: PlaybackInfo?) : UiEvent()

    /** A subscription VOD to play, as [PlayVod]. */
    class PlaySvod(@JvmField val stream: Stream?, @JvmField val playbackInfo: PlaybackInfo?) : UiEvent()

    /** A VOD's trailer to play: the trailer's id, then the VOD's texts the player shows. */
    class PlayTrailer(
        @JvmField val trailerId: String,
        @JvmField val title: String?,
        @JvmField val subTitle: String?,
        @JvmField val description: String?,
        @JvmField val parentalRating: Int?,
    ) : UiEvent()

    /** A live program from its beginning: the channel's live player, [startTime] ms behind the live edge. */
    class PlayTimeshift(
        @JvmField val target: CastTarget,
        @JvmField val channelId: String,
        @JvmField val channelNumber: Int,
        @JvmField val channelAccess: PromoInfo,
        @JvmField val startTime: Long,
    ) : UiEvent()

    /** A replay program to play (BaseNavigationActivity.launchReplay). */
    class PlayReplay(@JvmField val programInfo: ProgramInfo) : UiEvent()

    /** A recording to play. */
    class PlayRecording(@JvmField val recording: RecordItem) : UiEvent()

    /** A live or coming program to record (the schedule recording screen). */
    class ScheduleRecording(@JvmField val program: LiveOrComingProgram) : UiEvent()

    /** A locked channel: its offers, then its live player ([showOffers]: the offers at once). */
    class SubscribeLiveChannel(
        @JvmField val target: CastTarget,
        @JvmField val channelId: String,
        @JvmField val channelNumber: Int,
        @JvmField val showOffers: Boolean,
    ) : UiEvent()

    /** A replay whose portal needs a subscription: its offers. */
    class SubscribeReplay(@JvmField val programInfo: ProgramInfo) : UiEvent()

    /** The content left the resumable list. */
    class RemovedFromResumable : UiEvent()

    /** The screen's own steps: its navigation run again, or its recording deleted (the screen closes). */
    class ScreenEvent private constructor() : UiEvent() {
        companion object {
            @JvmField val NAVIGATE = ScreenEvent()

            @JvmField val RECORD_DELETED = ScreenEvent()
        }
    }

    class ShowUnavailable(@JvmField val title: ErrorText, @JvmField val message: ErrorText) : UiEvent()

    class ReportError(@JvmField val tag: String, @JvmField val message: ErrorText) : UiEvent()
}
