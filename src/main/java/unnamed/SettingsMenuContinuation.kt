/*
 * Builds and publishes the settings menu and updates a debug counter state. reloadEntries reads a
 * debug flag, assembles entry groups in a fixed order and publishes them, or publishes an error.
 */
package unnamed

import kotlinx.coroutines.withContext
import net.soldenia.android.ui.settings.menu.SettingMenu.Entry
import net.soldenia.androidmobile.R
import net.soldenia.core.repository.ApiException

internal suspend fun FlowEmitter.updateDebugState(
    nw: DataStoreHolder,
    cv: IntCell,
    parent: Any?,
    isDebugKey: Boolean,
) {
    val wc = nw.counter()
    // The counter value is read as a Number and narrowed to Int.
    cv.value = (wc.read() as Number).toInt()
    emit(parent)
    // Only a debug key also posts an event keyed by the parent's hash.
    if (isDebugKey)
        nw.events.post(DataItem(parent.hashCode(), cv.value, parent))
}

internal suspend fun SettingsMenuPresenter.reloadEntries() {
    val isDebugEnabled = withContext(defaultContext, DebugFlagTask(2, null, 10)) as Boolean
    try {
        val targetList = mutableListOf<SettingMenuItem>()
        targetList.addAll(buildAppSettingsEntries())
        targetList.addAll(buildSubscriptionEntries())
        targetList.addAll(buildUsageEntries())
        targetList.addAll(buildPlaybackEntries())
        // The debug section and its entry are placed between the playback and account groups.
        if (isDebugEnabled) {
            targetList.add(SettingMenuItem(Entry.SECTION, TextResource(R.string.activity_settings_menu_entry_app_settings_debug_section)))
            targetList.add(SettingMenuItem(Entry.REGULAR, TextResource(R.string.activity_settings_menu_entry_app_settings_debug_interface_title), null, null, SettingsClickAction(this, 14)))
        }
        targetList.addAll(buildAccountEntries())
        entries = targetList
        withContext(resultContext, EntriesPublishTask(this, targetList, null, 29))
    } catch (ex: ApiException) {
        withContext(resultContext, ErrorPublishTask(this, ex, null, 0))
    }
}
