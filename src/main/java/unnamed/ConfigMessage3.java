/*
 * A message class with a single registered default instance. dynamicMethod answers numbered
 * requests for the default instance, a builder, a new instance or message info. Five repeated
 * fields start as the shared empty list and are swapped for mutable copies the first time an
 * addAll method writes to them. The scalar setters store a value and set its presence bit in
 * bitField: 0x1 for config, 0x2 for timestamp and 0x8 for count.
 */
package unnamed;

import java.util.ArrayList;

public final class ConfigMessage3 extends AbstractProtoMessage {
    /**
     * Returned for request code 6, used as the template for every builder and referenced by the
     * message info.
     */
    private static final ConfigMessage3 DEFAULT_INSTANCE;

    static {
        // Created and passed to registerDefaultInstance under this class when the class is loaded,
        // before any other request can be served.
        ConfigMessage3.registerDefaultInstance(ConfigMessage3.class, DEFAULT_INSTANCE = new ConfigMessage3());
    }

    public ConfigMessage3() {
        // All five lists begin as the same empty instance. Because that instance is not mutable,
        // each add method copies its list before writing.
        final EmptyProtoList emptyProtoList = EmptyProtoList.EMPTY;
        this.entriesA = emptyProtoList;
        this.entriesB = emptyProtoList;
        this.entriesC = emptyProtoList;
        this.entriesD = emptyProtoList;
        this.entriesE = emptyProtoList;
    }
    public static ConfigMessage3Builder newBuilder() {
        return (ConfigMessage3Builder)ConfigMessage3.DEFAULT_INSTANCE.createBuilder();
    }
    @Override
    public final Object dynamicMethod(final int n, final AbstractProtoMessage abstractProtoMessage) {
        // Codes are 1-based. For example, n = 7 reaches case 5 and returns the default instance,
        // and n = 1 reaches case 0 and returns byte 1. Unlisted codes, such as 2 or anything above
        // 7, fall to default, where throw null raises a NullPointerException.
        switch (n - 1) {
            default: {
                throw null;
            }
            case 5: {
                return ConfigMessage3.DEFAULT_INSTANCE;
            }
            case 4: {
                return new ConfigMessage3Builder(ConfigMessage3.DEFAULT_INSTANCE);
            }
            case 3: {
                return new ConfigMessage3();
            }
            case 2: {
                // The object array lists the enum verifier and the element classes ConfigEntry,
                // ConfigRecord, ConfigItem, ConfigValue and ConfigDetail, interleaved with info
                // strings, for the message info built below.
                final Object[] array = {"", "", "", "", Default2.ENUM_VERIFIER, "", ConfigEntry.class, "", ConfigRecord.class, "", ConfigItem.class, "", ConfigValue.class, "", ConfigDetail.class, ""};
                final ConfigMessage3 default_INSTANCE = ConfigMessage3.DEFAULT_INSTANCE;
                return new RawMessageInfo2(default_INSTANCE, "", array);
            }
            case 0: {
                return (byte) 1;
            }
        }
    }
    public final void addAllEntriesA(final ArrayList list) {
        ProtoList entriesA;
        // Copy on write: a list that is not mutable, such as the shared empty one, is replaced by
        // a mutable copy with twice its size as capacity (size 5 gives capacity 10, the empty list
        // gives 0). The copy is stored back before adding.
        if (!((AbstractProtoList)(entriesA = this.entriesA)).isMutable) {
            entriesA = entriesA.mutableCopyWithCapacity(entriesA.size() * 2);
            this.entriesA = entriesA;
        }
        ProtoCollections.addAll(list, entriesA);
    }
    public final void addAllEntriesB(final ArrayList list) {
        ProtoList entriesB;
        if (!((AbstractProtoList)(entriesB = this.entriesB)).isMutable) {
            entriesB = entriesB.mutableCopyWithCapacity(entriesB.size() * 2);
            this.entriesB = entriesB;
        }
        ProtoCollections.addAll(list, entriesB);
    }
    public final void addAllEntriesC(final ArrayList list) {
        ProtoList entriesC;
        if (!((AbstractProtoList)(entriesC = this.entriesC)).isMutable) {
            entriesC = entriesC.mutableCopyWithCapacity(entriesC.size() * 2);
            this.entriesC = entriesC;
        }
        ProtoCollections.addAll(list, entriesC);
    }
    public final void addAllEntriesD(final ArrayList list) {
        ProtoList entriesD;
        if (!((AbstractProtoList)(entriesD = this.entriesD)).isMutable) {
            entriesD = entriesD.mutableCopyWithCapacity(entriesD.size() * 2);
            this.entriesD = entriesD;
        }
        ProtoCollections.addAll(list, entriesD);
    }
    public final void addAllEntriesE(final ArrayList list) {
        ProtoList entriesE;
        if (!((AbstractProtoList)(entriesE = this.entriesE)).isMutable) {
            entriesE = entriesE.mutableCopyWithCapacity(entriesE.size() * 2);
            this.entriesE = entriesE;
        }
        ProtoCollections.addAll(list, entriesE);
    }
    /**
     * No method in this class sets bit 0x4 or writes flags.
     */
    public final void setConfig(final Source2 config) {
        this.config = config;
        this.bitField |= 0x1;
    }
    public final void setCount(final int n) {
        this.bitField |= 0x8;
        this.count = n;
    }
    public final void setTimestamp(final long n) {
        this.bitField |= 0x2;
        this.timestamp = n;
    }
    private int bitField;
    private Source2 config;
    private long timestamp;
    private int flags;
    private int count;
    private ProtoList entriesA;
    private ProtoList entriesB;
    private ProtoList entriesC;
    private ProtoList entriesD;
    private ProtoList entriesE;
}
