/*
 * Generated-style message with flags, number, entries and title fields. A static block registers
 * one shared default instance, and dispatch maps an operation code to the matching artifact.
 */
package unnamed;

public final class ProtoMessage4 extends GeneratedMessage {
    private static final ProtoMessage4 defaultInstance = new ProtoMessage4();
    private int flags_;
    private int number_;
    private ProtoList entries_ = ProtoLists.EMPTY;
    private String title_ = "";

    static {
        GeneratedMessage.registerDefaultInstance(ProtoMessage4.class, defaultInstance);
    }

    @Override // unnamed.GeneratedMessage
    public final Object dispatch(int i) {
        // The code is shifted down by one: operation 1 returns the byte 1, 3 message info built on
        // the default, 4 a new instance, 5 a builder and 6 the default. Code 2 and any other value
        // reach throw null, which raises a NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", ""};
                return new RawMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new ProtoMessage4();
            case 4:
                return new ProtoBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                throw null;
        }
    }
}
