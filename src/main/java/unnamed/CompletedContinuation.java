/*
 * Immutable record of a continuation's result together with its cancel handler, cancellation
 * callback, idempotent-resume token and cancel cause. A bitmask constructor and the static copy
 * build instances from partial arguments. equals, hashCode and toString all cover the same five
 * fields, so two records with equal fields compare and hash as the same value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancelHandler;

public final class CompletedContinuation {
    public final Object result;
    public final CancelHandler cancelHandler;
    public final Callback onCancellation;
    public final Object idempotentResume;
    public final Throwable cancelCause;

    /**
     * The int is a mask of omitted arguments: bit 2 drops handler, bit 4 drops onCancellation and
     * bit 16 drops th, each to null, and idempotentResume is always null here. For example, i = 18
     * keeps only obj and onCancellation.
     */
    public CompletedContinuation(Object obj, CancelHandler handler, Callback onCancellation, Throwable th, int i) {
        this(obj, (i & 2) != 0 ? null : handler, (i & 4) != 0 ? null : onCancellation, null, (i & 16) != 0 ? null : th);
    }

    /**
     * result, onCancellation and idempotentResume always come from the source record. Bit 2 of i
     * keeps the source's handler over the argument, and bit 16 keeps the source's cause. For
     * example, copy(c, null, e, 2) keeps c's handler and sets the cause to e.
     */
    public static CompletedContinuation copy(CompletedContinuation completedContinuation, CancelHandler handler, Throwable th, int i) {
        Object value = completedContinuation.result;
        CancelHandler cancelHandler = completedContinuation.cancelHandler;
        if ((i & 2) != 0) {
            handler = cancelHandler;
        }
        Callback onCancellation = completedContinuation.onCancellation;
        Object obj = completedContinuation.idempotentResume;
        Throwable th2 = completedContinuation.cancelCause;
        // The test is the reverse of the handler case: the argument wins only when bit 16 is
        // clear.
        if ((i & 16) == 0) {
            th2 = th;
        }
        return new CompletedContinuation(value, handler, onCancellation, obj, th2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompletedContinuation)) {
            return false;
        }
        CompletedContinuation completedContinuation = (CompletedContinuation) obj;
        // Intrinsics.areEqual is null-safe, so any of the five fields may be null on either side.
        return Intrinsics.areEqual(this.result, completedContinuation.result)
                && Intrinsics.areEqual(this.cancelHandler, completedContinuation.cancelHandler)
                && Intrinsics.areEqual(this.onCancellation, completedContinuation.onCancellation)
                && Intrinsics.areEqual(this.idempotentResume, completedContinuation.idempotentResume)
                && Intrinsics.areEqual(this.cancelCause, completedContinuation.cancelCause);
    }

    @Override
    public final int hashCode() {
        Object value = this.result;
        // Each step computes h = (h + fieldHash) * 31, with null counting as 0, in declaration
        // order. The last field is added without the final multiply.
        int iHashCode = (value == null ? 0 : value.hashCode()) * 31;
        CancelHandler handler = this.cancelHandler;
        int iHashCode2 = (iHashCode + (handler == null ? 0 : handler.hashCode())) * 31;
        Callback callback = this.onCancellation;
        int iHashCode3 = (iHashCode2 + (callback == null ? 0 : callback.hashCode())) * 31;
        Object resume = this.idempotentResume;
        int iHashCode4 = (iHashCode3 + (resume == null ? 0 : resume.hashCode())) * 31;
        Throwable cause = this.cancelCause;
        return iHashCode4 + (cause != null ? cause.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("CompletedContinuation(result=");
        sb2.append(this.result);
        sb2.append(", cancelHandler=");
        sb2.append(this.cancelHandler);
        sb2.append(", onCancellation=");
        sb2.append(this.onCancellation);
        sb2.append(", idempotentResume=");
        sb2.append(this.idempotentResume);
        sb2.append(", cancelCause=");
        sb2.append(this.cancelCause);
        sb2.append(')');
        return sb2.toString();
    }

    /**
     * Stores every argument as given, nulls included.
     */
    public CompletedContinuation(Object obj, CancelHandler handler, Callback onCancellation, Object obj2, Throwable th) {
        this.result = obj;
        this.cancelHandler = handler;
        this.onCancellation = onCancellation;
        this.idempotentResume = obj2;
        this.cancelCause = th;
    }
}
