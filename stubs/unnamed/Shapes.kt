// Stand-in (stubs/): `RoundedCornerShape(size: Dp)` as the emitted-form callers use it; the library
// member `RoundedCornerShape-0680j_4` is mangled (Dp is a value class), so Java cannot name it.
package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object Shapes {
    @JvmStatic
    fun rounded(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)
}
