package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in (stubs/): the container as the emitted-form Kotlin callers name it (ViewUtils.DescribedLabel):
 * Kotlin may not call the {@code @Composable} UiContainer (DescribedLabel.kt) from a function without
 * {@code @Composable}; Java hands the modifier and the content on to it. The second position is
 * null at every call.
 */
public final class UiComponents {
    private UiComponents() {
    }

    public static void container(Modifier modifier, Object unused, Object content, Composer composer, int changed, int defaults) {
        DescribedLabelKt.UiContainer(modifier, (Function2) content, composer, 0);
    }
}
