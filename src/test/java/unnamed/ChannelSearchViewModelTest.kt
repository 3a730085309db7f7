package unnamed

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.robolectric.annotation.Config

/** The channel search: a query narrows the channels to those it matches, a blank one shows them all, and it survives in the saved state. */
@RunWith(AndroidJUnit4::class)
@Config(sdk = [35])
class ChannelSearchViewModelTest {
    private fun channel(id: String, name: String, number: String) = UiChannel(id, name, number, "logo", null, true, false, LockState.UNLOCKED)

    @Test
    fun queryNarrowsTheChannelsAndIsKeptInTheSavedState() {
        val handle = SavedStateHandle()
        val model = ChannelSearchViewModel(handle, listOf(channel("1", "Télé Une", "1"), channel("2", "Sport", "12"), "not a channel"))
        assertEquals(listOf("1", "2"), (model.uiState.value as List<*>).map { (it as UiChannel).id })

        model.search(TextFieldValue("tele"))
        assertEquals(listOf("1"), (model.uiState.value as List<*>).map { (it as UiChannel).id })
        assertEquals("tele", ChannelSearchViewModel(handle, emptyList<Any>()).searchText.value.text)

        model.updateCheckedElement((model.uiState.value as List<*>)[0] as UiChannel)
        assertEquals(true, ((model.uiState.value as List<*>)[0] as UiChannel).isChecked)

        model.resetSearchField()
        assertEquals(2, (model.uiState.value as List<*>).size)
        // the writes above were made outside any composition: let the main looper hand them on before the test ends,
        // or Compose's global snapshot manager keeps waiting for them in every later Compose test of this JVM
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
    }
}
