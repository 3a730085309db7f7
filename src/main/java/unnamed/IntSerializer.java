/*
 * Serializer for Kotlin Int under the descriptor "kotlin.Int": decoding returns decoder.n(), and
 * encoding passes intValue of the value, so any Number is accepted and a non-Number throws
 * ClassCastException.
 */
package unnamed;

public final class IntSerializer implements fp4 {
    public static final IntSerializer instance = new IntSerializer();
    public static final ue7 descriptor = new ue7("kotlin.Int", se7.y);

    @Override
    public final Object deserialize(vz1 decoder) {
        return decoder.n();
    }

    @Override
    public final ym8 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(eq2 encoder, Object value) {
        encoder.o(((Number)value).intValue());
    }
}
