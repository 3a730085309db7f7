// Stand-in (stubs/): the name the emitted-form callers use for foundation's Dp size modifiers.
// The library members take Dp (a value class) and are mangled (`size-3ABfNKs` …), so Java cannot name
// them; these hand on to them. fillMaxWidth/fillMaxSize/fillMaxHeight/wrapContent* have plain JVM
// names: callers use androidx.compose.foundation.layout.SizeKt for those.
package unnamed

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object SizeModifier {
    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic
    fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

    @JvmStatic
    fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** `heightIn(min, max)`; NaN is Dp.Unspecified, as in the library's defaults */
    @JvmStatic
    fun heightIn(modifier: Modifier, min: Float, max: Float): Modifier = modifier.heightIn(Dp(min), Dp(max))

    /** `widthIn(min, max)`; NaN is Dp.Unspecified, as in the library's defaults */
    @JvmStatic
    fun widthIn(modifier: Modifier, min: Float, max: Float): Modifier = modifier.widthIn(Dp(min), Dp(max))
}
