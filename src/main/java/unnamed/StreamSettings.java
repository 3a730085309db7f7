/*
 * A lite generated message holding three enum settings, with one presence bit per setting in
 * bitField0_. Format and type are stored as zero-based numbers: their setters subtract one, their
 * getters add one back, and any stored value outside the known range reads as 1. Mode goes through
 * HashCodes conversions instead. A single default instance is registered when the class loads and
 * serves as the prototype for builders, the schema and the lazily created parser.
 */
package unnamed;

public final class StreamSettings extends LiteMessageBase {
    private static final StreamSettings defaultInstance = new StreamSettings();
    private static volatile MessageParser PARSER;
    private int bitField0_;
    private int format_;
    private int mode_;
    private int type_;

    static {
        LiteMessageBase.registerDefaultInstance(StreamSettings.class, defaultInstance);
    }

    public static StreamSettingsBuilder newBuilder() {
        return (StreamSettingsBuilder) defaultInstance.createBuilder();
    }

    public static StreamSettings getDefaultInstance() {
        return defaultInstance;
    }

    public final int getFormat() {
        int i = this.format_;
        // A stored 0 reads as 1 and a stored 5 reads as 6; a stored 7 maps to 0 and then falls
        // back to 1.
        int value = i != 0 ? i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? 0 : 6 : 5 : 4 : 3 : 2 : 1;
        if (value == 0) {
            return 1;
        }
        return value;
    }

    public final int getMode() {
        int mode = HashCodes.fromNumber(this.mode_);
        return mode == 0 ? 1 : mode;
    }

    public final int getType() {
        int i = this.type_;
        int value = i != 0 ? i != 1 ? i != 2 ? i != 3 ? i != 4 ? 0 : 5 : 4 : 3 : 2 : 1;
        return value == 0 ? 1 : value;
    }

    public final void setFormat(int format) {
        this.format_ = format - 1;
        // Presence bits: 1 marks type, 2 marks mode and 4 marks format.
        this.bitField0_ |= 4;
    }

    public final void setMode(int mode) {
        this.mode_ = HashCodes.toNumber(mode);
        this.bitField0_ |= 2;
    }

    public final void setType(int type) {
        this.type_ = type - 1;
        this.bitField0_ |= 1;
    }

    // Dispatches the generated-message operations by their index.
    @Override
    public final Object dynamicMethod(int i) {
        Object obj;
        // The switch works on i - 1: i = 1 returns byte 1, i = 3 the schema info, i = 4 a new
        // empty message, i = 5 a builder, i = 6 the default instance and i = 7 the parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", EnumVerifiers.typeVerifier, "", EnumVerifiers.modeVerifier, "", EnumVerifiers.formatVerifier};
                return new MessageSchemaInfo(defaultInstance, "", objArr);
            case 3:
                return new StreamSettings();
            case 4:
                return new StreamSettingsBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked locking on the volatile PARSER, so concurrent first calls still
                // create only one parser.
                obj = PARSER;
                MessageParser parser;
                if (obj == null) {
                    synchronized (StreamSettings.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultMessageParser(defaultInstance);
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return (MessageParser) obj;
            default:
                throw null;
        }
    }
}
