/*
 * Exposes an ArrayList as an Iterable without copying it. Each iterator comes straight from the
 * list, so it sees later changes, and removing through it edits the list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class IterableList implements Iterable {
    public final ArrayList owner;

    public IterableList(ArrayList arrayList) {
        this.owner = arrayList;
    }

    @Override
    public final Iterator iterator() {
        return owner.iterator();
    }
}
