/*
 * Wraps a WorkManager Worker as a Kotlin function with no arguments. Kind 0 runs doWork() and
 * returns its result, and any other kind returns getForegroundInfo(). Either way, the call runs on
 * whichever thread calls invoke.
 */
package unnamed;

import androidx.work.Worker;
import kotlin.jvm.functions.Function0;

public final class WorkerCallable implements Function0 {

    public final byte kind;
    public final Worker worker;

    public WorkerCallable(Worker worker, byte kind) {
        this.kind = kind;
        this.worker = worker;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (kind){
            case 0:
                result = this.worker.doWork();
                break;
            default:
                result = this.worker.getForegroundInfo();
        }
        return result;
    }
}
