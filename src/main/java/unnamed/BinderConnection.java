/*
 * Adds no behavior of its own; it passes binder, descriptor and kind straight to the
 * BinderProxyBase constructor.
 */
package unnamed;

import android.os.IBinder;

public final class BinderConnection extends BinderProxyBase {
    public BinderConnection(IBinder binder, String descriptor, byte kind) {
        super(binder, descriptor, kind);
    }
}
