/*
 * Adapts a raw IBinder to the IInterface contract by keeping it and handing that same binder back
 * from asBinder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderWrapper implements msb, IInterface
{

    public final IBinder binder;

    public BinderWrapper(final IBinder binder) {
        this.binder = binder;
    }

    public final IBinder asBinder() {
        return this.binder;
    }
}
