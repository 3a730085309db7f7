package unnamed.player

import kotlinx.coroutines.isActive
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.WidevineDrmSession

/** The v2 players' DRM session holds one MediaDrm open from its construction until its release. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class WidevineDrmSessionTest {
    @Test
    fun releaseLetsGoOfTheHeldMediaDrmAndCancelsTheScope() {
        val session = WidevineDrmSession()
        assertNotNull(session.mediaDrmHelper.drm)
        session.release()
        assertNull(session.mediaDrmHelper.drm)
        assertFalse(session.isActive)
    }
}
