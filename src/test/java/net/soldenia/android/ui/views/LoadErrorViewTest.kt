package net.soldenia.android.ui.views

import android.view.View
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import net.soldenia.androidmobile.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ErrorText

@RunWith(RobolectricTestRunner::class)
class LoadErrorViewTest {
    private val context = ContextThemeWrapper(
        ApplicationProvider.getApplicationContext(),
        com.google.android.material.R.style.Theme_Material3_DayNight_NoActionBar
    )

    @Test
    fun retryButtonShowsOnlyWithAnActionAndHandsItTheView() {
        val view = LoadErrorView(context, null)
        val retry = view.findViewById<View>(R.id.load_error_view_compose_button_view)!!
        val retried = mutableListOf<LoadErrorView>()

        view.errorText = ErrorText(R.string.error_loading)
        assertEquals(context.getString(R.string.error_loading),
            view.findViewById<TextView>(R.id.load_error_view_text_view)!!.text.toString())

        view.doOnRetry = { retried += it }
        assertEquals(View.VISIBLE, retry.visibility)
        retry.performClick()
        assertEquals(listOf(view), retried)

        view.doOnRetry = null
        assertEquals(View.GONE, retry.visibility)
    }
}
