// Stand-in (stubs/): Compose Color members as the emitted-form callers use them. Color is a value
// class: in Java a colour is its packed `long`, and the library's members on it are mangled
// (`getUnspecified-0d7_KjU`, `copy-wmQWz5c`), so Java cannot name them; these hand on to them.
package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

object ComposeColors {
    @JvmField
    val UNSPECIFIED: Long = Color.Unspecified.value.toLong()

    @JvmField
    val TRANSPARENT: Long = Color.Transparent.value.toLong()

    @JvmField
    val BLACK: Long = Color.Black.value.toLong()

    @JvmField
    val WHITE: Long = Color.White.value.toLong()

    /** `Color.copy(alpha = alpha)` on a packed colour */
    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** `Color.box-impl`: the packed colour as the `Color` object a `State<Color>` holds (`new o71(v)`) */
    @JvmStatic
    fun box(color: Long): Any = Color(color.toULong())

    /** `Color.unbox-impl`: the packed colour of a boxed `Color` (`((o71) x).a`) */
    @JvmStatic
    fun unbox(color: Any): Long = (color as Color).value.toLong()

    /** material3 `lightColorScheme()` with all its defaults (`lightColorScheme-…$default` is mangled) */
    @JvmStatic
    fun lightColorScheme(): ColorScheme = androidx.compose.material3.lightColorScheme()

    /** `SolidColor(color)`: a Brush of one packed colour (its constructor takes the value class) */
    @JvmStatic
    fun solidColor(color: Long): SolidColor = SolidColor(Color(color.toULong()))
}
