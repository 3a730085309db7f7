/*
 * Message type with int flags, int number and string value fields, built on BaseProtoMessage. One
 * default instance is created and registered when the class loads, and dynamicMethod answers the
 * base class's numbered requests.
 */
package unnamed;

public final class ProtoMessageLite extends BaseProtoMessage {
    private static final ProtoMessageLite DEFAULT_INSTANCE;
    private int flags_;
    private int number_;
    private String value_ = "";

    static {
        ProtoMessageLite protoMessageLite = new ProtoMessageLite();
        DEFAULT_INSTANCE = protoMessageLite;
        BaseProtoMessage.registerDefaultInstance(ProtoMessageLite.class, protoMessageLite);
    }

    @Override // unnamed.BaseProtoMessage
    public final Object dynamicMethod(int method) {
        // The switch works on method minus one. Method 1 returns byte 1, 3 the schema info, 4 a
        // new empty message, 5 a wrapper around the default, and 6 the default itself. Method 2, 7
        // and all others reach throw null.
        int i = method - 1;
        if (i != 0) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i == 5) {
                            return DEFAULT_INSTANCE;
                        }
                        throw null;
                    }
                    return new DefaultInstanceWrapper(DEFAULT_INSTANCE);
                }
                return new ProtoMessageLite();
            }
            Object[] objArr = {"", "", ProtoFields.FIELDS, ""};
            ProtoMessageLite protoMessageLite = DEFAULT_INSTANCE;
            return new SchemaInfo(protoMessageLite, "", objArr);
        }
        return (byte) 1;
    }
}
