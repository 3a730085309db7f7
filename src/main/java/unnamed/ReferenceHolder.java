/*
 * Pairs a fixed Listener2 with an atomic slot that starts empty and can be set or swapped across
 * threads.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceHolder {
    public final Listener2 listener;
    public final AtomicReference pending;

    public ReferenceHolder(Listener2 listener) {
        super();
        this.listener = listener;
        this.pending = new AtomicReference<>(null);
    }
}
