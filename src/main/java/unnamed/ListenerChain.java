/*
 * Keeps an ordered list of listeners, starting with room for sixteen; dispatch offers one event to
 * each of them, and removeFinished drops those whose tracker count is zero.
 */
package unnamed;

public class ListenerChain
{
    public final ItemList2 vcList;
    public final PendingQueue pending;

    public ListenerChain() {
        super();
        this.vcList = new ItemList2(new Listener3[16]);
        this.pending = new PendingQueue(10);
    }

    public boolean dispatch(final Context2 context2, final Event2 event2, final Frame frame, boolean b) {
        final ItemList2 vcList = this.vcList;
        final Object[] content = vcList.content;
        boolean b2 = false;
        for (int c = vcList.size, i = 0; i < c; ++i) {
            final Listener3 listener3 = (Listener3)content[i];
            // handle runs before b2 is tested, so every listener sees the event even after one
            // returns true; for example, results false, true, false call all three and return
            // true.
            if (listener3.handle(context2, event2, frame, b) || b2) {
                b2 = true;
            }
        }
        return b2;
    }

    public void removeFinished(final Frame frame) {
        final ItemList2 vcList = this.vcList;
        // Walking backwards keeps removeAt from shifting entries that have not yet been checked.
        for (int i = vcList.size - 1; 0 <= i; --i) {
            if (((Listener3)vcList.content[i]).tracker.count == 0) {
                vcList.removeAt(i);
            }
        }
    }
}
