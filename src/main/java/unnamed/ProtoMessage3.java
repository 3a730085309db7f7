/*
 * Lite protobuf message holding a single int flags_ field. A shared default instance is registered
 * once in a static block, and builders and new instances are obtained through dynamicMethod. The
 * runtime passes dynamicMethod a 1-based request code that is shifted to 0-based before the
 * checks.
 */
package unnamed;

public final class ProtoMessage3 extends LiteMessage {
    private static final ProtoMessage3 DEFAULT_INSTANCE = new ProtoMessage3();
    private int flags_;

    static {
        // Registration runs at class load, before newBuilder() can reach the default instance.
        LiteMessage.registerDefaultInstance(ProtoMessage3.class, DEFAULT_INSTANCE);
    }

    public static ProtoMessage3Builder newBuilder() {
        return (ProtoMessage3Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoMessage3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * A static helper that sets flags_ directly on the given message.
     */
    public static void applyDefaultFlags(ProtoMessage3 message) {
        message.flags_ = 16;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // For example, i = 4 becomes 3 and yields a new empty message, i = 5 yields a builder, and
        // i = 6 yields the shared default instance.
        int method = i - 1;
        if (method == 0) {
            return (byte) 1;
        }
        if (method == 2) {
            Object[] objects = {""};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
        }
        if (method == 3) {
            return new ProtoMessage3();
        }
        if (method == 4) {
            return new ProtoMessage3Builder(DEFAULT_INSTANCE);
        }
        if (method == 5) {
            return DEFAULT_INSTANCE;
        }
        // Codes with no match, such as i = 2, return null.
        return null;
    }

    public final int getFlags() {
        return flags_;
    }
}
