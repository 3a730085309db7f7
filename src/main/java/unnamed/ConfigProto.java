/*
 * Message type holding an optional primary and an optional secondary config. It is built around
 * one shared default instance, which is created and registered with MessageBase when the class
 * loads. parseFrom and newBuilder both start from that default. dynamicMethod answers
 * MessageBase's numbered requests with a layout, a fresh instance, a builder, the default or the
 * shared parser. The getters never return null.
 */
package unnamed;

public final class ConfigProto extends MessageBase {
    private static final ConfigProto DEFAULT_INSTANCE;
    /**
     * Built lazily in dynamicMethod; it is volatile so the double-checked locking there publishes
     * a complete parser to other threads.
     */
    private static volatile MessageParser PARSER;
    private int bitField0;
    private PrimaryConfig primary;
    private SecondaryConfig secondary;

    static {
        ConfigProto configProto = new ConfigProto();
        DEFAULT_INSTANCE = configProto;
        MessageBase.registerDefaultInstance(ConfigProto.class, configProto);
    }

    public static ConfigProto parseFrom(byte[] bArr, SingletonRegistry registry) {
        return (ConfigProto) MessageBase.parsePartialFrom(DEFAULT_INSTANCE, bArr, registry);
    }

    public static ByteSourceWrapper newBuilder() {
        return (ByteSourceWrapper) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Requests are numbered from 1: i = 1 reaches case 0 and returns 1, and i = 7 reaches case
        // 6 and returns the parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objArr = {"", "", ""};
                ConfigProto configProto = DEFAULT_INSTANCE;
                return new MessageLayout(configProto, "", objArr);
            case 3:
                return new ConfigProto();
            case 4:
                return new ByteSourceWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The unlocked read skips the lock once PARSER is set, and the second read under
                // the lock stops two threads from each creating a parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }

    public final PrimaryConfig getPrimary() {
        PrimaryConfig primaryConfig = this.primary;
        // A null field means unset, so callers get the shared default instead.
        return primaryConfig == null ? PrimaryConfig.defaultInstance() : primaryConfig;
    }

    public final SecondaryConfig getSecondary() {
        SecondaryConfig secondaryConfig = this.secondary;
        return secondaryConfig == null ? SecondaryConfig.defaultInstance() : secondaryConfig;
    }

    public final void setPrimary(PrimaryConfig primaryConfig) {
        this.primary = primaryConfig;
        this.bitField0 |= 1;
    }
}
