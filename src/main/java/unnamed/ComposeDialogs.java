package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * The app's message screens as the emitted-form screens call them (ForceUpdateActivity): Kotlin
 * without {@code @Composable} may not call a composable, Java may.
 */
public final class ComposeDialogs {
    private ComposeDialogs() {
    }

    /**
     * A full-screen message: its title (none when null), its description and its buttons' content.
     * The screens pass no image and no modifier (the last two arguments).
     */
    @SuppressWarnings("rawtypes")
    public static void message(int changed, int defaults, Function2 buttons, Composer composer, String title,
            String description, Object image, Object modifier) {
        MessageScreenKt.MessageScreen(title, description, buttons, composer, 0);
    }
}
