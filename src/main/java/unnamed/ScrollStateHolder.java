/*
 * Scroll state that meets ScrollableState by handing scrolls and raw deltas to a ScrollMutator,
 * and that answers canScrollForward and canScrollBackward from two derived values. The mutator and
 * both derived values are each built around this holder. capacity starts at startIndex, pending
 * and active start at 0, and limit starts at Integer.MAX_VALUE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.MutatePriority;

public final class ScrollStateHolder implements ScrollableState {

    public final IntHolder capacity;
    public final IntHolder pending;
    public final IntHolder active;
    public final BooleanState isScrolling;
    public final SessionLoader scrollMutex;
    public final IntHolder limit;
    public final ScrollMutator mutator;
    public final DerivedValue forwardState;
    public final DerivedValue backwardState;

    public float lastDelta;

    public ScrollStateHolder(final int startIndex) {
        capacity = new IntHolder(startIndex);
        pending = new IntHolder(0);
        active = new IntHolder(0);
        isScrolling = ActionHandler2Holder.stateOf(Boolean.FALSE);
        scrollMutex = new SessionLoader();
        limit = new IntHolder(Integer.MAX_VALUE);
        // The mutator is built after every counter and isScrolling are set, so any read of them by
        // the handler sees set values.
        ActionHandler2 action = new ActionHandler2(this, (byte) 10);
        mutator = new ScrollMutator(action);
        forwardState = DerivedStates.derive(new ScrollStateLambda(this, (byte) 0));
        backwardState = DerivedStates.derive(new ScrollStateLambda(this, (byte) 1));
    }

    @Override
    public final boolean isScrollInProgress() {
        return mutator.isScrollInProgress();
    }

    @Override
    public final boolean canScrollBackward() {
        return ((Boolean) backwardState.getValue()).booleanValue();
    }

    @Override
    public final Object scroll(MutatePriority priority, Function2 block, Continuation completion) {
        Object result = mutator.scroll(priority, block, completion);
        // Passes COROUTINE_SUSPENDED through so the caller suspends; any finished result is
        // replaced by Unit, as for a suspend function returning Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final boolean canScrollForward() {
        return ((Boolean) forwardState.getValue()).booleanValue();
    }

    @Override
    public final float dispatchRawDelta(float delta) {
        return mutator.dispatchRawDelta(delta);
    }

    public static final TaggedDispatcher SCROLL_SAVER = new TaggedDispatcher(new SaveLambdas((byte) 9), new Predicates((byte) 13), (byte) 3);
}
