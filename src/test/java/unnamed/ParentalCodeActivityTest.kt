package unnamed

import android.content.Intent
import kotlinx.coroutines.Dispatchers
import net.soldenia.core.services.ParentalTokenService
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A screen behind the parental code (opened with NEED_PARENTAL_CODE_KEY) hands that on to the
 * screens it opens (HomeReplayFragment reads requireParentalCode()); a screen whose component was
 * never injected does not pass as "no code needed".
 */
@RunWith(RobolectricTestRunner::class)
class ParentalCodeActivityTest {
    class Screen : ParentalCodeActivity()

    private fun screen(needCode: Boolean?): Screen {
        val intent = Intent()
        if (needCode != null) intent.putExtra("NEED_PARENTAL_CODE_KEY", needCode)
        val activity = Robolectric.buildActivity(Screen::class.java, intent).get()
        activity.component = ParentalHelper(activity, Dispatchers.Unconfined, ParentalTokenService)
        return activity
    }

    @Test
    fun requireParentalCode_followsTheLaunchingIntent() {
        assertTrue(screen(true).requireParentalCode())
        assertFalse(screen(false).requireParentalCode())
        assertFalse(screen(null).requireParentalCode())
    }

    @Test(expected = UninitializedPropertyAccessException::class)
    fun requireParentalCode_withoutInjectedComponent_throws() {
        Robolectric.buildActivity(Screen::class.java, Intent()).get().requireParentalCode()
    }
}
