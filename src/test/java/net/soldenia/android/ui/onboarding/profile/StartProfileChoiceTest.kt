package net.soldenia.android.ui.onboarding.profile

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.time.Duration
import kotlinx.coroutines.runBlocking
import net.soldenia.android.ui.main.MainActivity
import net.soldenia.android.ui.settings.profile.ProfileItem
import net.soldenia.android.ui.settings.profile.create.CreateProfileActivity
import net.soldenia.android.ui.splash.SplashActivity
import net.soldenia.androidmobile.R
import net.soldenia.core.repository.model.Newsletter
import net.soldenia.core.repository.model.NewsletterState
import net.soldenia.core.repository.model.Profile
import net.soldenia.core.services.ProfilesService
import net.soldenia.core.services.SharedPrefService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AnalyticsTracker
import unnamed.start.StartTestApplication

/** The profile choice at start, as the launcher's splash opens it in the started app against the stand-in. */
@RunWith(AndroidJUnit4::class)
@Config(sdk = [35], application = StartTestApplication::class)
class StartProfileChoiceTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<StartTestApplication>()

    @Before
    fun laterLaunchAskingForAProfile() {
        SharedPrefService.writeFirstLaunchFinished(true)
        SharedPrefService.writeNewsletter(Newsletter(NewsletterState.DISABLED))
        SharedPrefService.writeLastWhatsNewVersionCode(AnalyticsTracker.versionCode)
        SharedPrefService.writeNeedSelectProfile(true)
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
    }

    @After
    fun stop() {
        shadowOf(Looper.getMainLooper()).idle()
        app.server.stop()
    }

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            rule.waitForIdle()
            Thread.sleep(10)
        }
    }

    private fun shown(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /** The activities started since the last call (those started for a result among them). */
    private fun started(activity: Activity) = generateSequence { shadowOf(activity).nextStartedActivity }.toList()

    /** The splash from the launcher (with [extra] as a push's), up to the profile choice it opens for its result. */
    private fun splashToChoice(extra: String?, check: (SplashActivity, Intent) -> Unit) {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.apply { if (extra != null) putExtra("deeplink", extra) }
        Robolectric.buildActivity(SplashActivity::class.java, launch).setup().use { splash ->
            var choice: Intent? = null
            idleUntil { choice = shadowOf(splash.get()).nextStartedActivityForResult?.intent; choice != null }
            assertEquals(SelectStartProfileActivity::class.java.name, choice?.component?.className)
            check(splash.get(), choice!!)
        }
    }

    /** The choice screen's return handed to the splash, and the activity the splash then starts. */
    private fun returnToSplash(splash: SplashActivity, choice: Intent, screen: Activity): Intent? {
        started(splash)
        shadowOf(splash).receiveResult(choice, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        var next: Intent? = null
        idleUntil { next = shadowOf(splash).nextStartedActivity; next != null }
        return next
    }

    @Test
    fun pickedProfileLeadsToOneMainScreenWithThePushLink() {
        val link = "https://app.example.test/home/channels"
        splashToChoice(link) { splash, choice ->
            val second = (choice.getParcelableArrayListExtra("EXTRA_PICK_FROM_LIST", Profile::class.java)!!)[1]
            Robolectric.buildActivity(SelectStartProfileActivity::class.java, choice).setup().use { screen ->
                idleUntil { shown(second.username!!) }
                rule.onNodeWithText(second.username!!).performClick()
                idleUntil { screen.get().isFinishing }
                // the choice hands back to the splash: it starts no main screen of its own
                assertTrue(started(screen.get()).none { it.component?.className == MainActivity::class.java.name })
                assertEquals(second.id, SharedPrefService.readCurrentProfile()?.id)
                val main = returnToSplash(splash, choice, screen.get())
                assertEquals(MainActivity::class.java.name, main?.component?.className)
                assertEquals(link, main?.getStringExtra("deeplink"))
                assertNull(shadowOf(splash).nextStartedActivity)
            }
        }
    }

    @Test
    fun addTileCreatesAProfileToPick() {
        splashToChoice(null) { splash, choice ->
            Robolectric.buildActivity(SelectStartProfileActivity::class.java, choice).setup().use { screen ->
                val add = app.getString(R.string.add_profile)
                idleUntil { shown(add) }
                rule.onNodeWithText(add).performClick()
                val create = shadowOf(screen.get()).nextStartedActivityForResult.intent
                assertEquals(CreateProfileActivity::class.java.name, create.component!!.className)
                // the creation screen's return: the profile it created on the server
                val created = runBlocking { ProfilesService.createProfile(Profile(username = "Invité", ageRange = "adult")) }!!
                shadowOf(screen.get()).receiveResult(create, Activity.RESULT_OK, Intent().putExtra("CURRENT_PROFILE_KEY", ProfileItem(created)))
                idleUntil { shown("Invité") }
                rule.onNodeWithText("Invité").performClick()
                idleUntil { screen.get().isFinishing }
                assertEquals(created.id, SharedPrefService.readCurrentProfile()?.id)
                assertEquals(MainActivity::class.java.name, returnToSplash(splash, choice, screen.get())?.component?.className)
            }
        }
    }
}
