/*
 * Bridge entry for a named function. It is built with a fixed signature for a suspending function
 * returning Unit, and every call throws ZiplineApiMismatchException carrying missingName.
 */
package unnamed;

import app.cash.zipline.ZiplineApiMismatchException;

import java.util.List;
import kotlinx.serialization.KSerializer;

public final class UnknownFunctionStub extends FunctionBridge {
    public final String missingName;

    public UnknownFunctionStub(String functionName, String missingName, KSerializer kSerializer) {
        // The signature text, the coroutine setting and the first serializer are fixed; the caller
        // supplies only the function name and the second serializer.
        super(functionName, "suspend fun unknownFunction(): kotlin.Unit", CoroutineIntrinsics.DEFAULT, IntSerializer.instance, kSerializer);
        this.missingName = missingName;
    }

    @Override
    public final Object call(ResourceCloser rc, List list, MultiSuspendLambda2 continuation) throws ZiplineApiMismatchException {
        throw new ZiplineApiMismatchException(this.missingName);
    }
}
