/*
 * Final BinderProxyBase subclass that passes its binder, string and byte unchanged to the
 * superclass.
 */
package unnamed;

import android.os.IBinder;

public final class BinderConnection2 extends BinderProxyBase {
    public BinderConnection2(IBinder iBinder, String str, byte b) {
        super(iBinder, str, b);
    }
}
