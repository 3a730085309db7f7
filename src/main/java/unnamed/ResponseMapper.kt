/*
 * Turns a channel fetch into a success or error result, mapping the success data, or the error
 * payload when present, through ChannelMapper with the state's channel.
 */
package unnamed

object ResponseMapper {
    suspend fun mapResponse(repository: ChannelRepositoryHolder, state: ChannelState): Any? {
        val r = repository.fetch(state) as ChannelResponse
        return when (r) {
            is ChannelSuccess -> ChannelSuccessResult(ChannelMapper.map(r.data, state.channel, 1), r)
            is ChannelError -> ChannelErrorResult(r.error?.let { ChannelMapper.map(it, state.channel, 1) }, r)
            else -> {
                CoroutineErrors.noWhenBranchMatched()
                null
            }
        }
    }
}
