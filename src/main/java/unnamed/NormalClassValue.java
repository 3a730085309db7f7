/*
 * wm4 variant wrapping one o41. Equality and hash come straight from value, which must be
 * non-null, and toString prints it as NormalClass(value=...).
 */
package unnamed;

public final class NormalClassValue extends wm4 {

    public final o41 value;

    public NormalClassValue(o41 value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NormalClassValue) {
                return this.value.equals(((NormalClassValue) other).value);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "NormalClass(value=" + this.value + ')';
    }
}
