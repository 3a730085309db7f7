package unnamed;

import java.io.FileInputStream;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation that holds the input stream, spilled value and state label of
 * ResumableOwner.execute between suspensions, and re-enters that function with the result when
 * resumed.
 */
public final class ResumableCallback extends ContinuationImpl {
    public FileInputStream inputStream;
    public Object result;
    public int label;
    public Object spilledValue;
    public final ResumableOwner owner;

    public ResumableCallback(ResumableOwner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    // Stores the result, marks the label as resumed and re-enters the suspend function.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return ResumableOwner.execute(this.owner, this);
    }
}
