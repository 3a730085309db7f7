/*
 * A lite message that holds a name and one value of one of five kinds (long, boolean, double,
 * string or bytes) in a single Object slot. valueCase_ records which kind is stored, and each
 * setter replaces both the slot and the case. Each getter returns a typed default when the case
 * differs, so after setting a string on a message that held a long, getLongValue returns 0. The
 * runtime reaches instances, builders and the parser through dynamicMethod.
 */
package unnamed;

public final class Value2 extends LiteMessage {
    private static final Value2 DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int bitField0_;
    private String name_ = "";
    private Object value_;
    private int valueCase_ = 0;

    static {
        // The default instance is built and registered once, when the class loads, before
        // newBuilder or getDefaultInstance can return it.
        Value2 value2 = new Value2();
        DEFAULT_INSTANCE = value2;
        LiteMessage.registerDefaultInstance(Value2.class, value2);
    }

    public static ValueBuilder newBuilder() {
        return (ValueBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Value2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Method codes are shifted down by one. Code 1 returns the flag 1, 3 the schema info, 4 a
        // new empty message, 5 a builder over the default, 6 the default itself and 7 the parser.
        // Other codes reach the default branch.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new Value2();
            case 4:
                return new ValueBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field lets the unsynchronized first read see a fully built parser.
                // The second read inside the lock stops two threads from each creating one.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (Value2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultMessageParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public final String getName() {
        return this.name_;
    }

    // Case numbers 1-5 map to themselves; an unset value (0) reports 6
    public final int getValueCase() {
        // Stored case values outside 0 to 5 report 0.
        switch (this.valueCase_) {
            case 0:
                return 6;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            case 5:
                return 5;
            default:
                return 0;
        }
    }

    public final boolean getBooleanValue() {
        if (this.valueCase_ == 2) {
            return ((Boolean) this.value_).booleanValue();
        }
        return false;
    }

    public final ByteStringBase getBytesValue() {
        if (this.valueCase_ == 5) {
            return (ByteStringBase) this.value_;
        }
        return ByteStringBase.EMPTY;
    }

    public final double getDoubleValue() {
        if (this.valueCase_ == 3) {
            return ((Double) this.value_).doubleValue();
        }
        return 0.0d;
    }

    public final long getLongValue() {
        if (this.valueCase_ == 1) {
            return ((Long) this.value_).longValue();
        }
        return 0;
    }

    public final String getStringValue() {
        if (this.valueCase_ == 4) {
            return (String) this.value_;
        }
        return "";
    }

    public final void setBooleanValue(boolean value) {
        this.valueCase_ = 2;
        this.value_ = Boolean.valueOf(value);
    }

    public final void setBytesValue(ArrayByteString value) {
        // On null, getClass() throws NullPointerException before the case or slot changes, so the
        // message keeps its previous value.
        value.getClass();
        this.valueCase_ = 5;
        this.value_ = value;
    }

    public final void setDoubleValue(double value) {
        this.valueCase_ = 3;
        this.value_ = Double.valueOf(value);
    }

    public final void setLongValue(long value) {
        this.valueCase_ = 1;
        this.value_ = Long.valueOf(value);
    }

    public final void setName(String name) {
        name.getClass();
        // Bit 1 of bitField0_ marks the name as set; the value setters never touch bitField0_.
        this.bitField0_ |= 1;
        this.name_ = name;
    }

    public final void setStringValue(String value) {
        value.getClass();
        this.valueCase_ = 4;
        this.value_ = value;
    }
}
