/*
 * Returns the KSerializer held in ParcelableLazyHolder's lazy value, cast from its stored type.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder2 {
    public final KSerializer serializer() {
        return (KSerializer) ParcelableLazyHolder.lazyValue.getValue();
    }
}
