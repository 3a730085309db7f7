package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in (stubs/): the name the emitted-form Kotlin screens (LoginWebViewActivity) use for
 * activity-compose's {@code BackHandler(enabled, onBack)}, a {@code @Composable} function that Kotlin
 * refuses from their non-{@code @Composable} functions; Java calls it by its JVM signature
 * ({@code $changed}, {@code $default}: bit 1 leaves {@code enabled} to its default, true).
 */
public final class BackHandling {
    private BackHandling() {
    }

    public static void handle(boolean enabled, Function0<Unit> onBack, Composer composer, int changed, int defaults) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }
}
