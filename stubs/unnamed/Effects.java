package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in (stubs/): the screens' emitted-form Compose code (Kotlin without {@code @Composable})
 * starts its effects through {@code Effects.launchedEffect(composer, block, key)}; Kotlin may not
 * call the {@code @Composable} LaunchedEffect from there, Java may. It hands on to Compose's
 * {@code LaunchedEffect(key, block)}: the suspend block runs in the composition's scope, is
 * cancelled when it leaves the composition, and restarts when the key changes.
 */
public final class Effects {
    private Effects() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void launchedEffect(Composer composer, Function2 block, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** {@code DisposableEffect(key, effect)}: effect runs on entering the composition and when the key changes; its result's dispose on leaving. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void disposable(Object key, kotlin.jvm.functions.Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }
}
