package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import net.soldenia.android.ui.onboarding.profile.ProfilesScreenState
import net.soldenia.android.ui.settings.profile.ProfileItem
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The start profile selection screen: a loaded profile is picked by its row, the add row opens the
 * creation; after a failed load, the retry button loads again.
 */
@RunWith(AndroidJUnit4::class)
@Config(sdk = [35])
class StartProfilesScreenTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun rowsPickAddOrRetry() {
        val calls = mutableListOf<String>()
        val state = mutableStateOf<ProfilesScreenState>(
            LoadedProfilesState(listOf(ProfileItem(id = "p1", name = "Ann"), ProfileItem(id = "p2", name = "Bob")), false, true, true),
        )
        rule.setContent {
            StartProfilesScreen(
                state.value, { calls += "back" }, { calls += "pick ${it.id}" }, { calls += "locked ${it.id}" },
                { calls += "add" }, { calls += "retry" },
            )
        }
        rule.onNodeWithText("Bob").performClick()
        rule.onNodeWithText("Add a profile").performClick()
        assertEquals(listOf("pick p2", "add"), calls)

        calls.clear()
        state.value = ProfilesErrorState(Exception("offline"))
        rule.onNodeWithText("Retry").performClick()
        assertEquals(listOf("retry"), calls)
    }
}
