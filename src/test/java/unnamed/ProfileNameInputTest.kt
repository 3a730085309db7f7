package unnamed

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.ext.junit.runners.AndroidJUnit4
import net.soldenia.android.ui.settings.profile.ProfileItem
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The profile name form: OK hands on the trimmed name, and stays off while the name is blank. */
@RunWith(AndroidJUnit4::class)
@Config(sdk = [35])
class ProfileNameInputTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun validatesTheTrimmedNameAndNeverABlankOne() {
        val validated = mutableListOf<String>()
        rule.setContent { ComposeSizeHelper.ProfileNameInput(ProfileItem(id = "p1", name = "Kids"), false, { validated += it }) }
        rule.onNode(hasSetTextAction()).performTextReplacement("  Alice ")
        rule.onNodeWithText("OK").performClick()
        assertEquals(listOf("Alice"), validated)
        rule.onNode(hasSetTextAction()).performTextReplacement("   ")
        rule.onNodeWithText("OK").assertIsNotEnabled()
    }
}
