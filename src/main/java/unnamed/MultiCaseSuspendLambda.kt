/*
 * Packs many unrelated two-argument suspend bodies into one coroutine class and picks one by
 * caseIndex. The bodies run VOD searches and account or profile updates, react to billing events,
 * forward one-shot events from a SharedFlow to an activity, time a visibility flag and wire
 * service singletons at startup. A caller invokes the object with a value and a Continuation.
 * invoke clones it through create, then runs invokeSuspend once on the clone with Unit. Each body
 * that suspends sets started first, so a later resume takes the resume path, and the mutable state
 * field carries data across that suspension.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

import android.net.Uri
import net.soldenia.android.OqeeApplication
import net.soldenia.android.ui.error.LoginErrorActivity
import net.soldenia.android.ui.inapppurchase.InAppPurchaseActivity
import net.soldenia.android.ui.main.MainActivity
import net.soldenia.android.ui.main.channels.live.subscription.details.OfferDetailsActivity
import net.soldenia.android.ui.main.home.vod.HomeVodViewModel
import net.soldenia.android.ui.onboarding.notificationpermission.NotificationPermissionActivity
import net.soldenia.android.ui.settings.newsletter.NewsletterSettingsActivity
import net.soldenia.android.ui.settings.notifications.NotificationSettingsActivity
import net.soldenia.androidmobile.R
import net.soldenia.core.repository.model.Profile
import net.soldenia.core.services.ChannelEpgService
import net.soldenia.core.services.GlobalErrorService
import net.soldenia.core.services.InAppPurchaseOffersService
import net.soldenia.core.services.LivePackService
import net.soldenia.core.services.PortalService
import net.soldenia.core.services.PromoService
import net.soldenia.core.services.RightsService
import net.soldenia.core.services.SubscriptionService
import net.soldenia.core.services.VodProviderService
import net.soldenia.core.services.billing.BillingServiceEvent
import net.soldenia.core.services.player.PlayerManager
import net.soldenia.core.services.providers.ServicePlanEpgProvider
import net.soldenia.core.services.providers.ServicePlanProvider
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import androidx.datastore.preferences.core.Preferences
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import kotlinx.coroutines.channels.ProducerScope
import androidx.work.impl.constraints.ConstraintsState
import coil3.network.NetworkFetcher
import coil3.network.NetworkResponse
import coil3.decode.ImageSource
import coil3.decode.DataSource
import coil3.fetch.SourceFetchResult

/**
 * Several two-argument suspend lambdas sharing one class; [caseIndex] selects the body that runs.
 */
class MultiCaseSuspendLambda : SuspendLambda, (Any?, Any?) -> Any? {

    /**
     * False until a body first starts its suspending call. Once true, re-entry into invokeSuspend
     * is treated as a resume, which checks or returns the delivered result instead of starting the
     * work again.
     */
    @JvmField
    var started: Boolean = false

    /**
     * Selects which body create copies and invokeSuspend runs; it is fixed for the lifetime of the
     * instance.
     */
    @JvmField
    val caseIndex: Byte

    /**
     * Per-case receiver such as a view model, flow or presenter. For indices 3, 18, 19, 20 and 24
     * it is the value passed to create. The default body reuses it to keep its provider across a
     * suspension, and case 3 sets it to null once read.
     */
    @JvmField
    var state: Any? = null

    /**
     * Second captured value, copied unchanged into every instance that create builds.
     */
    @JvmField
    val argument: Any?

    constructor(state: Any?, argument: Any?, completion: Continuation<*>?, caseIndex: Byte) : super(2, completion) {
        // Both constructors pass arity 2 and the completion to the base. This one also copies the
        // given state.
        this.caseIndex = caseIndex
        this.state = state
        this.argument = argument
    }

    /**
     * Leaves state null. create fills it afterwards with its value for indices 3, 18 to 20 and 24,
     * and leaves it null for the default index 29.
     */
    constructor(argument: Any?, completion: Continuation<*>?, caseIndex: Byte) : super(2, completion) {
        this.caseIndex = caseIndex
        this.argument = argument
    }

    /**
     * Builds a fresh instance for one run, bound to the given completion. Example: an instance
     * with caseIndex 3 called as create(OnReady, cont) yields a copy whose state is OnReady and
     * whose argument is unchanged. With caseIndex 6 the value is ignored and state is copied. Any
     * index outside 0 to 28, negative bytes included, maps to 29.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (caseIndex.toInt()) {
            0 -> MultiCaseSuspendLambda(state, argument, completion, 0)
            1 -> MultiCaseSuspendLambda(state, argument, completion, 1)
            2 -> MultiCaseSuspendLambda(state, argument, completion, 2)
            3 -> MultiCaseSuspendLambda(argument, completion, 3).also { it.state = value }
            4 -> MultiCaseSuspendLambda(state, argument, completion, 4)
            5 -> MultiCaseSuspendLambda(state, argument, completion, 5)
            6 -> MultiCaseSuspendLambda(state, argument, completion, 6)
            7 -> MultiCaseSuspendLambda(state, argument, completion, 7)
            8 -> MultiCaseSuspendLambda(state, argument, completion, 8)
            9 -> MultiCaseSuspendLambda(state, argument, completion, 9)
            10 -> MultiCaseSuspendLambda(state, argument, completion, 10)
            11 -> MultiCaseSuspendLambda(state, argument, completion, 11)
            12 -> MultiCaseSuspendLambda(state, argument, completion, 12)
            13 -> MultiCaseSuspendLambda(state, argument, completion, 13)
            14 -> MultiCaseSuspendLambda(state, argument, completion, 14)
            15 -> MultiCaseSuspendLambda(state, argument, completion, 15)
            16 -> MultiCaseSuspendLambda(state, argument, completion, 16)
            17 -> MultiCaseSuspendLambda(state, argument, completion, 17)
            18 -> MultiCaseSuspendLambda(argument, completion, 18).also { it.state = value }
            19 -> MultiCaseSuspendLambda(argument, completion, 19).also { it.state = value }
            20 -> MultiCaseSuspendLambda(argument, completion, 20).also { it.state = value }
            21 -> MultiCaseSuspendLambda(state, argument, completion, 21)
            22 -> MultiCaseSuspendLambda(state, argument, completion, 22)
            23 -> MultiCaseSuspendLambda(state, argument, completion, 23)
            24 -> MultiCaseSuspendLambda(argument, completion, 24).also { it.state = value }
            25 -> MultiCaseSuspendLambda(state, argument, completion, 25)
            26 -> MultiCaseSuspendLambda(state, argument, completion, 26)
            27 -> MultiCaseSuspendLambda(state, argument, completion, 27)
            28 -> MultiCaseSuspendLambda(state, argument, completion, 28)
            else -> MultiCaseSuspendLambda(
                argument,
                completion,
                29,
            )
        } as Continuation<Unit>
    }

    /**
     * Entry point of the two-argument function type: p1 is the value handed to create and p2 the
     * continuation that receives the outcome.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each call works on a new instance from create, so this object's started flag and state
        // stay untouched and it can be invoked again. If p2 is not a Continuation, the cast
        // throws.
        val result = (create(p1, p2 as Continuation<*>) as MultiCaseSuspendLambda).invokeSuspend(Unit)
        // These bodies never return normally, so the caller always sees a suspension.
        return when (caseIndex.toInt()) {
            // These are the SharedFlow collector indices 1, 12, 22, 25, 26 and 28, plus 8 and 17.
            // For them the caller is handed the suspension marker whatever invokeSuspend returned.
            1, 8, 12, 17, 22, 25, 26, 28 -> COROUTINE_SUSPENDED
            else -> result
        }
    }

    /**
     * Runs the selected body on the first call from invoke, where param is Unit, and on every
     * resume, where param is the delivered result. It returns COROUTINE_SUSPENDED when an inner
     * call suspends and otherwise the body's own result.
     */
    override fun invokeSuspend(param: Any?): Any? {
        val unit: Any? = Unit
        // Kept in locals so each branch can compare inner results by identity against the
        // suspension marker and return Unit as its normal result.
        val suspended: Any? = COROUTINE_SUSPENDED
        return when (caseIndex.toInt()) {
            // Case 0 searches the VOD portal of the view model in state for the text in argument.
            // The first entry starts the repository call and returns its value or the marker. On
            // resume the delivered search result is returned as it is.
            0 -> {
                val resumed = this.started
                if (resumed) {
                    if (resumed) {
                        ResultKt.throwOnFailure(param)
                        param
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                } else {
                    ResultKt.throwOnFailure(param)
                    val viewModel = state as HomeVodViewModel
                    val vodRepository = viewModel.vodRepository
                    val portalId = viewModel.portalId
                    val query = (argument as CharSequence).toString()
                    // Set before starting the call. If the call suspends, the later resume
                    // re-enters invokeSuspend and must take the resume path instead of searching
                    // again.
                    this.started = true
                    (suspend { vodRepository.getVodPortalSearch(portalId, query) }).startCoroutineUninterceptedOrReturn(this)
                }
            }

            // Case 1 collects events from the SharedFlow in state and hands each one to a handler
            // bound to the in-app purchase activity in argument. collectLatest cancels a
            // still-running handler when a newer event arrives.
            1 -> {
                val resumed = this.started
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(param)
                } else {
                    ResultKt.throwOnFailure(param)
                    val events = state as SharedFlow<*>
                    val action = UiEventCoroutine(argument as InAppPurchaseActivity, null, 23)
                    this.started = true
                    // Returning the marker keeps this coroutine parked for as long as collection
                    // runs. Cancelling the surrounding job is what ends it.
                    if ((suspend { events.collectLatest(action as suspend (Any?) -> Unit) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                // Reached when collection returns normally or the coroutine is resumed without a
                // failure; both count as an illegal state.
                Failures.illegalState("SharedFlow never completes, this call should never return.")
                null
            }

            // Case 2 activates the in-app subscription for the order id in argument. It uses the
            // user repository of the offers view model in state and returns the repository result
            // either directly or after a resume.
            2 -> {
                val resumed = this.started
                if (resumed) {
                    if (resumed) {
                        ResultKt.throwOnFailure(param)
                        param
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                } else {
                    ResultKt.throwOnFailure(param)
                    val userRepository = (state as SubscriptionOffersViewModel).userRepository
                    val orderId = argument as String
                    this.started = true
                    (suspend { userRepository.activateInAppSubscription(orderId) }).startCoroutineUninterceptedOrReturn(this)
                }
            }

            // Case 3 handles one BillingServiceEvent for the offers view model in argument. create
            // put the event into state from invoke's first argument. A null or unlisted event
            // falls through every test and ends in noWhenBranchMatched.
            3 -> {
                val event = state as BillingServiceEvent?
                val resumed = this.started
                if (!resumed) {
                    ResultKt.throwOnFailure(param)
                    val viewModel = argument as SubscriptionOffersViewModel
                    // Clears the event reference before anything can suspend, so a parked
                    // coroutine no longer holds it. The local event variable is all this body
                    // still needs.
                    this.state = null
                    this.started = true
                    val uiState = viewModel.uiState
                    val events = viewModel._eventFlow
                    var result: Any?
                    if (Intrinsics.areEqual(event, BillingServiceEvent.OnReady)) {
                        // Ready and purchase events start separate coroutines in viewModelScope
                        // and return Unit at once, so this body never waits for them.
                        viewModel.viewModelScope.launch(block = SubscriptionCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit)
                        result = unit
                    } else if (event is BillingServiceEvent.OnPurchase) {
                        val purchases = event.purchases
                        viewModel.viewModelScope.launch(
                            block =
                            MultiSuspendLambda2(purchases, viewModel, 14) as suspend CoroutineScope.() -> Unit,
                        )
                        result = unit
                    } else if (Intrinsics.areEqual(event, BillingServiceEvent.OnServiceDisconnected)) {
                        // Disconnection and general service errors emit the same generic error
                        // message wrapped in OptionalHolder. Only service unavailability uses its
                        // own message.
                        result = (suspend { (events as MutableSharedFlow<Any?>).emit(
                            OptionalHolder(PurchaseFailure(ResourceText(R.string.in_app_subscription_error_message))),
                        ) }).startCoroutineUninterceptedOrReturn(this)
                        // An emit that completes without suspending counts as Unit. The marker is
                        // kept so that the caller sees the suspension.
                        if (result !== suspended) {
                            result = unit
                        }
                    } else if (!Intrinsics.areEqual(event, BillingServiceEvent.OnPurchaseCanceled) &&
                        !Intrinsics.areEqual(event, BillingServiceEvent.OnPurchaseError)
                    ) {
                        if (Intrinsics.areEqual(event, BillingServiceEvent.OnServiceError)) {
                            result = (suspend { (events as MutableSharedFlow<Any?>).emit(
                                OptionalHolder(PurchaseFailure(ResourceText(R.string.in_app_subscription_error_message))),
                            ) }).startCoroutineUninterceptedOrReturn(this)
                            if (result !== suspended) {
                                result = unit
                            }
                        } else {
                            if (!Intrinsics.areEqual(event, BillingServiceEvent.OnServiceUnavailable)) {
                                Failures.noWhenBranchMatched()
                                return null
                            }
                            result = (suspend { (events as MutableSharedFlow<Any?>).emit(
                                OptionalHolder(PurchaseFailure(ResourceText(R.string.in_app_subscription_service_unavailable_error_message))),
                            ) }).startCoroutineUninterceptedOrReturn(this)
                            if (result !== suspended) {
                                result = unit
                            }
                        }
                    } else {
                        // Purchase canceled or failed: leave the loaded offers but clear the pending flag.
                        var loadedState: OffersUiState? = null
                        // Only a loaded OffersUiState is updated. Any other uiState value is left
                        // unchanged.
                        val value = uiState.value
                        if (value is OffersUiState) {
                            loadedState = value
                        }
                        if (loadedState != null) {
                            // Compare-and-set loop: if another writer replaces uiState between the
                            // read and the write, compareAndSet fails and the loop retries. The
                            // new state reuses offers and header from the snapshot taken above and
                            // sets its third flag to false.
                            do {
                                val current = uiState.value
                                val offers = loadedState.offers
                                val message = loadedState.header
                            } while (!(uiState as MutableStateFlow<UiStateBase>).compareAndSet(current, OffersUiState(offers, message, false)))
                        }
                        result = unit
                    }
                    // Collapses every finished branch to Unit while passing the suspension marker
                    // through.
                    if (result === suspended) suspended else unit
                } else if (resumed) {
                    ResultKt.throwOnFailure(param)
                    unit
                } else {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }

            // Case 6 saves the Profile in argument through the profiles service of the view model
            // in state. It returns the service result either immediately or on resume.
            6 -> {
                val resumed = this.started
                if (resumed) {
                    if (resumed) {
                        ResultKt.throwOnFailure(param)
                        param
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                } else {
                    ResultKt.throwOnFailure(param)
                    val profilesService = (state as ProfilesViewModel).profilesService
                    val profile = argument as Profile
                    this.started = true
                    (suspend { profilesService.updateProfile(profile) }).startCoroutineUninterceptedOrReturn(this)
                }
            }

            // Case 9 drives a visibility flag held in the Compose state in argument. If the
            // StateFlow in state has no current value, or the player is in picture-in-picture
            // mode, the flag is cleared at once. Otherwise the flag turns true after a one-second
            // wait.
            9 -> {
                val visible = argument as MutableState<Boolean>
                val resumed = this.started
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(param)
                } else {
                    ResultKt.throwOnFailure(param)
                    if ((state as StateFlow<*>).value == null || PlayerManager.isInPipMode) {
                        visible.value = false
                        // Returns without setting started, because nothing was started that could
                        // resume this body.
                        return unit
                    }
                    // One second converted to whole milliseconds gives 1000 for delay.
                    val delayMillis = 1.toDuration(DurationUnit.SECONDS).inWholeMilliseconds
                    this.started = true
                    if ((suspend { delay(delayMillis) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                // Reached both when delay returned without suspending and after a resume. A
                // cancelled wait throws at throwOnFailure, so the flag is left as it was.
                visible.value = true
                unit
            }

            // Case 10 never suspends. It runs entirely on its first entry, so started is never
            // set.
            10 -> {
                val presenter = state as LivePlayerPresenter
                ResultKt.throwOnFailure(param)
                // With a valid parental token the stream is played again with it; without one the
                // parental code screen opens (its result comes back to the activity).
                if (presenter.getParentalToken() != null) {
                    presenter.view.playStream(argument as CastTarget)
                } else {
                    (presenter.view as BaseNavigationActivity).launchParentalCode()
                }
                unit
            }

            // Case 12 follows the collector pattern of case 1, here feeding events to a handler
            // bound to the login error activity in argument.
            12 -> {
                val resumed = this.started
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(param)
                } else {
                    ResultKt.throwOnFailure(param)
                    val events = state as SharedFlow<*>
                    val action = MultiStateContinuation(argument as LoginErrorActivity, null, 3)
                    this.started = true
                    if ((suspend { events.collectLatest(action as suspend (Any?) -> Unit) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                Failures.illegalState("SharedFlow never completes, this call should never return.")
                null
            }

            // Case 13 asks the repository held by the AuthErrorMapper in state to send an account
            // validation email to the address in argument. It returns the repository result.
            13 -> {
                val resumed = this.started
                if (resumed) {
                    if (resumed) {
                        ResultKt.throwOnFailure(param)
                        param
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                } else {
                    ResultKt.throwOnFailure(param)
                    val userRepository = (state as AuthErrorMapper).userRepository
                    val email = argument as String
                    this.started = true
                    (suspend { userRepository.sendAccountValidationEmail(email) }).startCoroutineUninterceptedOrReturn(this)
                }
            }

            // Case 14 passes the login result string in argument to the web-view view model in
            // state. Whatever handleLoginResult produces is dropped, and Unit is returned both at
            // once and after a resume.
            14 -> {
                val resumed = this.started
                if (resumed) {
                    if (resumed) {
                        ResultKt.throwOnFailure(param)
                        unit
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                } else {
                    ResultKt.throwOnFailure(param)
                    val viewModel = state as LoginWebViewViewModel
                    val result = argument as String
                    this.started = true
                    if ((suspend { viewModel.handleLoginResult(result) }).startCoroutineUninterceptedOrReturn(this) === suspended) suspended else unit
                }
            }

            // Case 21 is a one-second fallback timer for a network-constraint producer. If the
            // wait finishes without cancellation, it logs and pushes a not-met constraints state
            // into the ProducerScope in argument.
            21 -> {
                val resumed = this.started
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(param)
                } else {
                    ResultKt.throwOnFailure(param)
                    this.started = true
                    // Unlike case 9, the wait here is a literal 1000 ms, matching the figure in
                    // the log message.
                    if ((suspend { delay(1000L) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                // Runs both when the delay completed synchronously and after a resume that carried
                // no failure.
                androidx.work.Logger.get().debug(
                    androidx.work.Logger.tagWithPrefix("WorkConstraintsTracker"),
                    "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after 1000 ms",
                )
                val channel = argument as ProducerScope<Any?>
                // The trySend that follows does not suspend, and its outcome, for example on a
                // closed channel, is ignored.
                val notMet = ConstraintsState.ConstraintsNotMet(7)
                (channel as ProducerScope<Any?>).trySend(notMet)
                unit
            }

            // Case 22 follows the collector pattern of case 1, bound to the newsletter settings
            // activity.
            22 -> {
                val resumed = this.started
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(param)
                } else {
                    ResultKt.throwOnFailure(param)
                    val events = state as SharedFlow<*>
                    val action = MultiStateContinuation(argument as NewsletterSettingsActivity, null, 10)
                    this.started = true
                    if ((suspend { events.collectLatest(action as suspend (Any?) -> Unit) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                Failures.illegalState("SharedFlow never completes, this call should never return.")
                null
            }

            // Case 25 follows the collector pattern of case 1, bound to the notification
            // permission activity.
            25 -> {
                val resumed = this.started
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(param)
                } else {
                    ResultKt.throwOnFailure(param)
                    val events = state as SharedFlow<*>
                    val action = MultiStateContinuation(argument as NotificationPermissionActivity, null, 11)
                    this.started = true
                    if ((suspend { events.collectLatest(action as suspend (Any?) -> Unit) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                Failures.illegalState("SharedFlow never completes, this call should never return.")
                null
            }

            // Case 26 follows the collector pattern of case 1, bound to the notification settings
            // activity.
            26 -> {
                val resumed = this.started
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(param)
                } else {
                    ResultKt.throwOnFailure(param)
                    val events = state as SharedFlow<*>
                    val action = MultiStateContinuation(argument as NotificationSettingsActivity, null, 12)
                    this.started = true
                    if ((suspend { events.collectLatest(action as suspend (Any?) -> Unit) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                Failures.illegalState("SharedFlow never completes, this call should never return.")
                null
            }

            // Case 28 follows the collector pattern of case 1, bound to the offer details
            // activity.
            28 -> {
                val resumed = this.started
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(param)
                } else {
                    ResultKt.throwOnFailure(param)
                    val events = state as SharedFlow<*>
                    val action = MultiStateContinuation(argument as OfferDetailsActivity, null, 13)
                    this.started = true
                    if ((suspend { events.collectLatest(action as suspend (Any?) -> Unit) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                Failures.illegalState("SharedFlow never completes, this call should never return.")
                null
            }

            else -> {
                // Every caseIndex without its own branch above runs this startup wiring for the
                // application object in argument. It builds one ServicePlanProvider, shares it
                // with the services and fetches channel EPG data. Only after that does it
                // initialise the in-app purchase offers service.
                val application = argument as OqeeApplication
                val resumed = this.started
                val provider: ServicePlanProvider
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume the provider created on first entry is read back from state, so
                    // the same instance reaches InAppPurchaseOffersService.
                    provider = state as ServicePlanProvider
                    ResultKt.throwOnFailure(param)
                } else {
                    ResultKt.throwOnFailure(param)
                    provider = ServicePlanProvider()
                    // The EPG wrapper goes to the subscription, channel EPG and promo services.
                    // The plain provider goes to the portal, VOD, live pack, rights and in-app
                    // purchase services.
                    val planProvider = ServicePlanEpgProvider(
                        provider,
                    )
                    PortalService.init(provider)
                    VodProviderService.init(provider)
                    SubscriptionService.init(planProvider)
                    val livePackService = LivePackService
                    // LivePackService is initialised before it is handed to RightsService.init.
                    livePackService.init(provider)
                    RightsService.init(provider, livePackService)
                    val globalErrorService = GlobalErrorService
                    globalErrorService.init(appEventService = application.appEventService)
                    val channelEpgService = ChannelEpgService
                    channelEpgService.init(listOf(planProvider))
                    PromoService.init(planProvider)
                    // Stored before the suspending fetch because locals do not survive if the body
                    // suspends and later resumes.
                    this.state = provider
                    this.started = true
                    // Fetches with the application object in argument. A marker return parks this
                    // body until the fetch resumes it.
                    if ((suspend { channelEpgService.fetch(application) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                // Runs after the EPG fetch has finished, whether synchronously or through a
                // resume. A failed fetch throws at throwOnFailure and skips this step.
                InAppPurchaseOffersService.init(provider)
                unit
            }
        }
    }
}
