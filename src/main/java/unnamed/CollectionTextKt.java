/*
 * Joins list elements into a string with a configurable separator, prefix, suffix and optional
 * transform. The class also provides helpers that throw NoSuchElementException or
 * UnsupportedOperationException, plus a rethrow that passes any caught throwable on unchanged.
 */
package unnamed;

import java.util.List;
import java.util.NoSuchElementException;
import kotlin.jvm.functions.Function1;

public abstract class CollectionTextKt {
    // Bits in i select defaults for the separator (1), prefix (2), suffix (4) and transform (32).
    public static String joinToString(List list, String str, Function1 function1, int i) {
        try {
            if ((i & 1) != 0) {
                str = ", ";
            }
            String str2 = "";
            // A set bit gives an empty prefix and a clear bit gives "[\n\t"; the suffix bit works
            // the same way with "\n]". For example, i=39 on ["a","b"] yields "a, b".
            String str3 = (i & 2) != 0 ? str2 : "[\n\t";
            if ((i & 4) == 0) {
                str2 = "\n]";
            }
            if ((i & 32) != 0) {
                function1 = null;
            }
            StringBuilder sb = new StringBuilder();
            sb.append((CharSequence) str3);
            int size = list.size();
            int count = 0;
            for (int index = 0; index < size; index++) {
                Object obj = list.get(index);
                // Null starts out flagged as a CharSequence, so it goes to append(CharSequence),
                // which writes "null".
                boolean z = true;
                count++;
                // The separator goes before every element except the first, so a one-element list
                // gets none.
                if (count > 1) {
                    sb.append((CharSequence) str);
                }
                if (function1 != null) {
                    sb.append((CharSequence) function1.invoke(obj));
                } else {
                    if (obj != null) {
                        z = obj instanceof CharSequence;
                    }
                    if (z) {
                        sb.append((CharSequence) obj);
                    } else if (obj instanceof Character) {
                        sb.append(((Character) obj).charValue());
                    } else {
                        sb.append((CharSequence) obj.toString());
                    }
                }
            }
            sb.append((CharSequence) str2);
            String sb2 = sb.toString();
            return sb2;
        } catch (Throwable th) {
            // Rethrows the original throwable, checked or not, without wrapping it.
            throw rethrow(th);
        }
    }

    /**
     * The generic cast lets a checked throwable escape without being declared; the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    public static final Void throwNoSuchElement(String str) {
        throw new NoSuchElementException(str);
    }

    public static final void throwUnsupported(String str) {
        throw new UnsupportedOperationException(str);
    }
}
