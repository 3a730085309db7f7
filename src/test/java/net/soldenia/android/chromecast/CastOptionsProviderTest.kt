package net.soldenia.android.chromecast

import android.content.Context
import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.cast.framework.OptionsProvider
import net.soldenia.androidmobile.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CastOptionsProviderTest {
    @Test
    fun theManifestsOptionsProviderPointsTheCastFrameworkAtTheAppsReceiverAndPlayer() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // the cast framework reads the provider's class name from the manifest and creates it
        val metaData = context.packageManager
            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
        val name = metaData.getString("com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME")
        val provider = Class.forName(name!!).getDeclaredConstructor().newInstance() as OptionsProvider

        val options = provider.getCastOptions(context)

        assertEquals(context.getString(R.string.chromecast_app_id), options.receiverApplicationId)
        assertTrue(options.resumeSavedSession)
        val media = options.castMediaOptions!!
        // MediaStatusListener opens the expanded controller named here
        assertEquals(CastPlayerActivity::class.java.name, media.expandedControllerActivityClassName)
        assertEquals(OqeeMediaIntentReceiver::class.java.name, media.mediaIntentReceiverClassName)
        val notification = media.notificationOptions!!
        assertEquals(CastPlayerActivity::class.java.name, notification.targetActivityClassName)
        assertEquals(4, notification.actions.size)
        assertArrayEquals(intArrayOf(1, 2), notification.compatActionIndices)
    }
}
