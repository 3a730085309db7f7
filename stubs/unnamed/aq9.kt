// Stand-in (stubs/): `aq9.c`, the text composable that the emitted-form callers name (an R8-shrunk
// copy of material3 Text). material3's own Text takes value classes (Color, TextUnit, TextAlign) and is
// mangled (`Text--4IGK_g`), so Java cannot name it. This keeps the callers' 11 positions, so their
// `$changed`/`$default` bits keep their meaning, and hands on to material3 Text.
// Positions as the callers use them: 0 text, 1 modifier, 2 colour (packed long), 3 style, 5 textAlign
// (TextAlign's int: 1 Left … 3 Center … 6 End). Positions 4 and 6 to 10 are only ever passed as their
// defaults by the callers and are not handed on.
package unnamed

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

@Suppress("ClassName", "UNUSED_PARAMETER")
object aq9 {
    @JvmStatic
    @Composable
    fun c(
        text: String,
        modifier: Modifier? = Modifier,
        color: Long = Color.Unspecified.value.toLong(),
        style: TextStyle? = null,
        p4: Long = 0L,
        textAlign: Int = 0,
        p6: Int = 0,
        p7: Int = 0,
        p8: Int = 0,
        p9: Any? = null,
        p10: Any? = null,
    ) {
        Text(
            text = text,
            modifier = modifier ?: Modifier,
            color = Color(color.toULong()),
            textAlign = TextAlign.values().getOrNull(textAlign - 1),
            style = style ?: LocalTextStyle.current,
        )
    }
}
