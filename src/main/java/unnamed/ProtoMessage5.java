/*
 * Defines a message type that registers its default instance with tbb in a static block. r(int)
 * returns an object chosen by a numeric code: a byte flag, a vdb that describes the fields and
 * refers to AdBreakMessage, a fresh instance, an rvb that wraps the default, the default itself,
 * or a shared parser that is created on first use. Two getters expose the list field and the
 * config field, and the config getter falls back to a default.
 */
package unnamed;

import java.util.List;

public final class ProtoMessage5 extends tbb {
    /**
     * The field is volatile so that the double-checked locking in r hands other threads a fully
     * built parser.
     */
    private static volatile pdb PARSER;
    private static final ProtoMessage5 DEFAULT_INSTANCE = new ProtoMessage5();
    private int zzb;
    private ObjectLocationConfig zzf;
    /**
     * Starts as the shared tdb.e value; getItemsList returns this field itself.
     */
    private mcb zze = tdb.e;

    static {
        tbb.n(ProtoMessage5.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object r(int i) {
        // Shifts the code to zero-based, so i = 7 becomes 6 and selects the parser branch, and i =
        // 1 becomes 0 and returns the byte 1.
        int ordinal = i - 1;
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            if (ordinal != 6) {
                                throw null;
                            }
                            pdb parser = ProtoMessage5.PARSER;
                            if (parser == null) {
                                pdb localParser;
                                synchronized (ProtoMessage5.class) {
                                    // Reading again under the class lock means that when two
                                    // threads both pass the first null check, only one qbb is
                                    // created and stored.
                                    localParser = ProtoMessage5.PARSER;
                                    if (localParser == null) {
                                        localParser = new qbb(ProtoMessage5.DEFAULT_INSTANCE);
                                        ProtoMessage5.PARSER = localParser;
                                    }
                                }
                                return localParser;
                            }
                            return parser;
                        }
                        return ProtoMessage5.DEFAULT_INSTANCE;
                    }
                    return new rvb(ProtoMessage5.DEFAULT_INSTANCE);
                }
                return new ProtoMessage5();
            }
            Object[] objects = {"", "", AdBreakMessage.class, ""};
            ProtoMessage5 defaultInstance = ProtoMessage5.DEFAULT_INSTANCE;
            return new vdb(defaultInstance, "", objects);
        }
        return (byte) 1;
    }

    public final List getItemsList() {
        return zze;
    }

    public final ObjectLocationConfig getConfig() {
        ObjectLocationConfig config = this.zzf;
        // A null zzf means no config was set, so callers get ObjectLocationConfig's default and
        // never null.
        return config == null ? ObjectLocationConfig.getDefaultInstance() : config;
    }
}
