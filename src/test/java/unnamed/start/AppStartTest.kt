package unnamed.start

import android.os.Looper
import android.provider.Settings
import java.time.Duration
import androidx.compose.ui.platform.ComposeView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import io.didomi.sdk.Didomi
import net.soldenia.android.OqeeApplication
import net.soldenia.android.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.pm.PackageManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Rule
import android.content.Intent
import net.soldenia.android.ui.main.MainActivity
import net.soldenia.android.ui.onboarding.notificationpermission.NotificationPermissionActivity
import net.soldenia.core.services.SharedPrefService
import net.soldenia.core.repository.model.Newsletter
import net.soldenia.core.repository.model.NewsletterState
import unnamed.AnalyticsTracker
import net.soldenia.android.ui.onboarding.profile.SelectStartProfileActivity
import net.soldenia.core.services.EvdevioService
import unnamed.ConsentDoneEvent
import unnamed.NewsletterDoneEvent
import unnamed.NoAppUpdateEvent
import unnamed.NoStartupMessageEvent
import unnamed.NoWhatsNewEvent
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

/** The program's start as the system runs it: the Application, then the launcher and its first screen. */
@RunWith(AndroidJUnit4::class)
@Config(sdk = [35], application = StartTestApplication::class)
class AppStartTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun applicationStartsAndLauncherShowsTheSplash() {
        val app = ApplicationProvider.getApplicationContext<OqeeApplication>()
        // onCreate ran, with the graph's services injected before it
        assertSame(app, OqeeApplication.instance)
        assertNotNull(app.appEventService)
        try {
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            assertEquals(SplashActivity::class.java.name, launch.component!!.className)
            // system animations off: the splash content reports its animation done at once
            Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
            Robolectric.buildActivity(SplashActivity::class.java, launch).setup().use { controller ->
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                val activity = controller.get()
                assertNotNull(activity.notificationService)
                val content = activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0)
                assertTrue(content is ComposeView && content.isShown)
                assertTrue(activity.viewModel.state.value.uiDone)
            }
        } finally {
            // hand on the snapshot writes of the start before the test ends (left pending, they stall later Compose tests)
            shadowOf(Looper.getMainLooper()).idle()
            (app as StartTestApplication).server.stop()
        }
    }

    /** Runs the main looper and the compositions (the splash's steps) until [done], the network calls on their threads in between. */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            rule.waitForIdle()
            Thread.sleep(10)
        }
    }

    /** The launcher's splash steps run from the start, against the API stand-in, up to the next activity it starts. */
    private fun launchSplash(check: (SplashActivity) -> Unit) {
        val app = ApplicationProvider.getApplicationContext<StartTestApplication>()
        try {
            Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            Robolectric.buildActivity(SplashActivity::class.java, launch).setup().use { check(it.get()) }
        } finally {
            shadowOf(Looper.getMainLooper()).idle()
            app.server.stop()
        }
    }

    /** The next activity of the app that the splash starts (the system's permission request is passed over). */
    private fun nextStarted(activity: SplashActivity, forResult: Boolean): Intent? {
        var next: Intent? = null
        idleUntil {
            val started = if (forResult) shadowOf(activity).nextStartedActivityForResult?.intent else shadowOf(activity).nextStartedActivity
            next = started?.takeUnless { it.component == null }
            next != null
        }
        return next
    }

    @Test
    fun laterLaunchEndsInTheMainScreen() {
        // a later launch: the first launch finished, this version's news read, the newsletter choice made, no profile choice asked
        SharedPrefService.writeFirstLaunchFinished(true)
        SharedPrefService.writeNewsletter(Newsletter(NewsletterState.DISABLED))
        SharedPrefService.writeLastWhatsNewVersionCode(AnalyticsTracker.versionCode)
        SharedPrefService.writeNeedSelectProfile(false)
        launchSplash { activity ->
            val resumed = System.currentTimeMillis()
            val next = nextStarted(activity, false)
            assertEquals(activity.viewModel.eventChannel.reported.toString(), MainActivity::class.java.name, next?.component?.className)
            // past the splash watchdog's 3 s (DiagnosticRuntime): no diagnostic screen over the splash, no second main screen
            idleUntil { System.currentTimeMillis() - resumed > 3_500 }
            assertEquals(null, shadowOf(activity).nextStartedActivity)
        }
    }

    @Test
    fun firstLaunchAsksForNotificationsThenTheConsentAndMovesOn() {
        // the notice asks about the audience measurement's vendor (tests before may have set other vendors)
        Didomi.getInstance().configureNotice(mapOf("mediametri-Npn8xCFG" to false), emptyList())
        try {
            launchSplash { activity ->
                val steps = activity.viewModel.eventChannel
                val next = nextStarted(activity, true)
                assertEquals(NotificationPermissionActivity::class.java.name, next?.component?.className)
                // OK asks NotificationService for the permission; once it is answered (no), the screen closes
                Robolectric.buildActivity(NotificationPermissionActivity::class.java, next).setup().use { screen ->
                    rule.onNodeWithText("OK").performClick()
                    val asked = shadowOf(screen.get()).lastRequestedPermission
                    assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), asked.requestedPermissions.toList())
                    screen.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
                    idleUntil { screen.get().isFinishing }
                    assertTrue(screen.get().isFinishing)
                }
                // the screen's return: the first launch step is over; the consent notice asks the signed-in user, who agrees
                shadowOf(activity).receiveResult(next, Activity.RESULT_CANCELED, null)
                var notice: AlertDialog? = null
                idleUntil { notice = ShadowDialog.getLatestDialog() as? AlertDialog; notice?.isShowing == true }
                assertTrue("the consent notice shown", notice?.isShowing == true)
                notice!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
                // the consent step ends with the answer, before its time-out; the login gave the newsletter choice
                assertEquals(SelectStartProfileActivity::class.java.name, nextStarted(activity, true)?.component?.className)
                assertEquals(listOf(NoAppUpdateEvent, NoWhatsNewEvent, NoStartupMessageEvent, ConsentDoneEvent, NewsletterDoneEvent),
                    steps.reported.distinct())
                assertEquals(emptyList<String>(), ShadowLog.getLogsForTag("SplashViewModel").map { it.msg }.filter { "More than 5" in it })
                // the answer reached the audience measurement (ConsentService.checkEvdevio)
                assertTrue(AnalyticsTracker.mediamatAllowed)
            }
        } finally {
            Didomi.getInstance().configureNotice(emptyMap(), emptyList())
            AnalyticsTracker.mediamatAllowed = false
            EvdevioService.updateConsent(false)
        }
    }
}
