/*
 * Serializes UShortValue for kotlinx.serialization as an inline value named kotlin.UShort, over
 * ShortValueSerializer's descriptor. serialize writes the value field as a short and deserialize
 * wraps the decoded short, so the 16-bit pattern round-trips unchanged.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UShortSerializer implements KSerializer {

    public static final UShortSerializer INSTANCE;

    public static final WrappedDescriptor descriptor;

    static {
        UShortSerializer serializer = new UShortSerializer();
        INSTANCE = serializer;
        descriptor = ComposeHelpers.createNamedSerializer(ShortValueSerializer.INSTANCE, "kotlin.UShort");
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Decoding through the same descriptor that serialize encodes with keeps both directions
        // matched.
        return new UShortValue(decoder.decodeInline(descriptor).decodeShort());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        short s = ((UShortValue) obj).value;
        encoder.encodeInline(descriptor).encodeShort(s);
    }
}
