/*
 * Supplies one of several services for a context, chosen by the kind byte given at construction.
 * Kind 0 returns the system audio manager, and kinds 1, 2 and 3 build a new c52, SessionRepository
 * or z62 on each call. Any other kind returns a process-wide DatabaseHolder that is created once.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

import java.util.HashMap;

public final class ServiceProvider implements Provider2
{
    private final byte kind;
    private final Context context;

    public ServiceProvider(final Context context, final byte kind) {
        this.kind = kind;
        this.context = context;
    }

    public Object get() {
        final byte kind = this.kind;
        final Context context = this.context;
        switch (kind) {
            default: {
                final LockHolder lock = DatabaseHolder.LOCK;
                // Synchronizing on the class makes the null check and the assignment one step, so
                // concurrent callers end up sharing a single DatabaseHolder.
                synchronized (DatabaseHolder.class) {
                    DatabaseHolder instance;
                    if ((instance = DatabaseHolder.instance) == null) {
                        final ConcurrentStore2 concurrentStore2 = new ConcurrentStore2(context, (byte)11);
                        // The holder is built from the store's application context and map, not
                        // from the raw context passed in.
                        final Context value = (Context)concurrentStore2.appContext;
                        HashMap values = (HashMap) concurrentStore2.map;
                        instance = new DatabaseHolder(value, values);
                        DatabaseHolder.instance = instance;
                    }
                    return instance;
                }
            }
            case 3: {
                return new z62(context, new d9());
            }
            case 2: {
                // Each call creates fresh options and a fresh store for the repository.
                final SessionOptions options = new SessionOptions();
                return new SessionRepository(new ConcurrentStore2(context, (byte)12), options);
            }
            case 1: {
                return new c52(context);
            }
            case 0: {
                // getClass() throws if the service lookup returned null, so callers never receive
                // a null audio manager.
                final AudioManager audioManager = (AudioManager)context.getApplicationContext().getSystemService("audio");
                audioManager.getClass();
                return audioManager;
            }
        }
    }
}
