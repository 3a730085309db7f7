/*
 * Captures the arguments of one text composable call so Compose can run it again: invoke replays
 * the stored values through TextComposable.text with the supplied Composer.
 */
package unnamed;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

public final class BoundInvoker implements Function2 {

    public final CharSequence text;
    public final Modifier modifier;
    public final long color;
    public final TextStyle style;
    public final long fontSize;
    public final byte fontStyle;
    public final byte fontWeight;
    public final int maxLines;
    public final byte softWrap;
    public final Function1 onTextLayout;
    public final Map inlineContent;
    public final int changed;
    public final short defaultFlags;

    /**
     * Narrows three int parameters to byte and the last one to short, so values outside those
     * ranges wrap; for example, 300 becomes 44.
     */
    public BoundInvoker(CharSequence charSequence, Modifier modifier, long j, TextStyle textStyle, long j2, int i, int i2, int i3, int i4, Function1 function1, Map map, int i5, int i6) {
        this.text = charSequence;
        this.modifier = modifier;
        this.color = j;
        this.style = textStyle;
        this.fontSize = j2;
        this.fontStyle = (byte) i;
        this.fontWeight = (byte) i2;
        this.maxLines = i3;
        this.softWrap = (byte) i4;
        this.onTextLayout = function1;
        this.inlineContent = map;
        this.changed = i5;
        this.defaultFlags = (short) i6;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets bit 0 of the stored changed flags before updateChangedFlags, so the replayed call
        // receives the adjusted mask rather than the original.
        TextComposable.text(this.text, this.modifier, this.color, this.style, this.fontSize, this.fontStyle,
                this.fontWeight, this.maxLines, this.softWrap, this.onTextLayout, this.inlineContent, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
