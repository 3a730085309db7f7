package unnamed

import android.content.Context
import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.model.PlaybackInfo
import net.soldenia.core.services.TokenService
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body shared by three jobs, chosen by [variant]:
 * 0 opens the last linked item of a list, 1 casts a replay, 2 runs a block while holding a mutator lock.
 */
class CastPlaybackJob : ai9, (Any?, Any?) -> Any? {
    /**
     * The resume point. Each variant numbers its own states, and any value a variant does not
     * handle ends in the "resume before invoke" path.
     */
    @JvmField var label: Byte = 0
    /**
     * The nullable fields double as spill slots across suspensions, and the stored value need not
     * match the field name. Variant 0, for example, keeps the list in controller while suspended.
     */
    @JvmField var savedValue: Any? = null
    @JvmField val variant: Byte
    @JvmField var partnerId: Any? = null
    @JvmField var playbackInfo: Any? = null
    @JvmField val startItems: Any?
    @JvmField val diagnosticName: Any?
    @JvmField var controller: Any? = null
    @JvmField var sourceId: Any? = null
    @JvmField var machineInfo: Any? = null
    @JvmField var extraOffset: Any? = null

    constructor(
        playbackInfo: PlaybackInfo?,
        controller: CastController?,
        sourceId: String?,
        partnerId: CastMediaItem?,
        machineInfo: Context?,
        startItems: Long?,
        extraOffset: () -> Any??,
        diagnosticName: String?,
        completion: Continuation<*>?
    ) : super(2, completion) {
        variant = 1
        this.playbackInfo = playbackInfo
        this.controller = controller
        this.sourceId = sourceId
        this.partnerId = partnerId
        this.machineInfo = machineInfo
        this.startItems = startItems
        this.extraOffset = extraOffset
        this.diagnosticName = diagnosticName
    }

    constructor(
        items: List<*>?,
        viewModel: ContentViewModel?,
        callback: (Any?) -> Any??,
        listener: SelectionListener?,
        completion: Continuation<*>?
    ) : super(2, completion) {
        variant = 0
        partnerId = items
        playbackInfo = viewModel
        startItems = callback
        diagnosticName = listener
    }

    constructor(
        priority: s56?,
        mutex: w56?,
        block: (Any?, Any?) -> Any??,
        receiver: Any?,
        completion: Continuation<*>?
    ) : super(2, completion) {
        variant = 2
        startItems = priority
        extraOffset = mutex
        diagnosticName = block
        sourceId = receiver
    }

    /**
     * Copies only the constructor arguments, so every run starts at label 0. Only variant 2 keeps
     * the incoming value.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        return when (variant.toInt()) {
            0 -> CastPlaybackJob(
                partnerId as List<*>?,
                playbackInfo as ContentViewModel?,
                startItems as (Any?) -> Any??,
                diagnosticName as SelectionListener?,
                completion
            )
            1 -> CastPlaybackJob(
                playbackInfo as PlaybackInfo?,
                controller as CastController?,
                sourceId as String?,
                partnerId as CastMediaItem?,
                machineInfo as Context?,
                startItems as Long?,
                extraOffset as () -> Any??,
                diagnosticName as String?,
                completion
            )
            else -> {
                val job = CastPlaybackJob(startItems as s56?, extraOffset as w56?, diagnosticName as (Any?, Any?) -> Any??, sourceId, completion)
                // The coroutine scope is kept for the first step
                job.machineInfo = value
                job
            }
        }
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        // The new copy's first step receives Unit as its incoming result.
        return (create(scope as CoroutineScope?, completion as Continuation<*>) as CastPlaybackJob).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit = Unit
        val suspended = to1.COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                var items = partnerId as List<*>?
                val state = label.toInt()
                val listener: SelectionListener?
                val callback: (Any?) -> Any??
                val itemId: String?
                val viewModel: ContentViewModel?
                if (state != 0) {
                    // State 1 resumes after the readiness wait. State 2 resumes after the
                    // dispatched task and only finishes.
                    if (state != 1) {
                        if (state == 2) {
                            ResultKt.throwOnFailure(result)
                            return unit
                        }
                        wia.z("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Restores the locals saved before the state-1 suspension. The list comes back
                    // from controller, not partnerId.
                    itemId = sourceId as String?
                    listener = extraOffset as SelectionListener?
                    callback = machineInfo as (Any?) -> Any??
                    items = controller as List<*>?
                    viewModel = savedValue as ContentViewModel?
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    // Only the last element counts. If it is not a LinkedContentItem, or its id is
                    // null, the job ends without doing anything.
                    val last = i71.V0(items)
                    val entry: ContentItem? = if (last is LinkedContentItem) last else null
                    if (entry == null) {
                        return unit
                    }
                    itemId = entry.id
                    if (itemId == null) {
                        return unit
                    }
                    viewModel = playbackInfo as ContentViewModel?
                    callback = startItems as (Any?) -> Any??
                    listener = diagnosticName as SelectionListener?
                    val readiness = viewModel!!.state.flow
                    // Saved before label 1 so that the state-1 branch can restore them.
                    savedValue = viewModel
                    controller = items
                    machineInfo = callback
                    extraOffset = listener
                    sourceId = itemId
                    label = 1
                    if (ml0.p(readiness, ReadyPredicate(2, null, 0), this) === suspended) {
                        return suspended
                    }
                }
                val action = ItemSelectionTask(items, callback, viewModel, listener, 2)
                // Nothing after state 2 reads these slots, and everything needed is already
                // captured in action and the task.
                savedValue = null
                controller = null
                machineInfo = null
                extraOffset = null
                sourceId = null
                label = 2
                val outcome = yi0.U(cf2.a, DispatchedTask(viewModel, itemId, action, null, 12), this)
                return if (outcome === suspended) suspended else unit
            }
            1 -> {
                val partner = partnerId as CastMediaItem?
                val castController = controller as CastController
                val context = castController.ioDispatcher
                // States 1 to 5 continue inside the try below, so failures while resuming reach
                // the handlers. States 6 to 8 follow a handler's report and only finish.
                when (label.toInt()) {
                    0 -> ResultKt.throwOnFailure(result)
                    1, 2, 3, 4, 5 -> {}
                    6, 7, 8 -> {
                        ResultKt.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        wia.z("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Loading, refreshing and casting share one try, so an ApiException from any of
                // them reaches the handlers below.
                try {
                    val info: PlaybackInfo?
                    val refreshed: Any?
                    if (label.toInt() == 2) {
                        info = savedValue as PlaybackInfo?
                        ResultKt.throwOnFailure(result)
                        refreshed = result
                    } else {
                        if (label.toInt() in 3..5) {
                            ResultKt.throwOnFailure(result)
                            return unit
                        }
                        val loaded: Any?
                        if (label.toInt() == 1) {
                            ResultKt.throwOnFailure(result)
                            loaded = result
                        } else {
                            // A PlaybackInfo given by the caller skips the load. Only a null one
                            // is fetched on ioDispatcher.
                            val current = playbackInfo as PlaybackInfo?
                            if (current == null) {
                                val loadTask = DispatchedTask(partner, sourceId as String?, diagnosticName as String?, null, 14)
                                label = 1
                                loaded = yi0.U(context, loadTask, this)
                                if (loaded === suspended) {
                                    return suspended
                                }
                            } else {
                                loaded = current
                            }
                        }
                        info = loaded as PlaybackInfo?
                        val refreshTask = TokenRefreshTask(castController, null, 4)
                        // Kept so that state 2 can restore info after the token refresh suspends.
                        savedValue = info
                        label = 2
                        refreshed = yi0.U(context, refreshTask, this)
                        if (refreshed === suspended) {
                            return suspended
                        }
                    }
                    // A false refresh result is reported and ends the job without casting. A null
                    // result fails the cast and lands in the generic handler instead.
                    if (!(refreshed as Boolean)) {
                        savedValue = null
                        label = 3
                        if (castController.reportError("castLive: failed to refresh tokens", null, this) === suspended) {
                            return suspended
                        }
                        return unit
                    }
                    // Tokens are read only after a successful refresh. Each missing token has its
                    // own message and state.
                    val service = TokenService
                    val authToken = service.oqeeAuthToken.value
                    if (authToken == null) {
                        savedValue = null
                        label = 4
                        if (castController.reportError("castLive: authToken is null", null, this) === suspended) {
                            return suspended
                        }
                        return unit
                    }
                    val rightsToken = service.rightsToken.value
                    if (rightsToken == null) {
                        savedValue = null
                        label = 5
                        if (castController.reportError("castLive: rightsToken is null", null, this) === suspended) {
                            return suspended
                        }
                        return unit
                    }
                    castController.castPlaybackWithAds(
                        info,
                        sourceId as String?,
                        authToken,
                        rightsToken,
                        partnerId as CastMediaItem?,
                        machineInfo as Context?,
                        startItems as Long?,
                        extraOffset as () -> Any??
                    )
                    return unit
                } catch (exception: ApiException) {
                    // Only the need_parental_code case runs ParentalCodeTask on mainDispatcher.
                    // Every other ApiException is reported as a replay info failure.
                    if (Intrinsics.areEqual(exception.code, "need_parental_code")) {
                        val uiContext = castController.mainDispatcher
                        val parentalTask = ParentalCodeTask(castController, partner, null, 12)
                        savedValue = null
                        label = 6
                        if (yi0.U(uiContext, parentalTask, this) !== suspended) {
                            return unit
                        }
                    } else {
                        savedValue = null
                        label = 7
                        if (castController.reportError("loadReplayPlaybackInfo: failed to get replay playback info", exception, this) !== suspended) {
                            return unit
                        }
                    }
                    return suspended
                } catch (exception: Exception) {
                    savedValue = null
                    label = 8
                    if (castController.reportError("Failed to cast replay", exception, this) === suspended) {
                        return suspended
                    }
                    return unit
                }
            }
            else -> {
                // Runs block with a u56 set on mutex and the lock held. Both are released whether
                // block returns or throws.
                var mutex = extraOffset as w56?
                val state = label.toInt()
                val lock: y56?
                val mutator: u56?
                var outcome: Any? = null
                var failure: Throwable? = null
                // State 2 means block suspended. Anything fe4.J throws is kept in failure so that
                // the cleanup below still runs.
                if (state == 2) {
                    mutex = playbackInfo as w56?
                    lock = savedValue as y56?
                    mutator = machineInfo as u56?
                    try {
                        ResultKt.throwOnFailure(result)
                        outcome = result
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    val block: (Any?, Any?) -> Any??
                    val receiver: Any?
                    if (state == 1) {
                        mutex = partnerId as w56?
                        receiver = controller
                        block = playbackInfo as (Any?, Any?) -> Any??
                        lock = savedValue as y56?
                        mutator = machineInfo as u56?
                        ResultKt.throwOnFailure(result)
                    } else if (state == 0) {
                        ResultKt.throwOnFailure(result)
                        val scope = machineInfo as CoroutineScope
                        val priority = startItems as s56?
                        val job = scope.coroutineContext.T(bs3.n_2) as sg4
                        mutator = u56(priority, job)
                        // The mutator is set on mutex before the lock is awaited.
                        mutex!!.b(mutator)
                        val lockRef = mutex.b
                        block = diagnosticName as (Any?, Any?) -> Any??
                        receiver = sourceId
                        machineInfo = mutator
                        savedValue = lockRef
                        playbackInfo = block
                        controller = receiver
                        partnerId = mutex
                        label = 1
                        // If waiting for the lock suspends, state 1 restores the spilled locals.
                        if (lockRef.a(this) === suspended) {
                            return suspended
                        }
                        lock = lockRef
                    } else {
                        wia.z("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        // Only mutator, lock and mutex stay spilled, because state 2 no longer
                        // needs block or receiver.
                        machineInfo = mutator
                        savedValue = lock
                        playbackInfo = mutex
                        controller = null
                        partnerId = null
                        label = 2
                        outcome = block!!.invoke(receiver, this)
                    } catch (e: Throwable) {
                        failure = e
                    }
                    // A finished outcome or a caught failure both fall through to the cleanup.
                    if (failure == null && outcome === suspended) {
                        return suspended
                    }
                }
                if (failure == null) {
                    try {
                        // Clear the current mutator unless another one has replaced it
                        val current = mutex!!.a
                        // Retries only while the slot still holds mutator. Once a different value
                        // is present, the loop ends without clearing it.
                        do {
                            if (current.compareAndSet(mutator, null)) {
                                break
                            }
                        } while (current.get() === mutator)
                    } catch (e: Throwable) {
                        // The lock is released even when the clearing throws.
                        lock!!.b(null)
                        throw e
                    }
                    lock!!.b(null)
                    return outcome
                }
                try {
                    val current = mutex!!.a
                    // Throwing failure inside this try routes it through the catch, so the lock is
                    // released once before the failure propagates.
                    while (!current.compareAndSet(mutator, null) && current.get() === mutator) {
                    }
                    throw failure
                } catch (e: Throwable) {
                    lock!!.b(null)
                    throw e
                }
            }
        }
    }
}
