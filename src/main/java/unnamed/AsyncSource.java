package unnamed;

import kotlin.coroutines.Continuation;

public interface AsyncSource extends Cancelable {
    /**
     * Takes a continuation, so the fetch may complete asynchronously.
     */
    Object fetch(Continuation continuation);

    Object current();
}
