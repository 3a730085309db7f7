/*
 * Keeps a work scheduler, a delay scheduler and a runnables map that starts empty; the constructor
 * stores only the two schedulers.
 */
package unnamed;

import java.util.HashMap;

public final class DelayedWorkTracker {
    public static final String TAG = LogFactory.tagFor("DelayedWorkTracker");
    public final WorkScheduler scheduler;
    public final DelayScheduler runnableScheduler;
    public final HashMap runnables = new HashMap();

    public DelayedWorkTracker(WorkScheduler scheduler, DelayScheduler runnableScheduler, TaskConfig taskConfig) {
        this.scheduler = scheduler;
        this.runnableScheduler = runnableScheduler;
    }
}
