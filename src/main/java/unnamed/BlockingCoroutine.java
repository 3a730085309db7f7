package unnamed;

import kotlinx.coroutines.DispatchException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.AbstractCoroutine;

public final class BlockingCoroutine extends AbstractCoroutine {
    public final Continuation block;

    public BlockingCoroutine(CoroutineContext parentContext, Function2 block) {
        super(parentContext, false);
        this.block = AbstractMarkerBase.v(this, this, block);
    }

    @Override
    public final void runBody() {
        try {
            Continuation continuation = this.block;
            try {
                NullOutputChannel.resume(AbstractMarkerBase.G(continuation), Unit.INSTANCE);
            } catch (Throwable e) {
                if (e instanceof DispatchException) {
                    e = ((DispatchException) e).a;
                }
                resumeWith(new FailureResult(e));
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
