/*
 * A two-argument suspend lambda that, when first resumed, starts collecting one of the player's
 * streams into a sink wrapping collector; caseIndex chooses which stream. invoke calls create to
 * get a fresh copy with the same captured fields, then runs invokeSuspend on it. Channels are
 * turned into flows with receiveAsFlow, so each element goes to only one collector of that
 * channel.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.receiveAsFlow

/** Collects the flow of [player] selected by [caseIndex] into [collector]. */
@Suppress("UNCHECKED_CAST", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
class PlayerFlowCollector(
    @JvmField val player: PlayerWebView,
    @JvmField val collector: CanalPlusPlayer2,
    completion: Continuation<Any?>?,
    @JvmField val caseIndex: Byte,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * This is set before collection starts, so a second resumption of the same instance returns
     * Unit instead of collecting again.
     */
    @JvmField
    var started = false

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        PlayerFlowCollector(player, collector, completion as Continuation<Any?>, caseIndex)

    /**
     * Both p1 and the incoming value are ignored; only p2, the continuation, is used. The new copy
     * starts with started false.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as PlayerFlowCollector).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        ResultKt.throwOnFailure(result)
        if (started) return Unit
        started = true
        // This returns either the suspension marker or the finished result, which lets the caller
        // tell whether collection is still running.
        return (suspend { collectFlow(caseIndex, player, collector) }).startCoroutineUninterceptedOrReturn(this)
    }
}

/**
 * Cases 2, 4 and the fallback collect state-like flows directly. The other cases read channels.
 */
@Suppress("FunctionName")
private suspend fun collectFlow(caseIndex: Byte, player: PlayerWebView, collector: CanalPlusPlayer2) = when (caseIndex.toInt()) {
    0  -> player.consoleLog.receiveAsFlow().collect(PlayerEventSink(collector, 0))
    1  -> player.playerWebViewPageLoaded.receiveAsFlow().collect(PlayerEventSink(collector, 1))
    2  -> player.state.collect(PlayerEventSink(collector, 2))
    3  -> player.error.receiveAsFlow().collect(StateDispatchingCollector(PlayerErrorSink(collector), 8))
    4  -> player.playerStarted.collect(StateDispatchingCollector(NotStartedChecker(collector), 8))
    // Case 5 and the fallback both route through their own sink wrappers. The fallback stacks two
    // StateDispatchingCollector layers, using 13 and 14.
    5  -> player.seekEvent.receiveAsFlow().collect(PlayerEventSink(collector, 3))
    else -> player.positionInfo.collect(StateDispatchingCollector(StateDispatchingCollector(PositionChecker(collector), 13), 14))
}
