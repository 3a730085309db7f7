@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

import android.util.Log
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import net.soldenia.android.ui.error.ErrorActivity
import net.soldenia.android.ui.main.channels.HomeChannelsViewModel
import net.soldenia.android.ui.main.home.HomeTab
import net.soldenia.android.ui.main.home.replay.HomeReplayViewModel
import net.soldenia.android.ui.main.home.vod.HomeVodViewModel
import net.soldenia.androidmobile.R
import net.soldenia.core.repository.SubscriptionRepository
import net.soldenia.core.repository.model.Feature
import net.soldenia.core.repository.model.Profile
import net.soldenia.core.repository.model.VodPartnerResponse
import net.soldenia.core.services.ChannelEpgService
import kotlinx.coroutines.async

// One suspend lambda class shared by many call sites; [variant] selects the body that runs
// and what [receiver] and [argument] hold.
class VariantSuspendLambda(
    val variant: Byte,
    var receiver: Any?,
    val argument: Any?,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Continuation<Any?>, Any?> {
    /**
     * This form leaves receiver null, so it only suits variants whose create takes the invoke
     * value as receiver.
     */
    constructor(argument: Any?, completion: Continuation<Any?>?, variant: Byte) : this(variant, null, argument, completion)

    /**
     * Variants 9, 11, 17, 18, 22 and 25 take the invoke value as the new receiver; all others copy
     * this instance's receiver and ignore the value. Every variant above 28 falls to the last
     * branch, which expects a HomeVodViewModel and a List. The casts make a mismatched receiver or
     * argument fail here, before the body runs.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when(variant.toInt()) {
            0 -> VariantSuspendLambda(variant, receiver as ClockState, argument as SnapAnimationSpec, completion as Continuation<Any?>)
            1 -> VariantSuspendLambda(variant, receiver as BasePlayerViewModel, argument as SwitchState, completion as Continuation<Any?>)
            2 -> VariantSuspendLambda(variant, receiver as Runnable2, argument as Runnable, completion as Continuation<Any?>)
            3 -> VariantSuspendLambda(variant, receiver as Function2<*, *, *>, argument as ValueEvent, completion as Continuation<Any?>)
            4 -> VariantSuspendLambda(variant, receiver as Function2<*, *, *>, argument as WrappedValue, completion as Continuation<Any?>)
            5 -> VariantSuspendLambda(variant, receiver as Releasable, argument as ViewportRequester, completion as Continuation<Any?>)
            6 -> VariantSuspendLambda(variant, receiver as GestureScope, argument as Releasable, completion as Continuation<Any?>)
            7 -> VariantSuspendLambda(variant, receiver as CoroutineLauncher, argument as PgsSubtitleDecoder, completion as Continuation<Any?>)
            8 -> VariantSuspendLambda(variant, receiver as BrowserState, argument as Profile, completion as Continuation<Any?>)
            9 -> VariantSuspendLambda(variant, value, argument as List<*>, completion as Continuation<Any?>)
            10 -> VariantSuspendLambda(variant, receiver as Function2<*, *, *>, argument as ResultBox, completion as Continuation<Any?>)
            11 -> VariantSuspendLambda(variant, value, argument as DataStoreHolder, completion as Continuation<Any?>)
            12 -> VariantSuspendLambda(variant, receiver as MultiTypeHolder, argument as String, completion as Continuation<Any?>)
            13 -> VariantSuspendLambda(variant, receiver as HomeViewModel, argument as UiChannel, completion as Continuation<Any?>)
            14 -> VariantSuspendLambda(variant, receiver as HomeViewModel, argument as String, completion as Continuation<Any?>)
            15 -> VariantSuspendLambda(variant, receiver as ComposeState, argument as ErrorActivity, completion as Continuation<Any?>)
            16 -> VariantSuspendLambda(variant, receiver as FavoriteChannelsViewModel, argument as ArrayList<*>, completion as Continuation<Any?>)
            17 -> VariantSuspendLambda(variant, value, argument as PlayerStateHolder3, completion as Continuation<Any?>)
            18 -> VariantSuspendLambda(variant, value, argument as ChannelContentSource, completion as Continuation<Any?>)
            19 -> VariantSuspendLambda(variant, receiver as AccountViewModel, argument as String, completion as Continuation<Any?>)
            20 -> VariantSuspendLambda(variant, receiver as ChannelEpgService, argument as HomeChannelsViewModel, completion as Continuation<Any?>)
            21 -> VariantSuspendLambda(variant, receiver as HomeChannelsViewModel, argument as HomeChannelsEvent, completion as Continuation<Any?>)
            22 -> VariantSuspendLambda(variant, value, argument as HomeTabsViewModel, completion as Continuation<Any?>)
            23 -> VariantSuspendLambda(variant, receiver as HomeReplayViewModel, argument as ReplayItem, completion as Continuation<Any?>)
            24 -> VariantSuspendLambda(variant, receiver as HomeSelectionViewModel, argument as String, completion as Continuation<Any?>)
            25 -> VariantSuspendLambda(variant, value, argument as HomeSelectionViewModel, completion as Continuation<Any?>)
            26 -> VariantSuspendLambda(variant, receiver as ChannelContent, argument as HomeSelectionViewModel, completion as Continuation<Any?>)
            27 -> VariantSuspendLambda(variant, receiver as SearchViewModel2, argument as List<*>, completion as Continuation<Any?>)
            28 -> VariantSuspendLambda(variant, receiver as HomeVodViewModel, argument as VodPartnerResponse?, completion as Continuation<Any?>)
            else -> VariantSuspendLambda(variant, receiver as HomeVodViewModel, argument as List<*>, completion as Continuation<Any?>)
        }
    }

    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? {
        // The bodies never read the result passed to invokeSuspend, so Result.success(Unit) only
        // starts the copy; the return is Unit, a body value or COROUTINE_SUSPENDED.
        val result = (create(p1, p2) as VariantSuspendLambda).invokeSuspend(Result.success(Unit))
        // Variant 15 collects a flow that never completes, so it never returns a value.
        return if (variant.toInt() == 15) COROUTINE_SUSPENDED else result
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (variant.toInt()) {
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

            1 -> {
                val basePlayerViewModel = receiver as BasePlayerViewModel
                val switchState = argument as SwitchState
                if (FlowEmitters.emitValue(basePlayerViewModel.eventsFlow, switchState, this) === coroutineSuspended) {
                    return coroutineSuspended
                }
                return Unit
            }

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

            3 -> {
                val function2 = receiver as Function2<Any?, Continuation<Any?>, Any?>
                // Variant 3 passes the whole ValueEvent; variants 4 and 10 pass only the wrapped
                // value.
                return function2.invoke(argument, this)
            }

            4 -> {
                val function2 = receiver as Function2<Any?, Continuation<Any?>, Any?>
                return function2.invoke((argument as WrappedValue).value, this)
            }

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

            6 -> {
                val captureIncomingMessageState = receiver as GestureScope
                val lynxSession = argument as Releasable
                if (GestureDetectors.detectTaps(captureIncomingMessageState, null, TapHandler(lynxSession, 1.toByte()), this, 7) === coroutineSuspended) {
                    return coroutineSuspended
                }
                return Unit
            }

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

            8 -> {
                val accountViewModel = receiver as BrowserState
                // The created profile, or COROUTINE_SUSPENDED, is returned as is.
                return startCall { accountViewModel.profilesService.createProfile(argument as Profile) }
            }

            9 -> {
                val migrationApi = receiver as MigrationApi
                if (MigrationInitializer.runMigrations(argument as List<*>, migrationApi, this) === coroutineSuspended) {
                    return coroutineSuspended
                }
                return Unit
            }

            10 -> {
                val function2 = receiver as Function2<Any?, Continuation<Any?>, Any?>
                return function2.invoke((argument as ResultBox).value, this)
            }

            11 -> {
                if ((argument as DataStoreHolder).process(receiver as UpdateScope, this) === coroutineSuspended) {
                    return coroutineSuspended
                }
                return Unit
            }

            12 -> {
                val subscriptionRepository = (receiver as MultiTypeHolder).value as SubscriptionRepository
                return startCall { subscriptionRepository.channelOffers(argument as String) }
            }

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

            15 -> {
                val composeState = receiver as ComposeState
                val errorActivityState = UiEventCoroutine(argument as ErrorActivity, null, 18.toByte())
                val collectResult: Any? = FlowCollectors.collectEach(composeState, errorActivityState, this)
                if (collectResult === coroutineSuspended) {
                    return collectResult
                }
                // Reached only if the collection returns without suspending.
                error("SharedFlow never completes, this call should never return.")
            }

            16 -> {
                val accountViewModel = receiver as FavoriteChannelsViewModel
                // Only ids are posted, in list order.
                return startCall { accountViewModel.userRepository.postFavoriteChannelIds((argument as ArrayList<UiChannel>).map { it.id }) }
            }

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

            18 -> {
                if ((argument as ChannelContentSource).collectTo(ForwardingCollector(receiver as PlayerStateHolder3, 0.toByte()), this) === coroutineSuspended) {
                    return coroutineSuspended
                }
                return Unit
            }

            19 -> {
                val accountViewModel = receiver as AccountViewModel
                // The call's result is discarded; only suspension is passed on.
                if (startCall { accountViewModel.repository.sendResetPasswordEmail(argument as String) } === coroutineSuspended) {
                    return coroutineSuspended
                }
                return Unit
            }

            20 -> {
                val channelEpgService = receiver as ChannelEpgService
                val homeChannelsViewModelState = UiEventCoroutine(argument as HomeChannelsViewModel, null, 21.toByte())
                // Returns Unit once the category flow collection returns.
                return ((FlowCollectors.collectEach(channelEpgService.channelCategoriesFlow, homeChannelsViewModelState, this).takeIf { it === coroutineSuspended }) ?: Unit)
            }

            21 -> {
                val homeChannelsViewModel = receiver as HomeChannelsViewModel
                val unnamedSource = argument as HomeChannelsEvent
                return ((homeChannelsViewModel.eventsFlow.emit(unnamedSource, this).takeIf { it === coroutineSuspended }) ?: Unit)
            }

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

            24 -> {
                val logsRepository = (receiver as HomeSelectionViewModel).statRepository
                // The call's result is discarded; the variant returns Unit unless it suspends.
                return ((startCall { logsRepository.call(argument as String) }.takeIf { it === coroutineSuspended }) ?: Unit)
            }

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

            27 -> {
                val searchViewModel2 = receiver as SearchViewModel2
                return startCall { searchViewModel2.searchResultMapper.mapToListOfSearchResultItems(argument as List<*>, searchViewModel2.channelEpgService) }
            }

            28 -> {
                val homeVodViewModel = receiver as HomeVodViewModel
                // A null response passes a null provider id.
                return startCall { homeVodViewModel.vodProviderService.getVodProviderById((argument as VodPartnerResponse?)?.providerId) }
            }
            else -> {
                val homeVodViewModel = receiver as HomeVodViewModel
                return startCall { homeVodViewModel.searchResultMapper.mapToListOfSearchResultItems(argument as List<*>, homeVodViewModel.channelEpgService) }
            }
        }
    }

    // Starts a suspending call with this lambda as its continuation; returns its result or COROUTINE_SUSPENDED.
    private fun startCall(block: suspend () -> Any?): Any? = block.startCoroutineUninterceptedOrReturn(this)
}
