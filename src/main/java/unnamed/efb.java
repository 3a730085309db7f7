/*
 * Message type whose default instance is built and registered with wab when the class loads; l
 * answers the runtime by selector.
 */
package unnamed;

public final class efb extends wab {
    private static final efb DEFAULT_INSTANCE;
    private int zze;
    private long zzf;
    private int zzg;
    private boolean zzh;
    private long zzj;
    private dbb zzi = bbb.d;

    static {
        efb instance = new efb();
        DEFAULT_INSTANCE = instance;
        wab.f(efb.class, instance);
    }

    // Selector-based dispatch used by the protobuf runtime.
    @Override
    public final Object l(int methodToInvoke) {
        // The selector minus one maps as follows: 0 gives byte 1, 2 gives a vcb on the default
        // instance, 3 a new instance, 4 a new heb over the default, 5 the default itself, and any
        // other value null. For example, l(4) returns new efb().
        int methodToInvoke2 = methodToInvoke - 1;
        if (methodToInvoke2 == 0) {
            return (byte) 1;
        }
        if (methodToInvoke2 == 2) {
            Object[] objArr = {"", "", "", "", "", ""};
            efb newMessageInfo = DEFAULT_INSTANCE;
            return new vcb(newMessageInfo, "", objArr);
        }
        if (methodToInvoke2 == 3) {
            return new efb();
        }
        if (methodToInvoke2 != 4) {
            if (methodToInvoke2 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        return new heb(DEFAULT_INSTANCE);
    }
}
