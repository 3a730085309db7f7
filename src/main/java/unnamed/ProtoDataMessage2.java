/*
 * Lite message type with one default instance, registered with LiteMessageBase when the class
 * loads. invokeOperation picks a result by operation number: a byte, message info built from the
 * default instance, a new empty message, a builder, or the default itself.
 */
package unnamed;

public final class ProtoDataMessage2 extends LiteMessageBase {
    private static final ProtoDataMessage2 DEFAULT_INSTANCE;
    private int bitField0_;
    private long longField_;
    private int mode_ = 0;
    private Object value_;

    static {
        ProtoDataMessage2 defaultInstance = new ProtoDataMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessageBase.registerDefault(ProtoDataMessage2.class, defaultInstance);
    }

    @Override
    public final Object invokeOperation(int operation, LiteMessageBase input1) {
        // Subtracting one maps operation 1 to case 0. Operation 4, for example, reaches case 3 and
        // returns a new empty message.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr2 = {"", "", "", ""};
                ProtoDataMessage2 defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo2(defaultInstance, "", objArr2);
            case 3:
                return new ProtoDataMessage2();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // throw null raises NullPointerException, here for operation 2 and any number
                // outside 1 to 6.
                throw null;
        }
    }
}
