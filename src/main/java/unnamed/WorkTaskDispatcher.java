/*
 * Execution callback that hands each executed work identity to its executor as a WorkRunnable,
 * together with the schedulers, the processor and the work database.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;
import java.util.concurrent.Executor;

public final class WorkTaskDispatcher implements ExecutionCallback {
    public final Executor executor;
    public final List schedulers;
    public final TaskExecutor2 processor;
    public final WorkDatabase workDatabase;

    public WorkTaskDispatcher(BackgroundExecutor executor, List list, TaskExecutor2 taskExecutor2, WorkDatabase workDatabase) {
        this.executor = executor;
        this.schedulers = list;
        this.processor = taskExecutor2;
        this.workDatabase = workDatabase;
    }

    @Override
    public final void onExecuted(WorkIdentity workIdentity, boolean z) {
        // A new WorkRunnable is built for each call and given to the executor, which decides where
        // and when it runs.
        this.executor.execute(new WorkRunnable(this.schedulers, workIdentity, this.processor, this.workDatabase, (byte) 5));
    }
}
