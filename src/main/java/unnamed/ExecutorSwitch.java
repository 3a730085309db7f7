/*
 * An Executor whose behaviour is fixed by a mode byte: mode 0 hands tasks to the TaskExecutors
 * delegate executor, mode 2 discards them, and every other value runs them at once on the calling
 * thread.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorSwitch
implements Executor {
    public final byte mode;

    public ExecutorSwitch(byte mode) {
        this.mode = mode;
    }

    private final void post(Runnable runnable) {
    }

    @Override
    public final void execute(Runnable runnable) {
        byte by = this.mode;
        if (by == 0) {
            TaskExecutors.getInstance().delegate.executor.execute(runnable);
            return;
        }
        if (by == 1) {
            runnable.run();
            return;
        }
        // Mode 2 drops the task
        if (by == 2) {
            return;
        }
        if (by != 3) {
            runnable.run();
            return;
        }
        runnable.run();
    }
}
