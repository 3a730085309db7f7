/*
 * Delayed task for a coroutine event loop that runs a wrapped Runnable; the long passed to super
 * sets when the task is due.
 */
package unnamed;

import kotlinx.coroutines.EventLoopImplBase.DelayedTask;

public final class RunnableTask extends DelayedTask {
    public final Runnable runnable;

    public RunnableTask(Runnable runnable, long j) {
        super(j);
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        this.runnable.run();
    }

    @Override
    public final String toString() {
        return super.toString() + this.runnable;
    }
}
