/*
 * Nested-scroll hook. For source 1, J takes part of the horizontal delta before the child scrolls,
 * within a range built from scrollState's k(), n() and layout info, and reports the consumed x
 * together with the incoming y. j0 throws CancellationException for source 2 when leftover
 * horizontal velocity is nonzero. y wraps the result of sla.a applied to the available velocity.
 * Each long packs x as float bits in its high 32 bits and y in its low 32 bits.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.unit.LayoutDirection;

public final class ScrollNodeAdapter implements ea6 {
    public final fu6 scrollState;
    public final LayoutDirection layoutDirection;

    public ScrollNodeAdapter(fu6 scrollState, LayoutDirection layoutDirection) {
        this.scrollState = scrollState;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final long J(int source, long available) {
        if (source == 1) {
            fu6 scrollState = this.scrollState;
            // The 1e-6 tolerance keeps a k() value that is zero apart from float noise from taking
            // any delta.
            if (Math.abs(scrollState.k()) > 1e-06) {
                int availableXBits = (int) (available >> 32);
                if (Math.abs(Float.intBitsToFloat(availableXBits)) > 0.0f) {
                    vt6 layoutInfo = scrollState.l();
                    float scrollReceiver = scrollState.k() * scrollState.n();
                    // The bounds are the scaled value and that value moved by b + c against the
                    // sign of k(): with k() = -0.5, n() = 100 and b + c = 40, they are -50 and
                    // -10.
                    float switchCase = scrollReceiver + (layoutInfo.b + layoutInfo.c) * -Math.signum(scrollState.k());

                    // For a positive k() the moved bound is the lower one, so swapping keeps
                    // coerceIn's min no larger than its max: k() = 0.5 gives 50 and 10, swapped to
                    // [10, 50].
                    if (scrollState.k() > 0.0f) {
                        float swap = scrollReceiver;
                        scrollReceiver = switchCase;
                        switchCase = swap;
                    }

                    float coercedAvailableX = RangesKt.coerceIn(Float.intBitsToFloat(availableXBits), scrollReceiver, switchCase);
                    boolean isRtl = this.layoutDirection == LayoutDirection.Rtl;

                    i52 flingBehavior = scrollState.k;
                    // In RTL the clamped delta goes to e unchanged; otherwise it is negated on the
                    // way in and on the way out.
                    float consumedX = isRtl ? flingBehavior.e(coercedAvailableX) : -flingBehavior.e(-coercedAvailableX);

                    float availableY = Float.intBitsToFloat((int) (available & 0xFFFFFFFFL));
                    // Masking y to 32 bits keeps its sign-extended bits from overwriting x in the
                    // high half.
                    long consumedXBits = Float.floatToRawIntBits(consumedX);
                    // x goes into the high 32 bits, y into the low 32 bits
                    return Float.floatToRawIntBits(availableY) & 0xFFFFFFFFL | consumedXBits << 32;
                }
            }
        }
        return 0L;
    }

    @Override
    public final long j0(int source, long available, long remainingVelocity) {
        // Only the x half of remainingVelocity is checked.
        if (source == 2 && Float.intBitsToFloat((int) (remainingVelocity >> 32)) != 0.0f) {
            throw new CancellationException("Scroll cancelled");
        }
        return 0L;
    }

    @Override
    public final Object y(long unclaimedVelocity, long availableVelocity, Continuation continuation) {
        long flingVelocity = sla.a(availableVelocity, 0.0f, 0.0f, 1);

        return new sla(flingVelocity);
    }
}
