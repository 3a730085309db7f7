package net.soldenia.android.ui.replay

import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import net.soldenia.android.OqeeApplication
import net.soldenia.android.ui.main.MainActivity
import net.soldenia.android.ui.moregrid.ShowMoreActivity
import net.soldenia.android.ui.program.multi.MultiProgramActivity
import net.soldenia.android.ui.replay.search.ReplayPortalSearchActivity
import net.soldenia.androidmobile.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ListEntry
import unnamed.ProgramNavArgs
import unnamed.StartedAppRule
import unnamed.start.StartTestApplication

/**
 * A replay portal from the program's start against the API stand-in: the replay tab's tile opens its portal, whose
 * categories show their collections (a collection opens its programmes), a category's "more" opens its show-more grid
 * and the search field the portal's search.
 */
@RunWith(AndroidJUnit4::class)
@Config(sdk = [35], application = StartTestApplication::class)
class ReplayPortalStartTest {
    @get:Rule
    val rule = StartedAppRule()

    private val app get() = ApplicationProvider.getApplicationContext<OqeeApplication>()

    /** The first child of [list] once the portal has loaded into it and the activity's window has laid it out. */
    private fun firstChild(list: RecyclerView): View {
        repeat(150) {
            // the window's frames run on the main looper's clock
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (list.childCount > 0 && list.getChildAt(0).getGlobalVisibleRect(Rect())) return list.getChildAt(0)
            Thread.sleep(100)
        }
        fail("nothing listed: ${list.adapter?.itemCount} items, shown ${list.isShown}, ${list.width}x${list.height}")
        throw AssertionError()
    }

    @Test
    fun replayTileOpensItsPortalItsGridAndItsSearch() {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        val portalIntent = main.use {
            rule.onNodeWithText(app.getString(R.string.replay)).performClick()
            rule.await("Chaîne Une Replay")
            rule.onNodeWithText("Chaîne Une Replay").performClick()
            shadowOf(main.get()).nextStartedActivity
        }
        assertEquals(ReplayPortalActivity::class.java.name, portalIntent.component?.className)
        val portal = Robolectric.buildActivity(ReplayPortalActivity::class.java, portalIntent).setup()
        portal.use {
            val activity = portal.get()
            val line = firstChild(activity.findViewById<RecyclerView>(R.id.portal_category_list)!!)

            firstChild(line.findViewById<RecyclerView>(R.id.replay_catalog_recyclerview)!!).performClick()
            val collection = shadowOf(activity).nextStartedActivity
            assertEquals(MultiProgramActivity::class.java.name, collection.component?.className)
            assertEquals(ProgramNavArgs.Channel("col_phare"), collection.extras!!.apply { classLoader = ProgramNavArgs::class.java.classLoader }.get("EXTRA_NAV_ARGS"))
            // the series' page: each episode's row with its entity title and its data line
            Robolectric.buildActivity(MultiProgramActivity::class.java, collection).setup().use {
                listOf("La tempête", "Saison 1 · Épisode 1 · 50 min", "Le naufrage", "Saison 1 · Épisode 2 · 51 min").forEach { rule.await(it) }
            }

            assertEquals("Séries", line.findViewById<TextView>(R.id.replay_catalog_title)!!.text.toString())
            val more = line.findViewById<TextView>(R.id.replay_catalog_more)!!
            assertTrue(more.text.isNotBlank() && more.getGlobalVisibleRect(Rect()))
            more.performClick()
            val grid = shadowOf(activity).nextStartedActivity
            assertEquals(ShowMoreActivity::class.java.name, grid.component?.className)
            assertEquals("Séries", grid.getStringExtra("TITLE_KEY"))
            assertEquals(listOf("Le Phare"), ShowMoreActivity.pendingItems.orEmpty().map { (it as ListEntry).title })
            // the grid's collection opens its programmes
            val gridScreen = Robolectric.buildActivity(ShowMoreActivity::class.java, grid).setup()
            gridScreen.use {
                rule.await("Le Phare")
                rule.onNodeWithText("Le Phare").performClick()
                val fromGrid = shadowOf(gridScreen.get()).nextStartedActivity
                assertEquals(MultiProgramActivity::class.java.name, fromGrid.component?.className)
                assertEquals(ProgramNavArgs.Channel("col_phare"), fromGrid.extras!!.apply { classLoader = ProgramNavArgs::class.java.classLoader }.get("EXTRA_NAV_ARGS"))
            }

            activity.findViewById<View>(R.id.search)!!.performClick()
            val search = shadowOf(activity).nextStartedActivity
            assertEquals(ReplayPortalSearchActivity::class.java.name, search.component?.className)
            assertEquals("rp1", search.getStringExtra("PORTAL_ID"))
        }
    }
}
