// Stand-in (stubs/): material3 Text with plain (unmangled) parameter types, for `aq9.c` (aq9.java
// beside it). material3's own Text takes value classes (Color, TextUnit, TextAlign) and is mangled
// (`Text--4IGK_g`), so Java cannot name it; this hands on to it.
package unnamed

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

object TextStub {
    /**
     * [color] is a packed Color (Color.Unspecified leaves it to the style); [textAlign] is TextAlign's
     * int (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End; anything else leaves it unset).
     */
    @JvmStatic
    @Composable
    fun text(
        text: String,
        modifier: Modifier? = Modifier,
        color: Long = Color.Unspecified.value.toLong(),
        style: TextStyle? = null,
        textAlign: Int = 0,
    ) {
        Text(
            text = text,
            modifier = modifier ?: Modifier,
            color = Color(color.toULong()),
            textAlign = TextAlign.values().getOrNull(textAlign - 1),
            style = style ?: LocalTextStyle.current,
        )
    }

    /** the same for an AnnotatedString (material3's AnnotatedString Text, also mangled) */
    @JvmStatic
    @Composable
    fun text(
        text: AnnotatedString,
        modifier: Modifier? = Modifier,
        color: Long = Color.Unspecified.value.toLong(),
        style: TextStyle? = null,
        textAlign: Int = 0,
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
