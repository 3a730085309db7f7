/*
 * Message class with a title, subtitle and item list whose dynamicMethod answers numbered runtime
 * requests with schema info, a new instance, a builder or the shared default.
 */
package unnamed;

public final class GeneratedProtoMessage extends AbstractProtoMessage {

    public GeneratedProtoMessage() {
        title = "";
        subtitle = "";
        items = ItemArrayList.EMPTY;
    }

    private int bitField;
    private String title;
    private String subtitle;
    private ItemList items;

    @Override
    public final Object dynamicMethod(int methodToInvoke, AbstractProtoMessage arg) {
        Object object;
        // Requests are numbered from 1, so case 0 is request 1; request 2 and any number outside 1
        // to 6 reach throw null, which raises NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2: {
                object = new Object[]{"", "", "", "", FieldVerifiers.ITEMS};
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", object);
            }
            case 3: {
                return new GeneratedProtoMessage();
            }
            case 4: {
                return new ProtoMessageBuilder(GeneratedProtoMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return GeneratedProtoMessage.DEFAULT_INSTANCE;
            }
        }
        throw null;
    }

    /**
     * It is declared before the static block, so it already holds an instance when registerDefault
     * runs.
     */
    private static final GeneratedProtoMessage DEFAULT_INSTANCE = new GeneratedProtoMessage();

    static {
        AbstractProtoMessage.registerDefault(GeneratedProtoMessage.class, DEFAULT_INSTANCE);
    }

}
