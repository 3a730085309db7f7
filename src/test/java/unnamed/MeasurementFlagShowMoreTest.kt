package unnamed

import androidx.activity.ComponentActivity
import net.soldenia.android.ui.moregrid.ShowMoreActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A home row's "show more" opens the grid with the row's title, items and the layout its kind draws. */
@RunWith(RobolectricTestRunner::class)
class MeasurementFlagShowMoreTest {
    @Test
    fun rowKindGivesTheGridLayout() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val items = listOf(VodPosterEntry("p.jpg", VodContent("c1", null, null, "v1", false), "Film"))

        MeasurementFlag(0).openShowMore(activity, CategoryRow(LandscapeItem("Films"), CategoryKind.VOD, items), 2, VodGroup("g1", null))
        val vod = shadowOf(activity).nextStartedActivity
        assertEquals("Films", vod.getStringExtra("TITLE_KEY"))
        assertEquals(ShowMoreLayout.PORTRAIT.ordinal, vod.getIntExtra("LAYOUT_KEY", -1))
        assertSame(items, ShowMoreActivity.pendingItems)

        MeasurementFlag(0).openShowMore(activity, CategoryRow(LandscapeItem("Mix"), CategoryKind.MIXED, items), 0, VodGroup("g1", null))
        assertEquals(ShowMoreLayout.LANDSCAPE.ordinal, shadowOf(activity).nextStartedActivity.getIntExtra("LAYOUT_KEY", -1))
    }
}
