/*
 * Presents the keys of a LockState2 map as a java.util.Set view. Reads and removals go straight to
 * the backing map's count, keyAt, indexOfKey and bulk key helpers, so the view holds no state of
 * its own and always reflects the map. add and addAll throw UnsupportedOperationException.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class KeySetView implements Set {
    public final LockState2 map;

    public KeySetView(LockState2 map) {
        this.map = map;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.map.containsAllKeys(collection);
    }

    @Override
    public final boolean equals(Object obj) {
        LockState2 map = this.map;
        if (this != obj) {
            if (obj instanceof Set) {
                Set set = (Set) obj;
                try {
                    // Equal sizes plus the map holding every element of the other set mean that
                    // both sets have the same members.
                    if (map.count == set.size() && map.containsAllKeys(set)) {
                        return true;
                    }
                } catch (NullPointerException | ClassCastException e) {
                    // Elements that cannot be compared make the sets unequal.
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        IndexedMapBase map = this.map;
        int hash = 0;
        // Sums the key hashes with null counting as 0, the Set hashCode rule, so this view hashes
        // alike with any equal Set.
        for (int index = map.count - 1; index >= 0; index--) {
            Object key = map.keyAt(index);
            hash += key == null ? 0 : key.hashCode();
        }
        return hash;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new KeyIndexIterator(this.map, (byte) 0);
    }

    @Override
    public final boolean remove(Object obj) {
        IndexedMapBase map = this.map;
        // A negative index means the key is absent; the map is left as it is and false is
        // returned.
        int index = map.indexOfKey(obj);
        if (index < 0) {
            return false;
        }
        map.removeAt(index);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        return this.map.removeAllKeys(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        return this.map.retainAllKeys(collection);
    }

    @Override
    public final int size() {
        return this.map.count;
    }

    @Override
    public final Object[] toArray() {
        IndexedMapBase map = this.map;
        int count = map.count;
        Object[] array = new Object[count];
        for (int index = 0; index < count; index++) {
            array[index] = map.keyAt(index);
        }
        return array;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        IndexedMapBase map = this.map;
        int count = map.count;
        // A too-small array is replaced by a new one of the same component type and exactly count
        // long, as Collection.toArray requires.
        if (array.length < count) {
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), count);
        }
        for (int index = 0; index < count; index++) {
            array[index] = map.keyAt(index);
        }
        // When the caller's array has spare room, the slot right after the last key is set to null
        // to mark the end.
        if (array.length > count) {
            array[count] = null;
        }
        return array;
    }
}
