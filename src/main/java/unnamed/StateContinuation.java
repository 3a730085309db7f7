/*
 * Resume point for PreferenceKeyChecker.checkPreferenceKeys. It stores the value it is resumed
 * with and marks the label, then calls checkPreferenceKeys on the owner again with a null argument
 * and itself, so progress is read from these fields.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public PreferenceKeyChecker checker;
    public Object result;
    public final PreferenceKeyChecker this$0;
    public int label;

    public StateContinuation(PreferenceKeyChecker owner, Continuation continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkPreferenceKeys(null, this);
    }
}
