/*
 * Maps a DrmConfig argument to a PackedVector2 whose upper 32 bits hold the truncated left edge of
 * the holder's offset rectangle, negated unless classId is 0.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class OffsetScaler
implements Function1 {
    public final byte classId;
    public final ScalerHolder holder;

    public OffsetScaler(ScalerHolder scalerHolder, byte b) {
        this.classId = b;
        this.holder = scalerHolder;
    }

    @Override
    public final Object invoke(Object object) {
        long l;
        byte b = this.classId;
        ScalerHolder scalerHolder = this.holder;
        ((DrmConfig)object).getClass();
        switch (b) {
            default: {
                // For left = 12.7, the cast gives 12, which is negated to -12. The shift leaves
                // the low 32 bits zero.
                l = -((int)((FloatRect)scalerHolder.offsetFlow.getValue()).left);
                return new PackedVector2(l << 32);
            }
            case 0: 
        }
        long l2 = ((int)((FloatRect)scalerHolder.offsetFlow.getValue()).left);
        return new PackedVector2(l2 << 32);
    }
}
