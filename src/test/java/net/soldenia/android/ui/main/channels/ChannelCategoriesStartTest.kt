package net.soldenia.android.ui.main.channels

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import net.soldenia.android.OqeeApplication
import net.soldenia.android.ui.inapppurchase.InAppPurchaseActivity
import net.soldenia.android.ui.main.MainActivity
import net.soldenia.androidmobile.R
import net.soldenia.core.model.OttStreamPlayerSourceUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import unnamed.CastTarget
import unnamed.StartedAppRule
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
    val rule = StartedAppRule()

    private val server get() = rule.server
    private val app get() = ApplicationProvider.getApplicationContext<OqeeApplication>()

    private fun shown(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun aCategoryFiltersTheChannels() {
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().use {
            rule.onNodeWithText(app.getString(R.string.main_menu_channels)).performClick()
            rule.awaitThat("the channels") { shown("Chaîne Une") && shown("Info Continue") }
            rule.onNodeWithText(app.getString(R.string.channel_list)).performClick()
            rule.awaitThat("the categories") { shown("Info") }
            rule.onNodeWithText("Info").performClick()
            rule.awaitThat("the filtered list") { !shown("Chaîne Une") }
            assertTrue(shown("Info Continue"))
        }
    }

    @Test
    fun inAppPurchaseWithNoStoreBuysNothing() {
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().use {
            val main = it.get()
            val source = CastTarget(OttStreamPlayerSourceUrl("604", "${server.url}/live/604/manifest.mpd", null, null))
            main.launchInAppPurchase(emptyList<Any>(), source, 4, "604")
            val purchase = shadowOf(main).nextStartedActivityForResult.intent
            assertEquals(InAppPurchaseActivity::class.java.name, purchase.component!!.className)
            shadowOf(main).clearNextStartedActivities()
            Robolectric.buildActivity(InAppPurchaseActivity::class.java, purchase).setup().use { screen ->
                rule.awaitThat("the purchase screen's answer") { screen.get().isFinishing }
                assertEquals(app.getString(R.string.in_app_subscription_error_message), ShadowToast.getTextOfLatestToast())
                assertEquals(Activity.RESULT_CANCELED, shadowOf(screen.get()).resultCode)
                main.let { shadowOf(it).receiveResult(purchase, shadowOf(screen.get()).resultCode, null) }
            }
            // nothing bought: the channel is not played
            assertNull(shadowOf(main).nextStartedActivity)
        }
    }
}
