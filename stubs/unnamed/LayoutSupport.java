package unnamed;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in (stubs/): foundation's Canvas as the emitted-form Kotlin callers name it (ViewUtils.Ring):
 * Kotlin may not call the {@code @Composable} Canvas from a function without {@code @Composable};
 * Java hands the modifier, the draw block and $changed on to it.
 */
public final class LayoutSupport {
    private LayoutSupport() {
    }

    /** foundation's RowScope instance (internal to Kotlin callers): the scope a row's content is handed (ViewUtils.SpacedRow). */
    public static androidx.compose.foundation.layout.RowScope rowScope() {
        return androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public static void canvas(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        CanvasKt.Canvas(modifier, onDraw, composer, changed);
    }
}
