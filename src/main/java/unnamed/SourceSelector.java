/*
 * Provider2 whose get builds one of two things from its delegate, chosen by switchId. A value of 0
 * unwraps a ServiceClient from a LazyHolder; any other value schedules a TimeoutTask on the
 * delegate's TimerScheduler and returns the task paired with its future.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class SourceSelector implements Provider2 {

    public final byte switchId;
    public final Provider2 delegate;

    public SourceSelector(Provider2 provider2, byte b) {
        this.switchId = b;
        this.delegate = provider2;
    }

    @Override
    public final Object get() {
        byte b = this.switchId;
        Provider2 provider2 = this.delegate;
        switch (b) {
            case 0:
                Object obj = ServiceDefaults.shared;
                // The delegate must supply a LazyHolder whose value is a ServiceClient, or the
                // casts throw ClassCastException.
                return (ServiceClient) ((LazyHolder) provider2.get()).value();
            default:
                TimerScheduler scheduler = (TimerScheduler) provider2.get();
                // Acts as a null check on the scheduler before its executor is used.
                scheduler.getClass();
                PlatformVersionLoader version = PlatformVersionLoader.NONE;
                TimeoutTask task = new TimeoutTask(version);
                // Every get call schedules a new task to run 10000 ms later, and nothing here
                // cancels it.
                ScheduledFuture future = scheduler.executor.schedule(task, 10000L, TimeUnit.MILLISECONDS);
                return new ScheduledTimeout(task, future);
        }
    }
}
