/*
 * Holds one shared CancellationException with the message "canceled", for reuse wherever
 * cancellation is signalled.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class CancellationConstants {
    public static final CancellationException cancelled = new CancellationException("canceled");
}
