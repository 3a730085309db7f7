/*
 * Runnable that launches a coroutine in the helper's stateHolder scope and keeps the resulting
 * Job, unless it was cancelled beforehand. The launched lambda receives this launcher and the
 * helper.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CoroutineLauncher implements Runnable
{

    public final ParentalHelper scope;
    public final int first;
    public final int second;
    public boolean cancelled;
    public Job job;

    public CoroutineLauncher(final ParentalHelper scope, final int first, final int second) {
        this.scope = scope;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // A launcher marked cancelled before it runs never launches anything.
        if (this.cancelled) {
            return;
        }
        final ParentalHelper scope = this.scope;
        // UNDISPATCHED starts the coroutine on the calling thread right away and runs it there
        // until its first suspension.
        this.job = BuildersKt.launch((CoroutineScope) scope.stateHolder, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new VariableSuspendLambda( this, scope, null, (byte) 7 ));
    }
}
