package unnamed

import android.os.Build
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.pow
import java.io.File
import net.soldenia.android.ui.main.channels.live.subscription.ChannelSubscriptionContract
import net.soldenia.androidmobile.R
import net.soldenia.core.model.FormattedImgUrl
import net.soldenia.core.model.player.v2.ReplayPlayerData
import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.model.PlaybackInfo
import net.soldenia.core.repository.model.PortalItemType
import net.soldenia.core.repository.model.PortalResponse
import net.soldenia.core.repository.model.Profile
import net.soldenia.core.services.ChannelEpgService
import net.soldenia.core.services.GlobalErrorService
import net.soldenia.core.services.PortalService
import net.soldenia.core.services.ProfilesService
import net.soldenia.core.services.SharedPrefService

/**
 * Suspend action picked by [savedLabel]; [first], [second] and [third] hold the values each kind captures.
 */
@Suppress("UNCHECKED_CAST")
class MultiActionCoroutine(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val savedLabel: Byte,
) : suspend (Any?) -> Any? {

    /**
     * Omitted leading values are stored as null.
     */
    constructor(second: Any?, third: Any?, savedLabel: Byte) : this(null, second, third, savedLabel)

    constructor(third: Any?, savedLabel: Byte) : this(null, null, third, savedLabel)

    /**
     * The label picks a branch that casts the fields it expects. A label paired with the wrong
     * fields throws ClassCastException, and any label not matched falls to the worker branch.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        return when (savedLabel.toInt()) {
            0 -> {
                val painter = second as RequestPainter
                val input = third as PainterInput
                val previewHandler = painter.previewHandler
                // With a preview handler the loader is never executed. The handler's result
                // becomes the state, and the request is prepared with true rather than false.
                if (previewHandler != null) {
                    val request = painter.prepareRequest(input.request, true)
                    painter.updateState(previewHandler.handle(input.imageLoader, request))
                    return Unit
                }
                val result = input.imageLoader.execute(painter.prepareRequest(input.request, false))
                val state = when (result) {
                    is ImageSuccess -> PainterSuccess(
                        toPainter(result.image, result.request.context, painter.filterQuality),
                        result,
                    )
                    is ImageError -> PainterError(
                        result.image?.let { toPainter(it, result.request.context, painter.filterQuality) },
                        result,
                    )
                }
                painter.updateState(state)
                Unit
            }
            1 -> {
                val busyState = second as MutableStateFlow<Boolean>
                val gestureState = third as GestureState
                try {
                    busyState.value = true
                    // busyState is set true before the exclusive run. The finally block runs even
                    // on failure or cancellation, and waits for busyState only when the gesture
                    // still needs settling.
                    gestureState.runExclusive(MutationPriority.PreventUserInput)
                } finally {
                    if (gestureState.needsSettle()) {
                        busyState.first(SettleTask(gestureState, null, 1))
                    }
                }
                Unit
            }
            2 -> {
                val presenter = second as ChannelSubscriptionPresenter
                try {
                    val offers = withContext(presenter.ioDispatcher, OffersTask(third as String, null, 1))
                    presenter.view.isLoading(false)
                    // An empty offer list is shown as the no-offers message, not as an empty list.
                    val empty = offers.isEmpty()
                    val view: ChannelSubscriptionContract = presenter.view
                    if (!empty) {
                        view.showChannelOffers(offers)
                    } else {
                        view.onErrorMessage(ResourceText(R.string.channel_subscription_no_offers_found))
                    }
                } catch (exception: ApiException) {
                    // Account-state errors go to onError whole. already_subscribed runs a
                    // background task before its message, and any other code falls back to the
                    // no-offers message.
                    when (exception.code) {
                        "suspended_account", "closed_account", "pending_account",
                        "web_subscription_only", "config_is_null" -> presenter.view.onError(exception)
                        "already_subscribed" -> {
                            withContext(presenter.ioDispatcher, BackgroundTask(2, null, 3))
                            presenter.view.onErrorMessage(toErrorMessage(exception), true)
                        }
                        else -> presenter.view.onErrorMessage(
                            ResourceText(R.string.channel_subscription_no_offers_found),
                        )
                    }
                }
                Unit
            }
            3 -> {
                val viewModel = second as CreateProfileViewModel
                val profileEvents = viewModel.profileEvents
                try {
                    val profile: Profile? = withContext(
                        viewModel.ioDispatcher,
                        ProfileTask(viewModel, third as Profile, null, 8),
                    )
                    // A null profile is reported as a creation error with no cause, apart from
                    // ApiException failures.
                    if (profile != null) {
                        viewModel.createdProfile = ProfileItem(profile)
                        profileEvents.emit(ProfileCreated)
                    } else {
                        Log.i("CreateProfileViewModel", "Error in createProfile, display error")
                        profileEvents.emit(ProfileCreationError(null))
                    }
                } catch (exception: ApiException) {
                    Log.i("CreateProfileViewModel", "Error in createProfile, display error $exception")
                    profileEvents.emit(ProfileCreationError(exception))
                }
                Unit
            }
            4 -> {
                val collector = receiver as FlowCollector<Any?>
                val dataStore = third as FileDataStore
                val state: CachedState = withContext(
                    dataStore.scope.coroutineContext,
                    ReadStateTask(dataStore, null, 1),
                )
                // FinalState ends the flow without emitting. A read error is rethrown to the
                // collector, and an uninitialized state is treated as an internal error.
                when (state) {
                    is DataState -> collector.emit(state.value)
                    is UninitializedState -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    is ReadErrorState -> throw state.readException
                    is FinalState -> return Unit
                }
                // Follow the cached state after the current one until the cache completes
                val cachedState = dataStore.inMemoryCache.cachedState
                val cachedFlow = ChainedFlow(ScopedTask(dataStore, null, 11), cachedState)
                val checkedFlow = TransformFlow(cachedFlow, StateCheck(2, null, 1), 6)
                val matchedFlow = ChainedFlow(checkedFlow, StateMatch(state, null, 15), 1)
                val wrappedFlow = WrappedFlow(matchedFlow, 0)
                collector.emitAll(TransformFlow(wrappedFlow, CacheCompletion(dataStore, null), 3))
                Unit
            }
            5 -> {
                val viewModel = first as DeleteAccountConfirmationViewModel
                try {
                    // onAccountDeleted and the AccountDeleted event run only if the task returns
                    // without an ApiException. Other exceptions propagate.
                    withContext(viewModel.ioDispatcher, ScopedTask(viewModel, null, 14))
                    viewModel.onAccountDeleted(second as String, third as String)
                    viewModel.deletionEvents.emit(AccountDeleted)
                } catch (exception: ApiException) {
                    Log.e(
                        "DeleteAccountConfirmationViewModel",
                        "An error occurred when sending delete account",
                        exception,
                    )
                    viewModel.deletionEvents.emit(AccountDeletionFailed)
                }
                Unit
            }
            6 -> {
                val context = first as CoroutineContext
                val flow = second as Flow<Any?>
                val sink = third as ChannelSink
                // With an empty context the flow is collected in the caller's context, with no
                // withContext switch.
                if (context == EmptyCoroutineContext) {
                    flow.collect(SinkCollector(sink, 0))
                } else {
                    withContext(context, ForwardTask(flow, sink, null, 0))
                }
                Unit
            }
            7 -> {
                val collector = receiver as FlowCollector<Any?>
                val reader = third as ValueReader
                collector.emit(reader.read())
                Unit
            }
            8 -> {
                val viewModel = second as InAppPurchaseViewModel
                val ioDispatcher = viewModel.ioDispatcher
                val sharedPrefService = viewModel.sharedPrefService
                val purchaseState = viewModel.purchaseState
                val rightsToken: String? = try {
                    withContext(ioDispatcher, PurchaseTask(viewModel, third as String, null, 2))
                } catch (exception: ApiException) {
                    // Any code but already_subscribed becomes a null token and takes the failure
                    // path below.
                    if (exception.code != "already_subscribed") {
                        null
                    } else {
                        Log.i("InAppPurchaseViewModel", "Handle api error already_subscribed")
                        // An already-subscribed user counts as a success once rights are
                        // refreshed. The early return skips the token handling below.
                        try {
                            withContext(ioDispatcher, RightsRefreshTask(viewModel, null, 1))
                            sharedPrefService.writeHasPremiumSubscription(true)
                            purchaseState.emit(PurchaseSuccess)
                        } catch (refreshException: ApiException) {
                            Log.e("InAppPurchaseViewModel", "Failed to refresh rights token", refreshException)
                            purchaseState.emit(
                                PurchaseFailure(ResourceText(R.string.in_app_subscription_error_message)),
                            )
                        }
                        return Unit
                    }
                }
                if (rightsToken != null) {
                    // The token is loaded before the premium flag is written and success is
                    // emitted.
                    viewModel.authService.rightsToken.load(rightsToken)
                    sharedPrefService.writeHasPremiumSubscription(true)
                    purchaseState.emit(PurchaseSuccess)
                } else {
                    // The premium flag is cleared whenever no token came back.
                    sharedPrefService.writeHasPremiumSubscription(false)
                    purchaseState.emit(PurchaseFailure(ResourceText(R.string.in_app_subscription_error_message)))
                }
                Unit
            }
            9 -> {
                val scope = receiver as ProducerScope<Unit>
                val file = third as File
                val listener = FileChangeListener(file, scope, 7)
                // The canonical parent path is the map key, so different spellings of one
                // directory share an observer. A file with no parent throws here.
                val path = file.parentFile!!.canonicalFile.path
                // One observer per directory, started when its first listener registers
                synchronized(DirectoryObserver.lock) {
                    val observer = DirectoryObserver.observers.getOrPut(path) { DirectoryObserver(path) }
                    observer.listeners.add(listener)
                    // Only the first listener for a path starts the observer; later listeners join
                    // the one already watching.
                    if (observer.listeners.size == 1) {
                        observer.startWatching()
                    }
                }
                val handle = ObserverHandle(path, listener, 1)
                // One Unit is sent at once, so a collector gets a signal before any change to the
                // file.
                scope.send(Unit)
                // When the channel closes, CloseAction gets the handle holding this path and
                // listener.
                scope.awaitClose(CloseAction(handle, 26))
                Unit
            }
            10 -> {
                val controller = second as RetryController
                val backoff = controller.backoff
                val attempt = backoff.attempt
                // Exponential backoff, at most six retries
                val retryDelay: RetryDelay = if (attempt < 6) {
                    backoff.attempt = attempt + 1
                    ScheduledRetry(backoff.baseDelay * 2.0.pow(attempt))
                } else {
                    RetriesExhausted
                }
                // The event is sent before any wait, so observers learn of the error and its
                // planned delay, or its exhaustion, at once.
                controller.retryEvents.send(RetryEvent(third as Throwable, retryDelay))
                when (retryDelay) {
                    is ScheduledRetry -> {
                        delay(retryDelay.duration)
                        controller.retry()
                    }
                    RetriesExhausted -> {}
                }
                Unit
            }
            11 -> {
                val viewModel = second as ProfileUpdateNameViewModel
                val updateEvents = viewModel.updateEvents
                try {
                    val profile: Profile? = withContext(
                        viewModel.ioDispatcher,
                        ProfileUpdateTask(viewModel, third as ProfileItem, null, 18),
                    )
                    if (profile != null) {
                        updateEvents.emit(ProfileUpdated(ProfileItem(profile)))
                    } else {
                        Log.i("ProfileUpdateNameViewModel", "Error in updateProfile, display error")
                        updateEvents.emit(ProfileUpdateError(null))
                    }
                } catch (exception: ApiException) {
                    ErrorReporter.logError("ProfileUpdateNameViewModel", "Error in updateProfile", exception)
                    updateEvents.emit(ProfileUpdateError(exception))
                }
                Unit
            }
            12 -> {
                val viewModel = second as ProfileSelectionViewModel
                val selectionState = viewModel.selectionState
                // Loading is emitted first. Success goes to navigationEvents, so selectionState
                // keeps Loading on that path.
                selectionState.emit(ProfileSelectionLoading)
                val profile: Profile? = viewModel.selectProfile(third as ProfileItem)
                if (profile != null) {
                    viewModel.navigationEvents.emit(ProfileSelected)
                } else {
                    selectionState.emit(ProfileSelectionError(Exception("Profile selection error")))
                }
                Unit
            }
            13 -> changeProfile()
            14 -> reorderItem()
            15 -> updateChannelAccess()
            16 -> buildReplayItems()
            17 -> forwardToSink(receiver as ChannelSink)
            18 -> processStartupMessages(receiver as FlowCollector<Any?>)
            19 -> {
                val scope = receiver as CoroutineScope
                (second as StartGate).await()
                (third as suspend CoroutineScope.() -> Any?).invoke(scope)
                Unit
            }
            20 -> runWithHooks()
            21 -> checkSubscriptionAndPlay()
            else -> {
                val execution = first as WorkerExecution
                val worker = second as BackgroundWorker
                val workSpec = execution.workSpec
                // Expedited work below API 31 first runs ForegroundTask on the main-thread
                // executor, before startWork is called.
                if (workSpec.expedited && Build.VERSION.SDK_INT < 31) {
                    withContext(
                        executorDispatcher(execution.taskExecutor.mainThreadExecutor),
                        ForegroundTask(worker, workSpec, third as ForegroundUpdater, execution.context, null, 21),
                    )
                }
                WorkLog.get().debug(WORKER_TAG, "Starting work for ${workSpec.workerClassName}")
                val future = worker.startWork()
                awaitWorkResult(future, worker)
            }
        }
    }

    private suspend fun buildReplayItems(): Any? {
        // A missing portal or channel yields an empty list. Missing entries yield null instead, so
        // callers can tell the two apart.
        val portal = PortalService.getPortalById((second as PortalContentRequest).portalId)
            ?: return emptyList<ContentItem>()
        val channel = ChannelEpgService.getChannel(portal.channelId) ?: return emptyList<ContentItem>()
        val access = channel.access
        val replayAvailability = accessStateFor(access, AccessFeature.REPLAY)
        val entries = (third as PortalResponse?)?.collection?.entries ?: return null
        val items = ArrayList<ContentItem>()
        for (item in entries) {
            // Items with no main picture get an empty image URL.
            val imageUrl = item.pictures?.main?.let { FormattedImgUrl(it, ImageSize.H320).value } ?: ""
            val content = when (item.type) {
                PortalItemType.REPLAY -> {
                    val replay = item.replay
                    val id = replay?.id
                    val contentId = replay?.contentId
                    // Replay items lacking an id or content id are dropped. Groups and collections
                    // are kept even with an empty id, and unknown types are dropped.
                    if (replay != null && id != null && contentId != null) {
                        val target = ReplayTarget(
                            id,
                            access,
                            contentId,
                            replay.deeplink,
                            replay.collectionId,
                            channel.id,
                            channel.name,
                        )
                        ContentItem(imageUrl, target, replay.title, replayAvailability = replayAvailability)
                    } else {
                        null
                    }
                }
                PortalItemType.GROUP -> {
                    val group = item.group
                    val title = group?.title
                    val groupId = group?.id ?: ""
                    val needParentalCode = group?.needParentalCode == true
                    ContentItem(imageUrl, GroupTarget(groupId, needParentalCode, portal.id), title)
                }
                PortalItemType.COLLECTION -> {
                    val collection = item.collection
                    val title = collection?.title
                    val collectionId = collection?.id ?: ""
                    ContentItem(imageUrl, CollectionTarget(collectionId, access), title)
                }
                else -> null
            }
            if (content != null) {
                items.add(content)
            }
        }
        return items
    }

    private suspend fun changeProfile(): Any? {
        // A failure to list profiles is logged and ends the call silently.
        val profiles = try {
            ProfilesService.getProfilesList()
        } catch (exception: ApiException) {
            ErrorReporter.logError("SettingsMenuPresenter", "Error in changeProfile", exception)
            null
        }
        if (profiles != null) {
            val profileId = second as String
            val presenter = third as SettingsMenuPresenter
            // A profile id missing from the list reloads the auth profile and sends an error
            // event.
            val profile = profiles.firstOrNull { it.id == profileId }
            if (profile != null) {
                // The current profile and change request are written before the presenter task
                // runs on the main dispatcher.
                SharedPrefService.writeCurrentProfile(profile)
                ProfilesService.setProfileChangeRequest(true)
                withContext(presenter.mainDispatcher, PresenterTask(presenter, null, 27))
            } else {
                GlobalErrorService.reloadAuthProfileAndSendErrorEvent()
            }
        }
        return Unit
    }

    private suspend fun reorderItem(): Any? {
        val presenter = second as SettingsMenuPresenter
        val mainDispatcher = presenter.mainDispatcher
        // index is null when the item is not in the menu. The main-thread step is then skipped,
        // but the refresh still runs and gets the null index.
        val index: Int? = presenter.menuItems.indexOf(third as SettingsMenuItem).takeIf { it != -1 }
        if (index != null) {
            withContext(mainDispatcher, MenuItemTask(presenter, index, null, 1))
        }
        val refreshed: Boolean = withContext(presenter.ioDispatcher, BackgroundTask(2, null, 11))
        withContext(mainDispatcher, MenuRefreshTask(index, refreshed, presenter, null))
        return Unit
    }

    private suspend fun updateChannelAccess(): Any? {
        val portal = PortalService.getPortalById((first as PortalAccessRequest).portalId)
        // A missing portal or channel both fall back to NoChannelAccess.
        val access = if (portal == null) {
            NoChannelAccess
        } else {
            ChannelEpgService.getChannel(portal.channelId)?.access ?: NoChannelAccess
        }
        return (second as AccessUpdater).updateAccess(third as List<Any?>, access)
    }

    private suspend fun forwardToSink(sink: ChannelSink): Any? {
        val context = second as CoroutineContext
        val flow = third as Flow<Any?>
        // With an empty context the flow is collected in place, with no withContext switch.
        if (context == EmptyCoroutineContext) {
            flow.collect(SinkCollector(sink, 2))
        } else {
            withContext(context, ForwardTask(flow, sink, null, 1))
        }
        return Unit
    }

    private suspend fun processStartupMessages(collector: FlowCollector<Any?>): Any? {
        val viewModel = third as StartupViewModel
        collector.emit(StartupLoading)
        viewModel.currentStartupMessage = viewModel.startupMessageService.getNextStartupMessage()
        val message = viewModel.currentStartupMessage
        // With no startup message, or no dialog built for it, navigation goes on with
        // StartupFinished.
        val dialog = if (message == null) {
            null
        } else {
            withContext(viewModel.mainDispatcher, StartupDialogTask(message, viewModel, null))
        }
        if (dialog != null) {
            collector.emit(StartupDialogState(dialog))
        } else {
            viewModel.navigationEvents.emit(StartupFinished)
        }
        return Unit
    }

    private suspend fun runWithHooks(): Any? {
        val request = second as HookedRequest
        // beforeAction is inside the try, so afterAction runs even when beforeAction or the
        // handler throws.
        try {
            request.beforeAction?.invoke()
            (third as RequestHandler).handle(request)
        } finally {
            request.afterAction?.invoke()
        }
        return Unit
    }

    private suspend fun checkSubscriptionAndPlay(): Any? {
        val replayData = second as ReplayPlayerData
        val player = first as ReplayPlayerController
        // An unknown channel or missing access counts as not requiring a subscription, so playback
        // goes ahead.
        val subscriptionRequired = player.channelEpgService.getChannel(replayData.channelId)
            ?.access?.requiresSubscription() ?: false
        if (subscriptionRequired) {
            player.postResult(ErrorResult(toErrorMessage(ApiException("need_subscription"))))
        } else {
            player.play(third as PlaybackInfo, replayData, PlaybackTask(player, replayData, null, 10))
        }
        return Unit
    }
}
