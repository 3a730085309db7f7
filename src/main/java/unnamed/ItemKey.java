/*
 * Pairs a position with a value but bases equality and hashing on the position alone, so two items
 * at the same position count as one key whatever their values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ItemKey {
    public final Position key;
    public final ItemValue value;

    public ItemKey(Position key, ItemValue value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ItemKey) {
            ItemKey that = (ItemKey) other;
            return Intrinsics.areEqual(this.key, that.key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
