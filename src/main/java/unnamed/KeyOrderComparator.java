/*
 * Orders KeyedEntry objects by an int key that PlayerInstance.keyOf derives from each entry's key.
 * The ordinal picks the direction: 0 and 1 sort ascending, while 2 and any other value swap the
 * operands to sort descending. For keys 3 and 5, ordinal 0 gives a negative result and ordinal 2 a
 * positive one.
 */
package unnamed;

import java.util.Comparator;

public final class KeyOrderComparator implements Comparator {
    public final byte ordinal;
    public final PlayerInstance keyExtractor;

    public KeyOrderComparator(PlayerInstance keyExtractor, byte ordinal) {
        this.ordinal = ordinal;
        this.keyExtractor = keyExtractor;
    }

    @Override
    public final int compare(Object obj1, Object obj2) {
        switch (this.ordinal) {
            case 0:
                // keyOf is called twice per comparison, once per entry, so it should return the
                // same value for the same key every time.
                return ((Comparable) Integer.valueOf(this.keyExtractor.keyOf(((KeyedEntry) obj1).getKey()))).
                        compareTo(Integer.valueOf(this.keyExtractor.keyOf(((KeyedEntry) obj2).getKey())));
            case 1:
                return ((Comparable) Integer.valueOf(this.keyExtractor.keyOf(((KeyedEntry) obj1).getKey()))).
                        compareTo(Integer.valueOf(this.keyExtractor.keyOf(((KeyedEntry) obj2).getKey())));
            case 2:
                return ((Comparable) Integer.valueOf(this.keyExtractor.keyOf(((KeyedEntry) obj2).getKey()))).
                        compareTo(Integer.valueOf(this.keyExtractor.keyOf(((KeyedEntry) obj1).getKey())));
            default:
                return ((Comparable) Integer.valueOf(this.keyExtractor.keyOf(((KeyedEntry) obj2).getKey()))).
                        compareTo(Integer.valueOf(this.keyExtractor.keyOf(((KeyedEntry) obj1).getKey())));
        }
    }
}
