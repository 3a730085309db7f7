package unnamed

import android.app.Activity
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** View helpers of the activities. */
object ActivityViews {

    /**
     * Keeps [view] (the screen's content) clear of the system bars and the display cutout of [activity]'s
     * window: their insets become the view's padding, updated whenever they change.
     */
    @JvmStatic
    fun adjust(activity: Activity, view: View) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout())
            v.setPadding(bars.left, bars.top, bars.right, bars.bottom)
            insets
        }
        ViewCompat.requestApplyInsets(activity.window?.decorView ?: view)
    }
}
