package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in (stubs/): the selection bottom sheet as the emitted-form Kotlin callers name it
 * (ViewUtils.DaySelectionSheet): Kotlin may not call the {@code @Composable} SelectionSheet
 * (SelectionSheet.kt) from a function without {@code @Composable}; Java hands the arguments on.
 * The sixth position is null at every call.
 */
public final class SelectionSheets {
    private SelectionSheets() {
    }

    public static void show(Function0 onDismiss, String title, List items, Function0 selectedIndex, Function2 onSelect, Object unused,
            Object itemContent, Composer composer, int changed, int defaults) {
        SelectionSheetKt.SelectionSheet(onDismiss, title, items, selectedIndex, onSelect, (Function3) itemContent, composer, 0);
    }
}
