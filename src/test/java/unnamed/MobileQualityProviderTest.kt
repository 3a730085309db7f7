package unnamed

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import net.soldenia.android.initPrefsForTest
import net.soldenia.core.services.NetworkService.ConnectivityState
import net.soldenia.core.services.NetworkService.NetworkType
import net.soldenia.core.services.SharedPrefService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The phone's stream quality rule: the user's quality applies on cellular, and on Wi-Fi/Ethernet
 * only when not restricted to cellular (the default); an unreadable stored quality reads auto.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MobileQualityProviderTest {

    private fun on(type: NetworkType) =
        ConnectivityState.Connected(mapOf("1" to ConnectivityState.Network("1", true, type, true, null, null)))

    @Test
    fun userQualityByNetworkType() {
        initPrefsForTest(ApplicationProvider.getApplicationContext<Context>())
        val provider = MobileQualityProvider()

        assertEquals(StreamQualityConstraintImpl.MOBILE_AUTO, provider.getStreamQuality(on(NetworkType.CELLULAR)))

        SharedPrefService.writeUserLiveQuality(StreamQualityConstraintImpl.MOBILE_MINIMUM.name)
        assertEquals(StreamQualityConstraintImpl.MOBILE_MINIMUM, provider.getStreamQuality(on(NetworkType.CELLULAR)))
        assertEquals(StreamQualityConstraintImpl.MOBILE_AUTO, provider.getStreamQuality(on(NetworkType.WIFI)))

        SharedPrefService.writeUseStreamQualityOnlyOnCellular(false)
        assertEquals(StreamQualityConstraintImpl.MOBILE_MINIMUM, provider.getStreamQuality(on(NetworkType.WIFI)))
        assertEquals(StreamQualityConstraintImpl.MOBILE_AUTO, provider.getStreamQuality(ConnectivityState.Disconnected))
    }
}
