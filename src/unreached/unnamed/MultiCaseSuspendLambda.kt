// Cases of unnamed.MultiCaseSuspendLambda that no file of the tree creates, moved here as they stood (see README)

// case 4 (from MultiCaseSuspendLambda.invokeSuspend)
            4 -> {
                val store = state as PreferencesDataStore
                val editInProgress = store.editInProgress
                val resumed = this.started
                var updated: Any? = null
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultKt.throwOnFailure(param)
                        updated = param
                    } catch (e: Throwable) {
                        // Clears the flag when the resumed update failed, so the next edit is not
                        // rejected.
                        editInProgress.set(false)
                        throw e
                    }
                } else {
                    ResultKt.throwOnFailure(param)
                    // The flag is shared by the store, so a nested edit from inside the transform
                    // is detected here before any update starts.
                    val current = editInProgress.get()
                    val inEdit = true
                    if (Intrinsics.areEqual(current, inEdit)) {
                        Failures.illegalState("Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. ")
                        return null
                    }
                    // Set before updateData runs, so an edit started from inside the transform
                    // sees true and is rejected.
                    editInProgress.set(inEdit)
                    try {
                        val dataStore = store.dataStore
                        val action = EditAction(null, argument as PreferencesTransform)
                        this.started = true
                        updated = (suspend { dataStore.updateData(UpdateDataLambda(action, null, 1) as suspend (Preferences) -> Preferences) }).startCoroutineUninterceptedOrReturn(this)
                        if (updated === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        // Clears the flag if updateData throws before suspending.
                        editInProgress.set(false)
                        throw e
                    }
                }
                // The cast sits inside its own try so that even a wrong result type leaves the
                // flag cleared.
                val preferences = try {
                    updated as Preferences
                } catch (e: Throwable) {
                    editInProgress.set(false)
                    throw e
                }
                // The flag goes back to false on every exit after it was set, whether the edit
                // succeeded, failed on resume or threw synchronously.
                editInProgress.set(false)
                preferences
            }

// case 5 (from MultiCaseSuspendLambda.invokeSuspend)
            5 -> {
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
                    // The collector wraps the listener; each emitted event is passed to it.
                    val flow = (state as EventsHolder).events.sharedFlow
                    val collector = GroupedFlowCollector(argument as EventListener, 4)
                    this.started = true
                    (suspend { (flow as Flow<Any?>).collect(collector as FlowCollector<Any?>) }).startCoroutineUninterceptedOrReturn(this)
                    // Returns the suspension marker whatever collect returned, so this instance
                    // only finishes through a resume.
                    suspended
                }
            }

// case 7 (from MultiCaseSuspendLambda.invokeSuspend)
            7 -> {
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
                    val source = state as SnapshotSource
                    val action = StateUpdateLambda(argument as StateHolder, null, 0)
                    this.started = true
                    // Finishes with unit only once the snapshot collection returns.
                    if ((suspend { (source as Flow<Any?>).collect(action as FlowCollector<Any?>) }).startCoroutineUninterceptedOrReturn(this) === suspended) suspended else unit
                }
            }

// case 8 (from MultiCaseSuspendLambda.invokeSuspend)
            8 -> {
                val resumed = this.started
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    } else {
                        ResultKt.throwOnFailure(param)
                        // Resuming after the observation ends reaches a nothing-typed value path.
                        Failures.nothingValue()
                    }
                    null
                } else {
                    ResultKt.throwOnFailure(param)
                    val containerState = state as ContainerState
                    val action = argument as GroupedSuspendLambda
                    this.started = true
                    // Whatever observe returns, this pass reports suspension.
                    ContainerObservers.observe(containerState, action, this)
                    suspended
                }
            }

// case 11 (from MultiCaseSuspendLambda.invokeSuspend)
            11 -> {
                val channelNumber = argument as String
                val presenter = state as LivePlayerPresenter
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
                    val numberChannelProgramsFlow = presenter.programsProvider.getNumberChannelProgramsFlow(channelNumber)
                    val action = NumberChannelProgramsLambda(presenter, channelNumber, null)
                    this.started = true
                    // collectLatest restarts the program handling for each new emission for this
                    // channel number.
                    if ((suspend { numberChannelProgramsFlow.collectLatest(action as suspend (Any?) -> Unit) }).startCoroutineUninterceptedOrReturn(this) === suspended) suspended else unit
                }
            }

// case 15 (from MultiCaseSuspendLambda.invokeSuspend)
            15 -> {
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
                    val errorService = (state as MainNavigationViewModel).errorService
                    val activity = argument as MainActivity
                    this.started = true
                    // Finishes with unit only after the error service handling returns.
                    if (errorService.handle(activity, this) === suspended) suspended else unit
                }
            }

// case 16 (from MultiCaseSuspendLambda.invokeSuspend)
            16 -> {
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
                    val uriHandler = (state as HandleForProfileErrors).uriHandler
                    val uri = argument as Uri
                    this.started = true
                    // The URI is handled after the coroutine starts; the handler's result is
                    // dropped in favour of unit.
                    if (uriHandler.handle(uri, this) === suspended) suspended else unit
                }
            }

// case 17 (from MultiCaseSuspendLambda.invokeSuspend)
            17 -> {
                val resumed = this.started
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(param)
                } else {
                    ResultKt.throwOnFailure(param)
                    val flow: Flow<*> = state as StateFlow<*>
                    val collector = GroupedFlowCollector(argument as ValueSink, 5)
                    this.started = true
                    // Collects until the flow ends; returning normally leads to the nothing-value
                    // path below.
                    if ((suspend { (flow as Flow<Any?>).collect(collector as FlowCollector<Any?>) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                Failures.nothingValue()
                null
            }

// case 18 (from MultiCaseSuspendLambda.invokeSuspend)
            18 -> {
                // The channel id arrives through create's value, not through a capture.
                val channelId = state as String?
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
                    val service = (argument as ChannelResolver).channelEpgService
                    // Cleared before the call so the suspended coroutine no longer holds the id.
                    this.state = null
                    this.started = true
                    // Fetches with the id only and returns the fetched channel, either directly or
                    // as param on resume.
                    (suspend { service.getChannel(channelId!!) }).startCoroutineUninterceptedOrReturn(this)
                }
            }

// case 19 (from MultiCaseSuspendLambda.invokeSuspend)
            19 -> {
                val channelId = state as String?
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
                    val service = (argument as ChannelLoader).channelEpgService
                    this.state = null
                    this.started = true
                    (suspend { service.getChannel(channelId!!) }).startCoroutineUninterceptedOrReturn(this)
                }
            }

// case 20 (from MultiCaseSuspendLambda.invokeSuspend)
            20 -> {
                // Both are read on every pass. state must still hold the response when resuming,
                // for the header lookup below.
                val fetcher = argument as NetworkFetcher
                val response = state as NetworkResponse
                val resumed = this.started
                val source: Any?
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(param)
                    source = param
                } else {
                    ResultKt.throwOnFailure(param)
                    val body = response.body
                    // A response without a body ends on the illegal-state path and no source is
                    // built.
                    if (body == null) {
                        Failures.illegalState("body == null")
                        return null
                    }
                    // Re-stores the response so the resume pass can read its content type.
                    this.state = response
                    this.started = true
                    source = fetcher.toImageSource(body, this)
                    if (source === suspended) {
                        return suspended
                    }
                }
                val imageSource = source as ImageSource
                // The MIME type is derived from the request URL and the response content-type
                // header.
                val mimeType = NetworkFetcher.getMimeType(fetcher.url, response.headers.contentType())
                SourceFetchResult(imageSource, mimeType, DataSource.NETWORK)
            }

// case 23 (from MultiCaseSuspendLambda.invokeSuspend)
            23 -> {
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
                    val scrollableState = (state as FlingBehaviorHolder).scrollableState as ScrollableState
                    val block = argument as (Any?, Any?) -> Any?
                    this.started = true
                    // Runs the block under user-input priority and finishes once scrolling
                    // completes.
                    if ((suspend { scrollableState.scroll(MutatePriority.UserInput, block as suspend ScrollScope.() -> Unit) }).startCoroutineUninterceptedOrReturn(this) === suspended) suspended else unit
                }
            }

// case 24 (from MultiCaseSuspendLambda.invokeSuspend)
            24 -> {
                val resumed = this.started
                val job: Job
                var result: Any? = null
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    job = state as Job
                    try {
                        ResultKt.throwOnFailure(param)
                        result = param
                    } catch (e: Throwable) {
                        // The helper job is cancelled when the resumed wait failed.
                        job.cancel(null)
                        throw e
                    }
                } else {
                    ResultKt.throwOnFailure(param)
                    // A helper job is launched in the scope passed as state before waiting starts.
                    job = (state as CoroutineScope).launch(block = LaunchedLambda(2, null, 1) as suspend CoroutineScope.() -> Unit)
                    try {
                        val awaitable = argument as Awaitable
                        // state now holds the job, so the resume pass can cancel it.
                        this.state = job
                        this.started = true
                        result = awaitable.await(this)
                        if (result === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        // The helper job is cancelled whenever waiting throws before suspension.
                        job.cancel(null)
                        throw e
                    }
                }
                // On success the helper job is also cancelled. It never outlives the wait on any
                // path.
                job.cancel(null)
                result
            }

// case 27 (from MultiCaseSuspendLambda.invokeSuspend)
            27 -> {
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
                    val messages = (state as RightsState).messages
                    val event = ShowMessageEvent(argument as ErrorText)
                    this.started = true
                    if ((suspend { (messages as MutableSharedFlow<Any?>).emit(event) }).startCoroutineUninterceptedOrReturn(this) === suspended) suspended else unit
                }
            }
