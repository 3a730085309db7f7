package unnamed

import androidx.activity.ComponentActivity
import net.soldenia.android.ui.moregrid.ShowMoreActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Pending (fixups4): MeasurementFlag waits for ListEntry's content refs (GroupRef has no file; its
// fields groupId and parentalCodeRequired as MeasurementFlag reads them). A VOD group item opens the
// show-more grid in the portrait layout, from its first item, on the group of the item's namespace.
@RunWith(RobolectricTestRunner::class)
class VodGroupShowMoreTest {
    @Test
    fun groupItemOpensThePortraitShowMoreGrid() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val item = object : ListEntry {
            override fun getContent(): EventMessage = GroupRef("g1", true)
            override fun getTitle(): String = "Series"
        }
        MeasurementFlag(1).openItem(activity, item, "vod")
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ShowMoreActivity::class.java.name, intent.component?.className)
        assertEquals(ShowMoreLayout.PORTRAIT.ordinal, intent.getIntExtra("LAYOUT_KEY", -1))
        assertEquals(0, intent.getIntExtra("POSITION_KEY", -1))
        assertEquals(VodGroup("g1", "vod"), intent.getParcelableExtra<VodGroup>("SOURCE_KEY"))
        assertEquals(true, intent.getBooleanExtra("NEED_PARENTAL_CODE_KEY", false))
    }
}
