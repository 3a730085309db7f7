package unnamed

import net.soldenia.android.ui.main.channels.components.navigation.HomeChannelsMenuTab

/**
 * One-shot events of the channels tab (HomeChannelsViewModel.events), handled by the screen's
 * HomeChannelsEffect.
 */
sealed interface HomeChannelsEvent

/** Selects [tab] in the channels menu, so the menu follows a screen switched by the view model. */
data class SelectMenuTabEvent(val tab: HomeChannelsMenuTab) : HomeChannelsEvent
