/*
 * Holds a single shared ByteUtil built from the byte 25 when the class is initialized.
 */
package unnamed;

public abstract class SharedDefaults2 {
    public static final ByteUtil DEFAULT = new ByteUtil((byte) 25);
}
