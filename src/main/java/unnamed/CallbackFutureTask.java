/*
 * A FutureTask that, when it completes without being cancelled, hands its result or failure to one
 * listener as a StateOrError, then drops the listener reference.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public final class CallbackFutureTask extends FutureTask {
    public FutureListener callback;

    @Override
    public final void done() {
        try {
            if (isCancelled()) {
                return;
            }
            try {
                // The callable is expected to produce a StateOrError; any other result type throws
                // ClassCastException here.
                this.callback.onResult((StateOrError) get());
            } catch (InterruptedException | ExecutionException e) {
                // An interruption or an exception from the callable is wrapped, so the listener
                // receives a StateOrError instead of the exception.
                this.callback.onResult(new StateOrError(e));
            }
        } finally {
            // Cleared on every path, including cancellation, so the listener is notified at most
            // once and is not retained.
            this.callback = null;
        }
    }

    public CallbackFutureTask(Callable callable) {
        super(callable);
    }
}
