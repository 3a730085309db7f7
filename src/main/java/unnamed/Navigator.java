/*
 * Navigator base that holds an attached state object, passes each navigated entry to it and asks
 * it to pop entries from the back stack. getState reports an illegal state until _state is set, so
 * navigate and popBackStack need an attached navigator. createDestination, prepareForNavigate and
 * canPopBack are overridable defaults.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;
import kotlin.jvm.internal.Intrinsics;

public abstract class Navigator {
    public s76 _state;
    public boolean attached;

    public c86 createDestination() {
        return new d7(this);
    }

    public final s76 getState() {
        s76 state = this._state;
        if (state != null) {
            return state;
        }
        Failures.illegalState("You cannot access the Navigator's state until the Navigator is attached");
        return null;
    }

    public c86 prepareForNavigate(c86 destination) {
        return destination;
    }

    public void navigate(List entries, v86 navOptions) {
        // Each entry goes through the chain of wrappers built below, and every item the final
        // iterator yields is passed to getState().f in order.
        su entrySequence = new su(entries, (byte) 1);
        k95 mapper = new k95(this, navOptions, (byte) 7);
        uz9 mapped = new uz9(entrySequence, mapper);
        r98 predicate = new r98((byte) 26);
        z53 filtered = new z53(mapped, false, predicate);
        y53 iterator = new y53(filtered);
        while (iterator.hasNext()) {
            m76 navBackEntry = (m76) iterator.next();
            getState().f(navBackEntry);
        }
    }

    public void popBackStack(m76 navBackEntry, boolean savedState) {
        List value = (List) getState().e.a.getValue();
        if (value.contains(navBackEntry)) {
            ListIterator listIterator = value.listIterator(value.size());
            m76 navBackEntryPrevious = null;
            // Walks back from the top until it meets the given entry or canPopBack returns false.
            // With [A, B, C] and B, it visits C, then B, then calls d with B.
            while (canPopBack()) {
                navBackEntryPrevious = (m76) listIterator.previous();
                if (Intrinsics.areEqual(navBackEntryPrevious, navBackEntry)) {
                    break;
                }
            }
            if (navBackEntryPrevious != null) {
                getState().d(navBackEntryPrevious, savedState);
            }
            return;
        }
        MessageFailures.illegalState("popBackStack was called with ", navBackEntry, " which does not exist in back stack ", value);
    }

    public boolean canPopBack() {
        return true;
    }
}
