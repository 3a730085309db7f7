/*
 * Holds a mutable int cell whose text form shows its value and identity hash.
 */
package unnamed;

public final class IntRef {
    public int element = 0;

    public final String toString() {
        int i = this.element;
        int hashCode = hashCode();
        MemberSignature.checkRadix(16);
        // hashCode is not overridden here, so this is the identity hash in hex.
        String num = Integer.toString(hashCode, 16);
        num.getClass();
        return "IntRef(element = " + i + ")@" + num;
    }
}
