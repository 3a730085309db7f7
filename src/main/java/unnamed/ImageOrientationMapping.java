/*
 * A switch lookup table for ImageOrientation that maps each constant's ordinal to a case number:
 * LANDSCAPE to 1, PORTRAIT to 2, and any other constant to 0.
 */
package unnamed;

import net.soldenia.core.repository.model.page.ImageOrientation;

public abstract class ImageOrientationMapping {
    public static final int[] $SwitchMap$net$oqee$core$repository$model$page$ImageOrientation;

    static {
        int[] ordinals = new int[ImageOrientation.values().length];
        // Catching NoSuchFieldError lets the table load even when a constant is missing at
        // runtime; that slot simply stays 0.
        try {
            ordinals[ImageOrientation.LANDSCAPE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ImageOrientation.PORTRAIT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$net$oqee$core$repository$model$page$ImageOrientation = ordinals;
    }
}
