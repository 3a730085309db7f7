/*
 * Forwards both completion callbacks, R with a Throwable and S with a result, to a wrapped l7c,
 * then shuts down the given thread pool.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorBoundContinuation extends l7c {
    public final l7c delegate;
    public final ThreadPoolExecutor executor;

    public ExecutorBoundContinuation(l7c delegate, ThreadPoolExecutor threadPoolExecutor) {
        this.delegate = delegate;
        this.executor = threadPoolExecutor;
    }

    @Override
    public final void R(Throwable th) {
        try {
            delegate.R(th);
        } finally {
            // Sits in finally, so the pool is shut down even when the delegate throws.
            executor.shutdown();
        }
    }

    @Override
    public final void S(xn8 result) {
        try {
            delegate.S(result);
        } finally {
            executor.shutdown();
        }
    }
}
