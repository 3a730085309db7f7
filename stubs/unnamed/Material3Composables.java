package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.CardColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in (stubs/): the material3 composables that emitted-form Kotlin (AppHelpers.kt) names by R8
 * names ({@code yi0.e} Scaffold, {@code x7b.q} CardDefaults.cardColors, {@code nbb.e} Card,
 * {@code ki7.a} CircularProgressIndicator) in their call positions. Kotlin may not call a
 * {@code @Composable} function from a function without {@code @Composable}, so this Java class hands
 * the positions the callers give on to {@link Material3Stub}; the positions the callers leave to
 * their defaults (the $default masks) are not handed on. $changed is passed as 0 (every argument
 * compared).
 */
public final class Material3Composables {
    private Material3Composables() {
    }

    /** yi0.e: 0 modifier, 1 topBar, 6 containerColor, 9 content; 2-5, 7, 8 defaulted by the caller */
    public static void scaffold(Modifier modifier, Function2 topBar, Object bottomBar, Object snackbarHost, Object fab, int fabPosition,
            long containerColor, long contentColor, Object insets, Function3 content, Composer composer, int changed, int defaults) {
        Material3Stub.scaffold(modifier, topBar, containerColor, content, composer, 0);
    }

    /** x7b.q */
    public static CardColors cardColors(Composer composer) {
        return Material3Stub.cardColors(composer, 0);
    }

    /** nbb.e: 0 modifier, 1 shape, 2 colors, 3 elevation (left to the card's), 4 border, 5 content */
    public static void card(Modifier modifier, Shape shape, CardColors colors, Object elevation, BorderStroke border,
            Function3 content, Composer composer, int changed) {
        Material3Stub.card(modifier == null ? Modifier.Companion : modifier, shape, colors, border, content, composer, 0);
    }

    /** ki7.a: 0 modifier, 1 color, 2 strokeWidth; 3-5 (track colour, cap, gap) defaulted by the caller */
    public static void circularProgress(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed, int defaults) {
        Material3Stub.circularProgress(modifier == null ? Modifier.Companion : modifier, color, strokeWidth, composer, 0);
    }
}
