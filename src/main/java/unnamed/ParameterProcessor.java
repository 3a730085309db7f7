/*
 * A slot operation with no int arguments, one object argument and flags 1 that takes the Function0
 * in object slot 0 and queues it as a side effect on the remember manager.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.SlotWriter;

public final class ParameterProcessor extends SlotOperation {
    public static final ParameterProcessor INSTANCE = new ParameterProcessor(0, 1, 1);

    @Override
    public final void applyToFirstArgument(OpArgs args, InsertContext writer, SlotWriter context, NodeState helper, Observer ops) {
        // A non-Function0 in slot 0 throws ClassCastException.
        Function0 value = (Function0) args.getObject(0);
        RememberCompadre compositionCompat = (RememberCompadre) helper.rememberManager;
        RememberCompadre rememberCompadre = compositionCompat;
        rememberCompadre.sideEffect(value);
    }

    public ParameterProcessor(int intCount, int objectCount, int flags) {
        super(intCount, objectCount, flags);
    }
}
