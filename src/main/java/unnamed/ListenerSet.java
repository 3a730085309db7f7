/*
 * Holds one entry per registry index, keyed by each entry's runtime class, and iterates over them
 * through the current storage. Storage moves from empty to a single slot to a 20-slot array as
 * distinct indices arrive.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ListenerSet implements Iterable, IterableMarker {
    public IndexedStorage storage;
    public static final TaggedDispatcher REGISTRY;
    public static final ListenerSet EMPTY;

    static {
        REGISTRY = new TaggedDispatcher(((byte)7));
        EMPTY = new ListenerSet(EmptyListHolder.LIST);
    }

    public ListenerSet(List storages) {
        this.storage = EmptyStorage.INSTANCE;
        // Every entry is stored under the registry index for the entry's runtime class.
        for(Object entry: ((Iterable)storages)) {
            ((StorageEntry)entry).getClass();
            KClassRef type = KClassMapper.INSTANCE.classRef(entry.getClass());
            // Classes map to integer indices through the shared REGISTRY, so two entries of the
            // same runtime class land on the same index.
            int index = ListenerSet.REGISTRY.indexFor(type);
            IndexedStorage current = this.storage;
            int count = current.count();
            if(count == 0) {
                this.storage = new SingleEntryStorage(index, ((StorageEntry)entry));
                continue;
            }
            if(count == 1) {
                current.getClass();
                int existingIndex = ((SingleEntryStorage)current).index;
                // A second entry with the same index replaces the single stored one instead of
                // switching to an array.
                if(existingIndex == index) {
                    this.storage = new SingleEntryStorage(index, ((StorageEntry)entry));
                    continue;
                }
                // On the first distinct index the single value is copied into a new array storage
                // before the new entry is set; for classes at indices 3 and 5 the array holds slot
                // 3, then slot 5.
                Object[] values = new Object[20];
                ArrayStorage arrayStorage = new ArrayStorage();
                arrayStorage.values = values;
                arrayStorage.usedSlots = 0;
                this.storage = arrayStorage;
                arrayStorage.set(existingIndex, ((SingleEntryStorage)current).value);
            }
            this.storage.set(index, ((StorageEntry)entry));
        }
    }

    public final boolean isEmpty() {
        return this.storage.count() == 0;
    }

    @Override
    public final Iterator iterator() {
        return this.storage.iterator();
    }
}
