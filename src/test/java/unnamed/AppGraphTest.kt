package unnamed

// Goes to src/test/java/unnamed/ once AppComponent, AppServiceProvider and the v2 player graph compile
// (parts/di-pending.list); initPrefsForTest is src/test's helper (AdbCommandReceiverTest.kt).

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import net.soldenia.android.initPrefsForTest
import net.soldenia.core.services.SharedPrefService
import net.soldenia.core.services.event.AppEventService
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The app graph: each binding is made once and shared (the entry point and the providers hand out
 * the same service), the players' sources are built for the phone, and the Canal+ player is only
 * made while its feature is on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AppGraphTest {

    @Test
    fun bindingsAreSharedAndCanalPlusPlayerNeedsItsFeature() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        initPrefsForTest(app)
        val graph = AppComponent(ApplicationModule(app))

        val events = graph.appEventService()
        assertSame(events, graph.appEventServiceProvider.get() as AppEventService)
        assertSame(graph.sharedPrefServiceProvider.get(), graph.sharedPrefServiceProvider.get())
        assertNotNull(graph.createConfig())

        // No feature list stored: the Canal+ player is not made (the provider keeps the null).
        SharedPrefService.writeFeatureList(emptyList())
        assertNull(graph.canalPlusPlayerProvider.get())
    }
}
