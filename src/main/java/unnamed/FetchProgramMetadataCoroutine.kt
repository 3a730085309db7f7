/*
 * Finds a program's channel state, trying its diffusion id first, and only then requests the
 * start-over seek check.
 */
package unnamed

/**
 * Looks up the program infos of [programInfo], finds the matching program of the channel
 * and checks the start-over seek for it.
 */
internal suspend fun fetchProgramMetadata(
    channelId: Long,
    epgRepository: EpgRepository2,
    programInfo: ProgramInfo,
    channelName: String,
) {
    val startTimestamp: Long = programInfo.timing?.start?.time ?: 0L

    val programInfos = epgRepository.getProgramInfos(channelId, startTimestamp, programInfo.diffusionId)
    // The lookup's first value is the diffusion id and its second is a pair of duration and start.
    // A null lookup leaves the duration at 0 and both ids null.
    val duration: Long = programInfos?.second?.first ?: 0L
    val diffusionId: String? = programInfos?.first
    val startTs: Long? = programInfos?.second?.second
    val channelState = epgRepository.getChannelStateByDiffusionId(channelName, diffusionId, duration, startTs)
        ?: epgRepository.getChannelStateByNumber(channelName, startTimestamp - 1000L)

    channelState ?: return

    val startOverDiffusion = StartOverDiffusion(channelState.diffusionId)
    val onSuccess = ProgramCallback(duration, epgRepository, channelName, channelState)
    val onFailure: ErrorCallback = ErrorCallback(21)
    val onFinish: CompletionCallback = CompletionCallback(1)

    epgRepository.checkSeek(channelId, startOverDiffusion, onSuccess, onFailure, onFinish)
}
