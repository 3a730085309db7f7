/*
 * Stores up to ten ints, with a bitmask recording which slots were set; slot 4 reads back as 65535
 * until it is set.
 */
package unnamed;

public final class BitmaskIntSlots {

    public final int[] slots = new int[10];
    public int mask;

    public final int valueOrDefault() {
        if ((this.mask & 16) != 0) {
            return this.slots[4];
        }
        return 65535;
    }

    public final void set(int index, int value) {
        if (index >= 0 && index < this.slots.length) {
            this.mask = (1 << index) | this.mask;
            this.slots[index] = value;
        }
    }
}
