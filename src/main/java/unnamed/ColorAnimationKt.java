/*
 * Animates a packed color value in Compose through a vector converter bound to the color's color
 * space. The converter is remembered in the composition and rebuilt only when the color space
 * changes. The color is then animated with the given spec or with a shared default spring.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

public abstract class ColorAnimationKt {
    public static final AnimationSpec DEFAULT_SPRING;

    static {
        // The shared spring used whenever the caller leaves spec unset.
        DEFAULT_SPRING = UiHelpers3.createSpringSpec$default(0.0f, 0.0f, null, 7);
    }

    public static final State animateColor(long color, AnimationSpec spec, String label, Composer composeScope, int changed, int defaults) {
        // Bits in defaults mark omitted arguments: bit value 2 stands for spec and 4 for label.
        // For example, defaults = 6 takes both the default spring and the "ColorAnimation" label.
        AnimationSpec animationSpec = (defaults & 2) == 0 ? spec : ColorAnimationKt.DEFAULT_SPRING;
        String animationLabel = (defaults & 4) == 0 ? label : "ColorAnimation";
        ColorSpaceInfo colorSpace = ColorCodes.colorSpaceOf(color);
        Composer composer = (Composer)composeScope;
        boolean spaceChanged = composer.changed(colorSpace);
        Object remembered = composer.rememberedValue();
        // A new color space, or a first composition where the remembered slot is Empty, builds a
        // new converter; otherwise the remembered one is reused.
        if(spaceChanged || remembered == Composer.Companion.getEmpty()) {
            ColorSpaceInfo currentSpace = ColorCodes.colorSpaceOf(color);
            ColorVectorConverter newConverter = new ColorVectorConverter(ColorConverters.TO_VECTOR, new ColorSpaceLambda(currentSpace, (byte) 11));
            composer.updateRememberedValue(newConverter);
            remembered = newConverter;
        }
        ColorVectorConverter converter = (ColorVectorConverter)remembered;
        // The changed bits are remapped: bits 4 to 6 move to bits 7 to 9, and bits 7 to 9 move to
        // bits 13 to 15. For example, changed = 0x10 becomes 0x80.
        return ValueAnimations.animateValue(ComposeColors.box(color), converter, animationSpec, null, animationLabel, composer, changed << 3 & 0x380 | changed << 6 & 0xE000, 8);
    }
}
