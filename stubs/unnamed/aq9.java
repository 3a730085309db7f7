package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

/**
 * Stand-in (stubs/): {@code aq9.c}, the text composable that the emitted-form callers name (an
 * R8-shrunk copy of material3 Text, called with 11 positions, a composer, $changed and $default).
 * It hands on to material3 Text through {@link TextStub#text}. Positions as the callers use them:
 * 0 text, 1 modifier, 2 colour (packed long), 3 style, 5 textAlign (TextAlign's int). Positions 4
 * and 6 to 10 are only ever passed as their defaults by the callers and are not handed on.
 */
public final class aq9 {
    private aq9() {
    }

    public static void c(String text, Modifier modifier, long color, TextStyle style, long p4, int textAlign, int p6, int p7,
            int p8, Object p9, Object p10, Composer composer, int changed, int defaults) {
        // Slots 0-3 (bits 0-12, with the force bit) keep their place; slot 5 (bits 16-18) becomes
        // TextStub's slot 4 (bits 13-15). Default bits the same way.
        int changed2 = (changed & 0x1FFF) | ((changed >> 3) & 0xE000);
        int defaults2 = (defaults & 0xF) | ((defaults >> 1) & 0x10);
        TextStub.text(text, modifier, color, style, textAlign, composer, changed2, defaults2);
    }

    /** the same positions with an AnnotatedString text (material3's AnnotatedString Text) */
    public static void c(AnnotatedString text, Modifier modifier, long color, TextStyle style, long p4, int textAlign, int p6, int p7,
            int p8, Object p9, Object p10, Composer composer, int changed, int defaults) {
        int changed2 = (changed & 0x1FFF) | ((changed >> 3) & 0xE000);
        int defaults2 = (defaults & 0xF) | ((defaults >> 1) & 0x10);
        TextStub.text(text, modifier, color, style, textAlign, composer, changed2, defaults2);
    }
}
