/*
 * Declares what a channel list host must do: switch to or request a channel, and show a channel
 * list with an optional scroll position.
 */
package net.soldenia.android.ui.player.channels

import net.soldenia.core.model.UiPlayerChannelItem

interface PlayerChannelListContract {
    // playing channel
    fun changeToChannel(channelId: String)
    fun requestChannelChange(channelId: String)
    // channels list
    fun showChannelsList(channels: List<UiPlayerChannelItem>, positionToScrollTo: Int? = null)
}
