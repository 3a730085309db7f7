package unnamed

import android.app.Activity
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import net.soldenia.android.ui.error.LoginErrorActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The login error screen's collector (MultiStateContinuation kind 3) closing the screen with each outcome. */
@RunWith(RobolectricTestRunner::class)
class LoginErrorEventsTest {
    private val done = Continuation<Any?>(EmptyCoroutineContext) {}

    @Suppress("UNCHECKED_CAST")
    private fun collect(activity: LoginErrorActivity, event: LoginErrorEvent) {
        (MultiStateContinuation(activity, null, 3) as (Any?, Any?) -> Any?)(event, done)
    }

    @Test
    fun eachOutcomeFinishesWithItsResultCode() {
        for ((event, code) in listOf(RetryLoginEvent to 2, ChangeAccountEvent to 3, CancelLoginEvent to 5)) {
            val activity = Robolectric.buildActivity(LoginErrorActivity::class.java).get()
            collect(activity, event)
            assertTrue(activity.isFinishing)
            assertEquals(code, shadowOf(activity).resultCode)
        }
    }

    @Test
    fun redirectReturnsTheUrl() {
        val activity = Robolectric.buildActivity(LoginErrorActivity::class.java).get()
        collect(activity, RedirectEvent("https://login.example/next"))
        assertEquals(4, shadowOf(activity).resultCode)
        assertEquals("https://login.example/next", shadowOf(activity).resultIntent.getStringExtra("REDIRECT_URL_KEY"))
        assertTrue(activity.isFinishing)
    }
}
