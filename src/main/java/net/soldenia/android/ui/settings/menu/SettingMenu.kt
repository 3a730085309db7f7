package net.soldenia.android.ui.settings.menu

/**
 * The settings menu's rows (unnamed.SettingMenuItem): [Entry] is the kind of a row, which picks
 * its layout in SettingMenuAdapter.
 */
object SettingMenu {
    enum class Entry {
        SECTION,
        PROFILES,
        REGULAR,
        REGULAR_WITH_SPINNER,
        BUILD_VERSION,
        LOGOFF,
    }
}
