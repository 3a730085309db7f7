// Cases of unnamed.SwitchingLambda that no file of the tree creates, moved here as they stood (see README)
// case 1 (from SwitchingLambda.invoke)
            1 -> {
                val node = arg1 as NavDestinationNode?
                val destination = arg2 as OqeeTopLevelDestination
                if (node != null) {
                    // True as soon as any parent's route starts with the destination route's
                    // qualified class name; a null node gives false.
                    for (parent in NavigationHierarchy.of(node)) {
                        val route = (parent as NavDestinationNode).info.route as String?
                        val pair = CommonUtils.pairOrNull(route, destination.route::class.qualifiedName)
                        // When no pair comes back, that parent is skipped rather than failing the
                        // search.
                        if (pair != null && (pair.first as String).startsWith(pair.second as String, false)) {
                            return true
                        }
                    }
                }
                return false
            }
// case 2 (from SwitchingLambda.invoke)
            2 -> {
                val destination = arg1 as OqeeTopLevelDestination
                val selected = arg2 as StateFlowValue
                // The state value must be a Boolean; anything else throws.
                return if (selected.value as Boolean) destination.selectedIcon else destination.unselectedIcon
            }
// case 4 (from SwitchingLambda.invoke)
            4 -> {
                val info = arg1 as PlaybackInfo
                val callback = arg2 as LambdaInvoker
                val nextContent: PlaybackInfoNextContent? = info.nextContent
                // With no next content the callback is never called.
                if (nextContent != null) {
                    callback.invoke(nextContent)
                }
                return Unit
            }
// case 5 (from SwitchingLambda.invoke)
            5 -> {
                (arg1 as ButtonStateCallback).invoke(arg2 as ButtonState)
                return Unit
            }
// case 6 (from SwitchingLambda.invoke)
            6 -> {
                val sheetState = arg1 as SheetStateHolder
                val scope = arg2 as CoroutineScope
                // The partial-expand task launches only if the state accepts the change, but true
                // is returned either way.
                if (sheetState.anchoredState.confirmValueChange(SheetPosition.PartiallyExpanded)) {
                    scope.launch(block = SheetStateTask(sheetState, null, 4))
                }
                return true
            }
// case 7 (from SwitchingLambda.invoke)
            7 -> {
                val items = arg1 as List<*>
                val target = arg2 as ItemNode
                // Compares by identity, not equals; gives -1 when the target is absent.
                return items.indexOfFirst { it === target }
            }
// case 8 (from SwitchingLambda.invoke)
            8 -> {
                return (arg1 as ItemNode).resolve(arg2 as ItemContext)
            }
// case 9 (from SwitchingLambda.invoke)
            9 -> {
                // Identity check, so two nulls count as equal.
                return (arg1 as ItemNode?) === (arg2 as ItemNode?)
            }
// case 10 (from SwitchingLambda.invoke)
            10 -> {
                val callback = arg1 as ActionCallback
                val frame = arg2 as StateFlowValue
                val offset = (frame.value as ShiftableFrame)
                    .items
                    .find { it.key == "sticky" }
                    ?.offset

                // No "sticky" item gives 0. Otherwise the result is clamped at 0: current offset
                // 300 and sticky offset 120 give 180; sticky offset 400 gives 0.
                return if (offset == null) {
                    0
                } else {
                    maxOf((callback as ScrollableActionCallback).currentOffset() - offset, 0)
                }
            }
// case 11 (from SwitchingLambda.invoke)
            11 -> {
                val source = arg1 as ContentSource
                val entry = arg2 as BackEntry
                // The read and the write happen under source.lock, so another writer using the
                // same lock cannot slip in between them.
                synchronized(source.lock) {
                    // Keeps only the entries before the given one
                    val entries = source.entries
                    // Matching uses equals. If the entry is absent the list stays whole; if
                    // present, it and everything after it are dropped.
                    entries.value = entries.value.takeWhile { it != entry }
                }
                return Unit
            }
// case 12 (from SwitchingLambda.invoke)
            12 -> {
                val handler = arg1 as NavBackHandler
                val backStack = arg2 as MutableStateHolder
                // Back handling is on only when something sits below the current entry.
                handler.setBackEnabled((backStack.value as List<*>).size > 1)
                val current = (backStack.value as List<*>).last() as BackEntry
                val currentInfo = BackEntryInfo(current)
                // Older entries go nearest first: stack [A, B, C] gives current C, back [B, A],
                // forward empty.
                val previous = ((backStack.value as List<*>).dropLast(1)).reversed()
                val previousInfos = ArrayList<BackEntryInfo>(previous.size)
                for (index in 0 until previous.size) {
                    previousInfos.add(BackEntryInfo(previous[index] as BackEntry))
                }
                handler.currentInfo = currentInfo
                handler.backInfo = previousInfos
                handler.forwardInfo = emptyList()
                val host = handler.dispatcherHost
                if (host != null) {
                    // The dispatcher is told only after all three info fields are set, so it reads
                    // the new values.
                    host.dispatcher.onHandlerChanged(handler)
                }
                return Unit
            }
// case 14 (from SwitchingLambda.invoke)
            14 -> {
                val name = arg1 as String
                val source = arg2 as DescriptorSource
                return DescriptorBuilder.build(name, DescriptorKind.DEFAULT, arrayOf<TypeDescriptor>(), EntryMapper(source, 12))
            }
// case 16 (from SwitchingLambda.invoke)
            16 -> {
                val button = arg1 as ComposeAnimatedFillButtonView
                val state = arg2 as ButtonState
                button.visibility = View.GONE
                // The button is hidden before the timeout callback runs.
                state.onTimeout.invoke()
                return Unit
            }
// case 18 (from SwitchingLambda.invoke)
            18 -> {
                val activity = arg1 as PlaybackPlayerActivity
                val state = arg2 as ButtonState
                // While deferred, the state is kept for later and the button stays hidden; with an
                // overlay or picture-in-picture up, the state is dropped.
                if (activity.isButtonDeferred) {
                    activity.pendingButtonState = state
                } else if (!activity.isOverlayVisible() && !activity.isInPictureInPictureMode) {
                    activity.binding().playerView.hideControls()
                    val button = activity.binding().nextButton
                    button.text = state.text as CharSequence
                    button.animationDurationMs = state.animationDurationMs
                    button.fill = state.fill
                    button.filledIcon = composableLambdaInstance(687824497, true, NextButtonIcon(state, 0))
                    button.unfilledIcon = composableLambdaInstance(1970326538, true, NextButtonIcon(state, 1))
                    button.setOnClickListener(ButtonClickListener(button, state, 1))
                    // On timeout, branch 16 hides this button and then calls the state's
                    // onTimeout.
                    button.onDisplayTimeoutListener = SwitchingLambda(button, state, 16)
                    button.visibility = View.VISIBLE
                    button.requestFocus()
                }
                return Unit
            }
// case 19 (from SwitchingLambda.invoke)
            19 -> {
                val error = arg1 as ApiException
                val activity = arg2 as PlaybackPlayerActivity
                // Only "need_subscription" with a known asset id keeps the activity open, to run a
                // subscription check; every other path shows the error and finishes.
                if (error.code == "need_subscription") {
                    val assetId = activity.assetId
                    if (assetId != null) {
                        val presenter = activity.presenter()
                        presenter.launch(block = SubscriptionCheckTask(presenter, assetId, null))
                    } else {
                        ActivityErrors.show(activity, CommonUtils.errorMessage(error))
                        activity.finish()
                    }
                } else {
                    ActivityErrors.show(activity, CommonUtils.errorMessage(error))
                    activity.finish()
                }
                return Unit
            }
// case 21 (from SwitchingLambda.invoke)
            21 -> {
                val activity = arg1 as PlaybackPlayerActivity
                val error = arg2 as PlayerError?
                val tracker = activity.presenter().sessionTracker
                // The tracker task is launched on every call, even when there is no error.
                tracker.launch(block = SessionTrackerTask(tracker, null, 1))
                activity.binding().playerView.restoreControls()
                activity.binding().loadingIndicator.stop()
                // Fatal errors get the error view with a close action; non-fatal ones go to the
                // handler; a null error only restores controls and stops loading.
                if (error != null && error.isFatal) {
                    val errorView: PlayerErrorView = activity.binding().errorView
                    errorView.showError(error, CloseAction(activity, 4), R.string.player_error_close_button)
                } else if (error != null) {
                    PlayerErrorHandler.handle(error, activity)
                }
                return Unit
            }
// case 22 (from SwitchingLambda.invoke)
            22 -> {
                val activity = arg1 as PlayerActivity
                val state = arg2 as StateFlowValue
                if ((state.value as PlaybackState).blockingEvent != null) {
                    val viewModel = activity.viewModel
                    // A blocking event runs task 23 and leaves exitRequested untouched.
                    viewModel.viewModelScope.launch(block = PlayerViewModelTask(viewModel, null, 23))
                } else {
                    activity.exitRequested = true
                    val viewModel = activity.viewModel
                    val player = viewModel.player
                    val session = viewModel.session
                    val playerData: PlayerData? = if (session.isActive()) session.playerData.value as PlayerData? else null
                    val controller = if (playerData is RecordingPlayerData) player as PlayerController else null
                    // Only recordings count: position 5700 of duration 6000 is exactly 95 percent
                    // and is treated as ended.
                    if (controller != null && controller.position() * 100.0 / controller.duration() >= 95.0) {
                        // Pause is requested only when playback is actually playing.
                        if (controller.state.status.value == PlaybackStatus.PLAYING) {
                            viewModel.pausePlayback()
                        }
                        viewModel.navigationEvents.value = RecordingEndedEvent((playerData as RecordingPlayerData).id)
                    } else {
                        viewModel.viewModelScope.launch(block = PlayerExitTask(0, null, viewModel))
                    }
                }
                return Unit
            }
// case 24 (from SwitchingLambda.invoke)
            24 -> {
                val option = arg1 as MutableStateHolder
                val label = arg2 as MutableStateHolder
                // True only when both an option and a label are set.
                return option.value as SelectedOption? != null && label.value as String? != null
            }
// case 25 (from SwitchingLambda.invoke)
            25 -> {
                val outcome = arg1 as Outcome
                val activity = arg2 as FlowHostActivity
                if (outcome.canGoBack()) {
                    val screenModel = activity.screenModel()
                    screenModel.uiState.update { FlowUiState() }
                    val stepCount = screenModel.stepCount
                    if (stepCount > 0) {
                        // The step count is decremented but never goes below zero.
                        screenModel.stepCount = stepCount - 1
                    }
                } else {
                    activity.finish()
                }
                return Unit
            }
// case 26 (from SwitchingLambda.invoke)
            26 -> {
                val registry = arg1 as Registry
                val consumer = arg2 as Consumer
                val elements = registry.elements
                val metadata = registry.metadata
                // Fewer than two metadata words means nothing is visited.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var index = 0
                    // Walks the metadata words and passes every occupied slot to the consumer
                    while (true) {
                        var slot = metadata[index]
                        // Words that fail this test are skipped without visiting their slots.
                        if (slot.inv().shl(7).and(slot).and(-9187201950435737472L) != -9187201950435737472L) {
                            // Earlier words scan 8 slots and the word at lastIndex scans 7, after
                            // which the walk returns.
                            val count = 8 - index.minus(lastIndex).inv().ushr(31)
                            for (j in 0 until count) {
                                // Each byte of a word is one slot, lowest byte first; a byte below
                                // 128 marks an occupied slot. Word 1, slot 2 maps to element 10.
                                if (slot.and(255L) < 128L) {
                                    consumer.accept(elements[(index shl 3) + j])
                                }
                                slot = slot.shr(8)
                            }
                            if (count != 8) return Unit
                        }
                        if (index == lastIndex) break
                        index++
                    }
                }
                return Unit
            }
// constructor of the moved case 11, which nothing calls (SwitchingLambda.<init>)
    // Builds the case-11 lambda; the flag is not read
    constructor(source: ContentSource, entry: BackEntry, flag: Boolean) : this(source, entry, 11)
// case 13 (from SwitchingLambda.invoke)
            13 -> {
                val task = arg1 as CoroutineTask
                val action = arg2 as PendingAction
                // The action runs only when the counter is exactly zero.
                if ((task.counter as Counter).get() == 0) {
                    action.invoke()
                }
                return Unit
            }
// case 17 (from SwitchingLambda.invoke)
            17 -> {
                val activity = arg1 as PlaybackPlayerActivity
                val info = arg2 as PlaybackInfo
                activity.binding().playerView.hideControls()
                val pair = CommonUtils.pairOrNull(activity.currentSource(), info.nextContent)
                if (pair != null) {
                    val source = pair.first as PlaybackSource
                    val nextContent = pair.second as PlaybackInfoNextContent
                    // nextContentId is stored before playNext; nothing happens unless a pair comes
                    // back.
                    activity.nextContentId = nextContent.contentId
                    activity.presenter().playNext(source, nextContent)
                }
                return Unit
            }

// case 20 (from SwitchingLambda.invoke)
            20 -> {
                val preContent = arg1 as PreContentType
                val activity = arg2 as PlaybackPlayerActivity
                when (preContent) {
                    is PreContentType.PreAds -> {
                        // The flag is set before playback is requested.
                        activity.preAdsPlaying = true
                        val presenter = activity.presenter()
                        val source: PlayerDataSource.PlaybackDataSource = preContent.source
                        val preMedias: List<PlaybackInfoMedia> = preContent.preMedias
                        presenter.player.onPlayRequest(source, preMedias)
                    }
                    PreContentType.PreMedia -> {
                        activity.preMediaPlaying = true
                        activity.presenter().startPreMedia()
                        // The player is resumed only after pre-media has been started.
                        PlayerManager.resume()
                    }
                }
                return Unit
            }

// else (from SwitchingLambda.invoke; no file creates the other kinds)
            else -> {
                val regex = arg1 as RegexWrapper
                val input = arg2 as CharSequence
                val matcher = regex.nativePattern.matcher(input)
                // The search always starts from index 0 of the input.
                return AccessMapper.findNext(matcher, 0, input)
            }

// import (from SwitchingLambda; used only by case 20)
import net.soldenia.android.ui.player.PlaybackPlayerActivity
