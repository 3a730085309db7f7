/*
 * Fetches a channel's programs from ChannelEpgService, passing its id and possibly null number.
 */
package net.soldenia.core.services

internal suspend fun channelProgramsFlowSource(channelId: String, channelNumber: Int?) =
    ChannelEpgService.getChannelPrograms(channelId, channelNumber)
