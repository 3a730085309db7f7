/*
 * Returns an int for each entry index: mode 0 reads the entry's primary value, and any other mode
 * reads its secondary. The index is not range-checked, so an out-of-range index throws.
 */
package unnamed;

public final class ValueSelector implements ValueProvider {
    public final byte mode;

    public final ValueEntry[] entries;

    public ValueSelector(ValueEntry[] entries, byte mode) {
        this.mode = mode;
        this.entries = entries;
    }

    @Override
    public final int getValue(int i) {
        byte mode = this.mode;
        ValueEntry[] entries = this.entries;
        switch (mode) {
            case 0:
                return entries[i].primary;
            default:
                return entries[i].secondary;
        }
    }
}
