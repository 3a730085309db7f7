/*
 * Value pairing a target alpha with the finite animation spec used to fade, compared and hashed on
 * both.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.core.FiniteAnimationSpec;

public final class FadeSpec {
    public final float alpha;
    public final FiniteAnimationSpec animationSpec;

    public FadeSpec(float alpha, FiniteAnimationSpec animationSpec) {
        this.alpha = alpha;
        this.animationSpec = animationSpec;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FadeSpec)) {
            return false;
        }
        FadeSpec fadeSpec = (FadeSpec) obj;
        // Float.compare makes NaN equal to NaN and keeps 0.0 and -0.0 distinct, matching
        // Float.hashCode; the spec comparison goes through the null-safe Intrinsics.areEqual.
        return Float.compare(this.alpha, fadeSpec.alpha) == 0 && Intrinsics.areEqual(this.animationSpec, fadeSpec.animationSpec);
    }

    public final int hashCode() {
        return (Float.hashCode(this.alpha) * 31) + this.animationSpec.hashCode();
    }

    public final String toString() {
        // Labels the output Fade rather than with the class name.
        return "Fade(alpha=" + this.alpha + ", animationSpec=" + this.animationSpec + ')';
    }
}
