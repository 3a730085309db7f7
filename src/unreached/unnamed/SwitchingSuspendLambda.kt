// Cases of unnamed.SwitchingSuspendLambda that no file of the tree creates, moved here as they stood (see README)
// case 0 (from SwitchingSuspendLambda.invokeSuspend) (created only by CommonUtils2.collectWithTransform, a copy of the library's collectLatest that nothing calls)
            0 -> {
                if (started) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val loader = receiver as SessionLoader
                    val request = argument
                    started = true
                    if ((suspend { loader.load(request) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
// case 1 (from SwitchingSuspendLambda.invokeSuspend)
            1 -> {
                if (started) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val loader = receiver as SessionLoader
                    val request = argument
                    started = true
                    if ((suspend { loader.load(request) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
// case 2 (from SwitchingSuspendLambda.invokeSuspend)
            2 -> {
                if (started) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val events = (receiver as SvodSource).events
                    val handler = ContextEventHandler(argument as Context, null, 0.toByte())
                    started = true
                    if ((suspend { (events as Flow<Any?>).collectLatest(handler as suspend (Any?) -> Unit) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // collectLatest on this flow is expected to suspend until cancelled. Reaching this
                // line means it returned, so it fails here instead of completing quietly. The null
                // return is never reached.
                Failures.illegalState("SharedFlow never completes, this call should never return.")
                return null
            }
// case 3 (from SwitchingSuspendLambda.invokeSuspend)
            3 -> {
                if (started) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val scope = receiver
                    val eligibility = argument as ReviewPromptEligibility
                    // Stores the scope back before suspending, so the cancellation handler and any
                    // later entry see the same object.
                    receiver = scope
                    started = true
                    val outcome = (suspend {
                        // Never resumed in this block, so it suspends until cancellation. The
                        // subscription is stored before the cancellation handler is registered.
                        // The handler can then see it even if cancellation arrives at once.
                        suspendCancellableCoroutine<Nothing> { continuation ->
                            val tracker = eligibility.tracker
                            val source = tracker.source
                            source.start()
                            tracker.subscription.set(Subscription(tracker, source))
                            continuation.invokeOnCancellation(CancellationHandler(scope, eligibility, 0.toByte()))
                        }
                    }).startCoroutineUninterceptedOrReturn(this)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Failures.unreachable()
                return null
            }
// case 4 (from SwitchingSuspendLambda.invokeSuspend)
            4 -> {
                // Polls the host's screen position once per frame while the scope is active. It
                // relayouts only when the position changed.
                val scope: CoroutineScope
                if (started) {
                    scope = receiver as CoroutineScope
                    result.throwOnFailure()
                    // On a resumption, the frame that just arrived is handled here before the loop
                    // waits for the next one.
                    val popup = argument as ContentBox
                    val location = popup.absolutePosition
                    if (popup.isAttachedToWindow) {
                        val oldX = location[0]
                        val oldY = location[1]
                        // location is the same array as absolutePosition and is overwritten in
                        // place. That is why the old coordinates are copied first. Example: (0,
                        // 120) becoming (0, 96) triggers relayout; (0, 120) staying (0, 120) does
                        // not.
                        popup.hostView.getLocationOnScreen(location)
                        if (oldX != location[0] || oldY != location[1]) {
                            popup.relayout()
                        }
                    }
                } else {
                    result.throwOnFailure()
                    scope = receiver as CoroutineScope
                }
                while (scope.isActive) {
                    val onFrame = FrameCallback(10.toByte())
                    receiver = scope
                    started = true
                    // With an AnimationPolicy in the context, the loop logs and ends with null
                    // without waiting for any frame.
                    if (context[AnimationPolicy.Key] != null) {
                        ErrorLogger.log()
                        return null
                    }
                    if (FrameClocks.clockOf(context).awaitFrame(this, onFrame) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    val popup = argument as ContentBox
                    val location = popup.absolutePosition
                    // A detached popup is skipped for this frame but still polled on later frames.
                    if (!popup.isAttachedToWindow) {
                        continue
                    }
                    val oldX = location[0]
                    val oldY = location[1]
                    popup.hostView.getLocationOnScreen(location)
                    if (oldX == location[0] && oldY == location[1]) {
                        continue
                    }
                    popup.relayout()
                }
                return Unit
            }
// case 5 (from SwitchingSuspendLambda.invokeSuspend)
            5 -> {
                if (started) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val producer = receiver as ProducerScope<*>
                    val coroutine = argument as CollectorCoroutine
                    val listener = ObservableListener(coroutine, producer)
                    val state = coroutine.state
                    // Adding the listener and the first-listener check happen under one lock. Two
                    // concurrent collectors therefore cannot both see size 1 and compute and start
                    // the state twice.
                    synchronized(state.lock) {
                        // add returns false for a listener already present. Then it is not
                        // notified a second time.
                        if (state.listeners.add(listener)) {
                            if (state.listeners.size == 1) {
                                // Only the first listener triggers compute and start. Later
                                // listeners get just the current value.
                                state.value = state.compute()
                                Logger.get().log(TrackerLog.TAG, "${state.javaClass.simpleName}: initial state = ${state.value}")
                                state.start()
                            }
                            listener.notify(state.value)
                        }
                    }
                    // Runs when the producer channel closes or is cancelled. It removes this
                    // listener again.
                    val removal = ListenerRemoval(argument as CollectorCoroutine, listener, 8.toByte())
                    started = true
                    // Suspends until the channel closes, so the flow stays open for as long as it
                    // is collected.
                    if ((suspend { producer.awaitClose(removal) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
// case 6 (from SwitchingSuspendLambda.invokeSuspend)
            6 -> {
                if (started) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val stateFlow = (receiver as ProfileHolder).stateFlow
                    val request = argument
                    started = true
                    if ((suspend { Assertions.check(stateFlow, request) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
// case 7 (from SwitchingSuspendLambda.invokeSuspend)
            7 -> {
                val holder = argument as ParentalTokenHolder
                val scope = receiver
                if (started) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val tokenFlow = ParentalTokenService.getParentalTokenFlow(scope as CoroutineScope, holder.host)
                    val collector = ParentalTokenCollector(holder, 1.toByte())
                    // The scope was only needed to build the token flow, so it is released before
                    // the long collection.
                    receiver = null
                    started = true
                    if ((suspend { tokenFlow.collect(collector) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
// case 9 (from SwitchingSuspendLambda.invokeSuspend)
            9 -> {
                if (started) {
                    result.throwOnFailure()
                    // These cases return the inner call's value itself. On a resumption it is the
                    // success value; a failure was already rethrown above.
                    return result.getOrNull()
                }
                result.throwOnFailure()
                val repository = (receiver as SwitchingHolder).userRepository
                val ids = listOf(argument as String)
                started = true
                // Returns either COROUTINE_SUSPENDED or the finished value directly. No further
                // step runs after the call.
                return (suspend { repository.deleteRecordings(ids) }).startCoroutineUninterceptedOrReturn(this)
            }
// case 10 (from SwitchingSuspendLambda.invokeSuspend)
            10 -> {
                if (started) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val eventFlow = (receiver as SwitchingHolder).eventFlow
                    val event = argument
                    started = true
                    if ((suspend { Assertions.check(eventFlow, event) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
// case 11 (from SwitchingSuspendLambda.invokeSuspend)
            11 -> {
                if (started) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val recordingSink = (receiver as SwitchingHolder).recordingSink
                    val call = argument
                    started = true
                    if ((suspend { recordingSink.onCall(call) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
// case 13 (from SwitchingSuspendLambda.invokeSuspend)
            13 -> {
                if (started) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val stateFlow = (receiver as UiEventHolder).stateFlow
                    val event = EmitUiEventLambda(argument)
                    started = true
                    if ((suspend { stateFlow.emit(event) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
// case 14 (from SwitchingSuspendLambda.invokeSuspend)
            14 -> {
                if (started) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val errorFlow = (receiver as ErrorEventHolder).errorFlow
                    val event = ErrorEvent(argument)
                    started = true
                    if ((suspend { errorFlow.emit(event) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
// case 15 (from SwitchingSuspendLambda.invokeSuspend)
            15 -> {
                if (started) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val stateFlow = (receiver as LivePlayerViewModel).stateFlow
                    val event = ChannelEvent(argument)
                    started = true
                    if ((suspend { stateFlow.emit(event) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
// case 16 (from SwitchingSuspendLambda.invokeSuspend)
            16 -> {
                if (started) {
                    result.throwOnFailure()
                    return result.getOrNull()
                }
                result.throwOnFailure()
                val provider = (receiver as LivePlayerViewModel).provider
                val request = argument as ChannelRequest
                val channelId = request.channelId
                val type = request.type
                val index = request.index
                started = true
                return (suspend { provider.getLivePlayerSourceUrl(channelId, type, index) }).startCoroutineUninterceptedOrReturn(this)
            }
// case 17 (from SwitchingSuspendLambda.invokeSuspend)
            17 -> {
                if (started) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val duration = (receiver as Timer).duration
                    started = true
                    // If cancelled while waiting, delay throws and the callback below never runs.
                    if ((suspend { delay(duration) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                (argument as () -> Any?).invoke()
                return Unit
            }
// case 18 (from SwitchingSuspendLambda.invokeSuspend)
            18 -> {
                // This case ignores started. Every entry, first or resumed, starts again at the
                // deadline check, which is also the step that follows a finished delay.
                val state = argument as ProgressState
                val progress = receiver as MutableState<Float>
                result.throwOnFailure()
                do {
                    // Stops once the current time reaches the deadline. A deadline already past
                    // returns before progress is written at all.
                    if (System.currentTimeMillis() >= state.deadline.time) {
                        return Unit
                    }
                    progress.value = state.progress()
                    val interval = 1.seconds
                    receiver = progress
                    started = true
                } while ((suspend { delay(interval) }).startCoroutineUninterceptedOrReturn(this) !== COROUTINE_SUSPENDED)
                return COROUTINE_SUSPENDED
            }
// case 19 (from SwitchingSuspendLambda.invokeSuspend) (created only by MultiActionLambda kind 9, which nothing creates)
            19 -> {
                val focus = receiver as FocusHolder
                val refresh = argument as RefreshManager
                if (started) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // The refresh runs only while focus is active. Without focus, the check below
                    // runs at once.
                    if (focus.isActive()) {
                        started = true
                        if ((suspend { refresh.refresh(MutatePriority.PreventUserInput) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
                // Runs after the refresh, or directly on entry when none ran. It restores only if
                // focus was lost in the meantime.
                if (refresh.isEnabled() && !focus.isActive()) {
                    refresh.restore()
                }
                return Unit
            }
// case 20 (from SwitchingSuspendLambda.invokeSuspend)
            20 -> {
                if (started) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val source = receiver
                    val collector = ItemCollector(argument, 10.toByte())
                    started = true
                    if ((suspend { (source as Flow<Any?>).collect(collector as FlowCollector<Any?>) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
// case 23 (from SwitchingSuspendLambda.invokeSuspend)
            23 -> {
                val producer = receiver
                if (started) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val source = argument as ProducerSource
                    receiver = null
                    started = true
                    if ((suspend { source.produceInto(producer) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
// case 24 (from SwitchingSuspendLambda.invokeSuspend)
            24 -> {
                val collector = receiver
                if (started) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val source = argument as CollectorSource
                    receiver = null
                    started = true
                    if ((suspend { source.emitTo(collector) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
// case 26 (from SwitchingSuspendLambda.invokeSuspend)
            26 -> {
                val attempt: Result<Unit>
                if (started) {
                    // A failure from the resumed send is captured rather than thrown.
                    attempt = runCatching { result.throwOnFailure() }
                } else {
                    result.throwOnFailure()
                    val sender = argument as SignalSender
                    // runCatching catches any Throwable, including cancellation, so every send
                    // failure ends as a closed ChannelResult. The return from inside the lambda
                    // leaves invokeSuspend directly while the send is suspended.
                    attempt = runCatching {
                        receiver = null
                        started = true
                        if (sender.send(this, Unit) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
                // Success maps to a successful ChannelResult. Any captured exception becomes a
                // closed result carrying that cause.
                return if (attempt.isFailure) {
                    ChannelResult.closed<Unit>(attempt.exceptionOrNull())
                } else {
                    ChannelResult.success(Unit)
                }
            }
