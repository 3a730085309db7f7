package net.soldenia.uicomponentmobile

import android.view.ContextThemeWrapper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(sdk = [35])
class SegmentedViewTest {

    private val context = ContextThemeWrapper(
        ApplicationProvider.getApplicationContext(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light,
    )

    @Test
    fun firstTagIsSelectedAndUnboundHeightIsFirstTagPlusPadding() {
        val view = SegmentedView(context, null)
        view.addTag("Live")
        view.addTag("Replay")
        view.setPadding(0, 5, 0, 7)
        assertEquals(2, view.tabCount)
        assertEquals(0, view.selectedTabPosition)

        view.measure(
            View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        )
        val tagHeight = view.getTabAt(0)!!.customView!!.measuredHeight
        assertEquals(5 + tagHeight + 7, view.measuredHeight)

        // An exact height is kept as given.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
        )
        assertEquals(300, view.measuredHeight)
    }
}
