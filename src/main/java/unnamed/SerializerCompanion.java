/*
 * Hands out SerializableModel's serializer by reading its lazily initialized holder.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion {
    public final KSerializer serializer() {
        return (KSerializer) SerializableModel.serializerLazy.getValue();
    }
}
