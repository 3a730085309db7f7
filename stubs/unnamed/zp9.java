package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

/**
 * Stand-in (stubs/): {@code zp9.d}, material3 Text in its full form as the emitted-form callers name it
 * (an R8-shrunk copy, 13 positions, composer, $changed, $changed1, $default). The default mask numbers
 * the parameters of a Text with {@code autoSize} after {@code color}: the callers clear bit 4 for
 * position 3 (a fontSize from {@code 24.sp}), bit 10 for position 6 (TextAlign.Center), bits 12 and 14
 * for positions 8 and 10 (overflow 2 = Ellipsis, maxLines 1) and bit 17 for the style. Position 4 (one
 * of fontStyle / fontWeight / fontFamily) is only ever null and is not handed on. Hands on to
 * {@link TextStub#fullText}, which applies the mask; the $changed bits are not carried over (0: the
 * arguments are compared), only the force bit.
 */
public final class zp9 {
    private zp9() {
    }

    public static void d(String text, Modifier modifier, long color, long fontSize, Object p4, long letterSpacing, int textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer,
            int changed, int changed1, int defaults) {
        TextStub.fullText(text, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
                minLines, style, defaults, composer, changed & 1, 0);
    }
}
