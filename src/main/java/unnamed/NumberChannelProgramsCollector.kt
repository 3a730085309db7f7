package unnamed

/**
 * Collects the numbered programs flow of [channelId] and forwards each result to a
 * [ChannelProgramEmitter].
 */
internal suspend fun collectNumberChannelPrograms(
    controller: LivePlayerController2,
    channelId: String,
    timestamp: Long?,
    afterFilter: ProgramFilter,
    shouldRefresh: Boolean,
    shouldNotify: Boolean,
) {
    // Suspends until the flow completes. Every emission goes to one emitter that carries the
    // timestamp, the filter and both flags.
    controller.channelEpgService.getNumberChannelProgramsFlow(channelId)
        .collect(
            ChannelProgramEmitter(
                timestamp,
                channelId,
                controller,
                afterFilter,
                shouldRefresh,
                shouldNotify,
            )
        )
}
