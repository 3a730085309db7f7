package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/**
 * Stand-in (stubs/): Compose members that emitted-form Kotlin (AppHelpers.kt) cannot call itself:
 * material3's LocalTypography and foundation's ColumnScopeInstance are internal to the libraries and
 * rememberScrollState is a composable.
 * Java reaches both; these hand on to the library.
 */
public final class ThemeLocals {
    private ThemeLocals() {
    }

    /** The current material3 Typography (LocalTypography read in the composition). */
    public static Typography typography(Composer composer) {
        return composer.consume(TypographyKt.getLocalTypography());
    }

    /** {@code modifier.verticalScroll(rememberScrollState())}. */
    public static Modifier verticalScroll(Modifier modifier, Composer composer) {
        ScrollState state = ScrollKt.rememberScrollState(0, composer, 0, 1);
        return ScrollKt.verticalScroll(modifier, state, true, null, false);
    }

    /** {@code Modifier.align(alignment)} in a Column (the child's horizontal alignment). */
    public static Modifier align(Modifier modifier, Alignment.Horizontal alignment) {
        return ColumnScopeInstance.INSTANCE.align(modifier, alignment);
    }
}
