/*
 * Reads the head of a shared string queue without removing it. When the head has exactly two parts
 * joined by "!", it becomes a PendingPair; in every other case the result is null.
 */
package unnamed;

import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.regex.Pattern;

public final class PendingPairQueue {
    public static WeakReference instance;
    public MultiRoleHolder holder;

    /**
     * This object is locked for the whole call, but the queue is locked only around the peek, so
     * any other code using the queue must lock the same deque.
     */
    public final synchronized PendingPair peekPendingPair() {
        String entry;
        MultiRoleHolder pairingState = this.holder;
        synchronized(((ArrayDeque)pairingState.queue)) {
            entry = (String)((ArrayDeque)pairingState.queue).peek();
        }
        Pattern pattern = PendingPair.PATTERN;
        // An empty queue gives a null head, and a null or empty head gives a null pair.
        boolean empty = TextUtils.isEmpty(entry);
        PendingPair pair = null;
        if(!empty) {
            // Entries are stored as two parts joined by "!"
            String[] parts = entry.split("!", -1);
            // The -1 limit keeps trailing empty parts. So "a!" splits into two parts and yields a
            // pair whose second part is empty, while "a!b!c" gives three parts and null.
            if(parts.length == 2) {
                pair = new PendingPair(parts[0], parts[1]);
            }
        }
        return pair;
    }
}
