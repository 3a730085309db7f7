package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The title slot of TopAppBars.topAppBar: the title text in its colour and style, inside the title
 * padding, cut by {@code overflow} (TextOverflow's int) after {@code maxLines} lines.
 */
public final class TitleContent implements Function2<Composer, Integer, Unit> {
    private final TextStyle style;
    private final PaddingValues padding;
    private final String title;
    private final long color;
    private final int overflow;
    private final int maxLines;

    public TitleContent(TextStyle style, PaddingValues padding, String title, long color, int overflow, int maxLines) {
        this.style = style;
        this.padding = padding;
        this.title = title;
        this.color = color;
        this.overflow = overflow;
        this.maxLines = maxLines;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // positions 4 (font size), 5 (alignment) and 8-10 are left to the text's defaults
        Texts.text(title, PaddingKt.padding(Modifier.Companion, padding), color, style, 0L, 0, overflow, maxLines, 0, null, null, composer, 0, 1840);
        return Unit.INSTANCE;
    }
}
