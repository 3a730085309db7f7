/*
 * Protocol-buffer style message holding flags, counters, a timestamp and two nested values. Each
 * field is paired with a presence bit in bitField0. A single default instance is registered when
 * the class loads, and builders start from it. mergeFrom copies another message's fields into a
 * fresh builder through the schema registry. dynamicMethod dispatches runtime operations by a
 * numeric code.
 */
package unnamed;

public final class ConfigMessage5 extends AbstractProtoMessage {
    private static final ConfigMessage5 DEFAULT_INSTANCE;
    /**
     * Presence bits record which fields have been set. Each setter ORs in its own bit: 1, 2, 4,
     * 64, 0x80, 1024, 0x800, 0x1000, 0x2000 or 16384.
     */
    private int bitField0;
    private boolean setFlagB_;
    private boolean setFlagC_;
    private long setTagA_;
    private int setNumberA_;
    private int setNumberB_;
    private int setNumberC_;
    private int setNumberD_;
    private int setNumberE_;
    private int setNumberF_;
    private int setNumberG_;
    private boolean setFlagA_;
    private Extra setStringA_;
    private Source2 setStringB_;
    private int setPlatformA_;
    private int setPlatformB_;

    static {
        ConfigMessage5 configMessage5 = new ConfigMessage5();
        DEFAULT_INSTANCE = configMessage5;
        // Registers the shared default with the base class so it can be found by class.
        AbstractProtoMessage.registerDefaultInstance(ConfigMessage5.class, configMessage5);
    }

    public static ConfigMessage5 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ForwardingWrapper3 mergeFrom(ConfigMessage5 configMessage5) {
        BuilderHolder builderHolder = (BuilderHolder) DEFAULT_INSTANCE.newBuilderForType();
        AbstractProtoMessage abstractProtoMessage = builderHolder.instance;
        // If the builder's base instance already equals the argument, there is nothing to merge
        // and the builder is returned as is.
        if (abstractProtoMessage.equals(configMessage5)) {
            return (ForwardingWrapper3) builderHolder;
        }
        // A builder whose message is not mutable is copied first. Code 4 creates a new instance,
        // the current contents are merged into it, and the copy replaces the message, so the merge
        // below writes into a separate copy.
        if (!builderHolder.message.isMutable()) {
            AbstractProtoMessage mutableCopy = (AbstractProtoMessage) abstractProtoMessage.dynamicMethod(4, null);
            AbstractProtoMessage currentMessage = builderHolder.message;
            SchemaRegistry.instance.schemaFor(mutableCopy.getClass()).mergeFrom(mutableCopy, currentMessage);
            builderHolder.message = mutableCopy;
        }
        AbstractProtoMessage message = builderHolder.message;
        // Fields set in the argument are merged over the builder's message.
        SchemaRegistry.instance.schemaFor(message.getClass()).mergeFrom(message, configMessage5);
        return (ForwardingWrapper3) builderHolder;
    }

    public static ForwardingWrapper3 newBuilder() {
        return (ForwardingWrapper3) ((BuilderHolder) DEFAULT_INSTANCE.newBuilderForType());
    }

    @Override
    public final Object dynamicMethod(int i, AbstractProtoMessage abstractProtoMessage) {
        // Codes are shifted down by one. 1 returns byte 1, 3 a RawMessageInfo2 over the default
        // instance, 4 a new empty message, 5 a new ForwardingWrapper3, and 6 the default instance.
        // 2 and every other code reach throw null, which raises a NullPointerException.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ForwardingWrapper3(DEFAULT_INSTANCE);
                }
                return new ConfigMessage5();
            }
            return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", NumberEType.VERIFIER, "", NumberFType.VERIFIER, "", "", "", "", NumberGType.VERIFIER, "", "", "", "", ""});
        }
        return (byte) 1;
    }

    /**
     * Presence bit 1 belongs to setStringB_, although it is declared after the other fields.
     */
    public final void setSource(Source2 source) {
        this.setStringB_ = source;
        this.bitField0 |= 1;
    }

    public final void setEnabled(boolean value) {
        this.bitField0 |= 2;
        this.setFlagA_ = value;
    }

    public final void setTimestamp(long value) {
        this.bitField0 |= 4;
        this.setTagA_ = value;
    }

    public final void setLimitA(int value) {
        this.bitField0 |= 64;
        this.setNumberC_ = value;
    }

    public final void setLimitB(int value) {
        this.bitField0 |= 0x80;
        this.setNumberD_ = value;
    }

    public final void setLimitC(int value) {
        this.bitField0 |= 1024;
        this.setNumberA_ = value;
    }

    public final void setFlagB(boolean value) {
        this.bitField0 |= 0x800;
        this.setFlagC_ = value;
    }

    /**
     * Marks setPlatformA_ present through bit 0x1000 while storing 0, so afterwards the field
     * counts as set rather than cleared.
     */
    public final void clearModeA() {
        this.bitField0 |= 0x1000;
        this.setPlatformA_ = 0;
    }

    public final void clearModeB() {
        this.bitField0 |= 0x2000;
        // Stores 101, not zero, and sets presence bit 0x2000.
        this.setPlatformB_ = 101;
    }

    public final void setFlagC(boolean value) {
        this.bitField0 |= 16384;
        this.setFlagB_ = value;
    }
}
