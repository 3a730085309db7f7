package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The defaults of ColorDefaults' colour composition locals (kind 27: the app's colour scheme
 * {@link AppColorScheme} of LocalDefaultColor; kind 28: LocalTintColor's colour, unspecified: no tint).
 */
public final class ColorProviderFactory implements Function0 {
    public final byte kind;

    public ColorProviderFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 27:
                // backgrounds: surfaces, the check mark's, the screens'; white content on them,
                // orange-red accent with white content on it
                return new AppColorScheme(ColorDefaults.gray13, ColorDefaults.gray20, ColorDefaults.gray9, ColorDefaults.white,
                        ColorDefaults.orangeRed, ColorDefaults.white);
            case 28:
                return ComposeColors.box(ComposeColors.UNSPECIFIED);
            default:
                throw new IllegalStateException("ColorProviderFactory kind " + kind);
        }
    }
}
