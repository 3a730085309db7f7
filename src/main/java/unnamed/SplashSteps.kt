package unnamed

/** A step of the splash flow; SplashViewModel.handleEvent runs the work of each. */
sealed interface SplashStep

object IdleStep : SplashStep
object FirstLaunchStep : SplashStep
object WhatsNewStep : SplashStep
object NotificationTopicStep : SplashStep
object FirstLaunchDoneStep : SplashStep
object ChannelEpgStep : SplashStep
object StartupMessageStep : SplashStep
object UserInfoStep : SplashStep
object NewsletterStep : SplashStep
object AppUpdateStep : SplashStep
object ProfileSelectionStep : SplashStep
object ConsentStep : SplashStep

/** What a step reports when its work is over. */
sealed interface SplashEvent

object AbortEvent : SplashEvent
object FirstLaunchFinishedEvent : SplashEvent
object NoWhatsNewEvent : SplashEvent
object WhatsNewReadEvent : SplashEvent
object ChannelEpgFetchedEvent : SplashEvent
object NoStartupMessageEvent : SplashEvent
object NewsletterDoneEvent : SplashEvent
object NoAppUpdateEvent : SplashEvent
object ProfilesErrorEvent : SplashEvent
object ProfileSelectionSkippedEvent : SplashEvent
object ConsentDoneEvent : SplashEvent

/**
 * The splash's step machine, one for a view model's life: it holds the current step ([event])
 * and the events the steps reported, and hands the step to [listener] (the view model) whenever
 * it is set by [moveTo]. An abort sends the flow back to [IdleStep].
 *
 * The table of which event leads to which step is not in the sources; until it is, only
 * [moveTo] (a restart, see SplashViewModel.startTosValidation) and an abort change the step.
 */
class SplashStepMachine {
    var listener: ((SplashStep) -> Unit)? = null

    @Volatile
    var event: SplashStep = IdleStep
        private set

    /** The events reported so far, oldest first. */
    val reported: MutableList<SplashEvent> = java.util.Collections.synchronizedList(mutableListOf())

    fun onEvent(event: SplashEvent) {
        Logger.log("SplashStepMachine", "INFO", "onEvent($event) in ${this.event}", null, null)
        reported.add(event)
        if (event == AbortEvent) {
            moveTo(IdleStep)
        }
    }

    fun post(event: SplashEvent) = onEvent(event)

    fun moveTo(step: SplashStep) {
        this.event = step
        listener?.invoke(step)
    }
}
