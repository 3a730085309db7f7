// Cases of unnamed.ContinuationTask that no file of the tree creates, moved here as they stood (see README)
// cases 1 to 7 (from ContinuationTask.invoke; case 0, created by ReviewPromptEligibility.requestAppRating, went back to the class)
            1 -> {
                val status = fourth as AiringStatus
                val state = receiver as StateScope
                val currentTimeMillis = System.currentTimeMillis()
                // Waits until the relevant boundary of the airing window, then publishes the flag
                val result = when ((third as AiringQuery).ordinal) {
                    // Query 0 publishes false without waiting. Query 1 stays true while airing and
                    // turns false at the end. Query 2 waits for the start, then publishes true.
                    0 -> false
                    1 -> when (status) {
                        is AiringNow -> true
                        is AiringWindow -> {
                            delay(status.endTime - currentTimeMillis)
                            false
                        }
                        is AiringWrapper -> {
                            delay(status.window.endTime - currentTimeMillis)
                            false
                        }
                        is AiringNone -> false
                        else -> throw NoWhenBranchMatchedException()
                    }
                    2 -> when (status) {
                        is AiringNow -> false
                        is AiringWindow -> {
                            delay(status.startTime - currentTimeMillis)
                            true
                        }
                        is AiringWrapper -> {
                            delay(status.window.startTime - currentTimeMillis)
                            true
                        }
                        is AiringNone -> false
                        else -> throw NoWhenBranchMatchedException()
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                state.value = result
                Unit
            }
            2 -> {
                val model = fourth as ContentListViewModel
                // Loading runs before the lock is taken, so the mutex is held only for the swap.
                val items = withContext(model.ioDispatcher, ItemsLoadTask(model, 0)) as List<Any?>
                // Clear and add happen under the mutex so readers never see a half-filled list.
                model.mutex.withLock {
                    model.items.clear()
                    model.items.addAll(items)
                }
                // Publishing happens after the lock is released.
                model.publish(i71.C1(items))
                Unit
            }
            3 -> {
                val model = third as ContentListViewModel
                val item = fourth as PlayableItem
                val type = item.type
                val id = item.id
                val targets = model.targetEvents
                val target = when (item.action.ordinal) {
                    0 -> model.resolveTarget(item)
                    1 -> ChannelTarget(id)
                    2 -> RecordTarget(id)
                    3 -> VodTarget(id)
                    4 -> {
                        val range = item.timeRange ?: Pair(null, null)
                        val start = range.first as Long?
                        val end = range.second as Long?
                        if (type != PlayableType.DIFFUSION || item.restriction.isActive() ||
                            (start != null || end != null) && !TimeRange.isCurrent(start, end)
                        ) {
                            // A null type yields NoTarget rather than a content target.
                            if (type == null) NoTarget else ContentTarget(type, id)
                        } else {
                            model.resolveTarget(item)
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                targets.emit(target)
                Unit
            }
            4 -> {
                val channelId = third as String
                val recordId = fourth as String
                val model = second as RecordPlayerModel
                try {
                    val groups = withContext(model.ioDispatcher, RecordsFetchTask(1)) as List<RecordsGroup>?
                    val data = model.channelEpgService.getChannel(channelId) as ChannelData?
                    val found = Ref.ObjectRef<Record?>()
                    if (groups != null) {
                        // Every group is scanned, so when several records match, the last one
                        // found wins.
                        for (group in groups) {
                            val entries = group.entries
                            if (entries != null) {
                                val record = entries.firstOrNull { entry ->
                                    val info: RecordInfo? = (entry as Record).record
                                    info?.id == recordId
                                } as Record?
                                if (record != null) {
                                    found.element = record
                                }
                            }
                        }
                    }
                    // The ids are stored even when no record matched.
                    model.recordId = recordId
                    model.channelId = channelId
                    // A missing record or start time gives 0. Example: start 1000 s with
                    // marginBefore 60 gives a start position of 940 s.
                    val startTime = found.element?.record?.startTime ?: 0L
                    var marginBefore = 0
                    found.element?.record?.marginBefore?.let { marginBefore = it }
                    model.startPosition = kl2.g((startTime - marginBefore).toDuration(DurationUnit.SECONDS))
                    withContext(model.mainDispatcher, RecordPlayerTask(found, model, data, 0))
                } catch (e: ApiException) {
                    model.logger.error("[requestPlayerDataFromRecordId] cannot get recordList", e)
                }
                Unit
            }
            5 -> {
                val model = fourth as SessionController
                val scope = receiver as CoroutineScope
                // Only SessionStartEvent starts a session; other events are ignored and the loop
                // reads the next one.
                while (scope.isActive) {
                    val event = Ref.ObjectRef<Any?>()
                    event.element = model.eventChannel?.receive()
                    val current = event.element
                    if (current is SessionStartEvent) {
                        model.handleStart(current)
                        try {
                            // The session task stores its outcome back into the shared reference
                            model.runSession(CompositeTask(event, model, 7))
                            val outcome = event.element
                            if (outcome is SessionResultEvent) {
                                model.handleResult(outcome)
                            } else if (outcome is SessionEndEvent) {
                                model.handleEnd()
                            }
                        } catch (e: CancellationException) {
                            model.handleEnd()
                        }
                    }
                }
                Unit
            }
            6 -> {
                val started = first as SharingStarted
                val upstream = second as Flow<Any?>
                val shared = third as MutableSharedFlow<Any?>
                // Eagerly collects at once; Lazily waits for the first subscription count that
                // matches the predicate. Any other strategy is driven by its command flow.
                if (started === SharingStarted.Eagerly) {
                    upstream.collect(shared)
                } else if (started !== SharingStarted.Lazily) {
                    // distinctUntilChanged drops repeated commands, and collectLatest cancels the
                    // work for the previous command when a new one arrives.
                    started.command(shared.subscriptionCount)
                        .distinctUntilChanged()
                        .collectLatest(CompositeTask(upstream, shared, fourth, 11))
                } else {
                    shared.subscriptionCount.first(SubscriptionPredicate(0))
                    upstream.collect(shared)
                }
                Unit
            }
            7 -> {
                val collector = receiver as FlowCollector<Any?>
                val model = fourth as SuggestionsViewModel
                // runCatching wraps only the loading; the success emission happens outside it.
                val outcome = runCatching {
                    val channels = withContext(model.ioDispatcher, SuggestionsFetchTask(model, 21)) as List<*>?
                    withContext(model.defaultDispatcher, ViewModelTask(model, channels, 27)) as List<*>?
                }
                val e = outcome.exceptionOrNull()
                if (e == null) {
                    collector.emit(UiSuccess(outcome.getOrNull()))
                    return Unit
                }
                if (e is CancellationException) throw e
                val message = e.message
                collector.emit(UiError(PlainText(message ?: "Error fetching suggestions")))
                Unit
            }
// case 8 (from ContinuationTask.invoke)
            8 -> loadVodLines(receiver)
// cases 9 and 10 (from ContinuationTask.invoke; case 11, created by OfferDetailsViewModel.loadOffer, went back to the class)
            9 -> {
                val scope = receiver as CoroutineScope
                val progress = Ref.FloatRef()
                progress.element = 1.0f
                // This loop never exits normally; it ends only by cancellation or an exception.
                while (true) {
                    jk5.L(FrameTask(third as FrameSource, fourth as FrameSettings, progress, scope, 6))
                    // Progress starts at 1.0; when a frame drives it to 0, the loop waits before
                    // the next frame.
                    if (progress.element == 0.0f) {
                        tia.i(ScopeStateProvider(scope, 0)).first(FramePredicate())
                    }
                }
            }
            10 -> {
                val target = third as SwipeTarget
                val controller = second as SwipeController
                val scope = receiver as CoroutineScope
                val offset = controller.offset
                // A different target is handled under the controller mutex, and only when a
                // transition exists; with no transition nothing happens.
                if (controller.currentTarget.value != target) {
                    val transition = controller.transition
                    if (transition != null) {
                        x56.a(controller.mutex, SwipeTask(controller, target, transition, 0))
                    }
                } else {
                    // Converts nanoseconds to milliseconds; 300,000,000 ns gives 300 ms.
                    val durationMillis = ((fourth as SwipeTransition).durationNanos.value as Number).toLong() / 1000000L
                    val start = offset.floatValue
                    // The return time scales with the remaining offset: an offset of 0.5 with 300
                    // ms gives a 150 ms tween back to 0.
                    val spec = tween<Float>((offset.floatValue * durationMillis).toInt())
                    animate(start, 0.0f, animationSpec = spec, block = AnimationFrameTask(scope, controller, target, 15))
                }
                Unit
            }
// cases 13 to 20 (from ContinuationTask.invoke)
            13 -> loadProgramChannel(receiver)
            14 -> requestJsonOverHttps(receiver)
            15 -> runUnderMutex(receiver)
            16 -> loadPortalChannel(receiver)
            17 -> recordNpvrSchedule(receiver)
            18 -> replaceAndCollect(receiver)
            19 -> collectWithCancelCleanup(receiver)
            20 -> lockAndTrackTables(receiver)
// else (from ContinuationTask.invoke; no file creates the other kinds)
            else -> {
                val className = (second as WorkSpecification).workerClassName
                val worker = first as BackgroundWorker
                val foregroundInfoAsync = worker.getForegroundInfoAsync()
                val foregroundInfo = i1b.a(foregroundInfoAsync, worker) as ForegroundDetails?
                if (foregroundInfo == null) {
                    // error throws IllegalStateException, so no notification update is attempted
                    // without foreground info.
                    error("Worker was marked important (" + className + ") but did not provide ForegroundInfo")
                }
                mc5.f().a(xza.a, "Updating notification for " + className)
                val updater = third as ForegroundNotifier
                val context = fourth as Context
                val id = worker.getId()
                val future = wp1.p(
                    updater.taskExecutor.serialExecutor,
                    "setForegroundAsync",
                    DeferredTask(updater, id, foregroundInfo, context, 14)
                )
                lp8.q(future)
            }
// loadVodLines, lockAndTrackTables: bodies of cases 8 and 20 (from ContinuationTask)
    private suspend fun loadVodLines(receiver: Any?): Any? {
        val collector = receiver as FlowCollector<Any?>
        val model = fourth as HomeVodViewModel
        val events = model.events
        val ioDispatcher = model.ioDispatcher
        var name = ""
        // If no provider matches, portalId becomes empty and the default request path below is
        // taken.
        if (model.isFreeAvod) {
            val providerService: VodProviderService = model.vodProviderService
            val provider = providerService.getVodProviderByServiceName("freeavod") as Provider?
            model.portalId = provider?.portalId ?: ""
        }
        val lines: List<*> = try {
            if (model.portalId.length == 0) {
                val loaded = withContext(ioDispatcher, VodRequestTask(model, 0)) as List<*>?
                if (loaded == null) {
                    collector.emit(UiError(ResourceText(R.string.error_loading)))
                    return Unit
                }
                loaded
            } else {
                val response = withContext(ioDispatcher, VodRequestTask(model, 1)) as VodPartnerResponse?
                val provider = withContext(ioDispatcher, ViewModelTask(model, response, 28)) as Provider?
                if (model.isParentalCheckEnabled && (if (provider != null) provider.needParentalCode == true else false)) {
                    ml0.n(events, ParentalCodeRequiredEvent)
                    return Unit
                }
                if (provider != null) {
                    val providerName = provider.name
                    if (providerName != null) {
                        name = providerName
                    }
                }
                if (response != null) {
                    val splashscreen: SplashscreenData? = response.splashscreen
                    if (splashscreen != null) {
                        ml0.n(events, SplashscreenEvent(splashscreen))
                    }
                }
                val responseLines = response?.lines
                if (responseLines == null) {
                    collector.emit(UiError(ResourceText(R.string.error_loading)))
                    return Unit
                }
                responseLines
            }
        } catch (e: ApiException) {
            // An ApiException caused by cancellation ends quietly without an error state.
            if (e.cause is CancellationException) {
                return Unit
            }
            collector.emit(UiError(ResourceText(R.string.error_loading)))
            return Unit
        }
        val list = withContext(model.defaultDispatcher, VodLinesTask(lines, model)) as List<*>
        // An empty result after transformation is shown as a loading error.
        val state = if (list.isEmpty()) {
            UiError(ResourceText(R.string.error_loading))
        } else {
            UiSuccess(VodHomeContent(model.portalId, name, list))
        }
        collector.emit(state)
        return Unit
    }

    private suspend fun lockAndTrackTables(receiver: Any?): Any? {
        val collector = receiver as FlowCollector<Any?>
        val tableIds = third as IntArray
        val tracker = second as TableInvalidationTracker
        val counts = tracker.observedTables
        val lock = counts.lock as ReentrantLock
        lock.lock()
        var changed = false
        try {
            for (tableId in tableIds) {
                // Counts are per table id; only a 0 to 1 change marks the tracker for sync, so a
                // second observer of the same table adds no sync work.
                if ((counts.observerCounts as LongArray)[tableId]++ == 0L) {
                    counts.needsSync = true
                    changed = true
                }
            }
        } finally {
            lock.unlock()
        }
        // The sync runs after the lock is released, so the lock is not held across a suspension.
        if (changed) {
            val database: WorkDatabase_Impl = tracker.database
            withContext(jm3.v(database), TableSyncTask(tracker, 24))
        }
        return try {
            tracker.refreshRequests.collect(
                TableChangeCollector(Ref.ObjectRef<Any?>(), collector, fourth as Array<String>, tableIds)
            )
        } catch (e: Throwable) {
            // Undo the observer registration before propagating
            val removeCounts = tracker.observedTables
            val removeLock = removeCounts.lock as ReentrantLock
            removeLock.lock()
            try {
                for (tableId in tableIds) {
                    if ((removeCounts.observerCounts as LongArray)[tableId]-- == 1L) {
                        removeCounts.needsSync = true
                    }
                }
            } finally {
                removeLock.unlock()
            }
            throw e
        }
    }

// loadProgramChannel .. collectWithCancelCleanup: bodies of cases 13 to 19 (from ContinuationTask)
    private suspend fun loadProgramChannel(receiver: Any?): Any? {
        val id = fourth as String
        val model = third as ProgramViewModel
        val program = withContext(model.ioDispatcher, ProgramLookupTask(model, id, 0)) as ProgramData?
        if (program != null) {
            val diffusionId = program.diffusionId
            if (diffusionId != null) {
                model.viewModelScope.launch(block = DiffusionLaunchTask(model, diffusionId, id))
                return Unit
            }
        }
        val data = withContext(model.ioDispatcher, ProgramLookupTask(model, id, 1)) as ChannelData?
        val state = withContext(model.mainDispatcher, ChannelStateTask(model, data, 17)) as ProgramUiState?
        model.uiState.update { state }
        return Unit
    }

    private suspend fun requestJsonOverHttps(receiver: Any?): Any? {
        val onFailure = fourth as FailureHandler
        try {
            val connection: URLConnection = (first as SettingsFetcher).settingsUrl().openConnection()
            // A non-HTTPS URL fails this cast; the catch below reports it through onFailure.
            val httpsConnection = connection as HttpsURLConnection
            httpsConnection.requestMethod = "GET"
            httpsConnection.setRequestProperty("Accept", "application/json")
            for (entry in (second as Map<*, *>).entries) {
                httpsConnection.setRequestProperty(entry.key as String?, entry.value as String?)
            }
            val responseCode = httpsConnection.responseCode
            // Only 200 counts as success; any other code, including other 2xx codes, is reported
            // as a failure.
            if (responseCode == 200) {
                val inputStream: InputStream = httpsConnection.inputStream
                val reader = BufferedReader(InputStreamReader(inputStream))
                val builder = StringBuilder()
                try {
                    while (true) {
                        // Lines are joined without separators, which the JSON parser does not need.
                        val line = reader.readLine() ?: break
                        builder.append(line)
                    }
                } finally {
                    reader.close()
                    inputStream.close()
                }
                val json = JSONObject(builder.toString())
                (third as JsonHandler).invoke(json)
                return Unit
            }
            onFailure.invoke("Bad response code: " + responseCode)
            return Unit
        } catch (e: Exception) {
            val message = e.message
            // Falls back to toString when the exception has no message.
            onFailure.invoke(message ?: e.toString())
        }
        return Unit
    }

    private suspend fun runUnderMutex(receiver: Any?): Any? {
        val mutex = third as Mutex
        val block = fourth as suspend (Any?) -> Any?
        mutex.withLock {
            // coroutineScope keeps the mutex held until every child launched by the block has
            // finished.
            coroutineScope(ScopedBlockTask(block, 2))
        }
        return Unit
    }

    private suspend fun loadPortalChannel(receiver: Any?): Any? {
        val presenter = third as ReplayPortalPresenter
        val portal = withContext(Dispatchers.IO, PortalFetchTask(fourth as String, 3)) as Portal?
        if (portal == null) {
            // The loading indicator is hidden on every path, success or failure.
            presenter.view.showLoading(false)
            presenter.view.showError()
            return Unit
        }
        val data = ChannelEpgService.getChannel(portal.channelId) as ChannelData?
        if (data != null) {
            val view: ReplayPortalActivity = presenter.view
            view.showLoading(false)
            val categories = portal.categories
            // A portal with no categories is shown as an error even when its channel exists.
            if (categories != null && !categories.isEmpty()) {
                view.showPortal(ReplayPortalContent(data, portal))
                return Unit
            }
            view.showError()
            return Unit
        }
        presenter.view.showLoading(false)
        presenter.view.showError()
        return Unit
    }

    private suspend fun recordNpvrSchedule(receiver: Any?): Any? {
        val model = first as NpvrScheduleViewModel
        try {
            withContext(
                model.ioDispatcher,
                CompositeTask(model, second as ScheduleChannel, third as Date, fourth as Date, 23)
            )
            val channel = second as ScheduleChannel
            val analytics: FirebaseAnalytics = Firebase.analytics
            val bundle = Bundle()
            bundle.putString("channel_id", channel.id)
            bundle.putString("channel_name", channel.name)
            // Both margins are always logged as "0".
            bundle.putString("margin_before", "0")
            bundle.putString("margin_after", "0")
            analytics.logEvent("oqee_npvr_schedule", bundle)
            model.events.emit(LoadingEvent(false))
        } catch (e: ApiException) {
            val code = e.code
            // Over-quota errors get their own handler; a subscription error emits its own event
            // with the channel id; all other codes emit a generic error.
            if (code != "over_quota") {
                val needSubscription = code == "need_subscription"
                val events = model.events
                if (needSubscription) {
                    events.emit(SubscriptionRequiredEvent((second as ScheduleChannel).id))
                } else {
                    events.emit(ScheduleErrorEvent(e, NoErrorAction))
                }
            } else {
                model.handleOverQuota(e)
            }
        }
        return Unit
    }

    private suspend fun replaceAndCollect(receiver: Any?): Any? {
        val reference = third as AtomicReference<ActiveCall?>
        val scope = receiver as CoroutineScope
        val current = ActiveCall(scope.coroutineContext.job, (second as (CoroutineScope) -> Any?).invoke(scope))
        // Only one call stays active: the previous one is cancelled and awaited before this block
        // runs, so two calls never overlap.
        val previous = reference.getAndSet(current)
        if (previous != null) {
            previous.job.cancelAndJoin()
        }
        try {
            return (fourth as suspend (Any?) -> Any?).invoke(current.value)
        } finally {
            // Clear the slot unless a newer call already replaced it
            while (!reference.compareAndSet(current, null) && reference.get() === current) {
            }
        }
    }

    private suspend fun collectWithCancelCleanup(receiver: Any?): Any? {
        val loop = fourth as MessageLoop
        val scope = receiver as CoroutineScope
        try {
            while (scope.coroutineContext.isActive) {
                val target = loop.target as LoopTarget?
                val message = loop.messages.receive() as LoopMessage?
                loop.handle(target, message)
            }
        } finally {
            loop.job = null
        }
        return Unit
    }

// case 12 (from ContinuationTask.invoke)
            12 -> fetchPlaybackInfo(receiver)

// case 12's body (from ContinuationTask.fetchPlaybackInfo)
    private suspend fun fetchPlaybackInfo(receiver: Any?): Any? {
        val request = second as PlaybackRequest
        val secondaryId = fourth as String
        val primaryId = third as String
        val model = first as PlayerViewModel
        try {
            val info = withContext(model.ioDispatcher, PlaybackInfoTask(primaryId, secondaryId, model, 16)) as PlaybackInfo?
            model.onPlaybackInfo(info, request)
        } catch (e: ApiException) {
            // The failing call's arguments are passed along with the error to handleApiError.
            model.handleApiError(e, DeferredTask(model, primaryId, secondaryId, request, 11))
        }
        return Unit
    }
