package unnamed;

import java.util.List;

public final class ProtoMessage2 extends GeneratedMessage {
    private static final ProtoMessage2 DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    private int bitField0;
    private boolean enabled;
    private boolean active;
    private BaseCallback items;
    private BaseCallback options;
    private int type;

    static {
        ProtoMessage2 protoMessage2 = new ProtoMessage2();
        DEFAULT_INSTANCE = protoMessage2;
        GeneratedMessage.n(ProtoMessage2.class, protoMessage2);
    }

    public ProtoMessage2() {
        ProtobufEmptyHolder protobufEmptyHolder = ProtobufEmptyHolder.e;
        this.items = protobufEmptyHolder;
        this.options = protobufEmptyHolder;
    }

    public final void setItem(int i, ItemMessage itemMessage) {
        BaseCallback baseCallback = this.items;
        if (!((MutabilityFlag) baseCallback).a) {
            baseCallback = HashCodes.l(baseCallback);
            this.items = baseCallback;
        }
        baseCallback.set(i, itemMessage);
    }

    public final void setOption(int i, ConfigMessage4 configMessage4) {
        BaseCallback baseCallback = this.options;
        if (!((MutabilityFlag) baseCallback).a) {
            baseCallback = HashCodes.l(baseCallback);
            this.options = baseCallback;
        }
        baseCallback.set(i, configMessage4);
    }

    @Override
    public final Object dynamicMethod(int i) {
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 == 2) {
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ItemMessage.class, "", ConfigMessage4.class, "", ""});
            }
            if (i2 == 3) {
                return new ProtoMessage2();
            }
            if (i2 == 4) {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            if (i2 == 5) {
                return DEFAULT_INSTANCE;
            }
            if (i2 != 6) {
                throw null;
            }
            Parser parser = PARSER;
            if (parser == null) {
                synchronized (ProtoMessage2.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }
        return (byte) 1;
    }

    public final boolean hasBit() {
        return (this.bitField0 & 1) != 0;
    }

    public final int getType() {
        return this.type;
    }

    public final List getItemsList() {
        return this.items;
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    public final ItemMessage getItem(int i) {
        return (ItemMessage) this.items.get(i);
    }

    public final BaseCallback getOptionsList() {
        return this.options;
    }

    public final int getOptionsCount() {
        return this.options.size();
    }

    public final ConfigMessage4 getOption(int i) {
        return (ConfigMessage4) this.options.get(i);
    }
}
