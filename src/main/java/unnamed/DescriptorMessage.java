/*
 * Message class with one shared default instance, registered with urc when the class loads. i maps
 * an operation number to a result: 1 gives the byte 1, 3 gives an xtc built from the default
 * instance and an object table, 4 gives a new instance, 5 gives a k8b around the default and 6
 * gives the default itself.
 */
package unnamed;

public final class DescriptorMessage extends urc {
    private static final DescriptorMessage DEFAULT_INSTANCE = new DescriptorMessage();
    // Field names are resolved by reflection through the message info below.
    private int zzb;
    private int zzd;
    private int zze;
    private int zzf;
    private boolean zzg;
    private int zzh;
    private int zzi;
    private boolean zzj;

    static {
        // Runs once at class load, before any call to i, so the default instance is registered
        // before first use.
        urc.g(DescriptorMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object i(int i, urc message) {
        // Shifts to zero-based: i 4 becomes 3 and returns a new DescriptorMessage.
        int method = i - 1;
        if (method != 0) {
            if (method != 2) {
                if (method != 3) {
                    if (method != 4) {
                        if (method != 5) {
                            // Reached for i 2 and for anything outside 1 to 6; throw null raises a
                            // NullPointerException.
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new k8b(DEFAULT_INSTANCE);
                }
                return new DescriptorMessage();
            }
            Object[] objects = {"", "", vya.r, "", lsa.p, "", tya.o, "", "", "", ""};
            return new xtc(DEFAULT_INSTANCE, "", objects);
        }
        return (byte) 1;
    }
}
