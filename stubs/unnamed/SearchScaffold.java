package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in (stubs/): the search screen as the emitted-form Kotlin callers name it (ViewUtils.SearchBar):
 * Kotlin may not call the {@code @Composable} SearchScreenScaffold (ChannelSearch.kt) from a function
 * without {@code @Composable}; Java hands the arguments on.
 */
public final class SearchScaffold {
    private SearchScaffold() {
    }

    public static void show(Function0 onBack, String title, TextResource hint, TextFieldValue searchText, Function1 onTextChange, TextStyle style,
            Object content, Composer composer, int changed) {
        ChannelSearchKt.SearchScreenScaffold(onBack, title, hint, searchText, onTextChange, style, (Function2) content, composer, 0);
    }
}
