package net.soldenia.android.ui.views

import android.content.Context
import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import net.soldenia.android.databinding.ActivityParentalCodeBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import unnamed.DigitView

@RunWith(AndroidJUnit4::class)
@Config(sdk = [35])
class NumericCodeViewTest {

    private val context: Context = ApplicationProvider.getApplicationContext<Context>().apply {
        setTheme(androidx.appcompat.R.style.Theme_AppCompat)
    }

    private fun codeView(): NumericCodeView =
        ActivityParentalCodeBinding.inflate(LayoutInflater.from(context)).inputCode

    private fun NumericCodeView.type(vararg keys: String) =
        keys.forEachIndexed { i, key -> (getChildAt(i) as DigitView).setText(key) }

    @Test
    fun collectsFourDigitsAndReportsTheCompleteCodeOnlyWhenEnabled() {
        val view = codeView()
        val reported = mutableListOf<String>()
        view.codeCompleteCallback = { reported += it }

        view.type("1", "2")
        assertEquals("12**", view.code)
        assertEquals(emptyList<String>(), reported)

        view.type("1", "2", "3", "4")
        assertEquals(listOf("1234"), reported)

        val disabled = codeView()
        disabled.codeCompleteCallback = { reported += it }
        disabled.isEnabled = false
        disabled.type("5", "6", "7", "8")
        assertEquals(listOf("1234"), reported)
    }
}
