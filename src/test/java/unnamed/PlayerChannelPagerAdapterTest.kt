package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The channel lists' pager: a page asked for again gets a fresh fragment with the listed page's arguments. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PlayerChannelPagerAdapterTest {
    @Test
    fun aPageRemovedOffscreenComesBackAsAFreshFragment() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val manager = activity.supportFragmentManager
        val page = Fragment().apply { arguments = bundleOf("GET_FAVORITE_CHANNELS_ARG" to true) }
        val adapter = PlayerChannelPagerAdapter(manager, activity.lifecycle, listOf(page))
        // what the pager does with a page scrolled far offscreen: shown, removed, then asked for again
        val shown = adapter.createFragment(0)
        manager.beginTransaction().add(shown, "f0").commitNow()
        manager.beginTransaction().remove(shown).commitNow()
        val again = adapter.createFragment(0)
        assertNotSame(shown, again)
        assertEquals(true, again.requireArguments().getBoolean("GET_FAVORITE_CHANNELS_ARG"))
    }
}
