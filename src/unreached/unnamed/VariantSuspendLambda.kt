// Cases of unnamed.VariantSuspendLambda that no file of the tree creates, moved here as they stood (see README)
// case 0 (from VariantSuspendLambda.invokeSuspend)
            0 -> {
                val clockState = receiver as ClockState
                val animationSpec = argument as SnapAnimationSpec
                // Skips the animation when page and offset already agree: page 0 snapped to the
                // start anchor, or page 1 snapped to the end anchor. On any other page the offset
                // animates to the end anchor.
                if (!(clockState.pagerState.currentPage() == 0 && ClockState.snapPosition((clockState.offsetAnimatable.valueState.getValue() as Number).toFloat()) == ClockState.snapPosition(clockState.startAnchor)) && (clockState.pagerState.currentPage() != 1 || ClockState.snapPosition((clockState.offsetAnimatable.valueState.getValue() as Number).toFloat()) != ClockState.snapPosition(clockState.endAnchor))) {
                    // The animation runs under clockState.mutatorMutex with
                    // SwitchAction.PreventUserInput.
                    if (ScopeRunner.runScoped(MutateBlock(
                        SwitchAction.PreventUserInput,
                        clockState.mutatorMutex,
                        AnimateToTargetBlock(clockState, if (clockState.pagerState.currentPage() == 0) clockState.targetOffset(clockState.startAnchor) else clockState.targetOffset(clockState.endAnchor), animationSpec, null, 0.toByte()),
                        null
                    ), this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return Unit
            }
// case 1 (from VariantSuspendLambda.invokeSuspend)
            1 -> {
                val basePlayerViewModel = receiver as BasePlayerViewModel
                val switchState = argument as SwitchState
                if (FlowEmitters.emitValue(basePlayerViewModel.eventsFlow, switchState, this) === coroutineSuspended) {
                    return coroutineSuspended
                }
                return Unit
            }
// case 2 (from VariantSuspendLambda.invokeSuspend)
            2 -> {
                val runnable2 = receiver as Runnable2
                val mutatorMutex = runnable2.scrollState
                // Scrolling by minus the current offset returns to 0; at offset 120 it scrolls by
                // -120.0.
                if (mutatorMutex.animateScrollBy(0.0f - mutatorMutex.offset, this) === coroutineSuspended) {
                    return coroutineSuspended
                }
                // Visibility is cleared only after the scroll finishes, and the runnable runs
                // last.
                val valueState = runnable2.visibility.state as VisibilityState
                valueState.value = false
                return Unit.also { (argument as Runnable).run() }
            }
// case 3 (from VariantSuspendLambda.invokeSuspend)
            3 -> {
                val function2 = receiver as Function2<Any?, Continuation<Any?>, Any?>
                // Variant 3 passes the whole ValueEvent; variants 4 and 10 pass only the wrapped
                // value.
                return function2.invoke(argument, this)
            }
// case 4 (from VariantSuspendLambda.invokeSuspend)
            4 -> {
                val function2 = receiver as Function2<Any?, Continuation<Any?>, Any?>
                return function2.invoke((argument as WrappedValue).value, this)
            }
// case 5 (from VariantSuspendLambda.invokeSuspend)
            5 -> {
                val releasable = receiver as Releasable
                // The upper 32 bits of the packed selection are mapped to transformed text and
                // clamped to the text length before asking for the cursor rectangle; with offset
                // 15 and text length 10 the rectangle is taken at 10.
                val offset = releasable.offsetMapping.toTransformed((releasable.currentValue().selection shr 32).toInt())
                val layout = releasable.layoutHolder?.layout()
                // Throws if layoutHolder or its layout is null.
                val layoutResult = layout!!.result
                val cursorRect = layoutResult.cursorRect(offset.coerceIn(0, layoutResult.layoutInput.content.text.length))
                if ((argument as ViewportRequester).bringIntoView(cursorRect, this) === coroutineSuspended) {
                    return coroutineSuspended
                }
                return Unit
            }
// case 6 (from VariantSuspendLambda.invokeSuspend)
            6 -> {
                val captureIncomingMessageState = receiver as GestureScope
                val lynxSession = argument as Releasable
                if (GestureDetectors.detectTaps(captureIncomingMessageState, null, TapHandler(lynxSession, 1.toByte()), this, 7) === coroutineSuspended) {
                    return coroutineSuspended
                }
                return Unit
            }
// case 7 (from VariantSuspendLambda.invokeSuspend)
            7 -> {
                val pgsSubtitleDecoder = argument as PgsSubtitleDecoder
                val coroutineLauncher = receiver as CoroutineLauncher
                val id = coroutineLauncher.id
                if (Delays.delayFor(coroutineLauncher.delayMillis, this) === coroutineSuspended) {
                    return coroutineSuspended
                }
                // Throws if the decoder scope was cancelled during the delay, so onTimeout and the
                // map removal are skipped. The id is read before the delay, so the handler gets
                // the id this timeout was started with.
                ContextChecks.ensureActive((pgsSubtitleDecoder.scope as DecoderScope).coroutineContext)
                val listener = pgsSubtitleDecoder.listener as DecoderListener
                listener.handler.onTimeout(listener, 0, id)
                return Unit.also {
                    (pgsSubtitleDecoder.pendingTimeouts as LinkedHashMap<Any?, Any?>).remove(id)
                }
            }
// case 8 (from VariantSuspendLambda.invokeSuspend)
            8 -> {
                val accountViewModel = receiver as BrowserState
                // The created profile, or COROUTINE_SUSPENDED, is returned as is.
                return startCall { accountViewModel.profilesService.createProfile(argument as Profile) }
            }
// case 9 (from VariantSuspendLambda.invokeSuspend)
            9 -> {
                val migrationApi = receiver as MigrationApi
                if (MigrationInitializer.runMigrations(argument as List<*>, migrationApi, this) === coroutineSuspended) {
                    return coroutineSuspended
                }
                return Unit
            }
// case 10 (from VariantSuspendLambda.invokeSuspend)
            10 -> {
                val function2 = receiver as Function2<Any?, Continuation<Any?>, Any?>
                return function2.invoke((argument as ResultBox).value, this)
            }
// case 11 (from VariantSuspendLambda.invokeSuspend)
            11 -> {
                if ((argument as DataStoreHolder).process(receiver as UpdateScope, this) === coroutineSuspended) {
                    return coroutineSuspended
                }
                return Unit
            }
// case 12 (from VariantSuspendLambda.invokeSuspend)
            12 -> {
                val subscriptionRepository = (receiver as MultiTypeHolder).value as SubscriptionRepository
                return startCall { subscriptionRepository.channelOffers(argument as String) }
            }
// case 13 (from VariantSuspendLambda.invokeSuspend)
            13 -> {
                val channel = argument as UiChannel
                val channelId: String = channel.id
                try {
                    if ((receiver as HomeViewModel).loadPrograms(channelId, true, true, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                    return Unit
                } catch (e: Exception) {
                    // Every Exception from loadPrograms is logged and swallowed, so the caller
                    // always sees Unit.
                    Log.e("EpgViewModel", "requestFirstLoadPrograms: cancel for ${channel.name}(${channel.number}) #$channelId")
                    return Unit
                }
            }
// case 14 (from VariantSuspendLambda.invokeSuspend)
            14 -> {
                val homeViewModel = receiver as HomeViewModel
                // The state is known to be true here, so the toggle always sets it to false.
                if (homeViewModel.channelCategoryState.getValue() as Boolean) {
                    val _channelCategory = homeViewModel.channelCategoryState
                    _channelCategory.updateState(null, !(_channelCategory.getValue() as Boolean))
                }
                val iterable = (homeViewModel.lazyChannelList.getValue() as ChannelListFlow).value as Iterable<Any?>
                val s = argument as String
                val indexOfFirst = iterable.indexOfFirst { (it as UiChannel).id == s }
                return Unit.also {
                    // A channel id not in the list gives -1 and no scroll event is emitted.
                    if (indexOfFirst != -1) {
                        return (homeViewModel.scrollEvents.emit(
                            ScrollToChannel(iterable.indexOf(iterable.elementAt(indexOfFirst))),
                            this
                        ).takeIf { it == coroutineSuspended } ?: Unit)
                    }
                }
            }
// case 16 (from VariantSuspendLambda.invokeSuspend)
            16 -> {
                val accountViewModel = receiver as FavoriteChannelsViewModel
                // Only ids are posted, in list order.
                return startCall { accountViewModel.userRepository.postFavoriteChannelIds((argument as ArrayList<UiChannel>).map { it.id }) }
            }
// case 17 (from VariantSuspendLambda.invokeSuspend)
            17 -> {
                val loadedState = LoadedState(receiver as List<*>)
                // The list is captured in loadedState first; clearing receiver drops the reference
                // before a possible suspension.
                receiver = null
                if ((argument as PlayerStateProducer).channel.deliver(this, loadedState) === coroutineSuspended) {
                    return coroutineSuspended
                }
                return Unit
            }
// case 18 (from VariantSuspendLambda.invokeSuspend)
            18 -> {
                if ((argument as ChannelContentSource).collectTo(ForwardingCollector(receiver as PlayerStateHolder3, 0.toByte()), this) === coroutineSuspended) {
                    return coroutineSuspended
                }
                return Unit
            }
// case 21 (from VariantSuspendLambda.invokeSuspend)
            21 -> {
                val homeChannelsViewModel = receiver as HomeChannelsViewModel
                val unnamedSource = argument as HomeChannelsEvent
                return ((homeChannelsViewModel.eventsFlow.emit(unnamedSource, this).takeIf { it === coroutineSuspended }) ?: Unit)
            }
// case 22 (from VariantSuspendLambda.invokeSuspend)
            22 -> {
                val tabsCollector = receiver as TabsCollector
                val homeTabsViewModel = argument as HomeTabsViewModel
                val homeTabList = HomeTab.entries.filter {
                    // Only the VOD tab can be dropped, and only when OQEE_CINE_ONLY is present;
                    // other tabs keep HomeTab.entries order.
                    if (it != HomeTab.VOD || !homeTabsViewModel.featureProvider.hasFeature(Feature.OQEE_CINE_ONLY)) {
                        return@filter true
                    }
                    return@filter false
                }
                // Cleared after the tab list is built so the collector is not held while emit
                // suspends.
                receiver = null
                return (tabsCollector.emit(homeTabList, this).takeIf { it === coroutineSuspended } ?: Unit)
            }
// case 23 (from VariantSuspendLambda.invokeSuspend)
            23 -> {
                val replayViewModel = receiver as HomeReplayViewModel
                replayViewModel.navigationRequests.emit(
                    when (
                        val request = argument as ReplayItem
                    ) {
                        is PortalReplayItem -> request.portal?.let {
                            if (request.lockState == LockState.LOCK) {
                                // A locked portal with a channel id leads to subscription; without
                                // one, the error is logged and a navigation error is emitted.
                                return@let it.channelId?.let { NavigateToSubscription(it, request) } ?: run {
                                    AppLog.error(
                                        "HomeReplayViewModel",
                                        "[requestNavigation] cannot request subscription for a locked portal without channel id.",
                                        null
                                    )
                                    NavigationError(ResourceText(R.string.error_cannot_navigate))
                                }
                            }
                            // An unlocked portal yields null here and falls through to
                            // NavigateToPortal.
                            null
                        } ?: request.portal?.let {
                            // A missing portal id becomes an empty string.
                            NavigateToPortal(it.id ?: "", it.name, request.image)
                        } ?: if (request.isIncoming) {
                            val b = request.name
                            ShowMessage(RawText(b ?: ""), ResourceText(R.string.home_replay_incoming_portal))
                        } else {
                            AppLog.error(
                                "HomeReplayViewModel",
                                "[requestNavigation] could not consume request to navigate to $request.",
                                null
                            )
                            NavigationError(ResourceText(R.string.error_cannot_navigate))
                        }

                        is ProgramReplayItem -> NavigateToProgram(request.program, request.position)

                        else -> {
                            AppLog.error(
                                "HomeReplayViewModel",
                                "[requestNavigation] could not consume request to navigate to $request.",
                                null
                            )
                            NavigationError(ResourceText(R.string.error_cannot_navigate))
                        }
                    },
                    this,
                )
                return Unit
            }
// case 25 (from VariantSuspendLambda.invokeSuspend)
            25 -> {
                val homeSelectionViewModel = argument as HomeSelectionViewModel
                // The three loads start together in the receiver scope; results come back in list
                // order once all finish.
                val deferreds = listOf(
                    (receiver as CoroutineScope).async(block = HomeSelectionLoadBlock(homeSelectionViewModel, null, 1.toByte()) as suspend CoroutineScope.() -> Any?),
                    (receiver as CoroutineScope).async(block = HomeSelectionLoadBlock(homeSelectionViewModel, null, 2.toByte()) as suspend CoroutineScope.() -> Any?),
                    (receiver as CoroutineScope).async(block = HomeSelectionLoadBlock(homeSelectionViewModel, null, 3.toByte()) as suspend CoroutineScope.() -> Any?)
                )
                // Cleared after the scope has started all three loads.
                receiver = null
                if (deferreds.isEmpty()) {
                    return emptyList<Any?>()
                }
                val awaiter = DeferredAwaiter(deferreds.toTypedArray())
                return awaiter.await(this)
            }
// case 27 (from VariantSuspendLambda.invokeSuspend)
            27 -> {
                val searchViewModel2 = receiver as SearchViewModel2
                return startCall { searchViewModel2.searchResultMapper.mapToListOfSearchResultItems(argument as List<*>, searchViewModel2.channelEpgService) }
            }
// case 0 (from VariantSuspendLambda.create)
            0 -> VariantSuspendLambda(variant, receiver as ClockState, argument as SnapAnimationSpec, completion as Continuation<Any?>)
// case 1 (from VariantSuspendLambda.create)
            1 -> VariantSuspendLambda(variant, receiver as BasePlayerViewModel, argument as SwitchState, completion as Continuation<Any?>)
// case 2 (from VariantSuspendLambda.create)
            2 -> VariantSuspendLambda(variant, receiver as Runnable2, argument as Runnable, completion as Continuation<Any?>)
// case 3 (from VariantSuspendLambda.create)
            3 -> VariantSuspendLambda(variant, receiver as Function2<*, *, *>, argument as ValueEvent, completion as Continuation<Any?>)
// case 4 (from VariantSuspendLambda.create)
            4 -> VariantSuspendLambda(variant, receiver as Function2<*, *, *>, argument as WrappedValue, completion as Continuation<Any?>)
// case 5 (from VariantSuspendLambda.create)
            5 -> VariantSuspendLambda(variant, receiver as Releasable, argument as ViewportRequester, completion as Continuation<Any?>)
// case 6 (from VariantSuspendLambda.create)
            6 -> VariantSuspendLambda(variant, receiver as GestureScope, argument as Releasable, completion as Continuation<Any?>)
// case 7 (from VariantSuspendLambda.create)
            7 -> VariantSuspendLambda(variant, receiver as CoroutineLauncher, argument as PgsSubtitleDecoder, completion as Continuation<Any?>)
// case 8 (from VariantSuspendLambda.create)
            8 -> VariantSuspendLambda(variant, receiver as BrowserState, argument as Profile, completion as Continuation<Any?>)
// case 9 (from VariantSuspendLambda.create)
            9 -> VariantSuspendLambda(variant, value, argument as List<*>, completion as Continuation<Any?>)
// case 10 (from VariantSuspendLambda.create)
            10 -> VariantSuspendLambda(variant, receiver as Function2<*, *, *>, argument as ResultBox, completion as Continuation<Any?>)
// case 11 (from VariantSuspendLambda.create)
            11 -> VariantSuspendLambda(variant, value, argument as DataStoreHolder, completion as Continuation<Any?>)
// case 12 (from VariantSuspendLambda.create)
            12 -> VariantSuspendLambda(variant, receiver as MultiTypeHolder, argument as String, completion as Continuation<Any?>)
// case 13 (from VariantSuspendLambda.create)
            13 -> VariantSuspendLambda(variant, receiver as HomeViewModel, argument as UiChannel, completion as Continuation<Any?>)
// case 14 (from VariantSuspendLambda.create)
            14 -> VariantSuspendLambda(variant, receiver as HomeViewModel, argument as String, completion as Continuation<Any?>)
// case 16 (from VariantSuspendLambda.create)
            16 -> VariantSuspendLambda(variant, receiver as FavoriteChannelsViewModel, argument as ArrayList<*>, completion as Continuation<Any?>)
// case 17 (from VariantSuspendLambda.create)
            17 -> VariantSuspendLambda(variant, value, argument as PlayerStateHolder3, completion as Continuation<Any?>)
// case 18 (from VariantSuspendLambda.create)
            18 -> VariantSuspendLambda(variant, value, argument as ChannelContentSource, completion as Continuation<Any?>)
// case 20 (from VariantSuspendLambda.create)
            20 -> VariantSuspendLambda(variant, receiver as ChannelEpgService, argument as HomeChannelsViewModel, completion as Continuation<Any?>)
// case 21 (from VariantSuspendLambda.create)
            21 -> VariantSuspendLambda(variant, receiver as HomeChannelsViewModel, argument as HomeChannelsEvent, completion as Continuation<Any?>)
// case 22 (from VariantSuspendLambda.create)
            22 -> VariantSuspendLambda(variant, value, argument as HomeTabsViewModel, completion as Continuation<Any?>)
// case 23 (from VariantSuspendLambda.create)
            23 -> VariantSuspendLambda(variant, receiver as HomeReplayViewModel, argument as ReplayItem, completion as Continuation<Any?>)
// case 25 (from VariantSuspendLambda.create)
            25 -> VariantSuspendLambda(variant, value, argument as HomeSelectionViewModel, completion as Continuation<Any?>)
// case 27 (from VariantSuspendLambda.create)
            27 -> VariantSuspendLambda(variant, receiver as SearchViewModel2, argument as List<*>, completion as Continuation<Any?>)

// case 26 (from VariantSuspendLambda.invokeSuspend)
            26 -> {
                val homeSelectionViewModel = argument as HomeSelectionViewModel
                val channelContent = receiver as ChannelContent
                // A locked item requests no URL and leaves playerSource unchanged.
                if (channelContent.lockState == LockedItem) {
                    Log.i("HomeSelectionViewModel", "requestLivePlayerSourceUrl: item lock, not playing")
                    return Unit
                }
                val sourceResult = startCall {
                    homeSelectionViewModel.livePlayerSourceUrlProvider.getLivePlayerSourceUrl(channelContent.channelId, channelContent.channelType, channelContent.number)
                }
                if (sourceResult === coroutineSuspended) {
                    return coroutineSuspended
                }
                (sourceResult as SourceResult?)?.let { sourceResult ->
                    homeSelectionViewModel.playerSource.updateState(null, LivePlayerSource(sourceResult, channelContent.channelId))
                }
                return Unit
            }

// else (from VariantSuspendLambda.invokeSuspend; no file creates the other kinds)
            else -> {
                val homeVodViewModel = receiver as HomeVodViewModel
                return startCall { homeVodViewModel.searchResultMapper.mapToListOfSearchResultItems(argument as List<*>, homeVodViewModel.channelEpgService) }
            }

// case 26 (from VariantSuspendLambda.create)
            26 -> VariantSuspendLambda(variant, receiver as ChannelContent, argument as HomeSelectionViewModel, completion as Continuation<Any?>)

// else (from VariantSuspendLambda.create; no file creates the other kinds)
            else -> VariantSuspendLambda(variant, receiver as HomeVodViewModel, argument as List<*>, completion as Continuation<Any?>)
