/*
 * Screen-side operations of the debug settings menu: showing entries, loading state and messages,
 * reloading, editing the server URL, forcing features, exposing the FCM token, and restarting.
 */
package net.soldenia.android.ui.settings.debug

import androidx.annotation.StringRes
import net.soldenia.core.repository.model.Feature
import unnamed.ErrorText
import unnamed.SettingMenuItem

interface SettingsDebugContract {
    fun displaySettings(settingsEntries: List<SettingMenuItem>)
    fun showMessage(message: ErrorText)
    fun showLoader(isLoading: Boolean)
    fun refreshSettings()
    fun editCustomServerUrl(currentUrl: String?)
    fun updateFeature(feature: Feature, force: Boolean?, @StringRes message: Int)
    fun exposeFCMToken()
    fun restartApplication()
}
