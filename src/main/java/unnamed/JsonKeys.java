/*
 * Shared Marker constants, built once: one for "ef", one for "ty" and "v".
 */
package unnamed;

public abstract class JsonKeys {
    public static final Marker EF_KEY;
    public static final Marker TY_V_KEYS;

    static {
        EF_KEY = Marker.of("ef");
        TY_V_KEYS = Marker.of("ty", "v");
    }
}
