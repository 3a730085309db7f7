/*
 * Refreshes the my-list tabs: on the view model's background dispatcher it first cleans old
 * recordings, then fetches the groups, and it turns the global groups into block items written
 * into the all, record and VOD tab states. A missing result puts the same error state in all three
 * tabs.
 */
package unnamed

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import net.soldenia.android.ui.main.mylist.MyListTab
import net.soldenia.core.repository.model.MyListGroups
import net.soldenia.core.repository.model.Type

class MyListGroupsLoader(val viewModel: ChannelViewModel) {

    suspend fun load() {
        withContext(viewModel.backgroundScope) {
            viewModel.getAdapter().cleanOldRecordings()
        }
        val myListGroups: MyListGroups? = withContext(viewModel.backgroundScope) {
            viewModel.getAdapter().getMyListGroups()
        }
        val adultGroups = myListGroups?.adult
        // Null groups or a null global list ends the load here, and the adult groups are never
        // read.
        val groups = myListGroups?.global ?: run {
            val errorState = ErrorState2(RawText("Error while retrieving data"))
            viewModel.allItemsState.update { errorState }
            viewModel.recordItemsState.update { errorState }
            viewModel.vodItemsState.update { errorState }
            return
        }
        val epgItems = mutableListOf<BlockItem?>()
        val recordItems = mutableListOf<BlockItem?>()
        val vodItems = mutableListOf<BlockItem?>()
        // mapNotNull drops groups whose conversion yields null; only record items get the refresh
        // callback.
        groups.filter(myListTabFilter(MyListTab.RECORD)).mapNotNull {
            it.ToNavigableList({ viewModel.refresh() })
        }.forEach { recordItems.add(it) }
        groups.filter(myListTabFilter(MyListTab.VOD)).mapNotNull {
            it.ToNavigableList()
        }.forEach { vodItems.add(it) }
        // Adult items come only from ADULT-type groups in the global list. They carry the selected
        // tab's index as TAB_ARG.
        groups.filter { it.type == Type.ADULT }.mapNotNull {
            it.ToNavigableList(
                arguments = mapOf(
                    "TAB_ARG" to viewModel.selectedTab.value.ordinal
                )
            )
        }.forEach { epgItems.add(it) }
        viewModel.allItemsState.update {
            // Order is adult, then VOD, then record: 1 adult, 2 VOD and 1 record items give A, V,
            // V, R.
            LoadedState(MyListTabState(MyListTab.ALL, epgItems + (vodItems + recordItems)))
        }
        // The adult items are appended to a tab only when an adult group matches that tab
        viewModel.recordItemsState.update {
            LoadedState(MyListTabState(MyListTab.RECORD, mutableListOf<BlockItem?>().apply {
                addAll(recordItems)
                // The match is tested against the separate adult list, so a null adult list keeps
                // this tab to record items only.
                if (adultGroups != null && adultGroups.any(myListTabFilter(MyListTab.RECORD))) {
                    addAll(epgItems)
                }
            }))
        }
        viewModel.vodItemsState.update {
            LoadedState(MyListTabState(MyListTab.VOD, mutableListOf<BlockItem?>().apply {
                addAll(vodItems)
                if (adultGroups != null && adultGroups.any(myListTabFilter(MyListTab.VOD))) {
                    addAll(epgItems)
                }
            }))
        }
    }

}
