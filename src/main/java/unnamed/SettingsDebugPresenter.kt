package unnamed

import androidx.annotation.StringRes
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.soldenia.android.ui.settings.debug.SettingsDebugContract
import net.soldenia.android.ui.settings.menu.SettingMenu
import net.soldenia.core.repository.model.Feature
import net.soldenia.core.services.FeatureStatus
import net.soldenia.core.services.SharedPrefService
import net.soldenia.core.services.TokenService

/**
 * The debug settings screen's presenter (SettingsDebugActivity). [loadSettings] builds the menu on
 * [backgroundContext] (SuspendTask kind 13) and shows it on [target]; the rows' actions land here.
 * [activity] and [view] are the screen (SuspendActionContinuation case 26, MultiStateContinuation
 * case 28 read them).
 */
class SettingsDebugPresenter(@JvmField val activity: SettingsDebugContract) : BasePresenter() {

    @JvmField val view: SettingsDebugContract = activity

    @JvmField val backgroundContext: CoroutineContext = Dispatchers.IO

    /** The context the built menu is shown on. */
    @JvmField val target: Any = Dispatchers.Main

    fun loadSettings() {
        view.showLoader(true)
        launch(backgroundContext) { SuspendTask(this@SettingsDebugPresenter, 13)(this) }
    }

    fun showMenu(menu: ArrayList<SettingMenuItem>) {
        view.showLoader(false)
        view.displaySettings(menu)
    }

    fun onServerUrlClicked(serverUrl: String) {
        view.editCustomServerUrl(serverUrl)
    }

    /** The tokens are dropped, so the next requests fetch new ones. */
    fun onForceTokensExpirationClicked() {
        TokenService.invalidateAllTokens()
        view.refreshSettings()
    }

    fun onShortenImaAdsClicked() {
        SharedPrefService.writePlayerV2ShortenImaAds(!SharedPrefService.readPlayerV2ShortenImaAds())
        view.refreshSettings()
    }

    fun onPlayerDebugClicked() {
        SharedPrefService.writeShowPlayerDebug(!SharedPrefService.readShowPlayerDebug())
        view.refreshSettings()
    }

    fun onFcmTokenClicked() {
        view.exposeFCMToken()
    }

    /**
     * The row of a feature flag: its subtitle says whether the feature follows its flag or is forced
     * on or off; a click moves flag -> forced on -> forced off -> flag, with the matching message.
     */
    fun featureFlagItem(
        feature: Feature,
        @StringRes title: Int,
        @StringRes flagText: Int,
        @StringRes forceOnText: Int,
        @StringRes forceOffText: Int,
        @StringRes flagMessage: Int,
        @StringRes forceOnMessage: Int,
        @StringRes forceOffMessage: Int,
    ): SettingMenuItem =
        SettingMenuItem(
            SettingMenu.Entry.REGULAR,
            TextResource(title),
            {
                when (SharedPrefService.readFeature(feature)) {
                    FeatureStatus.FORCED_ON -> TextResource(forceOnText)
                    FeatureStatus.FORCED_OFF -> TextResource(forceOffText)
                    else -> TextResource(flagText)
                }
            },
            null,
            {
                when (SharedPrefService.readFeature(feature)) {
                    FeatureStatus.FORCED_ON -> view.updateFeature(feature, false, forceOffMessage)
                    FeatureStatus.FORCED_OFF -> view.updateFeature(feature, null, flagMessage)
                    else -> view.updateFeature(feature, true, forceOnMessage)
                }
            },
        )
}
