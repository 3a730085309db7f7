/*
 * Adapts a ScrollableState: scrolling, raw deltas and the in-progress state go straight to the
 * wrapped state, while both can-scroll queries are answered from lazy flags built from a
 * FlagSource. Kotlin's lazy computes each flag on its first read and caches it, so repeated
 * queries return that first answer.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.MutatePriority;

public final class LazyFlagWrapper implements ScrollableState {
    public final ScrollableState delegate;
    public final Lazy canScrollBackwardFlag;
    public final Lazy canScrollForwardFlag;

    public LazyFlagWrapper(ScrollableState scrollState, FlagSource flagSource) {
        this.delegate = scrollState;
        // Tag 0 goes with the forward flag and tag 1 with the backward one. The same source serves
        // both.
        this.canScrollForwardFlag = LazyKt.lazy(new LazyFlagLambda(flagSource, (byte) 0));
        this.canScrollBackwardFlag = LazyKt.lazy(new LazyFlagLambda(flagSource, (byte) 1));
    }

    @Override
    public final boolean isScrollInProgress() {
        return this.delegate.isScrollInProgress();
    }

    @Override
    public final boolean canScrollBackward() {
        return ((Boolean) this.canScrollBackwardFlag.getValue()).booleanValue();
    }

    @Override
    public final Object scroll(MutatePriority mutatePriority, Function2 function2, Continuation continuation) {
        return this.delegate.scroll(mutatePriority, function2, continuation);
    }

    @Override
    public final boolean canScrollForward() {
        return ((Boolean) this.canScrollForwardFlag.getValue()).booleanValue();
    }

    @Override
    public final float dispatchRawDelta(float f) {
        return this.delegate.dispatchRawDelta(f);
    }
}
