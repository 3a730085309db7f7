/*
 * Protobuf-style message with one int field and a bit field; its default instance is created and
 * registered during static initialization.
 */
package unnamed;

public final class ProtoMessage6 extends ProtoBase {
    private static final ProtoMessage6 DEFAULT_INSTANCE;
    private int bitField;
    private int field;

    static {
        ProtoMessage6 protoMessage6 = new ProtoMessage6();
        DEFAULT_INSTANCE = protoMessage6;
        ProtoBase.registerDefaultInstance(ProtoMessage6.class, protoMessage6);
    }

    @Override // unnamed.ProtoBase
    public final Object dynamicMethod(int method) {
        // Dispatches on method minus 1: 0 returns byte 1, 2 schema info, 3 a new instance, 4 a
        // parser and 5 the shared default instance.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ProtoFieldInfo.FIELDS});
            case 3:
                return new ProtoMessage6();
            case 4:
                return new ProtoParser(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
