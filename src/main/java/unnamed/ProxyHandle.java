/*
 * Carries out key listing, lookup and closing by forwarding each call to one delegate function,
 * passing itself, an operation code (3 for keys, 1 for lookup, 2 for close) and the call's
 * arguments.
 */
package unnamed;

import java.util.Set;
import kotlin.Unit;

public final class ProxyHandle implements KeySource, ResourceCloser {
    public final CallableFunction delegate;

    public ProxyHandle(CallableFunction callableFunction) {
        this.delegate = callableFunction;
    }

    @Override // unnamed.KeySource
    public final Set getKeys() {
        Object obj = this.delegate.call(this, 3, new Object[0]);
        // A null result throws NullPointerException before the cast, so getKeys never returns
        // null.
        obj.getClass();
        return (Set) obj;
    }

    @Override // unnamed.KeySource
    public final ProxyResult lookup(String str) {
        return (ProxyResult) this.delegate.call(this, 1, new Object[]{str});
    }

    @Override // unnamed.ResourceCloser
    public final void close() {
        Object obj = this.delegate.call(this, 2, new Object[0]);
        // Close also requires a non-null result, which must be Unit.
        obj.getClass();
        Unit unit = (Unit) obj;
    }
}
