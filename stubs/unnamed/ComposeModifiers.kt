// Stand-in (stubs/): foundation's `Modifier.background(color, shape)` as the emitted-form callers use
// it (`fe4.t(modifier, color, shape)`, a packed colour). The library member `background-bw27NRU` is
// mangled (Color is a value class), so Java cannot name it; this hands on to it.
package unnamed

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object ComposeModifiers {
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)
}
