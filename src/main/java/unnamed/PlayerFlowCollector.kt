package unnamed

/** Collects the flow of [player] selected by [caseIndex] into [collector]. */
@Suppress("FunctionName")
suspend fun PlayerFlowCollector(caseIndex: Byte, player: PlayerWebView, collector: CanalPlusPlayer2) = when (caseIndex) {
    // Any index outside 0..5, including negatives, falls to the else branch and collects
    // positionInfo.
    0  -> player.consoleLog.distinctFlow().collect(PlayerEventSink(collector, 0))
    1  -> player.playerWebViewPageLoaded.distinctFlow().collect(PlayerEventSink(collector, 1))
    2  -> player.state.collect(PlayerEventSink(collector, 2))
    // Error and started events pass through StateDispatchingCollector with 8.
    3  -> player.error.distinctFlow().collect(StateDispatchingCollector(PlayerErrorSink(collector), 8))
    4  -> player.playerStarted.collect(StateDispatchingCollector(NotStartedChecker(collector), 8))
    5  -> player.seekEvent.distinctFlow().collect(PlayerEventSink(collector, 3))
    else -> player.positionInfo.collect(StateDispatchingCollector(StateDispatchingCollector(PositionChecker(collector), 13), 14))
}
