/*
 * Applies the result of checkPremiumSubscription to the view model when it differs from
 * hasNoSubscription. It clears the filter, may switch between the LIVE and INCLUDED screens while
 * emitting the matching tab event, and rebuilds uiState. An unchanged result leaves the model
 * untouched.
 */
package net.soldenia.android.ui.main.channels

import kotlinx.coroutines.flow.update
import net.soldenia.android.ui.main.channels.HomeChannelsViewModel.ChannelScreen
import net.soldenia.android.ui.main.channels.components.navigation.HomeChannelsMenuTab
import unnamed.SelectMenuTabEvent

internal class PremiumStateUpdater(
    private val model: HomeChannelsViewModel,
) {

    suspend fun run() {
        val hasPremium = model.checkPremiumSubscription()
        // hasPremium is whether the premium offer should be displayed, which is the value stored
        // in hasNoSubscription.
        if (model.hasNoSubscription != hasPremium) {
            model.hasNoSubscription = hasPremium
            if (hasPremium) {
                model.channelFilter = null
            }
            if (!hasPremium && model.channelScreen == ChannelScreen.INCLUDED) {
                model.channelScreen = ChannelScreen.LIVE
                model.emitEvent(SelectMenuTabEvent(HomeChannelsMenuTab.LIVE_CHANNELS))
            } else if (hasPremium && model.channelScreen == ChannelScreen.LIVE && model.channelFilter == null) {
                model.channelScreen = ChannelScreen.INCLUDED
                model.emitEvent(SelectMenuTabEvent(HomeChannelsMenuTab.INCLUDED_CHANNELS))
            }
            model.uiStateFlow.update {
                model.buildUiState()
            }
        }
    }
}
