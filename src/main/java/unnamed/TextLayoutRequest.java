/*
 * Captures every argument of one text-rendering call, so it can be replayed as a composable lambda
 * that takes a Composer and an int. Invoke passes the stored values back to
 * TextLayoutRenderer.render in the order the constructor received them, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextDecoration;

public final class TextLayoutRequest implements Function2 {
    public final String text;
    public final Alignment style;
    public final long fontSize;
    public final long letterSpacing;
    public final FontWeight fontFamily;
    public final long lineHeight;
    public final TextDecoration decoration;
    public final long background;
    /**
     * Narrowed from int, so values outside -128..127 wrap: 300 is stored as 44.
     */
    public final byte textAlign;
    public final int textDirection;
    public final TextStyle shadow;
    public final int minLines;
    public final int maxLines;
    public final int overflow;
    public final boolean hyphens;
    public final boolean softWrap;

    public TextLayoutRequest(String text, Alignment style, long fontSize, long letterSpacing, FontWeight fontFamily, long lineHeight, TextDecoration decoration, long background, int textAlign, boolean hyphens, int textDirection, int softWrap, TextStyle shadow, int minLines, int maxLines, int overflow) {
        this.text = text;
        this.style = style;
        this.fontSize = fontSize;
        this.letterSpacing = letterSpacing;
        this.fontFamily = fontFamily;
        this.lineHeight = lineHeight;
        this.decoration = decoration;
        this.background = background;
        this.textAlign = (byte) textAlign;
        this.hyphens = hyphens;
        this.textDirection = textDirection;
        // Any nonzero int counts as true and is replayed as 1, so 2 is passed to the renderer as
        // 1.
        this.softWrap = softWrap != 0;
        this.shadow = shadow;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.overflow = overflow;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // minLines and maxLines go through updateChangedFlags; minLines first gets its lowest bit
        // set, so 6 becomes 7 and 7 stays 7.
        TextLayoutRenderer.render(this.text, this.style, this.fontSize, this.letterSpacing, this.fontFamily, this.lineHeight, this.decoration, this.background, this.textAlign, this.hyphens, this.textDirection, this.softWrap ? 1 : 0, this.shadow, composer, RecomposeScopeImplKt.updateChangedFlags(this.minLines | 1), RecomposeScopeImplKt.updateChangedFlags(this.maxLines), this.overflow);
        return Unit.INSTANCE;
    }
}
