/*
 * Client-side Binder proxy that sends a string array to a remote service as a one-way call.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteServiceProxy implements RemoteServiceInterface {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void writeStringArray(String[] strArr) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            // The interface token goes first so the receiving side can check the descriptor.
            obtain.writeInterfaceToken(RemoteServiceInterface.DESCRIPTOR);
            obtain.writeStringArray(strArr);
            // Flag 1 is FLAG_ONEWAY, so no reply parcel is given; the finally recycles the parcel
            // even when transact throws.
            this.remote.transact(1, obtain, null, 1);
        } finally {
            obtain.recycle();
        }
    }
}
