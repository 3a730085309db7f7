/*
 * Base for parcelable types that share a serializer companion and one lazily created value.
 * LazyValueProvider variant 1 makes the value on first access.
 */
package unnamed;

import android.os.Parcelable;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@SerializableMarker
public abstract class ParcelableLazyHolder implements Parcelable {
    public static final SerializerHolder2 Companion = new SerializerHolder2();
    public static final LazyValue lazyValue;

    static {
        LazyValueProvider provider = new LazyValueProvider((byte) 1);
        // PUBLICATION mode lets concurrent first accesses each run the provider, but every caller
        // sees the first value stored.
        lazyValue = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, provider);
    }
}
