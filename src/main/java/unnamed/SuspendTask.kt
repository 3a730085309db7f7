/*
 * Runs one of several suspend jobs chosen by the byte code kind. Each job acts on an untyped
 * receiver that its branch casts to the type it expects. Codes 0, 1 and 3 fetch data from the
 * receiver's user repository and hand it back as the result. Code 13 builds the debug settings
 * menu and shows it through the presenter. Any other code does nothing and yields Unit. The caller
 * must pair each code with a receiver of the matching type, and must cast the Any? result back to
 * what that branch returns.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import net.soldenia.android.ui.moregrid.ShowMoreGridViewModel
import net.soldenia.android.ui.settings.menu.SettingMenu
import net.soldenia.androidmobile.R
import net.soldenia.core.repository.ReplayRepository
import net.soldenia.core.repository.UserRepository
import net.soldenia.core.repository.model.Feature
import net.soldenia.core.repository.model.RecordQuota
import net.soldenia.core.services.SharedPrefService

/**
 * Coroutine body shared by several screens: [kind] selects which task runs against [receiver].
 */
class SuspendTask(
    private val receiver: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Any? {

    /**
     * Dispatches on kind converted to Int. Any byte value other than 0, 1, 3 and 13, for example 2
     * or -1, falls through to the else branch and returns Unit without touching the receiver.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind.toInt()) {
            // Returns whatever getMyList yields, unchanged. If receiver is not a ChannelViewModel,
            // or is null, the cast throws before any repository call. A wrong pairing of kind and
            // receiver therefore ends in an exception rather than a Unit result.
            0 -> return (receiver as ChannelViewModel).userRepository.getMyList()

            // Same pattern as kind 0, but the receiver must be a NewsletterViewModel and the
            // result is that repository's newsletter value.
            1 -> return (receiver as NewsletterViewModel).userRepository.getNewsletter()

            // Kind 3 pairs with RecordQuotaViewModel. The caller gets the record quota result back
            // as Any? and must cast it itself.
            3 -> return (receiver as RecordQuotaViewModel).userRepository.getRecordQuota()

            // Builds the debug settings menu, shows it and returns Unit rather than the menu, so
            // callers see only that the job completed.
            13 -> {
                val presenter = receiver as SettingsDebugPresenter
                // Filled by the single addAll below and then handed to showMenu. The order of the
                // entries is the order showMenu receives: server section, feature flag section,
                // player section, then the Firebase tools section.
                val menu = ArrayList<SettingMenuItem>()

                // Read once per invoke; when no custom URL is stored and the read yields null, the
                // fixed default is used instead. The subtitle lambda and the click handler below
                // both capture this value. If the stored URL changes after the menu is built, that
                // entry keeps showing and passing the old value until kind 13 runs again.
                val serverUrl = SharedPrefService.readCustomApiUrl() ?: "https://api.service.example/"

                // Each feature flag row comes from presenter.featureFlagItem with a Feature, a
                // title and six further string resources. Adding a flag therefore means one more
                // call with the same eight arguments in the same order. The click lambdas only
                // call back into the presenter, and nothing in this method runs them.
                menu.addAll(
                    listOf(
                        SettingMenuItem(
                            SettingMenu.Entry.SECTION,
                            TextResource(R.string.activity_settings_menu_entry_app_settings_server_section),
                        ),

                        SettingMenuItem(
                            SettingMenu.Entry.REGULAR,
                            TextResource(R.string.activity_settings_menu_entry_app_settings_server_url_title),
                            specialAction = { CategoryTitle(serverUrl) },
                            onClickAction = { presenter.onServerUrlClicked(serverUrl) },
                        ),

                        SettingMenuItem(
                            SettingMenu.Entry.REGULAR,
                            TextResource(R.string.activity_settings_menu_entry_app_settings_force_tokens_expiration),
                            onClickAction = { presenter.onForceTokensExpirationClicked() },
                        ),

                        SettingMenuItem(
                            SettingMenu.Entry.SECTION,
                            TextResource(R.string.activity_settings_menu_entry_app_settings_feature_flag_section),
                        ),

                        presenter.featureFlagItem(
                            Feature.PLAYER_V2,
                            R.string.activity_settings_menu_entry_app_settings_player_v2_title,
                            R.string.menu_player_v2_flag,
                            R.string.menu_player_v2_force_on,
                            R.string.menu_player_v2_force_off,
                            R.string.menu_player_v2_message_flag,
                            R.string.menu_player_v2_message_force_on,
                            R.string.menu_player_v2_message_force_off,
                        ),

                        presenter.featureFlagItem(
                            Feature.CANAL_PLUS_PLAYER,
                            R.string.activity_settings_menu_entry_app_settings_canal_plus_player_title,
                            R.string.menu_canal_plus_player_flag,
                            R.string.menu_canal_plus_player_force_on,
                            R.string.menu_canal_plus_player_force_off,
                            R.string.menu_canal_plus_player_message_flag,
                            R.string.menu_canal_plus_player_message_force_on,
                            R.string.menu_canal_plus_player_message_force_off,
                        ),

                        presenter.featureFlagItem(
                            Feature.ANTI_AD_SKIPPING,
                            R.string.activity_settings_menu_entry_app_settings_anti_ad_skipping_title,
                            R.string.menu_anti_ad_skipping_flag,
                            R.string.menu_anti_ad_skipping_force_on,
                            R.string.menu_anti_ad_skipping_force_off,
                            R.string.menu_anti_ad_skipping_message_flag,
                            R.string.menu_anti_ad_skipping_message_force_on,
                            R.string.menu_anti_ad_skipping_message_force_off,
                        ),

                        presenter.featureFlagItem(
                            Feature.FAST,
                            R.string.activity_settings_menu_entry_app_settings_fast_channels_title,
                            R.string.menu_fast_channels_flag,
                            R.string.menu_fast_channels_force_on,
                            R.string.menu_fast_channels_force_off,
                            R.string.menu_fast_channels_message_flag,
                            R.string.menu_fast_channels_message_force_on,
                            R.string.menu_fast_channels_message_force_off,
                        ),

                        presenter.featureFlagItem(
                            Feature.MY_LIST,
                            R.string.activity_settings_menu_entry_app_settings_my_list_title,
                            R.string.menu_my_list_flag,
                            R.string.menu_my_list_force_on,
                            R.string.menu_my_list_force_off,
                            R.string.menu_my_list_message_flag,
                            R.string.menu_my_list_message_force_on,
                            R.string.menu_my_list_message_force_off,
                        ),

                        presenter.featureFlagItem(
                            Feature.OQEE_CINE_ONLY,
                            R.string.activity_settings_menu_entry_app_settings_oqee_cine_title,
                            R.string.menu_oqee_cine_flag,
                            R.string.menu_oqee_cine_force_on,
                            R.string.menu_oqee_cine_force_off,
                            R.string.menu_oqee_cine_message_flag,
                            R.string.menu_oqee_cine_message_force_on,
                            R.string.menu_oqee_cine_message_force_off,
                        ),

                        presenter.featureFlagItem(
                            Feature.NPVR,
                            R.string.activity_settings_menu_entry_app_settings_npvr_flag_title,
                            R.string.menu_npvr_flag,
                            R.string.menu_npvr_force_on,
                            R.string.menu_npvr_force_off,
                            R.string.menu_npvr_message_flag,
                            R.string.menu_npvr_message_force_on,
                            R.string.menu_npvr_message_force_off,
                        ),

                        presenter.featureFlagItem(
                            Feature.SUBSCRIPTION,
                            R.string.activity_settings_menu_entry_app_settings_subscription_title,
                            R.string.menu_subscription_flag,
                            R.string.menu_subscription_force_on,
                            R.string.menu_subscription_force_off,
                            R.string.menu_subscription_message_flag,
                            R.string.menu_subscription_message_force_on,
                            R.string.menu_subscription_message_force_off,
                        ),

                        SettingMenuItem(
                            SettingMenu.Entry.SECTION,
                            TextResource(R.string.activity_settings_menu_entry_app_settings_player_section),
                        ),

                        SettingMenuItem(
                            SettingMenu.Entry.REGULAR,
                            TextResource(R.string.activity_settings_menu_entry_app_settings_player_v2_shorten_ima_ads),
                            specialAction = MenuEntryFactory(0),
                            onClickAction = { presenter.onShortenImaAdsClicked() },
                        ),

                        SettingMenuItem(
                            SettingMenu.Entry.REGULAR,
                            TextResource(R.string.activity_settings_menu_entry_app_settings_player_debug),
                            specialAction = MenuEntryFactory(1),
                            onClickAction = { presenter.onPlayerDebugClicked() },
                        ),

                        SettingMenuItem(
                            SettingMenu.Entry.SECTION,
                            TextResource(R.string.activity_settings_menu_entry_app_settings_firebase_tools),
                        ),

                        SettingMenuItem(
                            SettingMenu.Entry.REGULAR,
                            TextResource(R.string.activity_settings_menu_entry_app_settings_firebase_fcm_token),
                            onClickAction = { presenter.onFcmTokenClicked() },
                        ),
                    ),
                )

                // The preference read and the list building run in the caller's context; only
                // showMenu runs in the presenter's target context. Target is cast to
                // CoroutineContext here, so it must actually be one or the cast throws.
                // withContext suspends until showMenu returns.
                withContext(presenter.target as CoroutineContext) {
                    presenter.showMenu(menu)
                }
                // Reached only after showMenu has finished inside withContext; if showMenu throws,
                // the exception propagates out of invoke instead.
                return Unit
            }

            else -> return Unit
        }
    }
}
