/*
 * Two process-wide boolean flags, both starting false, that any thread can read, set or
 * compare-and-set atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AtomicFlags {

    public static final AtomicBoolean enabled = new AtomicBoolean(false);
    public static final AtomicBoolean active = new AtomicBoolean(false);
}
