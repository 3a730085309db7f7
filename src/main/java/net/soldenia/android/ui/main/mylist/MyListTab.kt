/*
 * Defines the tabs of the My list page. Each tab sets a title, an optional filter over MyListGroup
 * items, empty-state text with an optional button, an optional quick action, and whether the nPVR
 * quota is shown. The filters and click handlers are private top-level functions passed by
 * reference. Both buttons of the record tab start SuggestedRecordsActivity.
 */
package net.soldenia.android.ui.main.mylist

import android.content.Context
import android.content.Intent
import androidx.annotation.StringRes
import net.soldenia.android.ui.record.suggested.SuggestedRecordsActivity
import net.soldenia.androidmobile.R
import net.soldenia.core.repository.model.MyListGroup
import net.soldenia.core.repository.model.Type
import unnamed.ButtonData

/**
 * List of tab on My list page
 */
enum class MyListTab(
    @StringRes val title: Int,
    val itemFilter: ((MyListGroup) -> Boolean)?,
    @StringRes val emptyDescription: Int?,
    val emptyButtonData: ButtonData?,
    val quickAction: ButtonData?,
    val showNpvrQuota: Boolean,
) {
    /**
     * The only tab with no itemFilter, and it has neither an empty-state button nor a quick
     * action.
     */
    ALL(
        title = R.string.my_list_tab_all,
        itemFilter = null,
        emptyDescription = R.string.my_list_all_empty,
        emptyButtonData = null,
        quickAction = null,
        showNpvrQuota = false,
    ),
    /**
     * The only tab that shows the nPVR quota; its filter keeps groups whose type is RECORD.
     */
    RECORD(
        title = R.string.my_list_tab_record,
        itemFilter = ::isRecordGroup,
        emptyDescription = R.string.my_list_record_empty,
        emptyButtonData = ButtonData(
            onClick = ::openEmptyRecordSuggestions,
            labelTextId = R.string.my_list_record_add_button
        ),
        quickAction = ButtonData(
            onClick = ::openRecordSuggestions,
            labelTextId = R.string.my_list_record
        ),
        showNpvrQuota = true,
    ),
    VOD(
        title = R.string.my_list_tab_vod,
        itemFilter = ::isVodOrSubscriptionGroup,
        emptyDescription = R.string.my_list_vod_empty,
        emptyButtonData = null,
        quickAction = null,
        showNpvrQuota = false,
    );
}

/**
 * True for both VOD and SUBSCRIPTION types, so the VOD tab lists the two together.
 */
private fun isVodOrSubscriptionGroup(group: MyListGroup) =
    group.type == Type.VOD || group.type == Type.SUBSCRIPTION

/**
 * Handler for the empty-state button; its body matches openRecordSuggestions.
 */
private fun openEmptyRecordSuggestions(context: Context) {
    context.startActivity(Intent(context, SuggestedRecordsActivity::class.java))
}

private fun isRecordGroup(group: MyListGroup) = group.type == Type.RECORD

private fun openRecordSuggestions(context: Context) {
    context.startActivity(Intent(context, SuggestedRecordsActivity::class.java))
}
