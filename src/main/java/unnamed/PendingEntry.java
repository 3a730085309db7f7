/*
 * Holds child entries and a status for each child key, all rebuilt together by updateFrom, which
 * then sends event 259 with this entry through the EntryManager dispatcher. isLoaded calls
 * EntryManager.checkThread before it checks whether the manager's entry list contains this entry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class PendingEntry extends BaseEntry {
    public final ArrayList children;
    public final LockState2 statusMap;

    public PendingEntry(EntryOwner entryOwner, String entryId, String key) {
        super(entryOwner, entryId, key, false);
        this.children = new ArrayList();
        this.statusMap = new LockState2(0);
    }

    public final boolean isLoaded() {
        EntryManager.checkThread();
        return EntryManager.getInstance().getEntries().contains(this);
    }

    public final boolean hasFlag(BaseEntry baseEntry) {
        EntryStatus entryStatus = (EntryStatus) this.statusMap.get(baseEntry.key);
        // An unknown key or a status with the flag unset both give false.
        return (entryStatus != null && entryStatus.flag);
    }

    public final void updateFrom(Collection collection) {
        // All three collections are cleared first, so after the call they reflect only the given
        // statuses; an empty collection leaves them empty.
        this.selectedEntries.clear();
        ArrayList arrayList = this.children;
        arrayList.clear();
        Clock clock = this.statusMap;
        clock.clear();
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            EntryStatus entryStatus = (EntryStatus) it.next();
            String id = entryStatus.descriptor.getId();
            // Linear search of the owner's entries for the first one whose id matches; statuses
            // with no matching entry are dropped.
            Iterator it2 = this.owner.entries.iterator();
            BaseEntry baseEntry;
            while (true) {
                if (!it2.hasNext()) {
                    baseEntry = null;
                    break;
                }
                BaseEntry next = (BaseEntry) it2.next();
                if (next.entryId.equals(id)) {
                    baseEntry = next;
                    break;
                }
            }
            if (baseEntry != null) {
                arrayList.add(baseEntry);
                // Keyed by the entry's key: if two statuses match the same entry, the later one
                // replaces the status, while the entry is added to children twice.
                clock.put(baseEntry.key, entryStatus);
                int state = entryStatus.state;
                // Only states 2 and 3 mark the entry as selected.
                if (state == 2 || state == 3) {
                    this.selectedEntries.add(baseEntry);
                }
            }
        }
        BaseEntry baseEntry2 = this;
        // Dispatched after every rebuild, even when nothing matched.
        EntryManager.getInstance().dispatcher.dispatch(259, baseEntry2);
    }
}
