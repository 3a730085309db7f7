package unnamed

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import net.soldenia.android.initPrefsForTest
import net.soldenia.core.model.CanalStreamPlayerSourceUrl
import net.soldenia.core.model.OttStreamPlayerSourceUrl
import net.soldenia.core.repository.model.PlaybackDrm
import net.soldenia.core.repository.model.PlaybackStreamType
import net.soldenia.core.services.ConsentService
import net.soldenia.core.services.LoginTypeService
import net.soldenia.core.services.ParentalTokenService
import net.soldenia.core.services.SharedPrefService
import net.soldenia.core.services.TokenService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The live source the graph's PlayerSourceProvider builds for the phone app's v2 players: the OTT
 * item of an OTT URL, with its DRM licence headers (platform, promo token) all secret; a Canal+
 * URL gives nothing while the Canal+ player feature is off.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PlayerSourceProviderTest {

    @Test
    fun liveSource_ottItemWithLicenceHeaders_noCanalPlusWithoutFeature() {
        initPrefsForTest(ApplicationProvider.getApplicationContext<Context>())
        SharedPrefService.writeFeatureList(emptyList())
        val provider = PlayerSourceProvider("androidmobile", ConsentService, LoginTypeService, ParentalTokenService, SharedPrefService, TokenService)

        val ott = OttStreamPlayerSourceUrl(
            "42", "https://stream.invalid/live.mpd", PlaybackDrm.WIDEVINE, "https://licence.invalid",
            licenseHeaders = mapOf("X-Custom" to "1"), streamType = PlaybackStreamType.DASH,
        )
        val items = provider.getPlayerSource(5_000L, ott, "promo").items
        assertEquals(1, items.size)
        val item = items[0]
        assertEquals(MediaKind.LIVE, item.mediaKind)
        assertEquals("application/dash+xml", item.mimeType)
        assertEquals(LiveEdgeSeek(LiveEdgeOffset(5_000L)), item.mediaConfig!!.seekTo)
        val headers = item.drm!!.headers.associate { it.name to it.value }
        assertEquals("androidmobile", headers["X-Oqee-Platform"])
        assertEquals("promo", headers["X-Fbx-Promo-Token"])
        assertEquals("1", headers["X-Custom"])
        assertTrue(item.drm!!.headers.all { it.isSecret })

        val canal = CanalStreamPlayerSourceUrl("c1", "fbx", "Canal", 4)
        assertTrue(provider.getPlayerSource(0L, canal, null).items.isEmpty())
    }
}
