package net.soldenia.android.ui.vod.partner

import androidx.test.core.app.ApplicationProvider
import net.soldenia.core.repository.model.SplashscreenData
import net.soldenia.core.services.SharedPrefService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.TestPrefs

/**
 * The partner splash shows once a portal's grace period has run out; once shown, it is held back
 * for the splash's recurrence duration on each of its portals, and never shown without a portal.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PartnerSplashViewModelTest {
    @Before
    fun init() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        TestPrefs.init(context)
    }

    private val data = SplashscreenData(recurrenceDuration = 3600)

    private fun shown(vod: String?, replay: String?) =
        PartnerSplashViewModel(data, vod, replay, SharedPrefService).state.value.splashscreenData

    @Test
    fun gracePeriodHoldsTheSplashBackPerPortal() {
        val first = PartnerSplashViewModel(data, "vod1", "replay1", SharedPrefService)
        assertEquals(data, first.state.value.splashscreenData)
        first.markSplashShown()
        assertNull(first.state.value.splashscreenData)
        // Both portals got the deadline; another portal still shows it.
        assertNull(shown("vod1", null))
        assertNull(shown(null, "replay1"))
        assertEquals(data, shown("vod2", "replay1"))
        assertNull(shown(null, null))
    }
}
