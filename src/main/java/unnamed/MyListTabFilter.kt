package unnamed

import net.soldenia.android.ui.main.mylist.MyListTab
import net.soldenia.core.repository.model.MyListGroup

/** The groups that [tab] lists: its item filter, or every group when it has none (ALL). */
fun myListTabFilter(tab: MyListTab): (MyListGroup) -> Boolean = tab.itemFilter ?: { true }
