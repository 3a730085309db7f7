/*
 * Delegates to ChannelEpgService.getNumberChannelPrograms with the given channel id.
 */
package net.soldenia.core.services

internal suspend fun numberChannelProgramsFlowSource(channelId: String) =
    ChannelEpgService.getNumberChannelPrograms(channelId)
