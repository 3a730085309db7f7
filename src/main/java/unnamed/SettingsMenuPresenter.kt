/*
 * Builds the settings screen as one flat list of SettingMenuItem rows and switches the current
 * profile. reload shows the loader, then in a coroutine on the main dispatcher joins the sections
 * in a fixed order: profiles, playback, usage, subscriptions, app settings, support. It stores the
 * result in entries and passes it to the activity; an ApiException instead hides the loader and
 * shows an error. Most rows carry a SettingsClickAction built from this presenter and a kind
 * number. handleProfileDataChange stores the picked profile as current and tells the activity.
 */
package unnamed

import net.soldenia.android.ui.settings.profile.ProfileItem
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.soldenia.android.ui.settings.menu.profiles.ProfileData
import net.soldenia.android.ui.settings.menu.SettingMenu.Entry
import net.soldenia.android.ui.settings.menu.SettingsMenuActivity
import net.soldenia.androidmobile.R
import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.model.Feature
import net.soldenia.core.services.GlobalErrorService
import net.soldenia.core.services.LoginTypeService
import net.soldenia.core.services.ProfilesService
import net.soldenia.core.services.SharedPrefService

class SettingsMenuPresenter(private val mActivity: SettingsMenuActivity) : BasePresenter() {

    private var state = 0

    /**
     * mainContext starts the coroutines of reload and handleProfileDataChange and is what scope
     * exposes; ioContext wraps the profile fetch when the profile is switched.
     */
    private val mainContext: CoroutineContext = Dispatchers.Main
    private val defaultContext: CoroutineContext = Dispatchers.Default
    private val ioContext: CoroutineContext = Dispatchers.IO

    private var profiles = listOf<ProfileItem>()

    /** The screen, for the row actions (SettingsClickAction). */
    @JvmField
    val activity: SettingsMenuActivity = mActivity

    /** The context the row actions' coroutines start with (SettingsClickAction kind 0). */
    @JvmField
    val scope: CoroutineContext = mainContext

    /** The taps on the version row that unlock the debug menu (SettingsClickAction kinds 2, 15). */
    @JvmField
    var debugClickCount = 0

    /** The rows the screen shows now (a row's spinner is found by its place in them). */
    var entries: List<SettingMenuItem> = emptyList()

    /** Builds the menu again (after a setting changed). */
    fun refresh() = reload()

    /**
     * A tile of the profile strip was clicked: the "add" tile opens the profiles screen; another
     * profile than the current one becomes the current one and the app restarts with it.
     */
    fun handleProfileDataChange(profileData: ProfileData?) {
        // A null tile is ignored; a tile with no item is the add tile and opens the profiles
        // screen instead.
        profileData ?: return
        val item = profileData.item ?: return mActivity.navigateToProfilesSettings()
        // Clicking the profile that is already current changes nothing and starts no fetch.
        if (item.id == SharedPrefService.readCurrentProfile()?.id) return
        launch(mainContext) {
            val profile = try {
                // The list is fetched again on the IO dispatcher and the clicked id is looked up
                // in it, so a profile that is no longer listed is never stored.
                withContext(ioContext) { ProfilesService.getProfilesList() }.firstOrNull { it.id == item.id }
            } catch (e: ApiException) {
                Logger.error("SettingsMenuPresenter", "Error in handleProfileDataChange", e)
                null
            } ?: return@launch
            // The profile is stored before the activity is told, so the stored current profile is
            // already the new one when onProfileChanged runs.
            SharedPrefService.writeCurrentProfile(profile)
            mActivity.onProfileChanged()
        }
    }

    private suspend fun buildProfileList(): ArrayList<SettingMenuItem> {
        val entries = ArrayList<SettingMenuItem>()
        // An API failure is logged and rethrown, so no partial list is returned and the error
        // reaches reload, which shows it.
        val profilesList = try {
            ProfilesService.getProfilesList()
        } catch (e: ApiException) {
            Logger.error("SettingsMenuPresenter", "Error in buildProfileList", e)
            throw e
        }
        // With no stored current profile, or one whose id is not in the fetched list,
        // currentProfile is null, and so are sortedProfiles and profileItems.
        val currentProfileId = SharedPrefService.readCurrentProfile()?.id
        val currentProfile = profilesList.firstOrNull { it.id == currentProfileId }
        // The current profile is moved to the front of the list
        val sortedProfiles = currentProfile?.let {
            ArrayList(profilesList).apply {
                remove(it)
                add(0, it)
            }
        }
        // A missing name, image, color or tone becomes an empty string, so every ProfileItem gets
        // non-null text fields.
        val profileItems = sortedProfiles?.map {
            ProfileItem(
                id = it.id,
                name = it.username ?: "",
                image = it.url ?: "",
                color = it.avatarColor ?: "",
                tone = it.avatarTone ?: ""
            )
        }
        // When no current profile is found, no profile section is built at all and an error event
        // is sent; the list returned is empty and the rest of the menu still loads.
        if (profileItems == null) {
            GlobalErrorService.reloadAuthProfileAndSendErrorEvent()
        } else {
            entries.add(
                SettingMenuItem(
                    Entry.SECTION,
                    TextResource(R.string.activity_settings_menu_entry_section_profiles)
                )
            )
            entries.add(
                SettingMenuItem(
                    Entry.PROFILES,
                    profiles = buildList<Any?> {
                        add(
                            AddProfileTile(
                                title = R.string.activity_settings_menu_entry_profiles_add,
                                image = R.drawable.image_add_profile
                            )
                        )
                        addAll(profileItems)
                    }
                )
            )
            // The account row appears only for this login type and only when a login email is
            // stored; the email is passed to the row as its shown value.
            if (LoginType.OQEE_FOR_ALL == LoginTypeService.getLoginType()) {
                val email = SharedPrefService.readLoginEmail()
                if (email != null) {
                    entries.add(
                        SettingMenuItem(
                            Entry.REGULAR,
                            TextResource(R.string.activity_settings_menu_entry_my_account_title),
                            specialAction = TextValueAction(email, 27),
                            onClickAction = SettingsClickAction(this, 8)
                        )
                    )
                }
            }
            entries.add(
                SettingMenuItem(
                    Entry.REGULAR,
                    TextResource(R.string.activity_settings_menu_entry_modify_profiles_title),
                    onClickAction = SettingsClickAction(this, 17)
                )
            )
            // The profile-selection switch appears only with at least two profiles; the flag is
            // read once, so the switch and its toggle action start from the same value.
            if (profileItems.size > 1) {
                val needSelectProfile = SharedPrefService.readIsNeedSelectProfile()
                entries.add(
                    SettingMenuItem(
                        Entry.REGULAR,
                        TextResource(R.string.activity_settings_menu_entry_app_settings_title_profile_selection),
                        specialAction = SwitchValueAction(0, needSelectProfile),
                        onClickAction = ToggleClickAction(this, needSelectProfile, 5)
                    )
                )
            }
        }
        return entries
    }

    fun reload() {
        // The loader is shown before the coroutine starts, and both paths through the coroutine
        // hide it again.
        mActivity.showLoader(true)
        launch(mainContext) {
            val entries = try {
                // The builders run one after another in this order, which is the order the rows
                // appear; each + makes a new list. Only buildProfileList throws an ApiException
                // here, and that stops the whole build.
                buildProfileList() + buildPlaybackEntries() + buildUsageEntries() +
                    buildSubscriptionEntries() + buildAppSettingsEntries() + buildSupportEntries()
            } catch (ex: ApiException) {
                mActivity.showLoader(false)
                // On failure the entries field is not replaced and displaySettings is not called;
                // the mapped message goes to onError instead.
                return@launch mActivity.onError(ex.mapApiErrorToMessage())
            }
            mActivity.showLoader(false)
            // Stored before display, so entries and the rows on screen match as soon as
            // displaySettings runs.
            this@SettingsMenuPresenter.entries = entries
            mActivity.displaySettings(entries)
        }
    }

    /** The support and evaluation sections, the debug section once unlocked, then the build version and log off. */
    private fun buildSupportEntries(): List<SettingMenuItem> {
        // Read once per build, so a change to the flag shows only on the next reload or refresh.
        val isDebugEnabled = SharedPrefService.readShowDebugMenu(false)
        val targetList = mutableListOf<SettingMenuItem>()
        // SUPPORT
        targetList.addAll(listOf(
            SettingMenuItem(
                Entry.SECTION,
                TextResource(R.string.activity_settings_menu_entry_app_settings_support_section),
            ),
            SettingMenuItem(
                Entry.REGULAR, TextResource(R.string.activity_settings_menu_entry_app_settings_online_help_title),
                null,
                null,
                SettingsClickAction(this, 16),
            ),
        ))
        // EVALUATION
        targetList.addAll(listOf(
            SettingMenuItem(
                Entry.SECTION,
                TextResource(R.string.activity_settings_menu_entry_app_settings_evaluation_section_title),
            ),
            SettingMenuItem(
                Entry.REGULAR, TextResource(R.string.activity_settings_menu_entry_app_settings_evaluation_survey),
                null,
                null,
                SettingsClickAction(this, 1),
            ),
        ))
        // DEBUG (only if enabled)
        if (isDebugEnabled) {
            // The debug section sits between evaluation and the build-version row, so enabling it
            // shifts the positions of the last two rows.
            targetList.addAll(listOf(
                SettingMenuItem(
                    Entry.SECTION, TextResource(R.string.activity_settings_menu_entry_app_settings_debug_section)
                ),
                SettingMenuItem(
                    Entry.REGULAR, TextResource(R.string.activity_settings_menu_entry_app_settings_debug_interface_title),
                    null,
                    null,
                    SettingsClickAction(this, 14),
                )
            ))
        }

        // The build-version and log-off rows are always the last two rows of the menu, whatever
        // the debug flag.
        targetList.add(SettingMenuItem(Entry.BUILD_VERSION, CategoryTitle(""), MenuEntryFactory(5), null, SettingsClickAction(this, 15)))
        targetList.add(
            SettingMenuItem(Entry.LOGOFF, TextResource(R.string.log_off), null, null, SettingsClickAction(this, 13)))
        return targetList
    }

    private fun buildSubscriptionEntries(): List<SettingMenuItem> {
        // Inside buildList, this is the list builder, so the actions name
        // this@SettingsMenuPresenter explicitly.
        return buildList {
            add(
                SettingMenuItem(
                    Entry.SECTION,
                    TextResource(R.string.activity_settings_menu_entry_app_settings_subscriptions_section)
                )
            )
            // Without the SUBSCRIPTION feature only the section header and the rights row are
            // built; the NPVR row also needs the NPVR feature.
            if (SharedPrefService.hasFeature(Feature.SUBSCRIPTION)) {
                add(
                    SettingMenuItem(
                        Entry.REGULAR,
                        TextResource(R.string.activity_settings_menu_entry_app_settings_subscriptions_tv_title),
                        onClickAction = SettingsClickAction(this@SettingsMenuPresenter, 18)
                    )
                )
                add(
                    SettingMenuItem(
                        Entry.REGULAR,
                        TextResource(R.string.activity_settings_menu_entry_app_settings_subscriptions_svod_title),
                        onClickAction = SettingsClickAction(this@SettingsMenuPresenter, 19)
                    )
                )
                add(
                    SettingMenuItem(
                        Entry.REGULAR,
                        TextResource(R.string.activity_settings_menu_entry_app_settings_purchase_code_title),
                        onClickAction = SettingsClickAction(this@SettingsMenuPresenter, 20)
                    )
                )
                add(
                    SettingMenuItem(
                        Entry.REGULAR,
                        TextResource(R.string.activity_settings_menu_entry_app_settings_parental_code_title),
                        onClickAction = SettingsClickAction(this@SettingsMenuPresenter, 21)
                    )
                )
                if (SharedPrefService.hasFeature(Feature.NPVR)) {
                    add(
                        SettingMenuItem(
                            Entry.REGULAR,
                            TextResource(R.string.activity_settings_menu_entry_app_settings_npvr_title),
                            onClickAction = SettingsClickAction(this@SettingsMenuPresenter, 22)
                        )
                    )
                }
            }
            // The rights row is the only REGULAR_WITH_SPINNER row and always ends this section,
            // after any feature rows.
            add(
                SettingMenuItem(
                    Entry.REGULAR_WITH_SPINNER,
                    TextResource(R.string.activity_settings_menu_entry_app_settings_rights_title),
                    onClickAction = SettingsClickAction(this@SettingsMenuPresenter, 0)
                )
            )
        }
    }

    private fun buildUsageEntries(): ArrayList<SettingMenuItem> {
        // Like the audio and subtitle rows, which use MenuEntryFactory(2) and (3), the video
        // quality row carries a MenuEntryFactory special action, here kind 4.
        return arrayListOf(
            SettingMenuItem(
                Entry.SECTION,
                TextResource(R.string.activity_settings_menu_entry_app_settings_usage_section)
            ),
            SettingMenuItem(
                Entry.REGULAR,
                TextResource(R.string.activity_settings_menu_entry_app_settings_usage_video_quality_title),
                specialAction = MenuEntryFactory(4),
                onClickAction = SettingsClickAction(this, 12)
            )
        )
    }

    private fun buildPlaybackEntries(): ArrayList<SettingMenuItem> {
        // The section header takes the current profile's username as its format argument, which is
        // null without a current profile, and unlike the other headers it has a click action, kind
        // 2.
        return arrayListOf(
            SettingMenuItem(
                Entry.SECTION,
                TextResource(
                    R.string.activity_settings_menu_entry_app_settings_section,
                    arrayOf(SharedPrefService.readCurrentProfile()?.username)
                ),
                onClickAction = SettingsClickAction(this, 2)
            ),
            SettingMenuItem(
                Entry.REGULAR,
                TextResource(R.string.activity_settings_menu_entry_app_settings_audio_language_title),
                specialAction = MenuEntryFactory(2),
                onClickAction = SettingsClickAction(this, 3)
            ),
            SettingMenuItem(
                Entry.REGULAR,
                TextResource(R.string.activity_settings_menu_entry_app_settings_subtitle_language_title),
                specialAction = MenuEntryFactory(3),
                onClickAction = SettingsClickAction(this, 4)
            )
        )
    }

    private fun buildAppSettingsEntries(): java.util.ArrayList<SettingMenuItem> {
        // Click kinds run from 5 to 11 in row order but skip 8, which the account row in
        // buildProfileList uses.
        return arrayListOf(
            SettingMenuItem(
                Entry.SECTION,
                TextResource(R.string.activity_settings_menu_entry_app_settings_terms_title)
            ),
            SettingMenuItem(
                Entry.REGULAR,
                TextResource(R.string.activity_settings_menu_entry_app_settings_terms_section),
                onClickAction = SettingsClickAction(
                    this,
                    5
                )
            ),
            SettingMenuItem(
                Entry.REGULAR,
                TextResource(R.string.activity_settings_menu_entry_app_settings_notifications_section),
                onClickAction = SettingsClickAction(this, 6)
            ),
            SettingMenuItem(
                Entry.REGULAR,
                TextResource(R.string.newsletter_communication),
                onClickAction = SettingsClickAction(this, 7)
            ),
            SettingMenuItem(
                Entry.REGULAR,
                TextResource(R.string.activity_settings_menu_entry_app_settings_policy),
                onClickAction = SettingsClickAction(this, 9)
            ),
            SettingMenuItem(
                Entry.REGULAR,
                TextResource(R.string.activity_settings_menu_entry_app_settings_legal),
                onClickAction = SettingsClickAction(this, 10)
            ),
            SettingMenuItem(
                Entry.REGULAR,
                TextResource(R.string.activity_settings_menu_entry_app_settings_cgu),
                onClickAction = SettingsClickAction(this, 11)
            )
        )
    }
}
