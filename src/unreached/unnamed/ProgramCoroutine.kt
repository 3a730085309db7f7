// Cases of unnamed.ProgramCoroutine that no file of the tree creates, moved here as they stood (see README)

// case 0 (from ProgramCoroutine.runBody)
        0 -> {
            (receiver as ActionRunner).run(first as ActionRequest)
            (second as ActionCallback?)?.onDone()
            // onDone runs only after run returns normally. An exception from run skips it, and a
            // null callback is allowed.
            Unit
        }

// case 1 (from ProgramCoroutine.runBody)
        1 -> {
            (receiver as suspend (Any?) -> Any?)(first)
            (second as CoroutineScope).cancel(ScopeCancellation())
            Unit
        }

// case 2 (from ProgramCoroutine.runBody)
        2 -> {
            val scope = receiver as CoroutineScope
            val latest = ValueHolder()
            FlowSources.fromState(first as StateReader).collect(ScopedCollector(latest, scope, second, 0))
            Unit
        }

// case 3 (from ProgramCoroutine.runBody)
        3 -> {
            (first as suspend (Any?, Any?) -> Any?)((second as LambdaHost).target, receiver)
            Unit
        }

// case 4 (from ProgramCoroutine.runBody)
        4 -> {
            val pair = receiver as Pair<*, *>
            (first as suspend (Any?, Any?, Any?) -> Any?)((second as LambdaHost).target, pair.first, pair.second)
            Unit
        }

// case 5 (from ProgramCoroutine.runBody)
        5 -> {
            val owner = first
            FlowSources.fromState(StateSelector(owner, 2)).collect(ScopedCollector(receiver, owner, second, 1))
            Unit
        }

// case 7 (from ProgramCoroutine.runBody)
        7 -> {
            val scope = receiver as CoroutineScope
            try {
                // Catching Exception also catches cancellation, so any failure, cancellation
                // included, ends collection with a debug log and returns Unit.
                ((first as ProgramViewModel).channelsSource.getChannelsFlow()).distinctUntilChanged()
                    .collect(ForwardingCollector(second, scope, 0))
            } catch (e: Exception) {
                Log.d("BaseProgramViewModel", "onServicePlanUpdate", e)
            }
            Unit
        }

// case 8 (from ProgramCoroutine.runBody)
        8 -> {
            val requester = receiver as ViewportRequester
            val node = requester.scrollNode
            val boundsProvider = ChildBoundsProvider(requester, first as LayoutHandle, second as LocalBounds)
            val bounds = boundsProvider.invoke() as Bounds?
            if (bounds != null && !ScrollNode.isVisible(node, bounds, 0L, 0L, 3)) {
                // The bounds are read again inside the callback. If the item has gone by then, the
                // call resumes at once without queueing.
                suspendCancellableCoroutine<Any?> { continuation ->
                    val request = BoundsRequest(boundsProvider, continuation)
                    val queue = node.requests
                    val items = queue.items as RequestVector
                    val current = boundsProvider.invoke() as Bounds?
                    if (current == null) {
                        continuation.resume(Unit)
                    } else {
                        // Removes the request from the queue when the caller is cancelled, so a
                        // stale request never stays queued.
                        continuation.invokeOnCancellation(CancelRequestHandler(queue, request, 13))
                        // The scan runs from the newest request (the last index) back to index 0.
                        // With an empty queue, start is 0 and the last index is -1, so the loop is
                        // skipped and the request goes in at 0.
                        val range = 0 until items.size
                        val start = range.first
                        var index = range.last
                        // Queue the request after the newest one whose bounds already contain it.
                        run insert@{
                            if (start <= index) {
                                while (true) {
                                    val other = (items.content[index] as BoundsRequest).bounds.invoke() as Bounds?
                                    if (other != null) {
                                        val overlap = current.intersect(other)
                                        // The intersection equals current only when current lies
                                        // fully inside the other bounds. For example,
                                        // (10,10,20,20) inside (0,0,100,100) is placed right after
                                        // that request.
                                        if (overlap == current) {
                                            items.add(index + 1, request)
                                            return@insert
                                        }
                                        if (overlap != other) {
                                            val cause = CancellationException(
                                                "bringIntoView call interrupted by a newer, non-overlapping call"
                                            )
                                            var i = items.size - 1
                                            if (index <= i) {
                                                while (true) {
                                                    (items.content[i] as BoundsRequest).continuation.cancel(cause)
                                                    if (i == index) {
                                                        break
                                                    }
                                                    i--
                                                }
                                            }
                                        }
                                    }
                                    if (index == start) {
                                        break
                                    }
                                    index--
                                }
                            }
                            // Reached when no queued request contains the new bounds, so the
                            // request goes to the front.
                            items.add(0, request)
                        }
                        // A running animation already drains the queue, so a second one is started
                        // only when idle.
                        if (!node.animating) {
                            node.launchAnimation(0L)
                        }
                    }
                }
            }
            Unit
        }

// case 9 (from ProgramCoroutine.runBody)
        9 -> {
            val controller = first as CastPlayerController
            val activity: CastPlayerActivity = controller.castActivity
            // Only ApiException is turned into an error message. Other exceptions propagate to the
            // caller.
            try {
                val program = withContext(
                    controller.ioContext,
                    ProgramDetailsFetch(second as String, null, 0) as suspend CoroutineScope.() -> Any?
                ) as PortalProgram?
                if (program != null) {
                    activity.updatePlayerData(ProgramData(program))
                } else {
                    // A null program is reported like a failure and leaves the player data
                    // unchanged.
                    activity.logAndShowError(
                        "[requestPlayerDataFromProgramId] getReplayProgramDetails returns null", null
                    )
                }
            } catch (e: ApiException) {
                activity.logAndShowError("[requestPlayerDataFromProgramId] cannot get PortalItem", e)
            }
            Unit
        }

// case 10 (from ProgramCoroutine.runBody)
        10 -> {
            FlowCollection.collectEach(
                (receiver as ChangePasswordViewModel).events,
                ScreenEventHandler(first as Context, second as ScreenNavigator, null, 0)
            )
            throw IllegalStateException("SharedFlow never completes, this call should never return.")
        }

// case 11 (from ProgramCoroutine.runBody)
        11 -> {
            (receiver as Lifecycle).repeatOnLifecycle(
                Lifecycle.State.STARTED,
                LifecycleTask(first, second, null, 0) as suspend CoroutineScope.() -> Unit
            )
            Unit
        }

// case 12 (from ProgramCoroutine.runBody)
        12 -> {
            val source = receiver as ProgramSource
            val programId = first as String
            val sourceFlow = FlowSources.fromState(SourceReader(source, 3))
            val mapped = MappedFlow(sourceFlow, 1)
            val latest = FlowChains.switchLatest(FilteredFlow(mapped, programId, 11), FlowTransform(null, source, 5))
            val retryRule = RetryRule(2, null, 1)
            val handled = HandledFlow(latest, retryRule, 1)
            val distinct = DistinctFlow(handled, 1)
            val consumer = ResultConsumer(second as ResultView, null, 5)
            FlowCollection.collectEach(distinct, consumer)
            Unit
        }

// case 13 (from ProgramCoroutine.runBody)
        13 -> {
            val scope = receiver as CoroutineScope
            val channel = (second as ChannelSource).produce(scope)
            ChannelEmission.emitAll(first as FlowCollector<Any?>, channel, true)
            Unit
        }

// case 15 (from ProgramCoroutine.runBody)
        15 -> {
            (first as Flow<Any?>).collect(ForwardingCollector(receiver, second, 1))
            Unit
        }

// case 16 (from ProgramCoroutine.runBody)
        16 -> {
            val holder = first as ValueHolder
            holder.value = (second as ValueProvider).get()
            Unit
        }

// case 17 (from ProgramCoroutine.runBody)
        17 -> {
            val store = first as LocalDataStore
            val scope = receiver as CoroutineScope
            val ack = CompletableDeferred<Any?>()
            val current = store.state.current()
            val message = UpdateMessage(second, ack, current, scope.coroutineContext)
            val actor = store.actor
            val sendResult = (actor.messageQueue as SendChannel<Any?>).trySend(message)
            if (sendResult.isClosed) {
                throw sendResult.exceptionOrNull() ?: ClosedSendChannelException("Channel was closed normally")
            }
            check(sendResult.isSuccess)
            // Start the consumer loop when the queue goes from empty to non-empty.
            if (((actor.remainingMessages as AtomicCounter).counter as AtomicInteger).getAndIncrement() == 0) {
                (actor.scope as CoroutineScope).launch(
                    block = ScopedTask(actor, null, 25) as suspend CoroutineScope.() -> Unit
                )
            }
            // Suspends until the actor completes ack. Its value becomes this body's result.
            ack.await()
        }

// case 19 (from ProgramCoroutine.runBody)
        19 -> {
            val scrolling = (first as ScrollingState).scrolling
            scrolling.value = true
            try {
                (second as suspend (Any?) -> Any?)(receiver)
            } finally {
                // Runs in finally so that an exception or cancellation still clears the flag.
                scrolling.value = false
            }
            Unit
        }

// case 20 (from ProgramCoroutine.runBody)
        20 -> {
            val state = receiver as ScrollingState
            val mutex = state.mutex
            val scrollScope = state.scrollScope
            // Kind 19 takes the state as first and the scroll block as second, so the flag is set
            // only while the mutex is held.
            val task = ProgramCoroutine(state, second, null, 19)
            coroutineScope(
                MutateBlock(first as ScrollPriority, mutex, task, scrollScope, null) as suspend CoroutineScope.() -> Any?
            )
            Unit
        }

// case 21 (from ProgramCoroutine.runBody)
        21 -> {
            FlowCollection.collectEach(
                (receiver as FormViewModel).events,
                ScreenEventHandler(first as ScreenHost, second as Context, null)
            )
            throw IllegalStateException("SharedFlow never completes, this call should never return.")
        }

// case 22 (from ProgramCoroutine.runBody)
        22 -> {
            val viewModel = receiver as EditViewModel
            viewModel.viewModelScope.launch(block = ScopedTask(viewModel, null, 7) as suspend CoroutineScope.() -> Unit)
            FlowCollection.collectEach(
                viewModel.events,
                ScreenEventHandler(first as Context, second as ScreenNavigator, null, 4)
            )
            throw IllegalStateException("SharedFlow never completes, this call should never return.")
        }

// case 23 (from ProgramCoroutine.runBody)
        23 -> {
            val presenter = receiver as PurchasePresenter
            val call = SubscribeCall(first as ChannelOffer, second as String, null, 4)
            val result = withContext(
                presenter.ioContext,
                GuardedCall(presenter, call, null, 0) as suspend CoroutineScope.() -> Any?
            )
            // A null result skips subscribeSuccess. The body still returns Unit.
            if ((result as Unit?) != null) {
                (presenter.view as EnterPurchaseCodeActivity).subscribeSuccess()
            }
            Unit
        }

// case 26 (from ProgramCoroutine.runBody)
        26 -> {
            (receiver as EpgEventsViewModel).events.emit(OpenProgramEvent(first as String, second as String))
            Unit
        }

// case 27 (from ProgramCoroutine.runBody)
        27 -> {
            FlowCombine.combine(
                receiver as FlowCollector<Any?>, ArrayFactory.INSTANCE, FlowTransform(null, second, 1),
                first as Array<Flow<Any?>>
            )
            Unit
        }

// case 28 (from ProgramCoroutine.runBody)
        28 -> {
            FlowCombine.combine(
                receiver as FlowCollector<Any?>, ArrayFactory.INSTANCE, FlowTransform(null, second, 2),
                first as Array<Flow<Any?>>
            )
            Unit
        }

// else (from ProgramCoroutine.runBody; no file creates the other kinds)
        else -> {
            FlowCombine.combine(
                receiver as FlowCollector<Any?>, ArrayFactory.INSTANCE, FlowTransform(null, second, 3),
                first as Array<Flow<Any?>>
            )
            Unit
        }

// case 18 (from ProgramCoroutine.runBody)
        18 -> {
            // Cards are rewritten only for LANDSCAPE and TRAILER. Other formats pass the list
            // through unchanged.
            var cards = first as List<Any?>
            val format = receiver as CardFormat
            if (format == CardFormat.LANDSCAPE || format == CardFormat.TRAILER) {
                cards = cards.map { card ->
                    if (card is PosterCard || card is BannerCard) {
                        val content = card as ContentCard
                        // Only poster and banner cards are converted. Every other card keeps its
                        // original object.
                        TitledCard(content.id(), content.title(), content.image(), false)
                    } else {
                        card
                    }
                }
            }
            (second as TitleRenderer).enableTitles(cards)
        }
