package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.start.StartTestApplication

/** Each screen starts watching the session once, when it is created (the main screen's override starts watchSession). */
@RunWith(RobolectricTestRunner::class)
// BaseActivity injects each screen through the app's Hilt component.
@Config(sdk = [35], application = StartTestApplication::class)
class BaseActivityObserveSessionTest {
    class Screen : BaseActivity() {
        var observed = 0
        override fun observeSession() {
            observed++
        }
    }

    @Test
    fun theSessionIsObservedOnceOnCreate() {
        val controller = Robolectric.buildActivity(Screen::class.java)
        assertEquals(0, controller.get().observed)

        controller.create().start().resume()

        assertEquals(1, controller.get().observed)
    }
}
