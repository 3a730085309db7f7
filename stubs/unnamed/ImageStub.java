package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

/**
 * Stand-in (stubs/): {@code ImageStub.image} (R8 name {@code lp8.g}), foundation's Image as the emitted-form Kotlin callers call it
 * (AppHelpers.EntryIcon): Kotlin may not call the {@code @Composable} Image from a function without
 * {@code @Composable}; Java hands painter, description, modifier, alignment, content scale, alpha,
 * colour filter, $changed and $default on to it.
 */
public final class ImageStub {
    private ImageStub() {
    }

    public static void image(Painter painter, String contentDescription, Modifier modifier, Alignment alignment, ContentScale contentScale,
            float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
    }
}
