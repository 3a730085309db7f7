/*
 * Protobuf message built on Kotlin's bundled protobuf runtime, with eleven fields: an enum, a
 * zigzag-encoded long, a fixed32 float, a fixed64 double, five int32 values, a nested message, and
 * a repeated list of SampleMessage. The stream constructor reads tags into fields and sets
 * presence bits. getSerializedSize and writeTo walk the same fields in the same order and use
 * those bits to decide what to emit. Unknown tags and unknown enum numbers are kept in
 * unknownFields and written back last. The serialized size and the isInitialized result are cached
 * after their first computation.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class SampleMessage extends AbstractMessage {
    public static final MessageParser PARSER = new MessageParser((byte) 7);
    public static final SampleMessage DEFAULT_INSTANCE;
    public NestedMessage nested;
    /**
     * Presence bits: 1 type, 2 zigzagValue, 4 ratio, 8 weight, 16 count, 32 offset, 64 index, 128
     * nested, 256 tail and 512 flags. The items list has no bit and is emitted whenever it is
     * non-empty.
     */
    public int bitField0;
    public int count;
    public double weight;
    public List items;
    /**
     * -1 means not yet checked, 0 means a cached false and 1 means a cached true.
     */
    public byte memoizedIsInitialized = (byte) -1;
    /**
     * -1 means the size has not been computed yet. Any other value is returned as it is.
     */
    public int memoizedSize = -1;
    public SampleType type;
    public long zigzagValue;
    public float ratio;
    public int offset;
    public final UnknownFields unknownFields;
    public int index;
    public int tail;
    public int flags;

    public SampleMessage(CodedInputStream codedInputStream, ExtensionRegistry extensionRegistry) {
        try {
            // Defaults are set first, so fields absent from the input keep their default values.
            initFields();
            UnknownFieldsBuilder unknownFieldsBuilder = new UnknownFieldsBuilder();
            // Skipped unknown fields are written into this stream. Its bytes become unknownFields
            // when parsing ends.
            CodedOutputStream codedOutputStream = CodedOutputStream.newInstance(unknownFieldsBuilder, 1);
            boolean done = false;
            int mutableBits = 0;
            while (!done) {
                try {
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        // A tag is the field number shifted left by 3, ORed with the wire type. So
                        // 8 is field 1 varint, 29 is field 3 fixed32, 33 is field 4 fixed64, 66 is
                        // field 8 length-delimited, 74 is field 9, 80 is field 10 and 88 is field
                        // 11. A tag of 0 means end of input: it breaks out of the switch to done =
                        // true.
                        int tag = codedInputStream.readTag();
                        switch (tag) {
                            case 0:
                                break;
                            case 8: {
                                int rawValue = codedInputStream.readInt32();
                                // forNumber returns null for a number that matches no SampleType
                                // constant, which sends the value to the unknown-field path.
                                SampleType forNumber = SampleType.forNumber(rawValue);
                                if (forNumber == null) {
                                    // unknown enum values are kept as unknown fields
                                    codedOutputStream.writeRawVarint32(tag);
                                    codedOutputStream.writeRawVarint32(rawValue);
                                    continue;
                                }
                                this.bitField0 |= 1;
                                this.type = forNumber;
                                continue;
                            }
                            case 16: {
                                this.bitField0 |= 2;
                                // Zigzag maps the raw values 0, 1, 2, 3, 4 to 0, -1, 1, -2, 2. For
                                // example, raw 3 gives -(1) ^ 1 = -2.
                                long rawZigzag = codedInputStream.readRawVarint64();
                                // zigzag decoding
                                this.zigzagValue = -(rawZigzag & 1L) ^ (rawZigzag >>> 1);
                                continue;
                            }
                            case 29:
                                this.bitField0 |= 4;
                                // A fixed32 field is four little-endian bytes, reinterpreted as
                                // the bits of a float. Field 4 works the same way with eight bytes
                                // and a double.
                                this.ratio = Float.intBitsToFloat(codedInputStream.readRawLittleEndian32());
                                continue;
                            case 33:
                                this.bitField0 |= 8;
                                this.weight = Double.longBitsToDouble(codedInputStream.readRawLittleEndian64());
                                continue;
                            case 40:
                                this.bitField0 |= 16;
                                this.count = codedInputStream.readInt32();
                                continue;
                            case 48:
                                this.bitField0 |= 32;
                                this.offset = codedInputStream.readInt32();
                                continue;
                            case 56:
                                this.bitField0 |= 64;
                                this.index = codedInputStream.readInt32();
                                continue;
                            case 66: {
                                NestedMessageBuilder builder;
                                // If field 8 appears more than once, the occurrences are merged
                                // rather than replaced. The earlier value is copied into a
                                // builder, and the newly read message is merged on top of it.
                                if ((this.bitField0 & 128) == 128) {
                                    NestedMessage current = this.nested;
                                    builder = new NestedMessageBuilder((byte) 0);
                                    builder.entries = Collections.EMPTY_LIST;
                                    builder.mergeFrom(current);
                                } else {
                                    builder = null;
                                }
                                // nested holds the newly read message on its own until the merge
                                // below replaces it.
                                NestedMessage nestedMessage = this.nested = (NestedMessage) codedInputStream.readMessage(NestedMessage.PARSER, extensionRegistry);
                                if (builder != null) {
                                    builder.mergeFrom(nestedMessage);
                                    this.nested = builder.build();
                                }
                                this.bitField0 |= 128;
                                continue;
                            }
                            case 74:
                                // The local mutableBits bit 256 marks that items is now a fresh
                                // ArrayList owned by this parse. The first field-9 element
                                // replaces the shared empty list. This bit is separate from
                                // bitField0's 256, which belongs to tail.
                                if ((mutableBits & 256) != 256) {
                                    this.items = new ArrayList<>();
                                    mutableBits = 256;
                                }
                                // List elements are parsed with this class's own PARSER, so the
                                // message can nest recursively.
                                this.items.add(codedInputStream.readMessage(PARSER, extensionRegistry));
                                continue;
                            case 80:
                                this.bitField0 |= 512;
                                this.flags = codedInputStream.readInt32();
                                continue;
                            case 88:
                                this.bitField0 |= 256;
                                this.tail = codedInputStream.readInt32();
                                continue;
                            default:
                                // skipField copies an unrecognized field into the unknown-field
                                // stream. A false result ends parsing in the same way as tag 0.
                                if (!codedInputStream.skipField(tag, codedOutputStream)) {
                                    break;
                                }
                                continue;
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // The partly parsed message is attached to the exception through field a,
                        // so a builder can merge what was read before the error.
                        e.a = this;
                        throw e;
                    } catch (IOException e) {
                        // Other I/O errors are wrapped the same way, so callers see one exception
                        // type that carries the partial message.
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e.getMessage());
                        invalidProtocolBufferException.a = this;
                        throw invalidProtocolBufferException;
                    }
                } catch (Throwable th) {
                    // On failure, items is still made unmodifiable and unknownFields is still
                    // built before rethrowing, so the partial message attached to the exception is
                    // complete.
                    if ((mutableBits & 256) == 256) {
                        this.items = Collections.unmodifiableList(this.items);
                    }
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        // The flush pushes buffered unknown-field bytes into the builder before
                        // build runs in the finally block.
                        codedOutputStream.flush();
                    } catch (IOException e) {
                    } finally {
                        this.unknownFields = unknownFieldsBuilder.build();
                    }
                    throw th;
                }
            }
            // The normal end of parsing finishes the message in the same way as the failure path.
            if ((mutableBits & 256) == 256) {
                this.items = Collections.unmodifiableList(this.items);
            }
            try {
                if (false) {
                    throw (IOException) null;
                }
                codedOutputStream.flush();
            } catch (IOException e) {
            } finally {
                this.unknownFields = unknownFieldsBuilder.build();
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows any Throwable unchanged, including the checked
            // InvalidProtocolBufferException, even though the constructor declares no exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int getSerializedSize() {
        // The size is computed once and cached, so fields changed afterwards are not reflected in
        // it.
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        boolean z = true;
        int i2 = 0;

        if ((this.bitField0 & 1) == 1) {
            // The enum is sized by its number, as field 1.
            i2 = 0 + CodedOutputStream.computeEnumSize(1, this.type.number);
        }
        if ((this.bitField0 & 2) == 2) {
            long j = this.zigzagValue;
            // The long is zigzag-encoded before its varint size is taken, plus the tag. For
            // example, -2 encodes as (-1) ^ (-4) = 3, and 2 encodes as 4.
            i2 += CodedOutputStream.computeRawVarint64Size((j >> 63) ^ (j << 1)) + CodedOutputStream.computeTagSize(2);
        }
        if ((this.bitField0 & 4) == 4) {
            // Fixed-width fields are always 4 or 8 bytes plus their tag, whatever their value.
            i2 += CodedOutputStream.computeTagSize(3) + 4;
        }
        if ((this.bitField0 & 8) == 8) {
            i2 += CodedOutputStream.computeTagSize(4) + 8;
        }
        if ((this.bitField0 & 16) == 16) {
            i2 += CodedOutputStream.computeInt32Size(5, this.count);
        }
        if ((this.bitField0 & 32) == 32) {
            i2 += CodedOutputStream.computeInt32Size(6, this.offset);
        }
        if ((this.bitField0 & 64) == 64) {
            i2 += CodedOutputStream.computeInt32Size(7, this.index);
        }
        if ((this.bitField0 & 128) == 128) {
            i2 += CodedOutputStream.computeMessageSize(8, this.nested);
        }
        // Each list item counts its tag, its length prefix and its own serialized size.
        for (int i3 = 0; i3 < this.items.size(); i3++) {
            i2 += CodedOutputStream.computeMessageSize(9, (Message2) this.items.get(i3));
        }
        if ((this.bitField0 & 512) != 512) {
            z = false;
        }
        if (z) {
            i2 += CodedOutputStream.computeInt32Size(10, this.flags);
        }
        if ((this.bitField0 & 256) == 256) {
            i2 += CodedOutputStream.computeInt32Size(11, this.tail);
        }
        // Unknown-field bytes are counted last, matching where writeTo emits them.
        int size = this.unknownFields.size() + i2;
        this.memoizedSize = size;
        return size;
    }

    @Override
    public final MessageBuilder2 newBuilderForType() {
        return SampleMessageBuilder.create();
    }

    @Override
    public final MessageBuilder2 toBuilder() {
        SampleMessageBuilder sampleMessageBuilder = SampleMessageBuilder.create();
        // toBuilder starts from an empty builder and merges a copy of this message into it.
        sampleMessageBuilder.mergeFrom(this);
        return sampleMessageBuilder;
    }

    /**
     * Used only for the default instance, whose field defaults are set by initFields in the static
     * block.
     */
    public SampleMessage() {
        this.unknownFields = UnknownFields.EMPTY;
    }

    /**
     * Only the unknown fields are taken from the builder here. The other fields keep Java defaults
     * in this constructor.
     */
    public SampleMessage(SampleMessageBuilder sampleMessageBuilder) {
        this.unknownFields = sampleMessageBuilder.unknownFields;
    }

    static {
        SampleMessage sampleMessage = new SampleMessage();
        DEFAULT_INSTANCE = sampleMessage;
        sampleMessage.initFields();
    }

    public final void initFields() {
        // These are the values a field holds when it is absent. The list starts as the shared
        // immutable empty list.
        this.type = SampleType.BYTE;
        this.zigzagValue = 0L;
        this.ratio = 0.0f;
        this.weight = 0.0d;
        this.count = 0;
        this.offset = 0;
        this.index = 0;
        this.nested = NestedMessage.DEFAULT_INSTANCE;
        this.items = Collections.EMPTY_LIST;
        this.tail = 0;
        this.flags = 0;
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) {
        // This fills the cached size for this message and, through computeMessageSize, for its
        // sub-messages before any length prefix is written.
        getSerializedSize();
        if ((this.bitField0 & 1) == 1) {
            codedOutputStream.writeEnum(1, this.type.number);
        }
        if ((this.bitField0 & 2) == 2) {
            long j = this.zigzagValue;
            // Wire type 0 is a varint, wire type 5 (below) is fixed32 and wire type 1 is fixed64,
            // matching the tags read during parsing.
            codedOutputStream.writeTag(2, 0);
            codedOutputStream.writeRawVarint64((j >> 63) ^ (j << 1));
        }
        if ((this.bitField0 & 4) == 4) {
            float f = this.ratio;
            codedOutputStream.writeTag(3, 5);
            codedOutputStream.writeRawLittleEndian32(Float.floatToRawIntBits(f));
        }
        if ((this.bitField0 & 8) == 8) {
            double d = this.weight;
            codedOutputStream.writeTag(4, 1);
            codedOutputStream.writeRawLittleEndian64(Double.doubleToRawLongBits(d));
        }
        if ((this.bitField0 & 16) == 16) {
            codedOutputStream.writeInt32(5, this.count);
        }
        if ((this.bitField0 & 32) == 32) {
            codedOutputStream.writeInt32(6, this.offset);
        }
        if ((this.bitField0 & 64) == 64) {
            codedOutputStream.writeInt32(7, this.index);
        }
        if ((this.bitField0 & 128) == 128) {
            codedOutputStream.writeMessage(8, this.nested);
        }
        for (int i = 0; i < this.items.size(); i++) {
            codedOutputStream.writeMessage(9, (Message2) this.items.get(i));
        }
        // Fields are written in ascending field number, 10 before 11, in the same order that
        // getSerializedSize counts them.
        if ((this.bitField0 & 512) == 512) {
            codedOutputStream.writeInt32(10, this.flags);
        }
        if ((this.bitField0 & 256) == 256) {
            codedOutputStream.writeInt32(11, this.tail);
        }
        codedOutputStream.writeRawBytes(this.unknownFields);
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // Only the nested message, when present, and each list item need checking. Each result is
        // cached, so later calls return at once.
        if ((this.bitField0 & 128) == 128 && !this.nested.isInitialized()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        for (int i = 0; i < this.items.size(); i++) {
            if (!((SampleMessage) this.items.get(i)).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
