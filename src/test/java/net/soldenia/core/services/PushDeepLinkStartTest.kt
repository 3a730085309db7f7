package net.soldenia.core.services

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.messaging.RemoteMessage
import net.soldenia.android.OqeeApplication
import net.soldenia.android.ui.main.MainActivity
import net.soldenia.android.ui.program.single.SingleProgramActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.StartedAppRule
import unnamed.start.StartTestApplication

/**
 * A push received while the app is in front: its notification's tap opens the push's link in the app, through the
 * manifest's link filters (NotificationService's own intent, as the system resolves it).
 */
@RunWith(AndroidJUnit4::class)
@Config(sdk = [35], application = StartTestApplication::class)
class PushDeepLinkStartTest {
    @get:Rule
    val rule = StartedAppRule()

    private val app get() = ApplicationProvider.getApplicationContext<OqeeApplication>()

    @Test
    fun notificationOpensItsProgrammeLink() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().use {
            rule.await("Les plus regardés")
            val push = Robolectric.buildService(PushNotificationService::class.java).create().get()
            push.onMessageReceived(RemoteMessage(bundleOf("gcm.n.e" to "1", "gcm.n.title" to "Ce soir", "gcm.n.body" to "L'Aube",
                "deeplink" to "https://tvapp.example/vod/contents/41001")))
            val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val tapped = shadowOf(shadowOf(manager).getNotification(0).contentIntent).savedIntent
            val info = tapped.resolveActivityInfo(app.packageManager, 0)
            assertEquals(SingleProgramActivity::class.java.name, info?.name)
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildActivity(Class.forName(info.name) as Class<Activity>, tapped).setup().use {
                rule.await("L'Aube")
                rule.await("Un village se réveille.")
            }
        }
    }
}
