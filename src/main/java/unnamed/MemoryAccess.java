/*
 * Exposes the class object for libcore.io.Memory through memoryClass; the static block only
 * references that class literal.
 */
package unnamed;

import libcore.io.Memory;

public abstract class MemoryAccess {
    public static final int ZERO = 0;

    static {
        Class<Memory> memory = Memory.class;
    }

    public static Class memoryClass() {
        return Memory.class;
    }
}
