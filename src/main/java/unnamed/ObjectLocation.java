/*
 * Value type that pairs a group number with an optional data offset and compares by both.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectLocation {
    public final int group;
    public final Integer dataOffset;

    public ObjectLocation(int group, Integer dataOffset) {
        this.group = group;
        this.dataOffset = dataOffset;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ObjectLocation)) {
            return false;
        }
        ObjectLocation otherLocation = (ObjectLocation) other;
        if (this.group != otherLocation.group) {
            return false;
        }
        // areEqual treats two null offsets as equal.
        return Intrinsics.areEqual(this.dataOffset, otherLocation.dataOffset);
    }

    public final int hashCode() {
        // Group 2 with offset 5 hashes to 2 * 31 + 5 = 67. A null offset adds nothing, so it
        // hashes like offset 0.
        int result = Integer.hashCode(this.group) * 31;
        Integer num = this.dataOffset;
        return num == null ? result : result + num.hashCode();
    }

    public final String toString() {
        return "ObjectLocation(group=" + this.group + ", dataOffset=" + this.dataOffset + ")";
    }
}
