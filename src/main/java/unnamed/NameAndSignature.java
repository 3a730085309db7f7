/*
 * Pairs a Position with a signature string as a value whose equality and hash depend on both
 * fields.
 */
package unnamed;

public final class NameAndSignature {
    public final Position name;
    public final String signature;

    public NameAndSignature(Position name, String signature) {
        this.name = name;
        this.signature = signature;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof NameAndSignature)
                    && this.name.equals(((NameAndSignature) obj).name)
                    && this.signature.equals(((NameAndSignature) obj).signature);
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Hash is the signature's hash plus 31 times the name's hash. Both hashCode and equals
        // call methods on both fields, so neither field may be null.
        return this.signature.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "NameAndSignature(name=" + this.name + ", signature=" + this.signature + ")";
    }
}
