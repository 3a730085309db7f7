/*
 * Node that decides once, at construction, whether it sits under a terminal ancestor, and reports
 * that through isTerminal. The constructor attaches the parent, then reads parent handles
 * volatilely through Unsafe at HANDLE_OFFSET. It follows each handle's owner for as long as the
 * handle is a ContinuationBase.
 */
package unnamed;

import sun.misc.Unsafe;
import kotlinx.coroutines.Job;

public class TerminalChainNode extends Dispatcher2 implements Completable {
    public final boolean terminal;

    public TerminalChainNode(Job parent) {
        super(true);
        boolean terminal = true;
        // Runs before the handle is read, so the search starts from the handle as it stands after
        // attaching.
        attachParent(parent);
        // Walks up the chain of parent nodes until one of them is terminal.
        Unsafe unsafe = UnsafeAccess.UNSAFE;
        long offset = Dispatcher2.HANDLE_OFFSET;
        ParentHandle handle = (ParentHandle) unsafe.getObjectVolatile(this, offset);
        ChainNode continuationBase;
        if (handle instanceof ContinuationBase) {
            continuationBase = (ContinuationBase) handle;
        } else {
            continuationBase = null;
        }
        // terminal becomes true once an owner reports isTerminal. It becomes false when a handle
        // is not a ContinuationBase, this node's own handle included.
        if (continuationBase != null) {
            Dispatcher2 job2 = continuationBase.getOwner();
            while (true) {
                if (job2.isTerminal()) {
                    this.terminal = terminal;
                    return;
                }
                ParentHandle prev = (ParentHandle) UnsafeAccess.UNSAFE.getObjectVolatile(job2, offset);
                ChainNode next;
                if (prev instanceof ContinuationBase) {
                    next = (ContinuationBase) prev;
                } else {
                    next = null;
                }
                if (next == null) {
                    break;
                }
                job2 = next.getOwner();
            }
        }
        terminal = false;
        this.terminal = terminal;
    }

    @Override
    public final boolean isTerminal() {
        return this.terminal;
    }

    @Override
    public final boolean isSealed() {
        return true;
    }
}
