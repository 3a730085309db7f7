/*
 * Shared defaults: index zero and a value packed from four zeros.
 */
package unnamed;

public abstract class Defaults2 {
    public static final int DEFAULT_INDEX;
    public static final long DEFAULT_PACKED;

    static {
        DEFAULT_INDEX = 0;
        DEFAULT_PACKED = PackedValues.pack(0, 0, 0, 0);
    }
}
