// Stand-in (stubs/): material3 Text with plain (unmangled) parameter types, for `Texts.text` (Texts.java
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

object TextStub {
    /**
     * [color] is a packed Color (Color.Unspecified leaves it to the style); [textAlign] is TextAlign's
     * int (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End; anything else leaves it unset);
     * [overflow] is TextOverflow's int (1 Clip, 2 Ellipsis, 3 Visible); [fontSize] a packed TextUnit
     * (0: unspecified, the style's).
     */
    @JvmStatic
    @Composable
    fun text(
        text: String,
        modifier: Modifier? = Modifier,
        color: Long = Color.Unspecified.value.toLong(),
        style: TextStyle? = null,
        fontSize: Long = 0L,
        textAlign: Int = 0,
        overflow: Int = 1,
        maxLines: Int = Int.MAX_VALUE,
    ) {
        Text(
            text = text,
            modifier = modifier ?: Modifier,
            color = Color(color.toULong()),
            fontSize = TextStyles.textUnit(fontSize),
            textAlign = TextAlign.values().getOrNull(textAlign - 1),
            overflow = overflow(overflow),
            maxLines = maxLines,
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
        fontSize: Long = 0L,
        textAlign: Int = 0,
        overflow: Int = 1,
        maxLines: Int = Int.MAX_VALUE,
    ) {
        Text(
            text = text,
            modifier = modifier ?: Modifier,
            color = Color(color.toULong()),
            fontSize = TextStyles.textUnit(fontSize),
            textAlign = TextAlign.values().getOrNull(textAlign - 1),
            overflow = overflow(overflow),
            maxLines = maxLines,
            style = style ?: LocalTextStyle.current,
        )
    }

    /**
     * `Texts.fullText` (R8 name `zp9.d`): material3 Text in its full form as the emitted-form callers use it (Texts.java). [defaults]
     * is the callers' default mask, one bit per parameter of a Text that has `autoSize` after `color`
     * (0 text, 1 modifier, 2 color, 4 fontSize, 8 letterSpacing, 10 textAlign, 11 lineHeight,
     * 12 overflow, 13 softWrap, 14 maxLines, 15 minLines, 17 style): a set bit leaves that parameter
     * to material3's default. [textAlign] and [overflow] are the ints of TextAlign / TextOverflow.
     */
    @JvmStatic
    @Composable
    fun fullText(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long, textAlign: Int, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, defaults: Int,
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        Text(
            text = text,
            modifier = if (given(1) && modifier != null) modifier else Modifier,
            color = if (given(2)) Color(color.toULong()) else Color.Unspecified,
            fontSize = if (given(4)) TextStyles.textUnit(fontSize) else TextUnit.Unspecified,
            letterSpacing = if (given(8)) TextStyles.textUnit(letterSpacing) else TextUnit.Unspecified,
            textAlign = if (given(10)) TextAlign.values().getOrNull(textAlign - 1) else null,
            lineHeight = if (given(11)) TextStyles.textUnit(lineHeight) else TextUnit.Unspecified,
            overflow = if (given(12)) overflow(overflow) else TextOverflow.Clip,
            softWrap = if (given(13)) softWrap else true,
            maxLines = if (given(14)) maxLines else Int.MAX_VALUE,
            minLines = if (given(15)) minLines else 1,
            style = if (given(17) && style != null) style else LocalTextStyle.current,
        )
    }

    private fun overflow(value: Int): TextOverflow = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }
}
