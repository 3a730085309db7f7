package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A copy of Compose animation's SizeTransformImpl (package-private in androidx.compose.animation, so
 * not to be named from here). The toString text is fixed and does not reflect sizeAnimationSpec.
 */
public final class SizeTransformImpl {
    public final Function2 sizeAnimationSpec;

    public SizeTransformImpl(Function2 sizeAnimationSpec) {
        this.sizeAnimationSpec = sizeAnimationSpec;
    }

    public final String toString() {
        return "SizeTransform(clip=true)";
    }
}
