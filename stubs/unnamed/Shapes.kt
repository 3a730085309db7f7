// Stand-in (stubs/): `RoundedCornerShape(size: Dp)` as the emitted-form callers use it; the library
// member `RoundedCornerShape-0680j_4` is mangled (Dp is a value class), so Java cannot name it.
package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object Shapes {
    @JvmStatic
    fun rounded(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

    /** `RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart)` with its `$default` mask (bit set: that corner 0.dp) */
    @JvmStatic
    fun rounded(topStart: Float, topEnd: Float, mask: Int): RoundedCornerShape = RoundedCornerShape(
        topStart = if (mask and 1 != 0) 0.dp else topStart.dp,
        topEnd = if (mask and 2 != 0) 0.dp else topEnd.dp,
        bottomEnd = 0.dp,
        bottomStart = 0.dp,
    )
}
