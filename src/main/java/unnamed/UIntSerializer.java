/*
 * Serializes the UInt wrapper as an inline value over the plain int serializer, under the name
 * "kotlin.UInt". Both directions go through the inline descriptor, so the raw 32 bits travel as a
 * signed int.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UIntSerializer implements KSerializer {
    public static final UIntSerializer INSTANCE;
    public static final InlineDescriptor descriptor;

    static {
        UIntSerializer uIntSerializer = new UIntSerializer();
        INSTANCE = uIntSerializer;
        descriptor = SerialDescriptorHelpers.createNamedSerializer(IntSerializer.INSTANCE, "kotlin.UInt");
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return new UInt(decoder.decodeInline(descriptor).decodeInt());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The bits are kept as they are; for example, a stored data of -1 stands for 4294967295
        // and is written as -1.
        int data = ((UInt) value).data;
        encoder.encodeInline(descriptor).encodeInt(data);
    }
}
