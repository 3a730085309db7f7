/*
 * Returns a list at fieldOffset in obj that can take capacity more elements. The current value
 * comes from aeb.g, and depending on its kind it is either kept or replaced with a new list
 * written back through aeb.j.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoListUtil extends sbb {
    public static final Class<?> unmodifiableListClass =
            Collections.unmodifiableList(Collections.emptyList()).getClass();

    @SuppressWarnings("unchecked")
    public static List makeMutableCopy(Object obj, int capacity, long fieldOffset) {
        List list = (List) aeb.g(obj, fieldOffset);
        // An empty list is always replaced by one sized to capacity alone: an lbb for mbb, the zzd
        // result for bbb-and-ebb lists, or an ArrayList otherwise.
        if (list.isEmpty()) {
            List newList;
            if (list instanceof mbb) {
                newList = new lbb(capacity);
            } else if (list instanceof bbb && list instanceof ebb) {
                newList = ((ebb) list).zzd(capacity);
            } else {
                newList = new ArrayList<>(capacity);
            }
            aeb.j(obj, fieldOffset, newList);
            return newList;
        }

        if (unmodifiableListClass.isAssignableFrom(list.getClass())) {
            // Unmodifiable JDK lists are copied into an ArrayList; 3 elements with capacity 5 give
            // an initial capacity of 8.
            ArrayList newList = new ArrayList<>(list.size() + capacity);
            newList.addAll(list);
            aeb.j(obj, fieldOffset, newList);
            return newList;
        }

        if (list instanceof udb) {
            udb unmodifiableList = (udb) list;
            lbb lazyList = new lbb(unmodifiableList.a.size() + capacity);
            lazyList.addAll(lazyList.b.size(), unmodifiableList);
            aeb.j(obj, fieldOffset, lazyList);
            return lazyList;
        }

        if (! (list instanceof bbb && list instanceof ebb)) {
            return list;
        }
        ebb protobufList = (ebb) list;
        // When the g9b flag a is set, the list is returned as it is; otherwise zzd is called with
        // size plus capacity and its result is stored.
        if (((g9b) protobufList).a) {
            return list;
        }
        list = protobufList.zzd(list.size() + capacity);
        aeb.j(obj, fieldOffset, list);
        return list;
    }
}
