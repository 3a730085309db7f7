package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Adds nothing to CallbackContainer. It only narrows the constructor argument to Function2.
 */
public final class FunctionWrapper extends CallbackContainer {
    public FunctionWrapper(Function2 function2) {
        super(function2);
    }
}
