package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

/**
 * Stand-in (stubs/): {@code aq9.c}, the text composable that the emitted-form callers name (an
 * R8-shrunk copy of material3 Text, called with 11 positions, a composer, $changed and $default).
 * It hands on to material3 Text through {@link TextStub#text}. Positions as the callers use them:
 * 0 text, 1 modifier, 2 colour (packed long), 3 style, 5 textAlign (TextAlign's int), 6 overflow
 * (TextOverflow's int, 2 = Ellipsis), 7 maxLines. Positions 4 and 8 to 10 are only ever passed as
 * their defaults by the callers and are not handed on. (The same composable is named
 * {@code TextHelper.text}, {@code Texts.text}, {@code TextComponent.text} … in other files.)
 */
public final class aq9 {
    private aq9() {
    }

    public static void c(String text, Modifier modifier, long color, TextStyle style, long p4, int textAlign, int p6, int p7,
            int p8, Object p9, Object p10, Composer composer, int changed, int defaults) {
        // Slots 0-3 (bits 0-12, with the force bit) keep their place; slots 5-7 (bits 16-24) become
        // TextStub's slots 4-6 (bits 13-21). Default bits the same way.
        int changed2 = (changed & 0x1FFF) | ((changed >> 3) & 0x3FE000);
        int defaults2 = (defaults & 0xF) | ((defaults >> 1) & 0x70);
        TextStub.text(text, modifier, color, style, textAlign, p6, p7, composer, changed2, defaults2);
    }

    /** the same positions with an AnnotatedString text (material3's AnnotatedString Text) */
    public static void c(AnnotatedString text, Modifier modifier, long color, TextStyle style, long p4, int textAlign, int p6, int p7,
            int p8, Object p9, Object p10, Composer composer, int changed, int defaults) {
        int changed2 = (changed & 0x1FFF) | ((changed >> 3) & 0x3FE000);
        int defaults2 = (defaults & 0xF) | ((defaults >> 1) & 0x70);
        TextStub.text(text, modifier, color, style, textAlign, p6, p7, composer, changed2, defaults2);
    }
}
