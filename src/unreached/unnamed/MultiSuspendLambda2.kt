// Cases of unnamed.MultiSuspendLambda2 that no file of the tree creates, moved here as they stood (see README)

// case 0 (from MultiSuspendLambda2.invoke)
            0 -> runInScope(
                MultiSuspendLambda1(
                    scope as HandlerScope,
                    secondArg as (Any?) -> Any?,
                    thirdArg as HandlerState,
                    extraArg as HandlerOptions,
                    null,
                    0,
                )
            )

// case 1 (from MultiSuspendLambda2.invoke)
            1 -> {
                val animatable = secondArg as AnimatableValue
                // If the value already equals the target, this returns early without animating,
                // and onFinished is not called.
                if (firstArg == animatable.target.value) {
                    return Unit
                }
                // The spec and callback are read from holders at run time, so whatever was stored
                // last is used.
                animatable.animateTo(firstArg, (thirdArg as MutableValueHolder).value as AnimationSpecs)
                val onFinished = (extraArg as MutableValueHolder).value as ((Any?) -> Any?)?
                onFinished?.invoke(animatable.currentValue())
                Unit
            }

// case 2 (from MultiSuspendLambda2.invoke)
            2 -> {
                (firstArg as Lifecycle).repeatOnLifecycle(
                    Lifecycle.State.STARTED,
                    ItemsRepeatBlock(thirdArg as List<*>, secondArg as (Any?) -> Any?, extraArg as ItemSink, null),
                )
                Unit
            }

// case 3 (from MultiSuspendLambda2.invoke)
            3 -> {
                val rect = thirdArg as Rect
                val bounds = (firstArg as ScrollCaptureHandler).captureImage(
                    secondArg as ScrollCaptureSession,
                    IntBounds(rect.left, rect.top, rect.right, rect.bottom),
                )
                (extraArg as Consumer<Rect>).accept(toAndroidRect(bounds))
                Unit
            }

// case 4 (from MultiSuspendLambda2.invoke)
            4 -> {
                // The stop reason is stored before the future is cancelled, so whatever observes
                // the cancellation can already read it.
                val reason = awaitConstraintsNotMet(firstArg as ConstraintsTracker, secondArg as WorkSpecification)
                (thirdArg as AtomicInteger).set(reason)
                (extraArg as WorkFuture).cancel(true)
                Unit
            }

// case 5 (from MultiSuspendLambda2.invoke)
            5 -> (firstArg as ConstraintTrackingWorker).runWorker(
                secondArg as DelegateWorker,
                thirdArg as ConstraintsTracker,
                extraArg as WorkSpecification,
            )

// case 6 (from MultiSuspendLambda2.invoke)
            6 -> {
                val model = firstArg as ScrollStateModel
                flowOfState(MultiStateReader(model, 0)).collect(
                    MultiFlowCollector(
                        model,
                        secondArg as (Any?) -> Any?,
                        thirdArg as StateConsumer,
                        extraArg as StateCallback,
                        2,
                    )
                )
                Unit
            }

// case 7 (from MultiSuspendLambda2.invoke)
            7 -> {
                val eventRef = thirdArg as ValueRef
                val dragBy = scope as (Any?) -> Any?
                // Forward drag deltas until the drag stops or is cancelled.
                while (true) {
                    val event = eventRef.element
                    if (event is DragStopped || event is DragCancelled) {
                        break
                    }
                    // Events other than DragDelta, stop or cancel are skipped. The current event
                    // is handled before the next one is received.
                    val delta = event as? DragDelta
                    if (delta != null) {
                        dragBy(delta)
                    }
                    eventRef.element = (extraArg as DragEventSource).channel?.receive()
                }
                Unit
            }

// case 8 (from MultiSuspendLambda2.invoke)
            8 -> {
                (secondArg as MultiSuspendLambda2).invoke(
                    MultiFunction(scope as DragScope, thirdArg as DraggableNode, extraArg as Orientation, 12)
                )
                Unit
            }

// case 9 (from MultiSuspendLambda2.invoke)
            9 -> {
                val node = secondArg as DraggableNode
                // reverseDirection flips the sign. A velocity of (0, 300) becomes (0, -300).
                val velocity = scaleVelocity(
                    if (node.reverseDirection) -1.0f else 1.0f,
                    (thirdArg as DragStopped).velocity,
                )
                val orientation = extraArg as Orientation
                // Only the component along the drag orientation is passed to onDragStopped.
                val value = if (orientation == Orientation.Vertical) velocityY(velocity) else velocityX(velocity)
                node.onDragStopped.invoke(scope as CoroutineScope, value)
                Unit
            }

// case 11 (from MultiSuspendLambda2.invoke)
            11 -> {
                val shared = thirdArg as MutableSharedFlow<Any?>
                // STOP keeps the replay cache as it is. STOP_AND_RESET_REPLAY_CACHE clears it, or
                // re-seeds it with extraArg when extraArg is an initial value rather than
                // NO_VALUE.
                when (scope as SharingCommand) {
                    SharingCommand.START -> (secondArg as Flow<Any?>).collect(shared)
                    SharingCommand.STOP -> {}
                    SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
                        if (extraArg === FlowSymbols.NO_VALUE) {
                            shared.resetReplayCache()
                        } else {
                            shared.tryEmit(extraArg)
                        }
                    }
                }
                Unit
            }

// case 12 (from MultiSuspendLambda2.invoke)
            12 -> {
                collectEvents(
                    firstArg as SharedEventFlow,
                    MultiSuspendLambda4(secondArg as EventTarget, thirdArg as Context, extraArg as () -> Any?, null, 3),
                )
                // collectEvents returns only if the flow completes. A SharedFlow never does, so
                // reaching this line throws.
                error("SharedFlow never completes, this call should never return.")
            }

// case 13 (from MultiSuspendLambda2.invoke)
            13 -> {
                collectEvents(
                    firstArg as SharedEventFlow,
                    MultiSuspendLambda4(secondArg as EventHost, thirdArg as Context, extraArg as () -> Any?, null, 4),
                )
                error("SharedFlow never completes, this call should never return.")
            }

// case 15 (from MultiSuspendLambda2.invoke)
            15 -> {
                val items = (secondArg as SelectionState).items
                val submitter = thirdArg as ItemSubmitter
                val context = extraArg as SubmitContext
                // A failure from submit is returned as a failed Result instead of being thrown.
                runCatching { submitter.submit(context.target, items) }
            }

// case 16 (from MultiSuspendLambda2.invoke)
            16 -> {
                val model = firstArg as ScrollStateModel
                val first = flowOfState(MultiStateReader(model, 5))
                val second = flowOfState(MultiStateReader(model, 6))
                val combined = distinctFlow(MultiCombinedFlow(first, second, CombineTransform(3, null), 2))
                combined.collect(
                    MultiFlowCollector(
                        model,
                        secondArg as ValueHolder,
                        thirdArg as SecondaryConsumer,
                        extraArg as SecondaryCallback,
                        4,
                    )
                )
                Unit
            }

// case 17 (from MultiSuspendLambda2.invoke)
            17 -> (firstArg as ChannelEpgService).findProgramAt(
                (secondArg as PlaybackPosition).timestamp,
                (thirdArg as ChannelData).id,
                (extraArg as EpgState).programs,
            )

// case 18 (from MultiSuspendLambda2.invoke)
            18 -> {
                val value = (secondArg as ContentListViewModel).state.value
                if (value is LoadedState) {
                    val id = thirdArg as String
                    val entry = (value.data as SectionsContent).entries
                        .firstOrNull { (it as ContentEntry).content.id() == id } as ContentEntry?
                    val content = entry?.content
                    if (content != null) {
                        val onFound = extraArg as suspend CoroutineScope.(ContentItem) -> Unit
                        onFound.invoke(scope as CoroutineScope, content)
                    }
                }
                Unit
            }

// case 22 (from MultiSuspendLambda2.invoke)
            22 -> withContext(
                Dispatchers.Main.immediate,
                MultiSuspendLambda6(
                    secondArg as Lifecycle,
                    thirdArg as Lifecycle.State,
                    scope as CoroutineScope,
                    extraArg as suspend CoroutineScope.() -> Unit,
                    null,
                    3,
                ),
            )

// case 23 (from MultiSuspendLambda2.invoke)
            23 -> (firstArg as RecordingViewModel).userRepository.recordChannel(
                (secondArg as ChannelItem).channelId,
                thirdArg as Date,
                extraArg as Date,
            )

// case 24 (from MultiSuspendLambda2.invoke)
            24 -> {
                val channelId = firstArg as String
                val presenter = secondArg as ScheduleRecordingPresenter
                Log.d("ScheduleRecordingChannelPresenter", "Record channel " + channelId)
                try {
                    withContext(
                        presenter.ioContext,
                        MultiSuspendLambda7(channelId, thirdArg as Date, extraArg as Date, null, 24),
                    )
                    (presenter.view as ScheduleRecordingView).showRecordingSuccess()
                } catch (e: ApiException) {
                    // For over_quota, a null canIncrease shows nothing. If canIncrease is true and
                    // nextQuota is present, the quota increase is launched. If nextQuota is
                    // missing, the error is only logged. If canIncrease is false, the quota limit
                    // view is shown. Any other ApiException code shows the recording error.
                    // Exceptions that are not ApiException propagate.
                    if (e.code == "over_quota") {
                        val canIncrease = e.overQuota?.canIncrease
                        if (canIncrease != null) {
                            if (canIncrease) {
                                val nextQuota = e.overQuota?.nextQuota
                                if (nextQuota != null) {
                                    presenter.launch(block = IncreaseQuotaBlock(presenter, nextQuota.toInt(), null))
                                    return Unit
                                }
                                logError(
                                    "NpvrQuotaPresenter",
                                    "Error ERROR_OVER_QUOTA - Can increase but no next quota available",
                                    null,
                                )
                            } else {
                                (presenter.quotaView as ScheduleRecordingView).onQuotaLimitReached()
                            }
                        }
                    } else {
                        (presenter.view as ScheduleRecordingView).showRecordingError(e)
                    }
                }
                Unit
            }

// case 25 (from MultiSuspendLambda2.invoke)
            25 -> {
                val viewModel = secondArg as ContentDetailsViewModel
                val contentId = thirdArg as String
                val contentType = extraArg as String
                // Failures from getVodDetails are wrapped in the returned Result instead of being
                // thrown.
                runCatching { viewModel.pageRepository.getVodDetails(contentId, contentType) }
            }

// case 26 (from MultiSuspendLambda2.invoke)
            26 -> {
                val viewModel = secondArg as ContentDetailsViewModel
                val type = thirdArg as PlaybackPositionType
                val programId = extraArg as String
                val result = runCatching { viewModel.userRepository.removePlaybackPosition(type, programId) }
                // The position counts as removed only when the call succeeds and returns true. A
                // false result or a failure is passed to handleResult.
                if (result.isSuccess && result.getOrNull() == true) {
                    viewModel.emitEvent(PositionRemovedEvent)
                } else {
                    viewModel.handleResult(result)
                }
                Unit
            }

// case 27 (from MultiSuspendLambda2.invoke)
            27 -> {
                val value = (secondArg as ContentDetailsViewModel).state.value
                if (value is LoadedState) {
                    val item = value.data as? ContentItem
                    if (item != null) {
                        val id = thirdArg as String
                        val onMatch = extraArg as suspend CoroutineScope.(ContentItem) -> Unit
                        // The callback runs only when the loaded item is the one with the
                        // requested id.
                        if (item.id() == id) {
                            onMatch.invoke(scope as CoroutineScope, item)
                        }
                    }
                }
                Unit
            }


// constructors of kinds 2 and 29 (from MultiSuspendLambda2): no file calls them
    /**
     * Fields are stored as (lifecycle, onItems, items, sink), not in parameter order. Case 2 reads
     * items from thirdArg and onItems from secondArg.
     */
    constructor(
        lifecycle: Lifecycle,
        items: List<*>,
        onItems: (Any?) -> Any?,
        sink: ItemSink,
    ) : this(lifecycle, onItems, items, sink, 2)

    /**
     * State goes to thirdArg and block to extraArg, with firstArg left null. caseId 29 has no
     * branch of its own, so the else branch runs it.
     */
    constructor(
        state: ScrollableStateModel,
        block: suspend CoroutineScope.(Any?) -> Unit,
        onScroll: (Any?) -> Any?,
    ) : this(null, onScroll, state, block, 29)

// case 19 (from MultiSuspendLambda2.invokeSuspend)
            19 -> {
                val partners = extraArg as NewsletterState
                val newsletter = thirdArg as NewsletterState
                val viewModel = secondArg as NewsletterViewModel
                val service = viewModel.sharedPrefService
                val body = viewModel.userRepository.postNewsletter(newsletter, partners)
                // The result is true only when the body has both subscriptions. Each part is saved
                // on its own. For example, a body with only partners saves the partners state but
                // returns false. A null body returns false and saves nothing.
                var updated = false
                if (body != null) {
                    var newsletterUpdated = true
                    val subscription = body.newsletterSubscription
                    if (subscription != null) {
                        service.writeNewsletter(Newsletter(subscription))
                        viewModel.newsletterState = newsletter
                    } else {
                        newsletterUpdated = false
                    }
                    val partnersSubscription = body.newsletterPartners
                    if (partnersSubscription != null) {
                        service.writePartnersNewsletter(Newsletter(partnersSubscription))
                        viewModel.partnersNewsletterState = partners
                        updated = newsletterUpdated
                    }
                }
                updated
            }

// case 20 (from MultiSuspendLambda2.invokeSuspend)
            20 -> UserRepository.getPlaybackLicenseNpvr(
                secondArg as String,
                scope as String,
                thirdArg as String,
                extraArg as Map<String, String>,
            )

// case 21 (from MultiSuspendLambda2.invokeSuspend)
            21 -> {
                // The token supplier is called before the other supplier inside the call
                // arguments, so its side effects happen first.
                val token = (secondArg as () -> Any?).invoke() as String
                DrmRepository.getLiveLicense(
                    thirdArg as String,
                    DrmBody(scope as String),
                    (extraArg as () -> Any?).invoke() as String,
                    token,
                )
            }
            // Main.immediate skips a redispatch when the caller is already on the main thread.

// case 28 (from MultiSuspendLambda2.invokeSuspend)
            28 -> {
                StatsManager.synchronousEvent(
                    firstArg as EventType,
                    secondArg as String,
                    thirdArg as String,
                    null,
                    null,
                    extraArg as ProgramType,
                    null,
                    null,
                )
                Unit
            }

// else (from MultiSuspendLambda2.invokeSuspend; no file creates the other kinds)
            else -> {
                val state = thirdArg as ScrollableStateModel
                val coroutineScope = scope as CoroutineScope
                scrollWith(
                    state,
                    ScrollBlock(
                        coroutineScope,
                        ScrollScopeAdapter(state),
                        extraArg as suspend CoroutineScope.(Any?) -> Unit,
                        secondArg as (Any?) -> Any?,
                        null,
                    ),
                )
                Unit
            }

// case 10 (from MultiSuspendLambda2.invoke)
            10 -> {
                val viewModel = firstArg as FavoriteViewModel2
                // The coroutine is launched before collecting, because collect suspends until the
                // flow completes. A launch placed after it would not start until then.
                viewModel.viewModelScope.launch(viewModel.dispatcher, block = MultiSuspendLambda3(viewModel, null, 8))
                viewModel.events.flow.collect(
                    EventCollector(secondArg as Context, thirdArg as () -> Any?, extraArg as () -> Any?, 3)
                )
            }
// (case 10 above: its one creator, ComposeFunctionHelper.EditChannelsDialog, is called by no file; the body needs FavoriteViewModel2, MultiSuspendLambda3 and EventCollector, which no file declares)
