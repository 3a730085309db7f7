package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The toString text is fixed and does not reflect a.
 */
public final class dy8 {
    public final Function2 a;

    public dy8(Function2 a) {
        this.a = a;
    }

    public final String toString() {
        return "SizeTransform(clip=true)";
    }
}
