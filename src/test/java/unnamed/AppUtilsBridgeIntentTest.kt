package unnamed

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import net.soldenia.android.ui.replay.ReplayPortalActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The replay-portal screen is opened with its portal and both parental-code flags under the keys it reads.
@RunWith(RobolectricTestRunner::class)
class AppUtilsBridgeIntentTest {
    @Test
    fun replayPortalIntentCarriesPortalAndParentalFlags() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val intent = AppUtilsBridge.replayPortalIntent(context, "p1", "Portal", true, false)
        assertEquals(ReplayPortalActivity::class.java.name, intent.component?.className)
        assertEquals("p1", intent.getStringExtra("PORTAL_ID_KEY"))
        assertEquals("Portal", intent.getStringExtra("PORTAL_NAME_KEY"))
        assertTrue(intent.getBooleanExtra("NEED_PARENTAL_CODE_KEY", false))
        assertFalse(intent.getBooleanExtra("PARENT_NEED_PARENTAL_CODE_KEY", true))
    }
}
