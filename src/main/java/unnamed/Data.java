/*
 * Keeps a string-keyed map of values copied from the constructor argument, with typed getters that
 * fall back to a default or null when a key is missing or holds another type. Equality and hashing
 * treat Object[] values by their contents and other values by their own equals and hashCode. A
 * shared empty instance is built when the class loads and is passed to Registrar.install before it
 * is published.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class Data {
    public static final Data EMPTY;
    public final HashMap values;

    static {
        LinkedHashMap hashMap = new LinkedHashMap();
        Data data = new Data(hashMap);
        // This runs before EMPTY is assigned, so any code reached from this call reads Data.EMPTY
        // as null.
        Registrar.install(data);
        EMPTY = data;
    }

    public Data(LinkedHashMap linkedHashMap) {
        // The map is copied, so later changes to the caller's map do not reach this instance; the
        // values themselves are shared.
        values = new HashMap(linkedHashMap);
    }

    public Data(Data data) {
        data.getClass();
        values = new HashMap(data.values);
    }

    public final int getInt(String str, int i) {
        Object obj = values.get(str);
        // Falls back to i when the key is missing, is mapped to null, or holds a non-Integer, for
        // example a Long 5.
        Integer num = obj instanceof Integer ? (Integer) obj : Integer.valueOf(i);
        return num.intValue();
    }

    public final String getString(String str) {
        Object obj = values.get(str);
        if (obj instanceof String) {
            return (String) obj;
        }
        return null;
    }

    public final boolean isString(String str) {
        Object obj = values.get(str);
        return obj != null && String.class.isAssignableFrom(obj.getClass());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact Data class, not just an instance of it.
        if (obj == null || !Data.class.equals(obj.getClass())) {
            return false;
        }
        Data data = (Data) obj;
        HashMap hashMap = values;
        Set keySet = hashMap.keySet();
        HashMap hashMap2 = data.values;
        // Key sets must match first, so a key mapped to null on one side and absent on the other
        // makes the two unequal.
        if (!Intrinsics.areEqual(keySet, hashMap2.keySet())) {
            return false;
        }
        for (String str : (Set<String>) keySet) {
            Object obj2 = hashMap.get(str);
            Object obj3 = hashMap2.get(str);
            if (obj2 == null || obj3 == null) {
                if (obj2 != obj3) {
                    return false;
                }
            } else if (((obj2 instanceof Object[]) && (obj3 instanceof Object[])) ? !ArrayUtils.deepEquals((Object[]) obj2, (Object[]) obj3) : !obj2.equals(obj3)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
            Object value = entry.getValue();
            // Array entries hash as the key hash XOR the deep array hash, which matches the
            // content-based equals. The sum does not depend on iteration order.
            i += value instanceof Object[] ? Objects.hashCode(entry.getKey()) ^ Arrays.deepHashCode((Object[]) value) : entry.hashCode();
        }
        return i * 31;
    }

    @Override
    public final String toString() {
        // Each entry is formatted by DispatchFunction kind 15 and joined with ", " with no limit
        // (-1), giving "Data {" + entries + "}".
        return StringToStringAppender.appendAndBuild(new StringBuilder("Data {"), CollectionsKt.joinToString(values.entrySet(), ", ", "", "", -1, "...", new DispatchFunction((byte) 15)), "}");
    }
}
