/*
 * Holds a protobuf-lite style message with a timestamp, name, label, duration, ratio and value.
 * Each setter records presence by setting one bit of bitField0_, and the matching has method reads
 * that bit back. Each clear method drops the bit and restores the field's default. One shared
 * default instance is registered when the class loads, and it backs newBuilder, the r dispatcher
 * and the lazily built parser.
 */
package unnamed;

public final class MediaTimingMessage extends GeneratedMessage {
    private static volatile Parser PARSER;
    private static final MediaTimingMessage DEFAULT_INSTANCE = new MediaTimingMessage();
    /**
     * Presence bits: 1 timestamp, 2 name, 4 label, 8 duration, 16 ratio, 32 value.
     */
    private int bitField0_;
    private long duration_;
    private String label_ = "";
    private String name_ = "";
    private float ratio_;
    private long timestamp_;
    private double value_;

    static {
        // Runs after DEFAULT_INSTANCE is assigned, because static initialisers run in textual
        // order, so the registered instance is never null.
        GeneratedMessage.registerDefaultInstance(MediaTimingMessage.class, DEFAULT_INSTANCE);
    }

    public static MediaTimingMessageBuilder newBuilder() {
        return (MediaTimingMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Getters return the stored field whatever the presence bits say, so callers check the has
     * method to tell a stored default from an unset field.
     */
    public float getRatio() {
        return this.ratio_;
    }

    public boolean hasValue() {
        boolean z;
        if ((this.bitField0_ & 32) != 0) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    public double getValue() {
        return this.value_;
    }

    public void setTimestamp(long value) {
        this.bitField0_ |= 1;
        this.timestamp_ = value;
    }

    public void setName(String value) {
        if (value == null) {
            // throw null raises a NullPointerException before the bit or the field changes.
            throw null;
        } else {
            this.bitField0_ |= 2;
            this.name_ = value;
            return;
        }
    }

    public void setLabel(String value) {
        this.bitField0_ |= 4;
        this.label_ = value;
    }

    public void clearLabel() {
        // -5 is the complement of 4, so only the label bit is cleared, and the label goes back to
        // the default instance's value.
        this.bitField0_ &= -5;
        this.label_ = DEFAULT_INSTANCE.label_;
    }

    public void setDuration(long value) {
        this.bitField0_ |= 8;
        this.duration_ = value;
    }

    public void clearDuration() {
        // -9 is the complement of 8, so only the duration bit is cleared.
        this.bitField0_ &= -9;
        this.duration_ = 0;
    }

    public void setValue(double value) {
        this.bitField0_ |= 32;
        this.value_ = value;
    }

    public void clearValue() {
        // -33 is the complement of 32, so only the value bit is cleared.
        this.bitField0_ &= -33;
        this.value_ = 0.0d;
    }

    // Dispatches on the requested message operation.
    @Override
    public final Object r(int i) {
        // Shifts the 1-based code to 0-based. Code 0 returns 1, 2 returns the message info, 3 a
        // new instance, 4 a builder, 5 the default instance and 6 the parser. Code 1 and any other
        // code throw NullPointerException.
        int operation = i - 1;
        switch (operation) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = new Object[7];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = "";
                objArr[3] = "";
                objArr[4] = "";
                objArr[5] = "";
                objArr[6] = "";
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new MediaTimingMessage();
            case 4:
                return new MediaTimingMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser defaultInstanceParser;
                // Double-checked locking: PARSER is volatile, so the unlocked read sees a fully
                // built parser. The second read inside the lock stops two threads from each
                // creating one.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (MediaTimingMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            defaultInstanceParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceParser;
                        } else {
                            defaultInstanceParser = parser;
                        }
                    }
                } else {
                    defaultInstanceParser = parser;
                }
                return defaultInstanceParser;
            default:
                throw null;
        }
    }

    public boolean hasTimestamp() {
        boolean z;
        if ((this.bitField0_ & 1) != 0) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    public long getTimestamp() {
        return this.timestamp_;
    }

    public String getName() {
        return this.name_;
    }

    public boolean hasLabel() {
        boolean z;
        if ((this.bitField0_ & 4) != 0) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    public String getLabel() {
        return this.label_;
    }

    public boolean hasDuration() {
        boolean z;
        if ((this.bitField0_ & 8) != 0) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    public long getDuration() {
        return this.duration_;
    }

    public boolean hasRatio() {
        boolean z;
        if ((this.bitField0_ & 16) != 0) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }
}
