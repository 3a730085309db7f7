/*
 * A protobuf-lite style message with two string fields, both starting empty, and a default
 * instance registered when the class loads. dynamicMethod answers the runtime's numbered requests.
 * It returns a byte flag, message info, a new instance, a builder, the shared default instance, or
 * a parser that is created once and then reused.
 */
package unnamed;

public final class NamedProtoMessage extends GeneratedMessage {
    private static volatile Parser PARSER;
    private static final NamedProtoMessage DEFAULT_INSTANCE = new NamedProtoMessage();
    private int bitField0_;
    private String first_ = "";
    private String second_ = "";

    static {
        GeneratedMessage.registerDefaultInstance(NamedProtoMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The request number is shifted down by one, so method 1 reaches case 0. Method 2, and any
        // number outside 1 to 7, falls to the default and throws.
        switch(method - 1) {
            case 0: {
                // Returns the byte 1 whatever the field values are.
                return (byte)1;
            }
            case 2: {
                return new RawMessageInfo(NamedProtoMessage.DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            }
            case 3: {
                return new NamedProtoMessage();
            }
            case 4: {
                return new NamedProtoMessageBuilder(NamedProtoMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return NamedProtoMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking: the volatile read avoids taking the lock once a parser
                // exists, and the second read inside the lock stops two threads from each creating
                // one.
                Parser parser = NamedProtoMessage.PARSER;
                if(parser == null) {
                    synchronized(NamedProtoMessage.class) {
                        parser = NamedProtoMessage.PARSER;
                        if(parser == null) {
                            parser = new DefaultInstanceParser(NamedProtoMessage.DEFAULT_INSTANCE);
                            NamedProtoMessage.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw null;
            }
        }
    }

    public final String getFirst() {
        return this.first_;
    }
}
