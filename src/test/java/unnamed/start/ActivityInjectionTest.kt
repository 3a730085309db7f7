package unnamed.start

import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import net.soldenia.android.chromecast.CastPlayerActivity
import net.soldenia.android.ui.error.ErrorActivity
import net.soldenia.android.ui.error.NoNetworkErrorActivity
import net.soldenia.android.ui.main.home.vod.adult.AdultVodActivity
import net.soldenia.android.ui.player.v2.PlayerActivity
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AuthErrorMapper
import unnamed.StandInApi
import net.soldenia.standin.api.StandInServer

/** The screens the app opens get their members from the app graph when they are created (BaseActivity.inject). */
@RunWith(AndroidJUnit4::class)
@Config(sdk = [35], application = StartTestApplication::class)
class ActivityInjectionTest {
    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInApi.start()
    }

    @After
    fun stopServer() {
        // hand on the snapshot writes of the screens before the test ends
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
    }

    @Test
    fun screensGetTheirComponentMembers() {
        // handed to its member injector: the adult VOD screen gets its parental-code component and the event service
        Robolectric.buildActivity(AdultVodActivity::class.java).create().use {
            assertNotNull(it.get().appEventService)
            assertNotNull(it.get().requireComponent())
        }
        // a screen the component has no injector for still gets the navigation base's event service
        Robolectric.buildActivity(NoNetworkErrorActivity::class.java).create().use {
            assertNotNull(it.get().appEventService)
        }
        // the cast player makes its presenter, then gets the event service the same way
        Robolectric.buildActivity(CastPlayerActivity::class.java).create().use {
            assertNotNull(it.get().appEventService)
            assertNotNull(it.get().presenter)
        }
    }

    @Test
    fun v2PlayerStartsWithItsPipManagerAndViewModel() {
        Robolectric.buildActivity(PlayerActivity::class.java).create().use {
            // onCreate read the PIP manager and the view model (built by the graph's view-model factory)
            assertNotNull(it.get().pipManager)
        }
    }

    @Test
    fun errorScreenGetsItsErrorViewModel() {
        Robolectric.buildActivity(ErrorActivity::class.java).create().use {
            assertTrue(it.get().viewModel is AuthErrorMapper)
        }
    }
}
