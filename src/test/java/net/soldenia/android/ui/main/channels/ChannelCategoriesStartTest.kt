package net.soldenia.android.ui.main.channels

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import net.soldenia.android.OqeeApplication
import net.soldenia.android.ui.inapppurchase.InAppPurchaseActivity
import net.soldenia.android.ui.main.MainActivity
import net.soldenia.androidmobile.R
import net.soldenia.core.model.OttStreamPlayerSourceUrl
import net.soldenia.core.services.AuthService
import net.soldenia.standin.api.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import unnamed.CastTarget
import unnamed.StandInApi
import unnamed.start.StartTestApplication

/**
 * The main screen of the started app against the API stand-in: the channels tab's category filter offers the stand-in's
 * categories and filters the list; the in-app purchase screen, opened as the live player opens it, with no store says
 * that nothing was bought.
 */
@RunWith(AndroidJUnit4::class)
@Config(sdk = [35], application = StartTestApplication::class)
class ChannelCategoriesStartTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private lateinit var server: StandInServer
    private val app get() = ApplicationProvider.getApplicationContext<OqeeApplication>()

    @Before
    fun start() {
        server = StandInApi.startWithLogin()
        runBlocking { AuthService.login(true) }
    }

    @After
    fun stop() {
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
    }

    private fun shown(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun idleUntil(what: String, done: () -> Boolean) {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(100)
        }
        fail("$what did not happen")
    }

    @Test
    fun aCategoryFiltersTheChannels() {
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().use {
            rule.onNodeWithText(app.getString(R.string.main_menu_channels)).performClick()
            idleUntil("the channels") { shown("Chaîne Une") && shown("Info Continue") }
            rule.onNodeWithText(app.getString(R.string.channel_list)).performClick()
            idleUntil("the categories") { shown("Info") }
            rule.onNodeWithText("Info").performClick()
            idleUntil("the filtered list") { !shown("Chaîne Une") }
            assertTrue(shown("Info Continue"))
        }
    }

    @Test
    fun inAppPurchaseWithNoStoreBuysNothing() {
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().use {
            val main = it.get()
            val source = CastTarget(OttStreamPlayerSourceUrl("c4", "${server.url}/live/c4/manifest.mpd", null, null))
            main.launchInAppPurchase(emptyList<Any>(), source, 4, "c4")
            val purchase = shadowOf(main).nextStartedActivityForResult.intent
            assertEquals(InAppPurchaseActivity::class.java.name, purchase.component!!.className)
            shadowOf(main).clearNextStartedActivities()
            Robolectric.buildActivity(InAppPurchaseActivity::class.java, purchase).setup().use { screen ->
                idleUntil("the purchase screen's answer") { screen.get().isFinishing }
                assertEquals(app.getString(R.string.in_app_subscription_error_message), ShadowToast.getTextOfLatestToast())
                assertEquals(Activity.RESULT_CANCELED, shadowOf(screen.get()).resultCode)
                main.let { shadowOf(it).receiveResult(purchase, shadowOf(screen.get()).resultCode, null) }
            }
            // nothing bought: the channel is not played
            assertNull(shadowOf(main).nextStartedActivity)
        }
    }
}
