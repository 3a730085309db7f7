package unnamed

import androidx.activity.ComponentActivity
import net.soldenia.android.ui.main.mylist.mylistSection.MyListSectionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Pending (helpers): MeasurementFlag (the app's NavigationHost) waits for ListEntry, CategoryRow,
// BaseReplayCollection and the VOD content refs (no file). A VOD item whose content is a section
// opens the section screen with its title, its own parental flag and its arguments as int extras.
@RunWith(RobolectricTestRunner::class)
class VodItemNavigationTest {
    @Test
    fun sectionItemOpensTheSectionScreenWithItsArguments() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val section = Section("s1", true, "Kids", mapOf("categoryId" to 7L))
        val item = object : ListEntry {
            override fun getContent(): EventMessage = section
            override fun getTitle(): String = "Kids"
        }
        MeasurementFlag(1).openItem(activity, item, "vod")
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(MyListSectionActivity::class.java.name, intent.component?.className)
        assertEquals("Kids", intent.getStringExtra("TITLE_KEY"))
        assertTrue(intent.getBooleanExtra("NEED_PARENTAL_CODE_KEY", false))
        assertFalse(intent.getBooleanExtra("PARENT_NEED_PARENTAL_CODE_KEY", true))
        assertEquals(7, intent.getIntExtra("categoryId", 0))
    }
}
