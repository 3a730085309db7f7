package net.soldenia.core.services.player.v2

import android.content.Context
import android.content.pm.PackageManager
import android.support.v4.media.session.MediaSessionCompat
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Picture in picture: offered from Android 8 on devices that declare the feature, never on
 * NVIDIA devices; the media session is active exactly while PiP is entering or active.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PlayerPipManagerTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun pipNeedsAndroid8TheFeatureAndNoNvidia() {
        val pip = PlayerPipManager(context)
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, false)
        assertFalse(pip.isPipFeatureAvailable(34, "Google"))
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true)
        assertTrue(pip.isPipFeatureAvailable(34, "Google"))
        assertFalse(pip.isPipFeatureAvailable(25, "Google"))
        assertFalse(pip.isPipFeatureAvailable(34, "Nvidia"))
    }

    @Test
    fun mediaSessionIsActiveWhilePipIsEnteringOrActive() {
        var session: MediaSessionCompat? = null
        val pip = PlayerPipManager(context) { MediaSessionCompat(context, "test").also { session = it } }
        pip.createMediaSession()
        pip.state = PlayerPipManager.State.Entering
        assertTrue(session!!.isActive)
        pip.state = PlayerPipManager.State.Active
        assertTrue(session!!.isActive)
        pip.state = PlayerPipManager.State.Inactive
        assertFalse(session!!.isActive)
        pip.releaseMediaSession()
    }
}
