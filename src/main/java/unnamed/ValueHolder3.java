package unnamed;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class ValueHolder3 {
    // Entry built only from Object types, without any real content.
    public static final y95 EMPTY_ENTRY = new y95(Object.class, Object.class, Object.class, Collections.singletonList(new rz1(Object.class, Object.class, Object.class, Collections.EMPTY_LIST, new ProfileCodec((byte) 29), null)), null);
    public final iu lockHolder = new iu(0);
    /**
     * Holds null until set; the AtomicReference lets the value be read and swapped atomically.
     */
    public final AtomicReference cache = new AtomicReference<>();
}
