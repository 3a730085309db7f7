package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

public final class CoroutineLauncher implements Runnable
{

    public final PgsSubtitleDecoder scope;
    public final int first;
    public final int second;
    public boolean cancelled;
    public n69 job;

    public CoroutineLauncher(final PgsSubtitleDecoder scope, final int first, final int second) {
        this.scope = scope;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        if (this.cancelled) {
            return;
        }
        final PgsSubtitleDecoder scope = this.scope;
        this.job = BuildersKt.launch((gm1)scope.c, EmptyCoroutineContext.INSTANCE, vo1.UNDISPATCHED, new VariableSuspendLambda( this, scope, null, (byte) 7 ));
    }
}
