/*
 * Protobuf-lite style message holding a flag, a text field and a nested payload. The runtime asks
 * newMessageDispatch for each piece it needs by numeric code: the initialized flag, schema info, a
 * new instance, a builder, the default instance or the parser. The static block registers the
 * shared default instance, and getText is the only accessor here.
 */
package unnamed;

public final class AppInfoMessage extends GeneratedMessage {
    /**
     * Volatile, so the double-checked creation under code 7 publishes a fully built parser to
     * other threads.
     */
    private static volatile Parser parser;
    private static final AppInfoMessage DEFAULT_INSTANCE = new AppInfoMessage();
    private int bitField0;
    private boolean enabled;
    private String text = "";
    private BaseCallback payload = ProtobufEmptyHolder.EMPTY;

    static {
        GeneratedMessage.registerDefaultInstance(AppInfoMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object newMessageDispatch(int i) {
        // Codes are shifted down by one, so code 3 yields the schema info and code 7 the parser,
        // while code 2 falls through to default.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The class entry names DeviceInfoMessage as the message type of a field in the
                // schema.
                Object[] objects = {"", "", "", DeviceInfoMessage.class, ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new AppInfoMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser2 = parser;
                // Checked again under the class lock, so two racing threads never store two
                // different parsers.
                if (parser2 == null) {
                    synchronized (AppInfoMessage.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            default:
                throw null;
        }
    }

    public final String getText() {
        return this.text;
    }
}
