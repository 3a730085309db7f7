/*
 * Cancellation handler that hands a value to the next waiter on a dispatcher. It reports itself as
 * not cancellable, and all its work runs in onCancellation using the dispatcher, handle, waiter
 * and value fixed at construction.
 */
package unnamed;

import kotlinx.coroutines.Waiter;

public final class ContinuationCallback extends ContinuationBase {
    public final Dispatcher2 dispatcher;
    public final CancelHandle cancelHandle;
    public final Waiter waiter;
    public final Object value;

    public ContinuationCallback(Dispatcher2 dispatcher, CancelHandle cancelHandle, Waiter waiter, Object value) {
        super();
        this.dispatcher = dispatcher;
        this.cancelHandle = cancelHandle;
        this.waiter = waiter;
        this.value = value;
    }

    @Override
    public final boolean isCancellable() {
        return false;
    }

    @Override
    public final void onCancellation(Throwable cause) {
        Waiter current = this.waiter;
        Waiter next = Dispatcher2.nextWaiter(current);
        Dispatcher2 dispatcher = this.dispatcher;
        CancelHandle handle = this.cancelHandle;
        Object value = this.value;
        // First attempt: a missing next waiter or a refused attach falls through to closing the
        // handle's nodes.
        if (next == null || !dispatcher.tryAttach(handle, next, value)) {
            handle.nodes.close(new ListToken(2), 2);
            // After closing, the next waiter is looked up again for one more attach; if that also
            // fails, the dispatcher completes with its finish state.
            Waiter retry = Dispatcher2.nextWaiter(current);
            if (retry == null || !dispatcher.tryAttach(handle, retry, value)) {
                dispatcher.complete(dispatcher.finishState(handle, value));
            }
        }

    }
}
