package unnamed;

import java.io.IOException;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Wraps a {@link ValueHolder} holding a {@link DatabaseConnection} and runs
 * blocks against an adapter over its driver connection.
 */
public final class StreamHolderWrapper implements PooledConnectionSource {
    public final ValueHolder holder;

    @Override
    public final void close() throws IOException {
        ((DatabaseConnection) this.holder.value).close();
    }
    @Override
    public final Object invokeWithStream(final boolean b, final Function2 suspendFunction2, final Continuation continuation2) {
        final DatabaseConnection connection = (DatabaseConnection) this.holder.value;
        return suspendFunction2.invoke(new TransactorScope(new ConnectionAdapter(connection.getDriverConnection())), continuation2);
    }
    public StreamHolderWrapper(final ValueHolder holder) {
        this.holder = holder;
    }
}
