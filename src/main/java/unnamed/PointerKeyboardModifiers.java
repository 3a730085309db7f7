/*
 * Wrapper around one packed int. Equality, hashing and the string form depend on that int alone,
 * so equal ints give equal wrappers.
 */
package unnamed;

public final class PointerKeyboardModifiers {
    /**
     * The int is kept and compared whole; no bit layout is read from it here.
     */
    public final int packedValue;

    public PointerKeyboardModifiers(int packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof PointerKeyboardModifiers) && this.packedValue == ((PointerKeyboardModifiers) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        int value = this.packedValue;
        return HashUtils.wrap(value, "PointerKeyboardModifiers(packedValue=", ")");
    }
}
