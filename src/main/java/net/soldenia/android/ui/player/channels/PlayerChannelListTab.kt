/*
 * Lists the channel list tabs, each pairing a title string resource with a flag that is true only
 * for FAVORITE.
 */
package net.soldenia.android.ui.player.channels

import androidx.annotation.StringRes
import net.soldenia.androidmobile.R

enum class PlayerChannelListTab(@StringRes val title: Int, val favoriteChannels: Boolean) {
    INCLUDED(R.string.player_channel_list_included, false),
    ALL(R.string.player_channel_list_all, false),
    FAVORITE(R.string.player_channel_list_favorite, true)
}
