package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The composition local of the app's shapes ({@link OqeeShapes}), which UiHelpers.ProvideAppTheme
 * provides; outside the theme it holds the app's own shapes ({@code new OqeeShapes()}).
 */
public final class LocalShapes {
    public static final ProvidableCompositionLocal local = CompositionLocalKt.staticCompositionLocalOf(OqeeShapes::new);

    private LocalShapes() {
    }
}
