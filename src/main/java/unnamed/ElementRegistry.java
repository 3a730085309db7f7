/*
 * Accumulates element names in registration order. Each name is paired with a SerialDescriptor, an
 * empty list and a false flag, held in parallel lists so that index i in each list describes the
 * same element. A hash set of names rejects repeats.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ElementRegistry {
    public final ArrayList entries;
    public final ArrayList extras;
    public final ArrayList flags;
    public final String name;
    public final HashSet nameSet;
    public final ArrayList names;
    public List values;

    public ElementRegistry(String serialName) {
        this.name = serialName;
        this.values = EmptyList.INSTANCE;
        this.names = new ArrayList();
        this.nameSet = new HashSet();
        this.entries = new ArrayList();
        this.extras = new ArrayList();
        this.flags = new ArrayList();
    }

    public static void register(ElementRegistry elementRegistry, String elementName, SerialDescriptor descriptor) {
        // The getClass calls throw NullPointerException on a null registry, name or descriptor.
        elementRegistry.getClass();
        elementName.getClass();
        descriptor.getClass();
        // HashSet.add returns false for a name already present, so a duplicate throws before any
        // list is appended and the parallel lists stay aligned. For example, registering "id"
        // twice fails on the second call with "Element with name 'id' is already registered in "
        // followed by this registry's name.
        if (elementRegistry.nameSet.add(elementName)) {
            elementRegistry.names.add(elementName);
            elementRegistry.entries.add(descriptor);
            elementRegistry.extras.add(EmptyList.INSTANCE);
            elementRegistry.flags.add(false);
            return;
        }
        StringBuilder sb = new StringBuilder("Element with name '");
        sb.append(elementName);
        sb.append("' is already registered in ");
        sb.append(elementRegistry.name);
        throw new IllegalArgumentException(sb.toString().toString());
    }
}
