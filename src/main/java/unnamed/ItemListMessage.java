/*
 * Message class with a repeated item field and a label. A shared default instance is built and
 * registered when the class loads, and dynamicMethod answers the runtime's requests by selector.
 */
package unnamed;

public final class ItemListMessage extends LiteMessage {
    public static final int DEFAULT_TAG;
    private static final ItemListMessage defaultInstance;
    /**
     * Starts as the shared empty list, so getItem never returns null on a fresh message.
     */
    private ProtoList item = EmptyListHolder.EMPTY;
    private String label = "";

    static {
        DEFAULT_TAG = 0;
        defaultInstance = new ItemListMessage();
        LiteMessage.registerDefaultInstance(ItemListMessage.class, defaultInstance);
    }

    public static ItemListMessage getDefaultInstance() {
        return defaultInstance;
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
                return new MessageSchemaInfo(defaultInstance, "", new Object[]{"", "", ListItemMessage.class});
            case 3:
                return new ItemListMessage();
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    public final ProtoList getItem() {
        return item;
    }
}
