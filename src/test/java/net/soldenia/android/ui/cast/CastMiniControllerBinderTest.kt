package net.soldenia.android.ui.cast

import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CastMiniControllerBinderTest {
    @Test
    fun visibilityIsReportedOnChangesOnlyAndHiddenWithoutMediaSession() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val controller = CustomCastMiniController()
        val seen = mutableListOf<Boolean>()
        controller.visibilityListener = CustomCastMiniController.VisibilityListener { seen += it }
        val binder = CastMiniControllerBinder(controller, ImageView(context), TextView(context))

        binder.setMiniControllerVisible(true)
        binder.setMiniControllerVisible(true)
        // no cast session: a status update has no media client and hides the controller
        binder.onMediaStatusUpdated()
        binder.onSessionEnded()

        assertEquals(listOf(true, false), seen)
        assertFalse(controller.visible)
    }
}
