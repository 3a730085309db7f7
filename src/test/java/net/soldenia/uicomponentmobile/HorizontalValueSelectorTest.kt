package net.soldenia.uicomponentmobile

import android.view.KeyEvent
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import android.content.Context
import net.soldenia.uicomponentcore.horizontalvalueselector.HorizontalValueSelector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(sdk = [35])
class HorizontalValueSelectorTest {

    @Test
    fun buttonsReportSideByClickAndByKeyDownOnly() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        context.setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        val selector = HorizontalValueSelector(context, null)
        val got = mutableListOf<Int>()
        selector.callback = { got += it }

        selector.text = "1.5x"
        assertEquals("1.5x", selector.binding.valueText.text.toString())

        selector.binding.leftButton.performClick()
        selector.binding.rightButton.performClick()
        // Key up and other keys are not handled.
        assertFalse(selector.binding.rightButton.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER)))
        assertFalse(selector.binding.rightButton.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)))
        selector.binding.leftButton.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER))
        selector.binding.rightButton.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))

        assertEquals(listOf(0, 1, 0, 1), got)
    }
}
