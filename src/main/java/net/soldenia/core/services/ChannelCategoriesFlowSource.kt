/*
 * Suspending source that delegates to ChannelEpgService.getLocalChannelCategories with no
 * arguments.
 */
package net.soldenia.core.services

internal suspend fun channelCategoriesFlowSource() =
    ChannelEpgService.getLocalChannelCategories()
