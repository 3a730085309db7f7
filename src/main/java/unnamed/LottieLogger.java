/*
 * Logs warnings with the tag "LOTTIE" once per distinct message text, remembering logged messages
 * in the shared set kc5.a; a later call with the same text is dropped, even when it carries a
 * different throwable.
 */
package unnamed;

import android.util.Log;

import java.util.HashSet;

public abstract class LottieLogger {
    public static final kc5 logger = new kc5();

    public static void warnOnce(String message) {
        logger.getClass();
        HashSet hashSet = kc5.a;
        if (hashSet.contains(message)) {
            return;
        }
        Log.w("LOTTIE", message, null);
        hashSet.add(message);
    }

    public static void warnOnceWithThrowable(String message, Throwable throwable) {
        logger.getClass();
        HashSet hashSet = kc5.a;
        if (hashSet.contains(message)) {
            return;
        }
        Log.w("LOTTIE", message, throwable);
        hashSet.add(message);
    }
}
