package unnamed;

public interface AsyncSource extends Cancelable {
    /**
     * Takes a continuation, so the fetch may complete asynchronously.
     */
    Object fetch(Continuation2 continuation);

    Object current();
}
