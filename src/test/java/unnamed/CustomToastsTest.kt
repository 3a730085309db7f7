package unnamed

import android.app.Application
import android.widget.TextView
import android.widget.Toast
import androidx.test.core.app.ApplicationProvider
import net.soldenia.androidmobile.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

// A screen's event toast: the message shows in the app's toast card, an error one stays long.
@RunWith(RobolectricTestRunner::class)
class CustomToastsTest {
    @Test
    fun errorToastShowsItsMessageLong() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        context.setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        context.makeCustomToast("Lecture impossible", true)
        val toast = ShadowToast.getLatestToast()
        @Suppress("DEPRECATION")
        assertEquals("Lecture impossible", toast.view!!.findViewById<TextView>(R.id.custom_toast_message)!!.text.toString())
        assertEquals(Toast.LENGTH_LONG, toast.duration)
        makeCustomToast(context, "Ok", false)
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().duration)
    }
}
