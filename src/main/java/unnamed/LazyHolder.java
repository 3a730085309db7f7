/*
 * Holds a shared lazy value; in PUBLICATION mode several threads may run the initializer, but only
 * the first result is kept.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@SerialType
public abstract class LazyHolder {
    public static final LazyHolderCompanion Companion = new LazyHolderCompanion();
    public static final LazyValue lazyValue;

    static {
        CompositionDefaults initializer = new CompositionDefaults((byte) 29);
        lazyValue = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
    }
}
