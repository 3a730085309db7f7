/*
 * Keeps view models in an insertion-ordered map. a() empties the map and then calls
 * clear$lifecycle_viewmodel on each removed entry. toString prints the class name, the hex hash
 * code and the keys.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ViewModelStore {
    public final LinkedHashMap a = new LinkedHashMap();

    public final void a() {
        LinkedHashMap viewModels = a;
        // Clears the store before clearing each of the removed view models.
        Map snapshot = fi5.l0(viewModels);
        viewModels.clear();
        Iterator<rpa> it = snapshot.values().iterator();
        while (it.hasNext()) {
            it.next().clear$lifecycle_viewmodel();
        }
    }

    public final String toString() {
        String name = vw7.a.b(ViewModelStore.class).n();
        // Falls back to the literal class name when the lookup returns null.
        if (name == null) {
            name = "ViewModelStore";
        }
        StringBuilder sb = new StringBuilder(name);
        sb.append('@');
        int hashCode = hashCode();
        mm3.q(16);
        // For example, a hash code of 255 is printed as "ff".
        String hex = Integer.toString(hashCode, 16);
        sb.append(hex);
        sb.append("(keys=");
        sb.append(i71.H1((Iterable) a.keySet()));
        sb.append(')');
        return sb.toString();
    }
}
