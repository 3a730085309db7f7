package unnamed

// Goes to src/test/java/unnamed/ once ScopeModule, ServiceFactory and AppComponent compile (parts/tail1-pending.list).

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import net.soldenia.android.initPrefsForTest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Hilt's view-model map (ScopeModule, ServiceFactory 65 and 66) hands the suggested records and
 * recordings delete screens their view models, built on the graph's repositories.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ViewModelMapRecordScreensTest {

    @Test
    fun viewModelMap_buildsTheRecordScreensViewModels() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        initPrefsForTest(app)
        val map = ScopeModule(AppComponent(ApplicationModule(app)), null, SavedStateHandle(), null).hiltViewModelMap

        assertTrue(map.getValue(SuggestedRecordsViewModel::class.java).get() is SuggestedRecordsViewModel)
        assertTrue(map.getValue(RecordingsDeleteViewModel::class.java).get() is RecordingsDeleteViewModel)
    }
}
