package unnamed

import androidx.test.core.app.ApplicationProvider
import net.soldenia.android.initPrefsForTest
import net.soldenia.core.services.SharedPrefService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The "choose the profile at start" switch stores the choice and shows the stored one. */
@RunWith(RobolectricTestRunner::class)
class ProfileSelectionViewModelTest {
    @Test
    fun toggleIsStoredAndPublished() {
        initPrefsForTest(ApplicationProvider.getApplicationContext())
        val viewModel = ProfileSelectionViewModel()

        viewModel.displayProfileSelection(value = false)

        assertEquals(false, SharedPrefService.readIsNeedSelectProfile())
        assertEquals(false, (viewModel.profileSelection.value as LoadedState<*>).data)
    }
}
