/*
 * Returns the shared PayloadSerializer instance, cast to fp4.
 */
package unnamed;

public final class SerializerProvider {
    public final fp4 serializer() {
        PayloadSerializer instance = PayloadSerializer.INSTANCE;
        return (fp4)instance;
    }
}
