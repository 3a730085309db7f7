/*
 * Maps each splash screen button type's ordinal to a fixed case number, CLOSE to 1 and LINK to 2.
 * Switches on the type therefore keep working if the enum's constants are reordered. Any type
 * without an entry stays 0.
 */
package unnamed;

import net.soldenia.core.repository.model.SplashscreenData;

public abstract class SplashscreenButtonTypeMapping {
    public static final int[] $SwitchMap$net$oqee$core$repository$model$SplashscreenData$Button$Type;

    static {
        int[] mapping = new int[SplashscreenData.Button.Type.values().length];
        try {
            // Each entry has its own guard, so a constant missing at run time leaves its slot at 0
            // instead of failing the class initialization.
            mapping[SplashscreenData.Button.Type.CLOSE.ordinal()] = 1;
        }
        catch(NoSuchFieldError ignored) {
        }
        try {
            mapping[SplashscreenData.Button.Type.LINK.ordinal()] = 2;
        }
        catch(NoSuchFieldError ignored) {
        }
        $SwitchMap$net$oqee$core$repository$model$SplashscreenData$Button$Type = mapping;
    }
}
