/*
 * Message type with a name, payload, label, timestamp and a repeated list of ItemMessage entries.
 * One default instance, built and registered in the static block, backs newBuilder,
 * getDefaultInstance and the builder and parser that dynamicMethod hands out. Setters record in
 * bitField0 which scalar fields were set.
 */
package unnamed;

public final class ItemMessage2 extends GeneratedMessage {
    private static volatile Parser PARSER;
    private static final ItemMessage2 DEFAULT_INSTANCE;
    private String name = "";
    private MutableList payload = MutableList.EMPTY;
    private String label = "";
    private long timestamp;
    private BaseCallback items = ProtobufEmptyHolder.EMPTY_LIST;
    /**
     * Presence bits are 1 for name, 2 for payload, 4 for label and 8 for timestamp. Setting name
     * and then timestamp leaves 9.
     */
    private int bitField0;

    static {
        ItemMessage2 msg = new ItemMessage2();
        DEFAULT_INSTANCE = msg;
        GeneratedMessage.registerDefaultInstance(ItemMessage2.class, msg);
    }

    public ItemMessage2() {
    }

    public static ResettableTaskWrapper newBuilder() {
        GeneratedMessage base = DEFAULT_INSTANCE;
        return (ResettableTaskWrapper) base.createBuilder();
    }

    public static ItemMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final void setName(String name) {
        // getClass makes a null argument throw NullPointerException before any field changes; the
        // payload and label setters check the same way.
        name.getClass();
        bitField0 = 1 | bitField0;
        this.name = name;
    }

    public final void setPayload(MutableList payload) {
        payload.getClass();
        bitField0 = 2 | bitField0;
        this.payload = payload;
    }

    public final void setLabel(String label) {
        label.getClass();
        bitField0 = 4 | bitField0;
        this.label = label;
    }

    public final void setTimestamp(long timestamp) {
        bitField0 = 8 | bitField0;
        this.timestamp = timestamp;
    }

    public final void addItems(ItemMessage item) {
        BaseCallback list = this.items;
        // A list not flagged mutable is replaced by a mutable copy, stored back in items before
        // the add. This leaves the shared starting list unmodified.
        if (!((MutabilityFlag) list).isMutable) {
            list = HashCodes.mutableCopy(this.items);
            this.items = list;
        }
        list.add(item);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Dispatches on method minus one. Code 1 returns the byte 1, 3 the field layout info, 4 a
        // new empty instance, 5 a builder over the default instance, 6 the default instance and 7
        // the parser. Other codes reach throw null, which throws NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                break;
            case 2:
                Object[] objects = new Object[]{
                        "", "", "", "", "", "",
                        ItemMessage.class
                };
                return new RawMessageInfo(DEFAULT_INSTANCE,
                        "", objects);
            case 3:
                return new ItemMessage2();
            case 4:
                return new ResettableTaskWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                // Checked again under the class lock, so concurrent first callers share one
                // parser. The volatile field makes it visible to later unlocked reads.
                synchronized (ItemMessage2.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            default:
                break;
        }
        throw null;
    }

    public final String getName() {
        return this.name;
    }

    public final MutableList getPayload() {
        return this.payload;
    }

    public final String getLabel() {
        return this.label;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final BaseCallback getItemsList() {
        return this.items;
    }

    public final int getItemsCount() {
        return this.items.size();
    }

}
