package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in (stubs/): the name the emitted-form Kotlin screens (LoginWebViewActivity) use for
 * compose-ui's {@code AndroidView(factory, modifier, update)}, a {@code @Composable} function that
 * Kotlin refuses from their non-{@code @Composable} functions; Java calls it by its JVM signature
 * ({@code $changed}, {@code $default}: bit 4 leaves {@code update} to its default, no update).
 */
public final class ViewHosts {
    private ViewHosts() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void host(Function1 factory, Modifier modifier, Function1 update, Composer composer, int changed, int defaults) {
        AndroidView_androidKt.AndroidView(factory, modifier, update, composer, changed, defaults);
    }
}
