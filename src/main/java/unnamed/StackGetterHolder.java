/*
 * Picks one StackTraceGetter at class load and shares it with every caller. It tries each named
 * class in order and keeps the first that loads, is a StackTraceGetter subclass and constructs
 * with no arguments. If none does, it falls back to a plain StackTraceGetter.
 */
package unnamed;

public abstract class StackGetterHolder {
    public static final StackTraceGetter stackGetter;
    public static final String[] stackGetterClassNames;

    static {
        String[] strArr = {"com.google.common.flogger.util.StackWalkerStackGetter", "com.google.common.flogger.util.JavaLangAccessStackGetter"};
        stackGetterClassNames = strArr;
        StackTraceGetter stackGetter2 = null;
        int length = strArr.length;
        int i = 0;
        // Use the first getter that can be loaded, else the fallback
        while (true) {
            if (i >= length) {
                stackGetter2 = new StackTraceGetter();
                break;
            }
            try {
                stackGetter2 = Class.forName(strArr[i]).asSubclass(StackTraceGetter.class).getDeclaredConstructor(null).newInstance(null);
                break;
            } catch (Throwable unused) {
                i++;
            }
        }
        stackGetter = stackGetter2;
    }
}
