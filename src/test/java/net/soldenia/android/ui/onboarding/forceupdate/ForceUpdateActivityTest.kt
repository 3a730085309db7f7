package net.soldenia.android.ui.onboarding.forceupdate

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.StartedAppReset
import unnamed.start.StartTestApplication

/**
 * The force update:
 * the screen's update button opens the store page the splash passed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = StartTestApplication::class)
class ForceUpdateActivityTest {
    @Before
    @After
    fun dropStartedAppState() = StartedAppReset.reset()

    @Test
    fun updateOpensTheStorePage() {
        val url = "https://store.invalid/details?id=app"
        // closed at the end: a screen left composing keeps Compose busy for the tests that follow
        Robolectric.buildActivity(
            ForceUpdateActivity::class.java,
            Intent().putExtra(ForceUpdateActivity.ARG_URL, url),
        ).setup().use { controller ->
            val activity = controller.get()
            activity.openStore()

            val opened = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, opened.action)
            assertEquals(Uri.parse(url), opened.data)
        }
    }
}
