/*
 * A message type that registers its single default instance with AbstractProtoMessage when the
 * class loads. It answers the base class's requests through i, keyed by an integer code. Code 1
 * returns the byte 1, 3 the message description, 4 a new empty message, 5 a bnc wrapping the
 * default, and 6 the default itself.
 */
package unnamed;

public final class ProtoMessage extends AbstractProtoMessage {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private int zzb;
    private int zze;
    private alc zzf;
    private String zzd = "";

    static {
        // Registration happens in the static block, so the default exists before any i call can
        // return it.
        AbstractProtoMessage.g(
                ProtoMessage.class,
                (DEFAULT_INSTANCE = new ProtoMessage())
        );
    }

    @Override
    public final Object i(int methodToInvoke, AbstractProtoMessage arg) {
        switch (methodToInvoke) {
            case 1:
                return (byte) 1;
            case 3:
                return new RawMessageInfo2(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", "", PlatformAdapter.KIND_21, ""}
                );
            case 4:
                return new ProtoMessage();
            case 5:
                return new bnc(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
        }
        // Any code not listed, including 2, ends in a NullPointerException.
        throw null;
    }
}
