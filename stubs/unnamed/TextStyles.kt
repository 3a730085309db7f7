// Stand-in (stubs/): TextStyle's constructor and copy as the emitted-form Java callers use them
// (`new ContentKey(…, mask)`, `ContentKey.copy(style, …, mask)`): R8-shrunk forms of
// `TextStyle(…)$default` / `TextStyle.copy-p1EtxEg$default`, whose TextUnit/TextAlign/Color
// parameters Java cannot pass by name (value classes, mangled members). The mask keeps the library's
// bit numbering (one bit per parameter of the full 24-parameter form, set = default), so each kept
// position is known by the bit the callers clear for it: 0 color, 1 fontSize, 2 fontWeight,
// 5 fontFamily, 7 letterSpacing, 15 textAlign, 17 lineHeight. The copy's last two positions are
// only ever passed as null/defaulted by the callers and are not handed on.
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

object TextStyles {
    /** `TextStyle(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight)` with defaults by mask */
    @JvmStatic
    fun create(color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
               textAlign: Int, lineHeight: Long, mask: Int): TextStyle =
        copy(TextStyle.Default, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, null, null, mask)

    /** `style.copy(…)` of the given positions (a clear mask bit = given) */
    @JvmStatic
    fun copy(style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
             textAlign: Int, lineHeight: Long, p8: Any?, p9: Any?, mask: Int): TextStyle {
        fun given(bit: Int) = mask and (1 shl bit) == 0
        return style.copy(
            color = if (given(0)) Color(color.toULong()) else style.color,
            fontSize = if (given(1)) textUnit(fontSize) else style.fontSize,
            fontWeight = if (given(2)) fontWeight else style.fontWeight,
            fontFamily = if (given(5)) fontFamily else style.fontFamily,
            letterSpacing = if (given(7)) textUnit(letterSpacing) else style.letterSpacing,
            textAlign = if (given(15)) TextAlign.values().firstOrNull { it.hashCode() == textAlign } ?: TextAlign.Unspecified else style.textAlign,
            lineHeight = if (given(17)) textUnit(lineHeight) else style.lineHeight,
        )
    }

    /** TextUnit of its packed long (type in bits 32-39: 1 sp, 2 em; value: the float bits below) */
    internal fun textUnit(packed: Long): TextUnit {
        val value = Float.fromBits(packed.toInt())
        return when (packed and 0xFF00000000L) {
            0x100000000L -> value.sp
            0x200000000L -> value.em
            else -> TextUnit.Unspecified
        }
    }

    /** `SpanStyle(color = color)` (`new SpanStyle(color, …defaults, 65534)`: only the colour given) */
    @JvmStatic
    fun spanStyle(color: Long): SpanStyle = SpanStyle(color = Color(color.toULong()))

    /** `style.color` as a packed long (`getColor-0d7_KjU` is mangled) */
    @JvmStatic
    fun color(style: TextStyle): Long = style.color.value.toLong()
}
