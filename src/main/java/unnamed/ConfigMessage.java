/*
 * Generated message with an int version, two ConfigData fields and a boolean flag; each setter
 * records presence in one bit of bitField0. dynamicMethod answers numbered requests by returning a
 * marker byte, message info, a new instance, a builder, the shared default instance or a lazily
 * created parser. The default instance is built and registered with GeneratedMessage when the
 * class loads.
 */
package unnamed;

public final class ConfigMessage extends GeneratedMessage {
    /**
     * Presence bits: 1 version, 2 config, 4 metadata, 8 enabled.
     */
    private int bitField0;
    private int version;
    private ConfigData config;
    private ConfigData metadata;
    private boolean enabled;
    private static final ConfigMessage DEFAULT_INSTANCE;
    /**
     * Volatile so that a parser published by one thread is seen fully by others.
     */
    private static volatile Parser PARSER;

    /**
     * Builders start from the shared default instance.
     */
    public static ConfigMessageBuilder newBuilder() {
        return (ConfigMessageBuilder) DEFAULT_INSTANCE.newMutableInstance();
    }

    public final boolean hasVersion() {
        return (this.bitField0 & 1) != 0;
    }

    public final int getVersion() {
        return this.version;
    }

    public final void setVersion(int value) {
        this.bitField0 |= 1;
        this.version = value;
    }

    public final boolean hasMetadata() {
        return (this.bitField0 & 4) != 0;
    }

    public final ConfigData getMetadata() {
        ConfigData configData = this.metadata;
        // An unset field reads as the ConfigData default instance rather than null.
        if (configData == null) {
            configData = ConfigData.getDefaultInstance();
        }
        return configData;
    }

    public final void setMetadata(ConfigData value) {
        this.metadata = value;
        this.bitField0 |= 4;
    }

    public final boolean hasEnabled() {
        return (this.bitField0 & 8) != 0;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final void setEnabled(boolean value) {
        this.bitField0 |= 8;
        this.enabled = value;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Requests are numbered from 1: 1 returns byte 1, 3 message info, 4 a new ConfigMessage, 5
        // a builder, 6 the default instance and 7 the parser.
        int i3 = i - 1;
        if (i3 != 0) {
            if (i3 == 2) {
                Object[] objArr = {"", "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            } else if (i3 != 3) {
                if (i3 == 4) {
                    return new ConfigMessageBuilder(DEFAULT_INSTANCE);
                }
                if (i3 == 5) {
                    return DEFAULT_INSTANCE;
                }
                if (i3 != 6) {
                    throw null;
                }
                Parser parser = PARSER;
                if (parser == null) {
                    // Checked again under the class lock so that only one parser is ever created.
                    synchronized (ConfigMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            } else {
                return new ConfigMessage();
            }
        }
        return (byte) 1;
    }

    public final ConfigData getConfig() {
        ConfigData configData = this.config;
        if (configData == null) {
            configData = ConfigData.getDefaultInstance();
        }
        return configData;
    }

    public final void setConfig(ConfigData value) {
        this.config = value;
        this.bitField0 |= 2;
    }

    static {
        // Created and registered once, at class load, before any builder or parser can use it.
        ConfigMessage configMessage = new ConfigMessage();
        DEFAULT_INSTANCE = configMessage;
        GeneratedMessage.registerDefaultInstance(ConfigMessage.class, configMessage);
    }
}
