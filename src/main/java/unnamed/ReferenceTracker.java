/*
 * Shares two statics: a synchronized, insertion-ordered set of tracked references and a single
 * ReferenceQueue.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class ReferenceTracker {

    public static final Set trackedReferences = Collections.synchronizedSet(new LinkedHashSet());
    public static final ReferenceQueue referenceQueue = new ReferenceQueue();
}
