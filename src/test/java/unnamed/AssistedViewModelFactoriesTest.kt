package unnamed

// Goes to src/test/java/unnamed/ once AppComponent and ServiceFactory compile (parts/mappers-pending.list).

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import net.soldenia.android.initPrefsForTest
import net.soldenia.android.ui.vod.partner.PartnerSplashViewModel
import net.soldenia.core.repository.model.SplashscreenData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The graph's assisted view-model factories: the partner splash's factory (ServiceFactory 61)
 * builds a view model on the caller's data and portals with the graph's preferences, so the
 * splash's grace period holds across the view models it makes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AssistedViewModelFactoriesTest {

    @Test
    fun partnerSplashFactory_sharesTheGracePeriodThroughThePreferences() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        initPrefsForTest(app)
        val factory = ServiceFactory(AppComponent(ApplicationModule(app)), null, 61).get() as PartnerSplashViewModel.Factory
        val data = SplashscreenData(recurrenceDuration = 3600)

        val first = factory.create(data, "vod1", null)
        assertEquals(data, first.state.value.splashscreenData)
        first.markSplashShown()
        assertNull(factory.create(data, "vod1", null).state.value.splashscreenData)
    }
}
