package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import net.soldenia.androidmobile.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The recordings' delete confirmation: its buttons run their actions; the confirm button shows progress while the deletion runs. */
@RunWith(AndroidJUnit4::class)
@Config(sdk = [35])
class ViewTreeTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun buttonsRunTheirActionsAndTheRunningDeletionBlocksConfirm() {
        val clicks = mutableListOf<String>()
        val buttons = listOf(
            ErrorButton(R.string.recording_delete_confirmation_confirm_delete, ButtonStyle.PRIMARY, { clicks += "delete" }),
            ErrorButton(R.string.cancel, ButtonStyle.SECONDARY, { clicks += "cancel" }),
        )
        var deleting by androidx.compose.runtime.mutableStateOf(false)
        rule.setContent {
            AppTheme {
                ViewTree.renderDeleteConfirmation(null, "Delete?", "2 recordings", buttons, listOf(ChoiceItem(true, deleting), ChoiceItem(true, false)))
            }
        }
        val context = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>()
        rule.onNodeWithText(context.getString(R.string.cancel)).performClick()
        rule.onNodeWithText(context.getString(R.string.recording_delete_confirmation_confirm_delete)).performClick()
        assertEquals(listOf("cancel", "delete"), clicks)
        deleting = true
        rule.waitForIdle()
        // the running deletion shows progress in place of the confirm label
        rule.onNodeWithText(context.getString(R.string.recording_delete_confirmation_confirm_delete)).assertDoesNotExist()
        rule.onNodeWithText(context.getString(R.string.cancel)).assertExists()
    }
}
