package net.soldenia.android.ui.main.home.live.favorite

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import net.soldenia.android.OqeeApplication
import net.soldenia.android.ui.main.MainActivity
import net.soldenia.androidmobile.R
import net.soldenia.core.repository.UserRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.Config
import unnamed.StartedAppRule
import unnamed.start.StartTestApplication

/**
 * Favourite channels from the program's start against the API stand-in: a long press on a channel of the channels tab
 * makes it a favourite; the favourites list's edit button opens the editor, where unchecking it and validating removes it.
 */
@RunWith(AndroidJUnit4::class)
@Config(sdk = [35], application = StartTestApplication::class)
class FavoriteChannelsStartTest {
    @get:Rule
    val rule = StartedAppRule()

    private val server get() = rule.server
    private val app get() = ApplicationProvider.getApplicationContext<OqeeApplication>()

    private fun awaitFavourites(expected: List<String>) {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idle()
            if (server.state.favourites.values.singleOrNull() == expected) return
            Thread.sleep(100)
        }
        assertEquals(expected, server.state.favourites.values.singleOrNull())
    }

    @Test
    fun aFavouriteIsAddedThenRemovedInTheEditor() {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        val editor = main.use {
            rule.onNodeWithText(app.getString(R.string.main_menu_channels)).performClick()
            rule.await("Chaîne Une")
            rule.onNodeWithText("Chaîne Une").performTouchInput { longClick() }
            awaitFavourites(listOf("601"))
            rule.onNodeWithText(app.getString(R.string.favorite_channel_list)).performClick()
            rule.await(app.getString(R.string.favorite_channels_edit))
            rule.onNodeWithText(app.getString(R.string.favorite_channels_edit)).performClick()
            shadowOf(main.get()).nextStartedActivity
        }
        assertEquals(FavoriteChannelListEditActivity::class.java.name, editor.component?.className)
        Robolectric.buildActivity(FavoriteChannelListEditActivity::class.java, editor).setup().use {
            rule.await("Info Continue")
            rule.onNodeWithText("Chaîne Une").performClick()
            rule.onNodeWithText(app.getString(R.string.validate)).performClick()
            awaitFavourites(emptyList())
        }
    }

    /** Back from the editor, which removed the favourite, the favourites list shows none. */
    @Test
    fun theFavouritesListReloadsOnReturn() {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        main.use {
            rule.onNodeWithText(app.getString(R.string.main_menu_channels)).performClick()
            rule.await("Chaîne Une")
            rule.onNodeWithText("Chaîne Une").performTouchInput { longClick() }
            awaitFavourites(listOf("601"))
            rule.onNodeWithText(app.getString(R.string.favorite_channel_list)).performClick()
            rule.await(app.getString(R.string.favorite_channels_edit))
            var tries = 0
            // the favourites list in place of the whole list
            while (rule.onAllNodesWithText("Info Continue").fetchSemanticsNodes().isNotEmpty() && tries++ < 150) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(100)
            }
            rule.await("Chaîne Une")
            // the editor in front saves the favourites without it (FavoriteChannelListEditViewModel.save)
            main.pause().stop()
            runBlocking { UserRepository.postFavoriteChannelIds(emptyList()) }
            main.restart().resume()
            rule.await(app.getString(R.string.favorite_channel_list_empty))
        }
    }

    /** A long press whose favourite the server refuses (the profile was deleted meanwhile) is reported, and the app goes on. */
    @Test
    fun aRefusedFavouriteIsReported() {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        main.use {
            rule.onNodeWithText(app.getString(R.string.main_menu_channels)).performClick()
            rule.await("Chaîne Une")
            server.state.profiles.clear()
            val toasts = ShadowToast.shownToastCount()
            rule.onNodeWithText("Chaîne Une").performTouchInput { longClick() }
            repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }
            assertTrue(ShadowToast.shownToastCount() > toasts)
        }
    }
}
