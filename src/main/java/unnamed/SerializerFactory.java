/*
 * Returns each given serializer wrapped in a new SerializerWrapper.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerFactory {
    public final <T> KSerializer serializer(KSerializer serializer) {
        return new SerializerWrapper(serializer);
    }
}
