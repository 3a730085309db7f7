/*
 * Returns the shared ThrowableSurrogateSerializer instance on every serializer call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {
    public final KSerializer serializer() {
        return ThrowableSurrogateSerializer.INSTANCE;
    }
}
