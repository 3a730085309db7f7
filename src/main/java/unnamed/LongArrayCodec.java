/*
 * Serializer for UnsignedLongArray backed by a long[]: each element is encoded as an inline long,
 * and decoding appends each long into an UnsignedLongArrayBuilder. Size comes from the storage
 * length, and toBuilder seeds a builder with existing content so decoding can continue from it.
 */
package unnamed;

public final class LongArrayCodec extends PrimitiveArrayCodec {
    public static final LongArrayCodec INSTANCE = new LongArrayCodec(UnsignedLongCodec.INSTANCE);

    @Override
    public final int getSize(Object obj) {
        UnsignedLongArray array = (UnsignedLongArray) obj;
        return array.storage.length;
    }

    @Override
    public final void readElement(CompositeReader decoder, int i, Object obj) {
        UnsignedLongArrayBuilder builder = (UnsignedLongArrayBuilder) obj;
        builder.getClass();
        long value = decoder.decodeInlineElement(descriptor, i).decodeLong();
        pe7.c(builder);
        // Each read appends at position and advances it; the index i is used only for decoding,
        // not for placement.
        int index = builder.position;
        builder.position = index + 1;
        builder.buffer[index] = value;
    }

    @Override
    public final Object toBuilder(Object obj) {
        long[] content = ((UnsignedLongArray) obj).storage;
        UnsignedLongArrayBuilder builder = new UnsignedLongArrayBuilder();
        // The builder takes the existing array as its buffer with position at its end, then
        // requests capacity of at least 10.
        builder.buffer = content;
        builder.position = content.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object newEmpty() {
        long[] bufferWithData = new long[0];
        return new UnsignedLongArray(bufferWithData);
    }

    @Override
    public final void writeElements(CompositeWriter encoder, Object obj, int i) {
        long[] content = ((UnsignedLongArray) obj).storage;
        // Only the first i elements are written.
        for (int index = 0; index < i; index++) {
            ArrayCodecDescriptor elementDescriptor = descriptor;
            ((CoroutineDelay) encoder).encodeInlineElement(elementDescriptor, index).encodeLong(content[index]);
        }
    }

    public LongArrayCodec(fp4 elementSerializer) {
        super(elementSerializer);
    }
}
