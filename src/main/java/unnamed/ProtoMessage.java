/*
 * Protobuf-lite style message whose runtime hooks go through dynamicMethod, which dispatches on a
 * method number. A default instance is built and registered when the class loads.
 */
package unnamed;

public final class ProtoMessage extends AbstractProtoMessage {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private int bitField1_;
    private int bitField2_;
    private int bitField3_;
    private int bitField4_;

    static {
        ProtoMessage defaultInstance = new ProtoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        // Registered at class load so the runtime can look up the default instance by class.
        AbstractProtoMessage.registerDefaultInstance(ProtoMessage.class, defaultInstance);
    }

    @Override // unnamed.AbstractProtoMessage
    public final Object dynamicMethod(int method, AbstractProtoMessage other) {
        // Method 1 returns the initialized flag 1, 3 the message info built from the default
        // instance, 4 a new instance, 5 a builder, and 6 the default instance. Method 2 and any
        // other value throw NullPointerException through throw null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", PlatformAdapter.KIND_11, ""});
            case 3:
                return new ProtoMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
