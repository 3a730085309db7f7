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
/** Named "Consent" as the splash watchdog (net.soldenia.debug.DiagnosticRuntime) reads the step. */
object ConsentStep : SplashStep {
    override fun toString() = "Consent"
}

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
 * it is set by [moveTo]. [start] enters the flow's first step; each step's event leads to the
 * next one by [transitions]; an abort sends the flow back to [IdleStep]. An event that the
 * current step does not end with (a late or repeated report) leaves the step as it is.
 */
class SplashStepMachine {
    var listener: ((SplashStep) -> Unit)? = null

    @Volatile
    var event: SplashStep = IdleStep
        private set

    /** The events reported so far, oldest first. */
    val reported: MutableList<SplashEvent> = java.util.Collections.synchronizedList(mutableListOf())

    /**
     * The flow, in order: (step, the event it ends with) to the step that follows. Every launch
     * goes through all of them; a step with nothing to show reports its event at once.
     * NotificationTopicStep reports nothing and stands in no row: the what's new notification
     * choice runs its work (SplashViewModel.setNotificationsConsentDone).
     */
    private val transitions: Map<Pair<SplashStep, SplashEvent>, SplashStep> = mapOf(
        (AppUpdateStep to NoAppUpdateEvent) to FirstLaunchStep,
        (FirstLaunchStep to FirstLaunchFinishedEvent) to WhatsNewStep,
        (WhatsNewStep to NoWhatsNewEvent) to StartupMessageStep,
        (WhatsNewStep to WhatsNewReadEvent) to StartupMessageStep,
        (StartupMessageStep to NoStartupMessageEvent) to UserInfoStep,
        (UserInfoStep to ConsentDoneEvent) to ConsentStep,
        (ConsentStep to ConsentDoneEvent) to NewsletterStep,
        (NewsletterStep to NewsletterDoneEvent) to ProfileSelectionStep,
        (ProfileSelectionStep to ProfileSelectionSkippedEvent) to ChannelEpgStep,
        (ProfileSelectionStep to ProfilesErrorEvent) to ChannelEpgStep,
        (ChannelEpgStep to ChannelEpgFetchedEvent) to FirstLaunchDoneStep,
    )

    fun onEvent(event: SplashEvent) {
        Logger.log("SplashStepMachine", "INFO", "onEvent($event) in ${this.event}", null, null)
        reported.add(event)
        if (event == AbortEvent) {
            moveTo(IdleStep)
        } else {
            transitions[this.event to event]?.let(::moveTo)
        }
    }

    fun post(event: SplashEvent) = onEvent(event)

    /** Enters the flow's first step. */
    fun start() = moveTo(AppUpdateStep)

    /** The current step is over (the screen it opened returned): the step that follows it. */
    fun moveOn() {
        transitions.entries.firstOrNull { it.key.first == event }?.let { moveTo(it.value) }
    }

    fun moveTo(step: SplashStep) {
        this.event = step
        listener?.invoke(step)
    }
}
