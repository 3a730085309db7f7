package net.soldenia.android.ui.player

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import net.soldenia.androidmobile.R
import net.soldenia.core.services.player.PlayerError
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.StringResource

@RunWith(RobolectricTestRunner::class)
class PlayerErrorViewTest {
    private val context = ContextThemeWrapper(
        ApplicationProvider.getApplicationContext(),
        com.google.android.material.R.style.Theme_Material3_DayNight_NoActionBar
    )

    private fun panel(): PlayerErrorView =
        LayoutInflater.from(context).inflate(R.layout.player_error_view, null).let { inflated ->
            // the panel is the layout's views inside a PlayerErrorView, as the player screens declare it
            PlayerErrorView(context, null).also { view ->
                val root = inflated as android.view.ViewGroup
                while (root.childCount > 0) root.getChildAt(0).also { root.removeView(it); view.addView(it) }
            }
        }

    @Test
    fun titleFallsBackToTheTagWhenTheErrorHasNone() {
        val view = panel()
        view.visibility = View.GONE
        view.showError(PlayerError("DRM", true, 0, StringResource(0), null, false), {}, 0)
        assertEquals(context.getString(R.string.player_error_panel_title_without_code, "DRM"),
            view.findViewById<TextView>(R.id.title)!!.text.toString())
        assertEquals(context.getString(R.string.player_error_generic),
            view.findViewById<TextView>(R.id.description)!!.text.toString())
        assertEquals(View.VISIBLE, view.visibility)

        // an error with a title of its own shows it, whatever its code
        view.showError(PlayerError("DRM", true, 12, StringResource(R.string.error_loading), null, false), {}, 0)
        assertEquals(context.getString(R.string.error_loading),
            view.findViewById<TextView>(R.id.title)!!.text.toString())
    }
}
