// Cases of unnamed.CastPlaybackJob that no file of the tree creates, moved here as they stood (see README)
// case 0 (from CastPlaybackJob: its constructor)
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

// case 0 (from CastPlaybackJob.create)
            0 -> CastPlaybackJob(
                partnerId as List<*>?,
                playbackInfo as ContentViewModel?,
                startItems as (Any?) -> Any??,
                diagnosticName as SelectionListener?,
                completion
            )
// case 0 (from CastPlaybackJob.invokeSuspend)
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
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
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
