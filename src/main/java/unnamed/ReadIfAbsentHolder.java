/*
 * Creates an ElementTracker for a serial descriptor, giving it this holder's readIfAbsent method
 * as its callback.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ReadIfAbsentHolder {
    public final ElementTracker reader;
    public boolean ready;

    public ReadIfAbsentHolder(SerialDescriptor serialDescriptor) {
        // Throws NullPointerException at once if the descriptor is null.
        serialDescriptor.getClass();
        // The reference describes a two-argument method taking a descriptor and an element index
        // and returning a boolean.
        this.reader = new ElementTracker(serialDescriptor, new MethodReference(2, this, ReadIfAbsentHolder.class, "readIfAbsent", "readIfAbsent(Lkotlinx/serialization/descriptors/SerialDescriptor;I)Z", 0, (byte) 2));
    }
}
