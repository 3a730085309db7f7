package unnamed;

import android.util.Log;

/**
 * Shared throw helpers (R8 merged them into one holder under this name): each call site ends a
 * failed argument check by throwing through one of these, with its own message ("Failed
 * requirement.", "byteCount < 0: 5", "negative size: -1", "Not an array type (...)", "Argument for
 * {@code @NotNull} parameter ... must not be null" ...). The argument checks throw
 * IllegalArgumentException, as {@code require} does; an IOException that cannot happen while
 * writing to a StringBuilder or StringWriter is rethrown as an AssertionError. None of these
 * returns normally, except {@link #log(String, String, Throwable)}, which only writes to the log.
 *
 * {@code new Logger3(kind)} (a merged Compose alignment lambda of the same holder) is another
 * thing and is not written here.
 */
public final class Logger3 {
    private Logger3() {
    }

    private static IllegalArgumentException illegalArgument(String message) {
        return new IllegalArgumentException(message);
    }

    public static void fail(String message) {
        throw illegalArgument(message);
    }

    /** The message in parts, joined as they are given. */
    public static void fail(Object... parts) {
        StringBuilder message = new StringBuilder();
        for (Object part : parts) {
            message.append(part);
        }
        throw illegalArgument(message.toString());
    }

    public static void error(String message) {
        throw illegalArgument(message);
    }

    public static void warn(String message) {
        throw illegalArgument(message);
    }

    public static void log(String message) {
        throw illegalArgument(message);
    }

    /** An IOException that writing to memory cannot give (JSON toString). */
    public static void log(Throwable impossible) {
        throw new AssertionError(impossible);
    }

    /** Only logged: [message] with its cause, under [tag]. */
    public static void log(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    public static void logError(String message) {
        throw illegalArgument(message);
    }

    /** An IOException that appending to a StringBuilder cannot give (Joiner). */
    public static void logError(Throwable impossible) {
        throw new AssertionError(impossible);
    }

    public static void logWarning(String message) {
        throw illegalArgument(message);
    }

    public static void l(String message) {
        throw illegalArgument(message);
    }

    public static void raise(String message) {
        throw illegalArgument(message);
    }

    public static void reject(String message) {
        throw illegalArgument(message);
    }

    public static void rejectArgument(String message) {
        throw illegalArgument(message);
    }

    public static void rejectClass(String message) {
        throw illegalArgument(message);
    }

    public static void rejectContext(String message) {
        throw illegalArgument(message);
    }

    public static void reportError(String message) {
        throw illegalArgument(message);
    }

    public static void reportFailure(String message) {
        throw illegalArgument(message);
    }

    public static void reportNull(String message) {
        throw illegalArgument(message);
    }

    public static void throwIllegalArgument(String message) {
        throw illegalArgument(message);
    }
}
