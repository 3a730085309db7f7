/*
 * Callbacks that SettingsMenuPresenter uses to drive the settings screen: displaying entries,
 * opening sub-screens and external pages, and reporting errors, profile changes, rights refreshes,
 * logout and loading state. SettingsMenuActivity implements them.
 */
package net.soldenia.android.ui.settings.menu

import unnamed.ErrorText
import unnamed.SettingMenuItem

interface SettingsMenuContract {
    fun displaySettings(settingsEntries: List<SettingMenuItem>)

    fun displayConsent()
    fun displayDebugMenu()
    fun displayNewsletterConsent()
    fun displayNotificationPreferences()

    fun navigateToAudioLanguageSettings()
    fun navigateToLegalInfo()
    fun navigateToMyAccountSettings()
    fun navigateToNpvrSettings()
    fun navigateToOnlineHelp()
    fun navigateToParentalCodeSettings()
    fun navigateToPolicy()
    fun navigateToProfilesSelectionOnStartupSettings(isCurrentlyActive: Boolean)
    fun navigateToProfilesSettings()
    fun navigateToPurchaseCodeSettings()
    fun navigateToSubtitlesLanguageSettings()
    fun navigateToSvodSubscriptionsSettings()
    fun navigateToTermsOfUse()
    fun navigateToTvSubscriptionsSettings()
    fun navigateToUserSurvey()
    fun navigateToVideoQualitySettings()

    fun onError(errorMessage: ErrorText)
    fun onProfileChanged()
    fun onRightsRefreshed()
    fun onUserLoggedOff()

    /**
     * Covers whole-screen loading; showOrHideLoaderAtPosition toggles the spinner inside a single
     * row, identified by its adapter position.
     */
    fun showLoader(isLoading: Boolean)
    fun showOrHideLoaderAtPosition(position: Int, show: Boolean)
}
