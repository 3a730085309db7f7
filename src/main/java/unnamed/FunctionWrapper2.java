/*
 * Adapts one of two kinds of target to FlowCollector, chosen by a byte tag. With tag 0 or 1,
 * emitted values go to a DelegatingFlowCollector's emitValue. With any other tag, each value is
 * stored into an AtomicReference. getFunctionDelegate builds a new function reference to that call
 * on each use, and equals and hashCode both go through it, so equality follows the wrapped call
 * rather than the wrapper's identity.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FunctionWrapper2 implements FlowCollector, FunctionWithDelegate {

    // selects which wrapped call this instance forwards to
    public final byte classId;
    /**
     * The target must match classId: a DelegatingFlowCollector for 0 and 1, and an AtomicReference
     * otherwise. A mismatch fails with ClassCastException on first use.
     */
    public final Object target;

    public FunctionWrapper2(Object obj, byte b) {
        this.classId = b;
        this.target = obj;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        byte b = this.classId;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.target;
        // For tags 0 and 1, COROUTINE_SUSPENDED from emitValue is passed back so the caller
        // suspends, and any other result becomes Unit. In the default case the value must be a
        // SessionConfigs, and set returns Unit at once without suspending.
        switch (b) {
            case 0:
                Object emitValue = ((DelegatingFlowCollector) obj2).emitValue(obj, continuation);
                return emitValue == coroutineSingletons ? emitValue : unit;
            case 1:
                Object emitValue2 = ((DelegatingFlowCollector) obj2).emitValue(obj, continuation);
                return emitValue2 == coroutineSingletons ? emitValue2 : unit;
            default:
                ((AtomicReference) obj2).set((SessionConfigs) obj);
                return unit;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.classId) {
            case 0:
                // The other object must be both a FlowCollector and a FunctionWithDelegate; null
                // or anything else gives false.
                if ((obj instanceof FlowCollector) && (obj instanceof FunctionWithDelegate)) {
                    return getFunctionDelegate().equals(((FunctionWithDelegate) obj).getFunctionDelegate());
                }
                return false;
            case 1:
                if ((obj instanceof FlowCollector) && (obj instanceof FunctionWithDelegate)) {
                    return getFunctionDelegate().equals(((FunctionWithDelegate) obj).getFunctionDelegate());
                }
                return false;
            default:
                if ((obj instanceof FlowCollector) && (obj instanceof FunctionWithDelegate)) {
                    return getFunctionDelegate().equals(((FunctionWithDelegate) obj).getFunctionDelegate());
                }
                return false;
        }
    }

    @Override
    public final FunctionDelegate getFunctionDelegate() {
        switch (this.classId) {
            case 0:
                // Each call creates a fresh reference of arity 2 bound to the target, so
                // comparisons depend on the reference's own equals rather than on identity.
                return new FunctionReferenceImpl(2, (DelegatingFlowCollector) this.target, DelegatingFlowCollector.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
            case 1:
                return new FunctionReferenceImpl(2, (DelegatingFlowCollector) this.target, DelegatingFlowCollector.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
            default:
                // Describes the AtomicReference's set method, bound to the target, as the wrapped
                // call.
                return new MutableReferenceFunction(2, (AtomicReference) this.target, AtomicReference.class, "set", "set(Ljava/lang/Object;)V", 4);
        }
    }

    @Override
    public final int hashCode() {
        switch (this.classId) {
            case 0:
                // The hash comes from the same delegate that equals compares, so equal wrappers
                // hash alike.
                return getFunctionDelegate().hashCode();
            case 1:
                return getFunctionDelegate().hashCode();
            default:
                return getFunctionDelegate().hashCode();
        }
    }
}
