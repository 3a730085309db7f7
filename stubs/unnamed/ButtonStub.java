package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in (stubs/): {@code ButtonStub.button} (R8 name {@code ct1.g}), the app's button as the emitted-form Kotlin callers call it
 * (AppHelpers.kt). Kotlin may not call the {@code @Composable} {@link AppButtons#button} from a
 * function without {@code @Composable}, so this Java class hands the same thirteen positions,
 * composer, $changed, $changed1 and $default on to it unchanged.
 */
public final class ButtonStub {
    private ButtonStub() {
    }

    public static void button(Function0 onClick, Modifier modifier, Object p2, ButtonStyle style, CharSequence text, boolean enabled,
            boolean loading, Object p7, Function2 icon, float cornerRadius, Object p10, Object p11, int p12, Composer composer,
            int changed, int changed1, int defaults) {
        AppButtons.button(onClick, modifier, p2, style, text, enabled, loading, p7, icon, cornerRadius, p10, p11, p12, composer,
                changed, changed1, defaults);
    }
}
