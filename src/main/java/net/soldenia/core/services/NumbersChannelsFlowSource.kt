/*
 * Suspending source that delegates to ChannelEpgService.getNumbersChannels with no arguments.
 */
package net.soldenia.core.services

internal suspend fun numbersChannelsFlowSource() = ChannelEpgService.getNumbersChannels()
