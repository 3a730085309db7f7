package unnamed

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Dispatchers
import net.soldenia.android.initPrefsForTest
import net.soldenia.core.services.SharedPrefService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The video quality settings open on the stored quality and store the one chosen. */
@RunWith(RobolectricTestRunner::class)
class SharedPrefViewModel2Test {
    @Test
    fun chosenQualityIsStoredAndShownAgain() {
        initPrefsForTest(ApplicationProvider.getApplicationContext())
        val viewModel = SharedPrefViewModel2(Dispatchers.Main.immediate, SharedPrefService)

        viewModel.selectVideoQuality(StreamQualityConstraintImpl.MOBILE_MINIMUM)
        ShadowLooper.idleMainLooper()

        assertEquals("MOBILE_MINIMUM", SharedPrefService.readUserStreamQuality())
        assertEquals(StreamQualityConstraintImpl.MOBILE_MINIMUM, SharedPrefViewModel2(Dispatchers.Main.immediate, SharedPrefService).lazyState.value.selectedQuality)
    }
}
