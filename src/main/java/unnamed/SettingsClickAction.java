/*
 * Handles a tap on a settings menu item. The byte fixed at construction picks the action, which is
 * mostly asking the presenter's activity to open a screen or dialog. Case 0 launches a coroutine
 * task for the item, and case 13 clears the session and reports logout. Cases 2 and 15 share the
 * presenter's debugClickCount as a two-stage tap counter that, on reaching 10, saves the
 * show-debug-menu preference and refreshes the presenter. Each branch returns Unit.
 */
package unnamed;

import net.soldenia.core.services.SharedPrefService;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SettingsClickAction implements Function1 {
    public final byte actionId;
    public final SettingsMenuPresenter viewModel;

    public SettingsClickAction(SettingsMenuPresenter settingsMenuPresenter, byte actionId) {
        this.actionId = actionId;
        this.viewModel = settingsMenuPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        byte action = this.actionId;
        Unit unit = Unit.INSTANCE;
        SettingsMenuPresenter viewModel = this.viewModel;
        // The cast happens before the switch. Every branch then null-checks the item with
        // getClass, though only case 0 passes it on.
        SettingMenuItem settingsItem = (SettingMenuItem) obj;

        switch (action) {
            case 0:
                settingsItem.getClass();
                // Launches PresenterTask variant 14 for the tapped item in the presenter's scope
                // and returns at once, without waiting for the task.
                BuildersKt.launch(viewModel, viewModel.scope, CoroutineStart.DEFAULT, new PresenterTask(viewModel, settingsItem, null, (byte) 14));
                return unit;
            case 1:
                settingsItem.getClass();
                viewModel.activity.navigateToUserSurvey();
                return unit;
            case 2: {
                settingsItem.getClass();
                // First tap sequence: counts up to 4, otherwise starts over.
                int count = viewModel.debugClickCount;
                // Example: four taps take the counter 0→1→2→3→4. A fifth tap here, or any tap here
                // while the counter is above 4, resets it to 0.
                if (count < 4) {
                    count++;
                    viewModel.debugClickCount = count;
                } else {
                    viewModel.debugClickCount = 0;
                }
                return unit;
            }
            case 3:
                settingsItem.getClass();
                viewModel.activity.navigateToAudioLanguageSettings();
                return unit;
            case 4:
                settingsItem.getClass();
                viewModel.activity.navigateToSubtitlesLanguageSettings();
                return unit;
            case 5:
                settingsItem.getClass();
                viewModel.activity.displayConsent();
                return unit;
            case 6:
                settingsItem.getClass();
                viewModel.activity.displayNotificationPreferences();
                return unit;
            case 7:
                settingsItem.getClass();
                viewModel.activity.displayNewsletterConsent();
                return unit;
            case 8:
                settingsItem.getClass();
                viewModel.activity.navigateToMyAccountSettings();
                return unit;
            case 9:
                settingsItem.getClass();
                viewModel.activity.navigateToPolicy();
                return unit;
            case 10:
                settingsItem.getClass();
                viewModel.activity.navigateToLegalInfo();
                return unit;
            case 11:
                settingsItem.getClass();
                viewModel.activity.navigateToTermsOfUse();
                return unit;
            case 12:
                settingsItem.getClass();
                viewModel.activity.navigateToVideoQualitySettings();
                return unit;
            case 13:
                settingsItem.getClass();
                // Session data is cleared before the activity hears that the user logged off.
                LogoutHelper.clearSession();
                viewModel.activity.onUserLoggedOff();
                return unit;
            case 14:
                settingsItem.getClass();
                viewModel.activity.displayDebugMenu();
                return unit;
            case 15: {
                settingsItem.getClass();
                // Second tap sequence: once the first reached 4, the tenth tap unlocks the debug menu.
                int count = viewModel.debugClickCount;
                // Example: after four case-2 taps the counter is 4, and six taps here take it to
                // 5…10; the sixth writes the flag and refreshes. Later taps count past 10 without
                // writing again, and a tap here while below 4 resets the counter to 0.
                if (count >= 4) {
                    count++;
                    viewModel.debugClickCount = count;
                    if (count == 10) {
                        SharedPrefService.INSTANCE.writeShowDebugMenu();
                        viewModel.refresh();
                    }
                } else {
                    viewModel.debugClickCount = 0;
                }
                return unit;
            }
            case 16:
                settingsItem.getClass();
                viewModel.activity.navigateToOnlineHelp();
                return unit;
            case 17:
                settingsItem.getClass();
                viewModel.activity.navigateToProfilesSettings();
                return unit;
            case 18:
                settingsItem.getClass();
                viewModel.activity.navigateToTvSubscriptionsSettings();
                return unit;
            case 19:
                settingsItem.getClass();
                viewModel.activity.navigateToSvodSubscriptionsSettings();
                return unit;
            case 20:
                settingsItem.getClass();
                viewModel.activity.navigateToPurchaseCodeSettings();
                return unit;
            case 21:
                settingsItem.getClass();
                viewModel.activity.navigateToParentalCodeSettings();
                return unit;
            // Every value not listed above, 22 included, calls navigateToNpvrSettings.
            default:
                settingsItem.getClass();
                viewModel.activity.navigateToNpvrSettings();
                return unit;
        }
    }
}
