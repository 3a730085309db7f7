// Cases of unnamed.MultiActionCoroutine that no file of the tree creates, moved here as they stood (see README)
// case 0 (from MultiActionCoroutine.invoke)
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
// case 1 (from MultiActionCoroutine.invoke)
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
// case 2 (from MultiActionCoroutine.invoke)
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
// case 4 (from MultiActionCoroutine.invoke)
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
// case 6 (from MultiActionCoroutine.invoke)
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
// case 7 (from MultiActionCoroutine.invoke)
            7 -> {
                val collector = receiver as FlowCollector<Any?>
                val reader = third as ValueReader
                collector.emit(reader.read())
                Unit
            }
// case 9 (from MultiActionCoroutine.invoke)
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
// case 10 (from MultiActionCoroutine.invoke)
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
// case 14 (from MultiActionCoroutine.invoke)
            14 -> reorderItem()
// case 15 (from MultiActionCoroutine.invoke)
            15 -> updateChannelAccess()
// case 16 (from MultiActionCoroutine.invoke)
            16 -> buildReplayItems()
// case 17 (from MultiActionCoroutine.invoke)
            17 -> forwardToSink(receiver as ChannelSink)
// case 18 (from MultiActionCoroutine.invoke)
            18 -> processStartupMessages(receiver as FlowCollector<Any?>)
// case 19 (from MultiActionCoroutine.invoke)
            19 -> {
                val scope = receiver as CoroutineScope
                (second as StartGate).await()
                (third as suspend CoroutineScope.() -> Any?).invoke(scope)
                Unit
            }
// case 20 (from MultiActionCoroutine.invoke)
            20 -> runWithHooks()
// case 21 (from MultiActionCoroutine.invoke)
            21 -> checkSubscriptionAndPlay()
// body of cases 14-18, 20, 21 (MultiActionCoroutine.buildReplayItems)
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
// body of cases 14-18, 20, 21 (MultiActionCoroutine.reorderItem)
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
// body of cases 14-18, 20, 21 (MultiActionCoroutine.updateChannelAccess)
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
// body of cases 14-18, 20, 21 (MultiActionCoroutine.forwardToSink)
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
// body of cases 14-18, 20, 21 (MultiActionCoroutine.processStartupMessages)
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
// body of cases 14-18, 20, 21 (MultiActionCoroutine.runWithHooks)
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
// body of cases 14-18, 20, 21 (MultiActionCoroutine.checkSubscriptionAndPlay)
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

// else (from MultiActionCoroutine.invokeSuspend; no file creates the other kinds)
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

// case 3 (from MultiActionCoroutine.invoke)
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
// (case 3 above: its one creator, CreateProfileCallback kind 2, is a class no file creates; the body needs ProfileTask, ProfileCreated, ProfileCreationError and CreateProfileViewModel members (profileEvents, createdProfile) that no file declares)

// case 13 (from MultiActionCoroutine.invoke; no file creates kind 13)
            13 -> changeProfile()
// changeProfile (from MultiActionCoroutine; called only by case 13; needs PresenterTask and SettingsMenuPresenter.mainDispatcher, which no file declares)
    private suspend fun changeProfile(): Any? {
        // A failure to list profiles is logged and ends the call silently.
        val profiles = try {
            ProfilesService.getProfilesList()
        } catch (exception: ApiException) {
            EventLogger.logError("SettingsMenuPresenter", "Error in changeProfile", exception)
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
                ProfilesService.profileChangeRequest = true
                withContext(presenter.mainDispatcher, PresenterTask(presenter, null, 27))
            } else {
                GlobalErrorService.reloadAuthProfileAndSendErrorEvent()
            }
        }
        return Unit
    }
