/*
 * Value type for a pointer icon kind, stored as a short, with equality and hashing on that value.
 */
package unnamed;

public final class PointerIconType implements PointerIconSpec {
    public final short type;

    public PointerIconType(int type) {
        // The cast keeps only the low 16 bits, so 65537 is stored as 1.
        this.type = (short) type;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        Class otherClass = null;
        if (other != null) otherClass = other.getClass();

        if (!PointerIconType.class.equals(otherClass)) return false;

        other.getClass();
        PointerIconType it = (PointerIconType) other;
        return type == it.type;
    }

    public int hashCode() {
        return type;
    }

    public String toString() {
        return StringFormat.wrap(type, "AndroidPointerIcon(type=", ")");
    }
}
