/*
 * Draw callback that passes gj2.m0 the stored sizeCenter, two packed points and a thickness, all
 * derived from offsetDp and the width read from the draw scope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FrameOffsetTransform implements Function1 {
    public final float offsetDp;
    public final long sizeCenter;

    public FrameOffsetTransform(float f, long j) {
        this.offsetDp = f;
        this.sizeCenter = j;
    }

    @Override
    public final Object invoke(Object obj) {
        gj2 drawScope = (gj2) obj;
        float px = drawScope.a0(this.offsetDp);
        // halfPx is the y of both points. For example, if a0 gives 4.0 and the width is 100, start
        // is (0, 2), end is (100, 2) and 4.0 is the thickness.
        float halfPx = drawScope.a0(this.offsetDp) / 2.0f;
        // Two floats packed into one long: x in the high 32 bits, y in the low 32 bits.
        long start = ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(halfPx) & 0xffffffffL);
        float width = Float.intBitsToFloat((int) (drawScope.e() >> 32));
        float halfPx2 = drawScope.a0(this.offsetDp) / 2.0f;
        long end = (Float.floatToRawIntBits(halfPx2) & 0xffffffffL) | ((long) Float.floatToRawIntBits(width) << 32);
        gj2.m0(drawScope, this.sizeCenter, start, end, px, 0, 496);
        return Unit.INSTANCE;
    }
}
