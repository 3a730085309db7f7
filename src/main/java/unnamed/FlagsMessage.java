/*
 * Protobuf-lite style message whose dynamicMethod answers the runtime's requests by operation
 * code. It can return the memoized initialized flag, a schema description wrapped in
 * RawMessageInfo2, a new instance, a builder, or the default instance. A single default instance
 * is created and registered in the static initializer.
 */
package unnamed;

public final class FlagsMessage extends AbstractProtoMessage {
    private static final FlagsMessage DEFAULT_INSTANCE;
    private int bitField0;
    private boolean enabled;
    private boolean locked;
    private long startTime;
    private long endTime;
    private long duration;
    private boolean paused;
    private ProtoList entries = EmptyProtoList.EMPTY;

    public FlagsMessage() {
    }

    @Override
    public final Object dynamicMethod(int i, AbstractProtoMessage abstractProtoMessage) {
        // Codes are shifted down by one: code 1 gives the initialized flag, and codes 3 to 6 give
        // the schema, a new instance, a builder and the default instance. Any other code,
        // including 2, ends in throw null, which raises a NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", EnumClass.class, "", "", "", "", "", ""};
                FlagsMessage flagsMessage = DEFAULT_INSTANCE;
                return new RawMessageInfo2(flagsMessage,
                        "", objArr);
            case 3:
                return new FlagsMessage();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    static {
        // The default instance is registered with the base class under FlagsMessage.class so the
        // runtime can find it by class.
        FlagsMessage flagsMessage = new FlagsMessage();
        DEFAULT_INSTANCE = flagsMessage;
        AbstractProtoMessage.registerDefaultInstance(FlagsMessage.class, flagsMessage);
    }
}
