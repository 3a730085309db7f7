// Stand-in (stubs/): foundation's BorderStroke(width: Dp, brush) for Java callers. Its constructor takes a Dp
// (a value class), so Java cannot call it; this hands a plain width and packed colour on to the library.
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp

object Borders {
    /** `BorderStroke(width.dp, SolidColor(color))`. */
    @JvmStatic
    fun stroke(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, SolidColor(Color(color.toULong())))
}
