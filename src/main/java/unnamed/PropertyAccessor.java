/*
 * Implements a bound, no-argument property reference whose get dispatches on kind: kind 3 returns
 * the receiver's simple class name, kind 5 the NetworkService native IPv6 flag, and every other
 * kind the value of a FlowSourceHolder receiver.
 */
package unnamed;

import net.soldenia.core.services.NetworkService;
import kotlin.jvm.internal.PropertyReference0Impl;

public final class PropertyAccessor extends PropertyReference0Impl {
    public final byte kind;

    public PropertyAccessor(Object obj, Class cls, String str, String str2, int i, byte b) {
        super(obj, cls, str, str2, i);
        this.kind = b;
    }

    @Override // PropertyReference0Impl
    public final Object get() {
        switch (this.kind) {
            case 0:
                // receiver is the bound object given to the constructor as obj.
                return ((FlowSourceHolder) this.receiver).getValue();
            case 1:
                return ((FlowSourceHolder) this.receiver).getValue();
            case 2:
                return ((FlowSourceHolder) this.receiver).getValue();
            case 3:
                return this.receiver.getClass().getSimpleName();
            case 4:
                return ((FlowSourceHolder) this.receiver).getValue();
            case 5:
                return ((NetworkService) this.receiver).isNativeIpv6();
            default:
                return ((FlowSourceHolder) this.receiver).getValue();
        }
    }
}
