package unnamed

import kotlinx.coroutines.withContext
import net.soldenia.android.ui.settings.menu.SettingMenu.Entry
import net.soldenia.androidmobile.R
import net.soldenia.core.repository.ApiException

/**
 * cv is updated before emit and before posting, since the posted item carries cv.value. The post
 * happens only for the debug key.
 */
internal suspend fun FlowEmitter.updateDebugState(
    nw: DataStoreHolder,
    cv: IntCell,
    parent: Any?,
    isDebugKey: Boolean,
) {
    val wc = nw.counter()
    cv.value = (wc.read() as Number).toInt()
    emit(parent)
    if (isDebugKey)
        nw.events.post(DataItem(parent.hashCode(), cv.value, parent))
}

internal suspend fun SettingsMenuPresenter.reloadEntries() {
    // Read on defaultContext before any entry is built. It alone decides whether the debug section
    // is added.
    val isDebugEnabled = withContext(defaultContext, DebugFlagTask(2, null, 10)) as Boolean
    try {
        // The order of these additions is the order shown in the menu.
        val targetList = mutableListOf<SettingMenuItem>()
        targetList.addAll(buildAppSettingsEntries())
        targetList.addAll(buildSubscriptionEntries())
        targetList.addAll(buildUsageEntries())
        // SUPPORT
        targetList.addAll(listOf(
            SettingMenuItem(
                Entry.SECTION,
                TextResource(R.string.activity_settings_menu_entry_app_settings_support_section),
                null, null, null, 60
            ),
            SettingMenuItem(
                Entry.REGULAR, TextResource(R.string.activity_settings_menu_entry_app_settings_online_help_title),
                null,
                null,
                SettingsClickAction(this, 16),
                28
            ),
        ))
        targetList.addAll(buildPlaybackEntries())
        targetList.addAll(buildAccountEntries())
        // EVALUATION
        targetList.addAll(listOf(
            SettingMenuItem(
                Entry.SECTION,
                TextResource(R.string.activity_settings_menu_entry_app_settings_evaluation_section_title),
                null, null, null, 60
            ),
            SettingMenuItem(
                Entry.REGULAR, TextResource(R.string.activity_settings_menu_entry_app_settings_evaluation_survey),
                null,
                null,
                SettingsClickAction(this, 1),
                28
            ),
        ))
        // DEBUG (only if enabled)
        if (isDebugEnabled) {
            targetList.addAll(listOf(
                SettingMenuItem(
                    Entry.SECTION, TextResource(R.string.activity_settings_menu_entry_app_settings_debug_section), null, null, null, 60
                ),
                SettingMenuItem(
                    Entry.REGULAR, TextResource(R.string.activity_settings_menu_entry_app_settings_debug_interface_title),
                    null,
                    null,
                    SettingsClickAction(this, 14),
                    12
                )
            ))
        }

        // Build version and log off always come last, after the optional debug section.
        targetList.add(SettingMenuItem(Entry.BUILD_VERSION, CategoryTitle(""), MenuEntryFactory(5), null, SettingsClickAction(this, 15), 8))
        targetList.add(
            SettingMenuItem(Entry.LOGOFF, TextResource(R.string.log_off), null, null, SettingsClickAction(this, 13), 12))
        // Set only after the whole list is built, then published on resultContext.
        entries = targetList
        withContext(resultContext, EntriesPublishTask(this, targetList, null, 29))
    } catch (ex: ApiException) {
        withContext(resultContext, ErrorPublishTask(this, ex, null, 0))
    }
}
