/*
 * A value item with an enabled flag that sorts by a short order key, ascending.
 */
package unnamed;

public final class OrderedEntry implements Comparable {
    public final short order;
    public final ValueItem item;
    public final boolean enabled;

    public OrderedEntry(int i, ValueItem valueItem, boolean z) {
        // The order is narrowed to a short, so large values wrap. For example, 70000 becomes 4464.
        this.order = (short) i;
        this.item = valueItem;
        this.enabled = z;
    }

    @Override
    public final int compareTo(Object obj) {
        OrderedEntry orderedEntry = (OrderedEntry) obj;
        // Subtracting two shorts in int arithmetic cannot overflow, because the result stays
        // between -65535 and 65535.
        return this.order - orderedEntry.order;
    }
}
