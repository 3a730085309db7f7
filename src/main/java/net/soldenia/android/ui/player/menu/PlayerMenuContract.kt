/*
 * Defines the events a player menu reports to its listener: opening and closing with a navigation
 * bar flag, player margins defaulting to zero, channel change requests and favorite-tab mode
 * switches.
 */
package net.soldenia.android.ui.player.menu

interface PlayerMenuContract {
    fun onMenuOpened(showNavigationBars: Boolean)
    fun onMenuOpening()
    fun onMenuClosed(hideNavigationBars: Boolean)
    fun onApplyPlayerLayout(
        marginStart: Int = 0,
        marginTop: Int = 0,
        marginEnd: Int = 0,
        marginBottom: Int = 0
    )
    fun onChangeChannelRequested(channelId: String)
    fun onChangeFavoriteChannelsTabSelectMode(favoriteChannels: Boolean)
}
