/*
 * Pairs a name with a byte array, and the array reference is stored exactly as passed in.
 */
package unnamed;

public final class NamedBytes2 {

    public final byte[] data;
    public final String name;

    public NamedBytes2(String name, byte[] data) {
        this.data = data;
        this.name = name;
    }
}
