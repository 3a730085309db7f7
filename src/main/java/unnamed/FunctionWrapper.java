package unnamed;

/**
 * Adds nothing to CallbackContainer. It only narrows the constructor argument to Invokable2.
 */
public final class FunctionWrapper extends CallbackContainer {
    public FunctionWrapper(Invokable2 function2) {
        super(function2);
    }
}
