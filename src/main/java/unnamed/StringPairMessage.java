/*
 * Message class with two string fields and a presence bit field. A shared default instance is
 * registered when the class loads, and dynamicMethod answers the runtime's requests by selector.
 */
package unnamed;

public final class StringPairMessage extends LiteMessage {
    private static final StringPairMessage defaultInstance = new StringPairMessage();
    private int bitField;
    private String value = "";
    private String value2 = "";

    static {
        LiteMessage.registerDefaultInstance(StringPairMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The selector minus one picks the reply: 0 gives byte 1, 2 the schema info, 3 a new empty
        // message, 4 a builder on the default, and 5 the default itself. 1 and every other value
        // give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(defaultInstance, "", new Object[]{"", "", ""});
            case 3:
                return new StringPairMessage();
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}
