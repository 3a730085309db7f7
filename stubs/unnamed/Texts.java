package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

/**
 * Stand-in (stubs/): {@code Texts.text} (R8 name {@code aq9.c}), the text composable that the emitted-form callers call (an
 * R8-shrunk copy of material3 Text, called with 11 positions, a composer, $changed and $default).
 * It hands on to material3 Text through {@link TextStub#text}. Positions as the callers use them:
 * 0 text, 1 modifier, 2 colour (packed long), 3 style, 4 fontSize (packed TextUnit, {@code 12.sp}),
 * 5 textAlign (TextAlign's int), 6 overflow (TextOverflow's int, 2 = Ellipsis), 7 maxLines. Positions
 * 8 to 10 are only ever passed as their defaults by the callers and are not handed on. (The same composable is named
 * {@code aq9.c}, {@code TextHelper.text}, {@code TextComponent.text} … in the decompiled files.)
 */
public final class Texts {
    private Texts() {
    }

    public static void text(String text, Modifier modifier, long color, TextStyle style, long p4, int textAlign, int p6, int p7,
            int p8, Object p9, Object p10, Composer composer, int changed, int defaults) {
        // Slots 0-7 keep their place (bits 0-24 of $changed with the force bit, bits 0-7 of $default).
        TextStub.text(text, modifier, color, style, p4, textAlign, p6, p7, composer, changed & 0x1FFFFFF, defaults & 0xFF);
    }

    /** the same positions with an AnnotatedString text (material3's AnnotatedString Text) */
    public static void text(AnnotatedString text, Modifier modifier, long color, TextStyle style, long p4, int textAlign, int p6, int p7,
            int p8, Object p9, Object p10, Composer composer, int changed, int defaults) {
        TextStub.text(text, modifier, color, style, p4, textAlign, p6, p7, composer, changed & 0x1FFFFFF, defaults & 0xFF);
    }

    /**
     * {@code Texts.fullText} (R8 name {@code zp9.d}): material3 Text in its full form as the emitted-form callers call it
     * (an R8-shrunk copy, 13 positions, composer, $changed, $changed1, $default). The default mask numbers
     * the parameters of a Text with {@code autoSize} after {@code color}: the callers clear bit 4 for
     * position 3 (a fontSize from {@code 24.sp}), bit 10 for position 6 (TextAlign.Center), bits 12 and 14
     * for positions 8 and 10 (overflow 2 = Ellipsis, maxLines 1) and bit 17 for the style. Position 4 (one
     * of fontStyle / fontWeight / fontFamily) is only ever null and is not handed on. Hands on to
     * {@link TextStub#fullText}, which applies the mask; the $changed bits are not carried over (0: the
     * arguments are compared), only the force bit.
     */
    public static void fullText(String text, Modifier modifier, long color, long fontSize, Object p4, long letterSpacing, int textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer,
            int changed, int changed1, int defaults) {
        TextStub.fullText(text, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
                minLines, style, defaults, composer, changed & 1, 0);
    }
}
