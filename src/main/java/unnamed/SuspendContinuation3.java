/*
 * Continuation that suspends and resumes ChannelEpgCache.fetchChannelPrograms, keeping the resumed
 * result and its state label between steps.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation3
extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChannelEpgCache cache;

    public SuspendContinuation3(ChannelEpgCache channelEpgCache, Continuation continuation) {
        super(continuation);
        this.cache = channelEpgCache;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit on label marks this continuation as resuming before fetchChannelPrograms is
        // re-entered with 0L and this object.
        this.label |= Integer.MIN_VALUE;
        return this.cache.fetchChannelPrograms(0L, this);
    }
}
