/*
 * Holds one shared property whose value comes from a kind 2 provider on first read; with
 * publication mode, concurrent first reads may each compute, but only one value is kept.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@SerializableMarker
public abstract class LazyDefaults extends ParcelableLazyHolder {
    public static final ModelCompanion Companion = new ModelCompanion();
    public static final LazyProperty lazyValue2;

    static {
        LazyProperty lazy;
        LazyValueProvider lazyValueProvider = new LazyValueProvider((byte) 2);
        lazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, lazyValueProvider);
        lazyValue2 = lazy;
    }
}
