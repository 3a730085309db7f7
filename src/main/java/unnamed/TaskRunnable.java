package unnamed;

import androidx.appcompat.widget.AppCompatImageButton;

import io.didomi.sdk.k3;
import io.didomi.sdk.la;
import io.didomi.sdk.mb;
import io.didomi.sdk.si;
import io.didomi.sdk.u0;
import io.didomi.sdk.w0;

/**
 * Runnable that defers a single static call on its stored target, picked by the kind byte. The
 * target must have the type cast for that kind, or run throws ClassCastException.
 */
public final class TaskRunnable implements Runnable {
    public final byte kind;
    public final Object target;

    public TaskRunnable(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    // Runs one of several deferred callbacks, picked by kind.
    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0:
                la.A((la) obj);
                return;
            case 1:
                mb.B((mb) obj);
                return;
            case 2:
                // Kind 2 casts the target to k3 but calls the handler on si.
                si.B((k3) obj);
                return;
            case 3:
                si.E((AppCompatImageButton) obj);
                return;
            case 4:
                u0.A((u0) obj);
                return;
            default:
                // Any kind other than 0 to 4, including negative bytes, ends up here.
                w0.A((w0) obj);
                return;
        }
    }
}
