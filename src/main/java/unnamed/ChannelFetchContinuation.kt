package unnamed

/**
 * Branches on [kind] to fetch either EPG programs, diffusion details, or channel details by [id].
 */
suspend fun fetchChannelData(kind: Byte, source: EpgSource, id: String): Any? =
    when (kind.toInt()) {
        2 -> source.diffusionRepository.getDiffusionDetails(id)
        // Kind 0 yields only the current program, or null without programs; any kind besides 0 and
        // 2 fetches the channel.
        0 ->
            source.channelEpgService.getPrograms(id)?.let { response ->
                ProgramVodResolver.getCurrentProgram(response)
            }
        else -> source.channelEpgService.getChannel(id)
    }
