/*
 * Defines the My List tabs, each with a title, an optional filter on MyListGroup type, empty-state
 * text and actions, and an NPVR quota flag. getPageableFragment builds each tab's page and
 * identifies the tab to it by ordinal.
 */
package net.soldenia.android.ui.main.home.mylist

import android.content.Intent
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import mylistpage.MyListAction
import mylistpage.MyListPageFragment
import net.soldenia.android.R
import net.soldenia.android.ui.record.suggested.SuggestedRecordsActivity
import net.soldenia.core.repository.model.MyListGroup
import net.soldenia.core.repository.model.Type
import pageable.PageableTab

enum class MyListTab(
  @StringRes val title: Int,
  val itemFilter: ((MyListGroup) -> Boolean)?,
  @StringRes val emptyDescription: Int?,
  val emptyButtonData: MyListAction?,
  val quickAction: MyListAction?,
  val showNpvrQuota: Boolean,
) : PageableTab {

  /**
   * No filter and no actions are set for this tab.
   */
  ALL(
    title = R.string.home_menu_tab_all,
    itemFilter = null,
    emptyDescription = R.string.home_mylist_empty,
    emptyButtonData = null,
    quickAction = null,
    showNpvrQuota = false),

  /**
   * Keeps only RECORD groups; the empty-state button and the quick action both open
   * SuggestedRecordsActivity. Only this entry sets showNpvrQuota.
   */
  RECORD(
    title = R.string.home_menu_tab_record,
    itemFilter = { itemGroup -> itemGroup.type == Type.RECORD },
    emptyDescription = R.string.home_mylist_subscription_empty,
    emptyButtonData = MyListAction(R.string.home_mylist_record_start_alt) { context ->
      context.startActivity(Intent(context, SuggestedRecordsActivity::class.java)) },
    quickAction = MyListAction(R.string.home_mylist_see_suggested_records) { context ->
      context.startActivity(Intent(context, SuggestedRecordsActivity::class.java)) },
    showNpvrQuota = true),

  /**
   * Keeps VOD groups and SUBSCRIPTION groups.
   */
  VOD(
    title = R.string.home_menu_tab_vod,
    itemFilter = { itemGroup -> itemGroup.type == Type.VOD || itemGroup.type == Type.SUBSCRIPTION },
    emptyDescription = R.string.home_mylist_vod_empty,
    emptyButtonData = null,
    quickAction = null,
    showNpvrQuota = false);

  override fun getPageableFragment(): MyListPageFragment {
    // The ordinal is passed under "TYPE_ARG", so RECORD passes 1; reordering the entries changes
    // the value each page receives.
    return MyListPageFragment().apply { arguments = bundleOf("TYPE_ARG" to ordinal) }
  }
}
