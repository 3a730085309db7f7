/*
 * Holds a host method and a bridge method from reflection; describe returns text built from the
 * host method only, through ComposeSizeHelper.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodPair extends SideSheetLayout {

    public final Method hostMethod;
    public final Method bridgeMethod;

    public MethodPair(Method hostMethod, Method bridgeMethod) {
        super();
        this.hostMethod = hostMethod;
        this.bridgeMethod = bridgeMethod;
    }

    @Override
    public final String describe() {
        return ComposeSizeHelper.methodToString(hostMethod);
    }
}
