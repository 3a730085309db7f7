package unnamed

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.view.Display
import androidx.media3.common.util.Util

/** What the player reads of the display it plays on. */
object DisplayUtils {
    /**
     * The current display mode (null before API 23) and the size of the display in pixels, as
     * media3 reads it (the mode size a TV reports, else the real size of the display).
     */
    fun modeAndSize(context: Context, display: Display): Pair<Display.Mode?, Point> {
        val mode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) display.mode else null
        return Pair(mode, Util.getCurrentDisplayModeSize(context, display))
    }
}
