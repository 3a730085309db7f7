/*
 * Wraps a binder for the Cast device controller interface, giving the shared proxy base its
 * interface descriptor and tag byte 1.
 */
package unnamed;

import android.os.IBinder;

public final class CastDeviceControllerProxy extends BinderProxyBase {

    public CastDeviceControllerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.cast.internal.ICastDeviceController", (byte) 1);
    }
}
