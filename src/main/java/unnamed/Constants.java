/*
 * Exposes ZERO, an int constant set to 0 when the class is first initialized.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

public abstract class Constants {
    public static final int ZERO;

    static {
        ZERO = 0;
        ColorKt.Color(4284900966L);
        PaddingModifier.paddingValues(0.0f, 0.0f, 3);
    }
}
