/*
 * Lists the tabs of the home channels menu, pairing each of the four entries with the string
 * resource that supplies its title.
 */
package net.soldenia.android.ui.main.channels.components.navigation

import net.soldenia.androidmobile.R
import unnamed.ErrorText
import unnamed.ResourceText

enum class HomeChannelsMenuTab(val title: ErrorText) {
    INCLUDED_CHANNELS(title = ResourceText(id = R.string.included_channel_list)),
    LIVE_CHANNELS(title = ResourceText(id = R.string.channel_list)),
    FAVORITE_CHANNELS(title = ResourceText(id = R.string.favorite_channel_list)),
    EPG(title = ResourceText(id = R.string.epg))
}
