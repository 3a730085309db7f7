/*
 * Drives the splash sequence for a step machine. The machine reports each step it reaches to
 * handleEvent through the listener set in init. Each step then does one of two things: it reports
 * its outcome straight back to the machine as an event, or it parks a screen in pendingEvent for
 * the splash content to show. When that screen returns, startTosValidation tells the machine to
 * move on. The uiDone flag holds back the user info and profile steps until setAnimationDone runs,
 * and after that point it lets pendingAction take the place of the next step.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.soldenia.android.OqeeApplication
import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.OqeeAuthToken
import net.soldenia.core.repository.UserRepository
import net.soldenia.core.repository.model.NewsletterState
import net.soldenia.core.services.AuthService
import net.soldenia.core.services.ChannelEpgService
import net.soldenia.core.services.LoginTypeService
import net.soldenia.core.services.NotificationService
import net.soldenia.core.services.ProfilesService
import net.soldenia.core.services.SharedPrefService
import net.soldenia.core.services.WhatsNewService
import net.soldenia.core.services.event.AppEvent
import net.soldenia.core.services.event.AppEventService
import net.soldenia.core.services.startupmessages.StartupMessageService

class SplashViewModel(
    internal val ioDispatcher: CoroutineDispatcher,
    private val defaultDispatcher: CoroutineDispatcher,
    internal val whatsNewService: WhatsNewService,
    private val appUpdateService: AppUpdateChecker,
    internal val sharedPrefService: SharedPrefService,
    internal val authService: AuthService,
    private val authToken: OqeeAuthToken,
    internal val eventChannel: SplashStepMachine,
    private val startupMessageService: StartupMessageService,
    private val notificationService: NotificationService,
    private val profileRepository: ProfileRepository,
    private val loginTypeService: LoginTypeService,
    private val appEventService: AppEventService,
) : ViewModel() {
    /**
     * A non-null pendingEvent means a step's screen is waiting. That step stays parked until
     * startTosValidation sees the screen and moves the machine on.
     */
    internal val mutableState =
        MutableStateFlow(
            SplashState(
                uiDone = false,
                pendingEvent = null,
            )
        )

    /**
     * This is the same flow instance as mutableState, exposed under the read-only type.
     */
    val uiState: StateFlow<SplashState> = mutableState

    /** The state the splash content reads. */
    val state: StateFlow<SplashState> get() = uiState

    var navigator: SplashNavigator? = null

    /**
     * Consumed at most once by handleEvent, and only after uiDone is true. A restart in
     * startTosValidation clears it.
     */
    @JvmField var pendingAction: (() -> Unit)? = null

    init {
        // Every step the machine reaches comes through here. It is registered in init, so it is in
        // place before anything can call start.
        eventChannel.listener = { step -> handleEvent(step) }
    }

    /**
     * The splash animation ended (or was skipped): the UI is done, and the current step runs again
     * now that it no longer waits for the UI.
     */
    fun setAnimationDone() {
        // uiDone must be set before the step re-runs. Otherwise UserInfoStep and
        // ProfileSelectionStep would skip again, and a pending action would stay parked.
        mutableState.update { it.copy(uiDone = true) }
        // Re-runs a step that did nothing while the animation played. For example, if the machine
        // sat on ProfileSelectionStep, selectProfile starts now.
        handleEvent(eventChannel.event)
    }

    /** The what's new screen was closed: it is marked read and the step machine told. */
    fun setWhatsNewDone() {
        mutableState.update { it.copy(pendingEvent = null) }
        launchInScope { SplashViewModelTask(10, this@SplashViewModel).run() }
    }

    /** The user answered the notification permission; a yes subscribes to the notification topic. */
    fun setNotificationsConsentDone(enabled: Boolean) {
        mutableState.update { it.copy(pendingEvent = null) }
        // A refusal posts no event and subscribes to nothing.
        if (enabled) {
            launchInScope { handleNotificationTopic() }
        }
    }

    /**
     * Starts the splash steps (the launch, or a restart once an abort's navigation returned OK) and
     * moves them on when a screen the splash opened returns: the screen's step is over, whatever
     * the screen's result, and the step after it runs. Ignored while a step is at work.
     * [pushNotification] is the notification the app was opened from, if any.
     */
    fun startTosValidation(pushNotification: android.os.Bundle?) {
        Logger.log("SplashViewModel", "INFO", "startTosValidation(${pushNotification != null})", null, null)
        // Read before it is cleared on the next line, because it decides below whether a returning
        // screen should advance the machine.
        val screen = uiState.value.pendingEvent
        mutableState.update { it.copy(pendingEvent = null) }
        // An idle machine starts over. Otherwise the machine advances only if a screen was
        // pending, so a call made while a step's coroutine is still running changes nothing.
        if (eventChannel.event == IdleStep) {
            // A restart drops what the aborted run's later failures parked (its screen has returned).
            pendingAction = null
            eventChannel.start()
        } else if (screen != null) {
            eventChannel.moveOn()
        }
    }

    /** The consent time-out (SplashViewModelTask 0) while the consent is asked. */
    private var consentTimeout: kotlinx.coroutines.Job? = null

    /**
     * The user info step's screen: the consent is asked. The consent check (SplashViewModelTask 5)
     * hands its answer to the splash content (SplashState.consentResult), which opens the consent
     * set-up (SplashActivity.onSetupConsent) whose end is [setConsentDone]; without it within
     * 5 seconds the consent flow is dropped (SplashViewModelTask 0).
     */
    fun requestConsent() {
        // Launched directly rather than through launchInScope so the Job can be kept, letting
        // setConsentDone cancel the time-out.
        consentTimeout = viewModelScope.launch { SplashViewModelTask(0, this@SplashViewModel).run() }
        launchInScope { SplashViewModelTask(5, this@SplashViewModel).run() }
    }

    fun handleEvent(step: SplashStep) {
        // Once the UI is done, a pending action replaces the next step
        if (uiState.value.uiDone && pendingAction != null) {
            // The action is copied and cleared before the abort event fires, so it runs at most
            // once even if handleEvent is re-entered.
            val action = pendingAction
            pendingAction = null
            eventChannel.onEvent(AbortEvent)
            action?.invoke()
        } else {
            when (step) {
                IdleStep -> Unit
                FirstLaunchStep ->
                    if (sharedPrefService.readIsFirstLaunchFinished()) {
                        eventChannel.onEvent(FirstLaunchFinishedEvent)
                    } else {
                        mutableState.update {
                            it.copy(pendingEvent = FirstLaunchScreen)
                        }
                    }

                WhatsNewStep -> launchInScope { checkWhatsNew() }

                NotificationTopicStep -> launchInScope { handleNotificationTopic() }

                FirstLaunchDoneStep -> {
                    // The flag is written only once. The done screen is shown every time this step
                    // runs.
                    if (!sharedPrefService.readIsFirstLaunchFinished()) {
                        sharedPrefService.writeFirstLaunchFinished(true)
                    }

                    mutableState.update {
                        it.copy(pendingEvent = FirstLaunchDoneScreen)
                    }
                }

                ChannelEpgStep ->
                    launchInScope {
                        fetchChannelEpg()
                    }

                StartupMessageStep -> launchInScope { canShowStartupMessage() }

                // Does nothing until uiDone is true. setAnimationDone re-runs this step later.
                UserInfoStep -> if (uiState.value.uiDone) {
                    launchInScope { loadUserInfo() }
                }
                NewsletterStep -> launchInScope { initNewsletter() }
                AppUpdateStep -> launchInScope { checkAppUpdate() }
                ProfileSelectionStep ->
                    if (uiState.value.uiDone) {
                        launchInScope { selectProfile() }
                    }

                // Reports consent as done without showing anything.
                ConsentStep -> launchInScope { setConsentDone() }
            }
        }
    }

    internal suspend fun initNewsletter() {
        val newsletterState = withContext(ioDispatcher) { authService.getNewsletterState() }

        // Only an undefined newsletter state asks the user. Any other state counts as done.
        if (newsletterState == NewsletterState.UNDEFINED) {
            mutableState.update {
                it.copy(pendingEvent = NewsletterScreen)
            }
        } else {
            eventChannel.onEvent(NewsletterDoneEvent)
        }
    }

    internal suspend fun loadUserInfo() {
        val hasUserInfo = withContext(profileRepository.dispatcher) { profileRepository.hasUserInfo() }

        // Without user info, the screen is skipped and the step goes straight to consent done.
        if (!hasUserInfo) {
            launchInScope { setConsentDone() }
        } else {
            mutableState.update {
                it.copy(
                    pendingEvent = UserInfoScreen(
                        withContext(profileRepository.dispatcher) { UserRepository.getUserInfo() }
                    )
                )
            }
        }
    }

    internal suspend fun checkAppUpdate() {
        val updateResult = appUpdateService.checkForUpdate()

        // The first value of the pair says whether an update exists. The second value is handed to
        // the update screen.
        if (updateResult.first) {
            mutableState.update {
                it.copy(pendingEvent = AppUpdateScreen(updateResult.second))
            }
        } else {
            eventChannel.onEvent(NoAppUpdateEvent)
        }
    }

    internal suspend fun selectProfile() {
        val profileList = try {
            ProfilesService.getProfilesList(true)
        } catch (e: ApiException) {
            // An ApiException without a code becomes ProfilesErrorEvent. An ApiException with a
            // code is posted as an app event and then aborts the run. Other exceptions are not
            // caught here.
            if (e.code == null) {
                eventChannel.onEvent(ProfilesErrorEvent)
                return
            }
            e.code?.let { code ->
                appEventService.postEvent(AppEvent.ApiException(code))
            }
            eventChannel.onEvent(AbortEvent)
            return
        }

        // A pending profile change request is consumed, resetting the flag, and skips the
        // selection.
        if (ProfilesService.profileChangeRequest) {
            ProfilesService.profileChangeRequest = false
            eventChannel.onEvent(ProfileSelectionSkippedEvent)
            return
        } else {
            // With several profiles and the need-select preference set, the shown-once flag is
            // reset and the screen is shown.
            if (profileList.size > 1 && sharedPrefService.readIsNeedSelectProfile()) {
                withContext(ioDispatcher) { sharedPrefService.writeHasShownSelectProfileOnce(false) }
            } else {
                // With exactly one profile, the screen is shown once, and the flag is set so the
                // next launch skips it. For example: with 1 profile, the first run shows the
                // screen and the second run skips it.
                if (profileList.size == 1 && !sharedPrefService.readHasShownSelectProfileOnce()) {
                    withContext(ioDispatcher) { sharedPrefService.writeHasShownSelectProfileOnce(true) }
                } else {
                    // An empty list reaches the screen with no profiles; any other remaining case
                    // skips.
                    if (profileList.isNotEmpty()) {
                        eventChannel.onEvent(ProfileSelectionSkippedEvent)
                        return
                    }
                }
            }
        }

        // Reached in three cases: several profiles with the preference set, a single profile not
        // yet shown, or an empty list.
        mutableState.update {
            it.copy(pendingEvent = ProfileSelectionScreen(profileList))
        }
    }

    internal suspend fun canShowStartupMessage() {
        // The machine is told only when no message is shown. A shown message waits for its screen
        // to return.
        if (startupMessageService.canShow()) {
            mutableState.update {
                it.copy(pendingEvent = StartupMessageScreen)
            }
        } else {
            eventChannel.onEvent(NoStartupMessageEvent)
        }
    }

    internal suspend fun checkWhatsNew() {
        // What's new is forced until the first launch is recorded as finished.
        val shouldForce = !sharedPrefService.readIsFirstLaunchFinished()
        val whatsNewInfo = whatsNewService.get(shouldForce)
        if (whatsNewInfo != null) {
            mutableState.update {
                it.copy(pendingEvent = WhatsNewScreen(whatsNewInfo))
            }
        } else {
            eventChannel.onEvent(NoWhatsNewEvent)
        }
    }

    fun setConsentDone() {
        Logger.log("SplashViewModel", "INFO", "setConsentDone()", null, null)
        // The cancel is null-safe, which matters because consent may never have been requested.
        consentTimeout?.cancel()
        eventChannel.onEvent(ConsentDoneEvent)
    }

    private suspend fun handleNotificationTopic(): Result<Unit> {
        val topic = withContext(ioDispatcher) { loginTypeService.getNotificationTopic() }
        // Subscription is always requested (true) for the topic read on the IO dispatcher.
        return notificationService.handleTopic(true, topic)
    }

    internal suspend fun fetchChannelEpg() {
        // The fetched event is sent only after fetch returns. If fetch throws, the machine is not
        // told.
        ChannelEpgService.fetch(OqeeApplication.instance)
        eventChannel.onEvent(ChannelEpgFetchedEvent)
    }

    private fun launchInScope(block: suspend CoroutineScope.() -> Unit) {
        // Coroutines run in viewModelScope, so they end when the view model is cleared.
        viewModelScope.launch(block = block)
    }
}
