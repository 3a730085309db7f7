package net.soldenia.android.ui.settings

import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.ext.junit.runners.AndroidJUnit4
import net.soldenia.android.ui.settings.menu.ProfileConfirmDialogFragment
import net.soldenia.android.ui.settings.menu.SettingsMenuActivity
import net.soldenia.android.ui.settings.menu.SettingMenu
import net.soldenia.android.ui.settings.profile.ProfilesActivity
import net.soldenia.android.ui.settings.profile.create.CreateProfileActivity
import net.soldenia.android.ui.settings.profile.menu.UpdateProfilesSettingsMenuActivity
import net.soldenia.android.ui.settings.profile.update.avatar.ProfileUpdateAvatarActivity
import net.soldenia.android.ui.settings.profile.update.name.ProfileUpdateNameActivity
import net.soldenia.androidmobile.R
import net.soldenia.core.services.SharedPrefService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.start.StartTestApplication

/** The profiles' jobs from the settings menu, against the stand-in: create, rename, avatar, delete, switch. */
@RunWith(AndroidJUnit4::class)
@Config(sdk = [35], application = StartTestApplication::class)
class ProfileSettingsStartTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    private val journey = SettingsJourney(rule)
    private val profiles get() = journey.server.state.profiles

    @Before
    fun start() = journey.start()

    @After
    fun stop() = journey.stop()

    private fun openProfiles(): ProfilesActivity {
        val menu = journey.openMenu()
        journey.tapRow(menu, R.string.activity_settings_menu_entry_modify_profiles_title)
        return journey.launch(ProfilesActivity::class.java, journey.next(menu))
    }

    /** The settings of the profile [name], opened from the profiles screen. */
    private fun openProfileMenu(name: String): UpdateProfilesSettingsMenuActivity {
        val list = openProfiles()
        journey.clickText(name)
        return journey.launch(UpdateProfilesSettingsMenuActivity::class.java, journey.next(list))
    }

    private fun awaitFinished(screen: Activity) = journey.until({ "${screen.javaClass.simpleName} stays open" }) { screen.isFinishing }

    @Test
    fun createAProfile() {
        val list = openProfiles()
        journey.click(R.string.add_profile)
        val create = journey.launch(CreateProfileActivity::class.java, journey.next(list))
        journey.clickText("Adulte")
        journey.clickText("circle light")
        journey.clickText("#2DBE6C")
        rule.onAllNodes(hasSetTextAction()).onLast().performTextInput("Lou")
        journey.click(R.string.validate)
        awaitFinished(create)
        val created = profiles.single { it["username"] == "Lou" }
        assertEquals(listOf("circle", "light", "#2DBE6C", "adult"), listOf(created["avatar_shape"], created["avatar_tone"], created["avatar_color"], created["age_range"]))
    }

    @Test
    fun renameAProfile() {
        val menu = openProfileMenu("Sam")
        journey.click(R.string.settings_profile_menu_change_name)
        val rename = journey.launch(ProfileUpdateNameActivity::class.java, journey.next(menu))
        rule.onAllNodes(hasSetTextAction()).onLast().performTextReplacement("Samuel")
        journey.click(R.string.validate)
        awaitFinished(rename)
        assertEquals("Samuel", profiles.single { it["id"] == "p2" }["username"])
    }

    @Test
    fun changeAProfilesAvatar() {
        val menu = openProfileMenu("Sam")
        journey.click(R.string.settings_profile_menu_change_avatar)
        val avatar = journey.launch(ProfileUpdateAvatarActivity::class.java, journey.next(menu))
        journey.clickText("star light")
        journey.clickText("#2DBE6C")
        journey.click(R.string.validate)
        awaitFinished(avatar)
        val sam = profiles.single { it["id"] == "p2" }
        assertEquals(listOf("Sam", "star", "light", "#2DBE6C"), listOf(sam["username"], sam["avatar_shape"], sam["avatar_tone"], sam["avatar_color"]))
    }

    /** A child screen's OK result carries the updated profile: the menu shows it. */
    @Test
    fun theMenuShowsTheProfileAChildScreenUpdated() {
        val menu = openProfileMenu("Sam")
        journey.click(R.string.settings_profile_menu_change_name)
        val rename = journey.next(menu)
        val renamed = menu.profileState.value.copy(name = "Samuel")
        shadowOf(menu).receiveResult(rename, Activity.RESULT_OK, Intent().putExtra("CURRENT_PROFILE_KEY", renamed))
        journey.idle()
        assertEquals("Samuel", menu.profileState.value.name)
        journey.awaitText("Samuel")
    }

    @Test
    fun deleteAProfile() {
        val menu = openProfileMenu("Sam")
        journey.click(R.string.settings_profile_menu_delete)
        val dialog = menu.supportFragmentManager.fragments.filterIsInstance<ProfileConfirmDialogFragment>().single()
        dialog.requireView().findViewById<Button>(R.id.deleteProfileConfirm)!!.performClick()
        awaitFinished(menu)
        assertNull(profiles.find { it["id"] == "p2" })
    }

    /** Another profile's tile in the menu's profile strip: it becomes the current profile and the app restarts with it. */
    @Test
    fun switchToAnotherProfile() {
        val menu = journey.openMenu()
        val position = journey.rows(menu).indexOfFirst { it.entry == SettingMenu.Entry.PROFILES }
        val strip = menu.findViewById<RecyclerView>(R.id.settings)!!.findViewHolderForAdapterPosition(position)!!.itemView as RecyclerView
        val sam = strip.children.single { it.findViewById<TextView>(R.id.profile_name)?.text == "Sam" }
        val exit = journey.exitOf {
            sam.performClick()
            journey.until({ "no restart" }) { menu.isFinishing }
        }
        assertEquals(0, exit)
        assertEquals("p2", SharedPrefService.readCurrentProfile()?.id)
    }

    /** The current profile can't be deleted: its confirmation offers to change profile, which restarts the app to pick one. */
    @Test
    fun theCurrentProfileIsChangedBeforeItsDeletion() {
        val list = openProfiles()
        journey.clickText("Alex")
        val intent = journey.next(list)
        val menu = journey.launch(UpdateProfilesSettingsMenuActivity::class.java, intent)
        journey.click(R.string.settings_profile_menu_delete)
        val dialog = menu.supportFragmentManager.fragments.filterIsInstance<ProfileConfirmDialogFragment>().single()
        dialog.requireView().findViewById<Button>(R.id.deleteProfileConfirm)!!.performClick()
        journey.idle()
        assertTrue(menu.isFinishing)
        val exit = journey.exitOf { org.robolectric.Shadows.shadowOf(list).receiveResult(intent, 5, null) }
        assertEquals(0, exit)
        assertEquals(2, profiles.size)
    }
}
