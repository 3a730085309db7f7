/*
 * Wraps a serializer so it also handles null. A null value is written as an explicit null, and on
 * decode a not-null mark routes reading to the delegate. Equality and hash depend only on the
 * delegate, so two wrappers around equal serializers compare equal. The descriptor wraps the
 * delegate's descriptor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class NullableSerializer implements KSerializer {
    public final KSerializer delegate;
    public final PrimitiveDescriptor descriptor;

    public NullableSerializer(KSerializer kSerializer) {
        this.delegate = kSerializer;
        this.descriptor = new PrimitiveDescriptor(kSerializer.getDescriptor());
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Object decodeNullableSerializableValue;
        // A false not-null mark means the input holds null, so null is returned without consulting
        // the delegate.
        if (decoder.decodeNotNullMark()) {
            decodeNullableSerializableValue = decoder.decodeNullableSerializableValue(this.delegate);
            return decodeNullableSerializableValue;
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another NullableSerializer, matched by exact class, with an equal delegate counts
        // as equal.
        if (obj == null || NullableSerializer.class != obj.getClass() || !Intrinsics.areEqual(this.delegate, ((NullableSerializer) obj).delegate)) {
            return false;
        }
        return true;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, which also compares only the delegate.
        return this.delegate.hashCode();
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Non-null values go to the delegate; null is encoded directly without calling it.
        if (obj != null) {
            encoder.encodeSerializableValue(this.delegate, obj);
        } else {
            encoder.encodeNull();
        }
    }
}
