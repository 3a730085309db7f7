/*
 * Abstract remote task with a one-byte type and abstract hooks for requirements, acceptance,
 * evaluation, result delivery and execution against a client.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class RemoteCallTask {
    public final byte type;

    public RemoteCallTask(int i) {
        // The int is narrowed to a byte, keeping only the low eight bits, so 258 becomes 2.
        this.type = (byte) i;
    }

    public static Status statusFromRemoteException(RemoteException remoteException) {
        // Builds status code 19 with text such as "DeadObjectException: null" when the exception
        // has no message.
        return new Status(19, remoteException.getClass().getSimpleName() + ": " + remoteException.getLocalizedMessage(), null, null);
    }

    public abstract k43[] requirements(n5b client);

    public abstract boolean accepts(n5b client);

    public abstract int evaluate(n5b client);

    public abstract void data(Status status);

    public abstract void data(Exception exc);

    public abstract void data(zy6 registry, boolean z);

    public abstract void execute(n5b client) throws DeadObjectException;
}
