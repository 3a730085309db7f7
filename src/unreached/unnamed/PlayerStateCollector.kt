// Cases of unnamed.PlayerStateCollector that no file of the tree creates, moved here as they stood (see README)
// (the only creator is TimelineViewModel, with case 0; cases 5-9 need classes no file declares: ChannelListController,
// State2, PlayerViewModel3 and its control-bar model, SessionRepository, GridLoadState)
// case 5 (from PlayerStateCollector.invoke)
            5 -> {
                val stateCollectorRef = p1 as FlowCollector?
                val state = p2
                val disposable = p3 as Continuation<Any?>?
                val w = PlayerStateCollector(disposable, target as ChannelListController?, 5)
                w.collector = stateCollectorRef
                w.payload = state
                w.invokeSuspend(retVal)
            }
// case 6 (from PlayerStateCollector.invoke)
            6 -> {
                val stateCollectorRef = p1 as List<*>?
                val state = p2 as State2?
                val disposable = p3 as Continuation<Any?>?
                val w = PlayerStateCollector(target as LivePlayerController?, disposable, 6)
                w.collector = stateCollectorRef
                w.payload = state
                w.invokeSuspend(retVal)
            }
// case 7 (from PlayerStateCollector.invoke)
            7 -> {
                val stateCollectorRef = p1 as FlowCollector?
                val eventArray = p2 as Array<Any?>?
                val disposable = p3 as Continuation<Any?>?
                val w = PlayerStateCollector(disposable, target as PlayerViewModel3?, 7)
                w.collector = stateCollectorRef
                w.payload = eventArray
                w.invokeSuspend(retVal)
            }
// case 8 (from PlayerStateCollector.invoke)
            8 -> {
                val stateCollectorRef = p1 as FlowCollector?
                val state = p2 as Throwable?
                val disposable = p3 as Continuation<Any?>?
                val w = PlayerStateCollector(target as SessionRepository?, disposable, 8)
                w.collector = stateCollectorRef
                w.payload = state
                w.invokeSuspend(retVal)
            }
// case 9 (from PlayerStateCollector.invoke)
            else -> {
                // Any caseIndex other than 0 to 8 lands here and the new instance is built with 9.
                val stateCollectorRef = p1 as FlowCollector?
                val state = p2
                val disposable = p3 as Continuation<Any?>?
                val w = PlayerStateCollector(disposable, target as ShowMoreGridViewModel?, 9)
                w.collector = stateCollectorRef
                w.payload = state
                w.invokeSuspend(retVal)
            }
// case 5 (from PlayerStateCollector.invokeSuspend)
            5 -> {
                val stateCollectorRef = collector as FlowCollector?
                when (resumed) {
                    false -> {
                        ResultKt.throwOnFailure(result)
                        val listController = target as ChannelListController
                        val mappingCollector = PlayerStateCollectorHelper(
                            listController, 6
                        )
                        // The caller's collector receives everything this flow produces, and the
                        // flow is built from the helper over the list controller.
                        val targetFlow = CoroutineUtils2.toFlow(mappingCollector)
                        collector = null
                        payload = null
                        resumed = true
                        if (CoroutineLauncher.collect(
                                stateCollectorRef,
                                targetFlow,
                                this
                            ) === obj
                        ) return obj
                    }

                    true -> ResultKt.throwOnFailure(result)
                }
                return caseRet
            }

// case 6 (from PlayerStateCollector.invokeSuspend)
            6 -> {
                // Each pair holds a numeric key and a ChannelData. The result is the keys of the
                // pairs that are kept, in list order.
                val stateCollectorRef = collector as List<Pair<*, *>>
                val state = payload as State2?

                // Ids of the channels to keep; fetching them may fail with an ApiException
                val matchedIds: List<*>
                when (resumed) {
                    false -> {
                        ResultKt.throwOnFailure(result)
                        // Ordinal 0 keeps channels whose access is AllowedAccess, 1 keeps all, and
                        // 2 keeps those whose id is in a fetched list. A null state throws.
                        when (state!!.ordinal) {
                            0 -> {
                                return finishCase6(
                                    stateCollectorRef.filter {
                                        (it.second as ChannelData).access == AllowedAccess.INSTANCE
                                    }
                                )
                            }

                            1 -> {
                                return finishCase6(stateCollectorRef)
                            }

                            2 -> {
                                // An ApiException thrown before suspending counts as an empty id
                                // list, so no pair is kept.
                                matchedIds = try {
                                    val lp = target as LivePlayerController
                                    val coroutineDispatcher = lp.defaultDispatcher
                                    val fetchBlock = UserDataCoroutine(lp, null, 0)
                                    // The list stays stored because the resumed branch filters it
                                    // too.
                                    collector = stateCollectorRef
                                    payload = null
                                    resumed = true
                                    // The fetch runs on the controller's defaultDispatcher. When
                                    // it suspends, its list arrives later as the result in the
                                    // true branch.
                                    val fetchedIds = BuildersKt.withContext(
                                        coroutineDispatcher,
                                        fetchBlock,
                                        this
                                    )
                                    if (fetchedIds === obj) return obj
                                    fetchedIds as List<*>
                                } catch (e: ApiException) {
                                    emptyList<Any?>()
                                }
                            }

                            else -> throw NoWhenBranchMatchedException()
                        }
                    }

                    true -> {
                        // A failure delivered on resume is rethrown inside the try, so an
                        // ApiException here also becomes an empty list. Other exceptions
                        // propagate.
                        matchedIds = try {
                            ResultKt.throwOnFailure(result)
                            result as List<*>
                        } catch (e: ApiException) {
                            emptyList<Any?>()
                        }
                    }
                }
                // For example, pairs (3, id 10) and (5, id 11) with fetched ids [11] give [5].
                val filteredBundles = stateCollectorRef.filter {
                    matchedIds.contains((it.second as ChannelData).id)
                }
                return finishCase6(filteredBundles)
            }

// case 7 (from PlayerStateCollector.invokeSuspend)
            7 -> {
                val pc = target as PlayerViewModel3
                val scope = pc.player
                val contentController = pc.contentController
                val liveController = pc.liveController
                val stateCollectorRef = collector as FlowCollector?
                val eventArray = payload as Array<Any?>?
                when (resumed) {
                    false -> {
                        ResultKt.throwOnFailure(result)
                        // The combined array must hold 13 values in this fixed order. Indices 0 to
                        // 5 are cast strictly and throw on a wrong type; indices 6 to 12 become
                        // null instead.
                        val engineState = eventArray!![0] as PlaybackState
                        val markerReady = eventArray[1] as Boolean
                        val transportFlag = eventArray[2] as Boolean
                        val entitlementRaw = eventArray[3] as Boolean?
                        val catalogSnapshot = eventArray[4] as LiveProgramState
                        val marketingStrings = eventArray[5] as PlayerOverlayContent
                        val channelInfo = eventArray[6] as? ProgramInfo
                        var teaserUrl = eventArray[7] as? ChannelBanner
                        val rawStatus = eventArray[8] as? UiPanel
                        val rawPanel = eventArray[9] as? Boolean
                        val keyAlerts = eventArray[10] as? PlayerAlert
                        val vpnObstacle = eventArray[11] as? NextContent
                        val clipId = eventArray[12] as? TimelineOverlay
                        val position = (scope as PlayerStateCollectorHelperHolder).position()
                        val seekThreshold = PlayerViewModel3.seekTimeoutNs
                        // For example, with a threshold of 10, position 95 of duration 100 gives
                        // hasBehind true and hasAhead false, since only 5 remain ahead.
                        val hasBehind = position > seekThreshold
                        val hasAhead = scope.duration() - scope.position() > seekThreshold
                        // Marker updates go to the live engine when the live controller is idle,
                        // else to the content engine when it is idle, else to neither. A null
                        // rawPanel counts as false.
                        if (liveController.isIdle()) {
                            val isAudio = rawPanel == true
                            liveController.playback.engine.enableMarkersUpdate(isAudio)
                        } else if (contentController.isIdle()) {
                            val isAudio = rawPanel == true
                            contentController.playback.engine.enableMarkersUpdate(isAudio)
                        }
                        // With the live controller idle, the panel shows unless the player is in
                        // an error state. Otherwise it needs markerReady, plus either no
                        // transportFlag or an entitlement of exactly false. Entering or active
                        // picture-in-picture always hides it.
                        val panelVisible = (if (liveController.isIdle()) {
                            liveController.playerState.value !is PlaybackErrorState
                        } else {
                            markerReady && (!transportFlag || entitlementRaw == false)
                        }) && !pc.pipState.isPipEnteringOrActive()
                        val title = contentController.isIdle()
                        val video = rawPanel ?: false
                        val isContent = contentController.isIdle()
                        val visible = ControlsSpec.VISIBLE
                        // Restart is HiddenSpec(false) for content and for an idle live controller
                        // that cannot seek. Otherwise it follows hasBehind.
                        val playImage = if (isContent) {
                            HiddenSpec(false)
                        } else if (!liveController.isIdle() || liveController.canSeek) {
                            if (hasBehind) visible else HiddenSpec(true)
                        } else {
                            HiddenSpec(false)
                        }
                        val restartAction = ControlAction(pc, false, catalogSnapshot, 10)
                        val restartButton = ControlButton(null, playImage, restartAction)
                        // The go-to-live button depends on the live controller being idle and on
                        // room ahead.
                        val liveState = if (liveController.isIdle()) {
                            if (hasAhead) visible else HiddenSpec(true)
                        } else {
                            HiddenSpec(false)
                        }
                        val seekToLive = MethodReference(
                            0, pc, PlayerViewModel3::class.java,
                            "seekToLive", "seekToLive()V", 0, 3
                        )
                        val liveButton = ControlButton(null, liveState, seekToLive)
                        val rewindState = if (hasBehind) visible else HiddenSpec(true)
                        val rewindButton = ControlButton(null, rewindState, SeekAction.REWIND)
                        val forwardState = if (hasAhead) visible else HiddenSpec(true)
                        val forwardButton = ControlButton(null, forwardState, SeekAction.FORWARD)
                        // The previous and next program buttons need the live controller idle and
                        // a program on that side in catalogSnapshot.
                        val previousState = if (liveController.isIdle()) {
                            if (catalogSnapshot.hasPreviousProgram) visible else HiddenSpec(true)
                        } else {
                            HiddenSpec(false)
                        }
                        val previousController = pc.liveController
                        val seekToPrevious = MethodReference(
                            0, previousController, LivePlayerController::class.java,
                            "seekToPreviousProgram", "seekToPreviousProgram()V", 0, 4
                        )
                        val previousButton = ControlButton(null, previousState, seekToPrevious)
                        val nextState = if (previousController.isIdle()) {
                            if (catalogSnapshot.hasNextProgram) visible else HiddenSpec(true)
                        } else {
                            HiddenSpec(false)
                        }
                        val nextController = pc.liveController
                        val seekToNext = MethodReference(
                            0, nextController, LivePlayerController::class.java,
                            "seekToNextProgram", "seekToNextProgram()V", 0, 5
                        )
                        val nextButton = ControlButton(null, nextState, seekToNext)
                        val togglePlayPause = MethodReference(
                            0, pc, PlayerViewModel3::class.java,
                            "togglePlayPause", "togglePlayPause()V", 0, 6
                        )
                        val playPauseButton = ControlButton(null, visible, togglePlayPause)
                        val activeCodec = if (engineState == PlaybackState.PLAYING) PlaybackA.STATE else PlaybackB.STATE
                        val devTools = if (pc.settingsStore.devModeActive()) visible else HiddenSpec(false)
                        val openMoreInfo = MethodReference(
                            0, pc, PlayerViewModel3::class.java,
                            "openMoreInfoPanel", "openMoreInfoPanel()V", 0, 7
                        )
                        val moreInfoButton = ControlButton(null, visible, openMoreInfo)
                        val openLanguages = MethodReference(
                            0, pc, PlayerViewModel3::class.java,
                            "openLanguageSelectionPanel", "openLanguageSelectionPanel()V", 0, 8
                        )
                        val languageButton = ControlButton(null, visible, openLanguages)
                        val recordState: Any
                        val enabledState: Any
                        // enabledState is visible in both branches; only the record button depends
                        // on the live controller being idle.
                        if (liveController.isIdle()) {
                            recordState = visible
                            enabledState = recordState
                        } else {
                            enabledState = visible
                            recordState = HiddenSpec(false)
                        }
                        val openRecording = MenuMethodReference(
                            0, pc, PlayerViewModel3::class.java,
                            "openScheduleRecordingPanel", "openScheduleRecordingPanel()V", 0, 28
                        )
                        val recordButton = ControlButton(null, recordState, openRecording)
                        liveController.hasReplays()
                        val replaysState = HiddenSpec(false)
                        val launchReplays = MenuMethodReference(
                            0, pc, PlayerViewModel3::class.java,
                            "launchReplays", "launchReplays()V", 0, 29
                        )
                        val replaysButton = ControlButton(null, replaysState, launchReplays)
                        val nextLabel = vpnObstacle?.title
                        // The next-content button needs a next item and the content controller
                        // idle. Its label is that item's title, or null.
                        val nextContentState = if (vpnObstacle != null && contentController.isIdle()) {
                            enabledState
                        } else {
                            HiddenSpec(false)
                        }
                        val nextContentController = pc.contentController
                        val launchNextContent = MethodReference(
                            0, nextContentController, ContentPlayerController::class.java,
                            "launchNextContent", "launchNextContent()V", 0, 0
                        )
                        val nextContentButton = ControlButton(nextLabel, nextContentState, launchNextContent)
                        val pipState = if (pc.isPipSupported) enabledState else HiddenSpec(false)
                        val enterPip = MethodReference(
                            0, pc, PlayerViewModel3::class.java,
                            "enterPip", "enterPip()V", 0, 1
                        )
                        val pipButton = ControlButton(null, pipState, enterPip)
                        val epgState = if (liveController.isIdle()) enabledState else HiddenSpec(false)
                        val openEpg = MethodReference(
                            0, pc, PlayerViewModel3::class.java,
                            "openEpgPanel", "openEpgPanel()V", 0, 2
                        )
                        val epgButton = ControlButton(null, epgState, openEpg)
                        // The entries are positional, so swapping two changes which control gets
                        // which state and action.
                        val streamList = ControlsInfo(
                            restartButton, liveButton, nextContentButton, rewindButton, forwardButton,
                            playPauseButton, activeCodec, devTools, moreInfoButton, languageButton,
                            recordButton, replaysButton, pipButton, epgButton, previousButton, nextButton
                        )
                        val isBehindMarker = liveController.isIdle()
                        val drmIssue = if (liveController.isIdle()) ScopeA.INSTANCE else ScopeB.INSTANCE
                        val isAheadMarker = liveController.isIdle()
                        val defaultIndicator = ScopeC.INSTANCE
                        // The clip indicator replaces the default only when the live controller is
                        // not idle and a TimelineOverlay is present.
                        val vpnIssue = if (!isAheadMarker && clipId != null) ScopeD.INSTANCE else defaultIndicator
                        val player3 = ScopeE.DEFAULT
                        val engineSpinner = ActionHandler4(pc, catalogSnapshot, 16)
                        val audioDeco = Scope(
                            isBehindMarker,
                            drmIssue,
                            vpnIssue,
                            catalogSnapshot,
                            player3,
                            clipId,
                            engineSpinner
                        )
                        val detailsView = ActionDispatcher(
                            1,
                            pc,
                            PlayerViewModel3::class.java,
                            "updateOverlayVisibility",
                            "updateOverlayVisibility(Z)V",
                            0,
                            29
                        )
                        val errorDeco = UiPlayerOverlayControls(
                            title, video, streamList, audioDeco, detailsView
                        )
                        // The banner survives only when markerReady is true, the live controller
                        // is idle and the banner's channel number equals the current one. A null
                        // banner stays null.
                        if (markerReady && liveController.isIdle()) {
                            val currentChannel = liveController.currentChannelNumber.value
                            val bannerChannel: Int? = teaserUrl?.channelNumber
                            if (currentChannel != bannerChannel) {
                                teaserUrl = null
                            }
                        } else {
                            teaserUrl = null
                        }
                        val composed = PlayerUiState(
                            panelVisible, errorDeco, teaserUrl, marketingStrings, channelInfo, keyAlerts, rawStatus
                        )
                        collector = null
                        payload = null
                        resumed = true
                        // The collector must be non-null here. If the emit suspends, this object
                        // later resumes in the true branch.
                        if (stateCollectorRef!!.emit(composed, this) === obj) return obj
                    }

                    true -> ResultKt.throwOnFailure(result)
                }
                return caseRet
            }

// case 8 (from PlayerStateCollector.invokeSuspend)
            8 -> {
                when (resumed) {
                    false -> {
                        ResultKt.throwOnFailure(result)
                        val stateCollectorRef = collector as FlowCollector
                        val snapshot = payload as Throwable
                        // This runs when the session datastore failed to initialise. A new session
                        // is generated, logged with the failure message and emitted inside an
                        // EmptyMessage.
                        val session = (target as SessionRepository).sessionGenerator.generateNewSession(null)
                        val empty = EmptyMessage(session, null, null)
                        Log.d(
                            "FirebaseSessions",
                            "Init session datastore failed with exception message: " +
                                    "${snapshot.message}. Emit fallback session ${session.sessionId}"
                        )
                        collector = null
                        resumed = true
                        if (stateCollectorRef.emit(empty, this) === obj) return obj
                    }

                    true -> ResultKt.throwOnFailure(result)
                }
                return caseRet
            }

// case 9 (from PlayerStateCollector.invokeSuspend)
            else -> {

                val stateCollectorRef = collector as FlowCollector?
                val state = payload
                when (resumed) {
                    false -> {
                        ResultKt.throwOnFailure(result)
                        // A null payload ends in NoWhenBranchMatchedException; a payload of
                        // another type throws ClassCastException at the cast.
                        val pulse = state as GridLoadState?
                        if (pulse is GridLoadState) {
                            val viewModel = target as ShowMoreGridViewModel
                            val content = pulse.content
                            // The caller's collector receives everything from a flow built over
                            // the grid content and the view model.
                            val sender = ContentSuspendLambda(content, viewModel, null, 8)
                            val mappingCollector = SafeFlowCollector(sender)
                            collector = null
                            payload = null
                            resumed = true
                            if (CoroutineLauncher.collect(
                                    stateCollectorRef,
                                    mappingCollector,
                                    this
                                ) === obj
                            ) return obj
                            return caseRet
                        }
                        throw NoWhenBranchMatchedException()
                    }

                    true -> {
                        ResultKt.throwOnFailure(result)
                        return caseRet
                    }
                }
            }
// finishCase6 (from PlayerStateCollector; used only by case 6)
    /**
     * Throws ClassCastException if a pair's first value is not a Number, and toInt truncates
     * fractional values. Empty input gives an empty list.
     */
    private fun finishCase6(filteredBundles: Iterable<Pair<*, *>>): List<Int> {
        return filteredBundles.map { (it.first as Number).toInt() }
    }
