package unnamed

import net.soldenia.android.ui.main.mylist.MyListTab

/**
 * A My list tab's loaded content (the data of its LoadedState): the [tab] shown and its [items].
 * The list of the tab builds it from the user's groups (PlaybackSuspendLambda names it
 * `MyListContent(tab, items)`).
 */
class MyListTabState(@JvmField val tab: MyListTab, @JvmField val items: List<*>)
