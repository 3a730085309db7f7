package unnamed;

/**
 * StringBuilder steps that several classes share (string concatenations the compiler turned into
 * shared calls).
 */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    /** A builder holding prefix, first, separator, second and suffix ("size: " 1280 "x" 720 ", ..."). */
    public static StringBuilder pair(int first, int second, String prefix, String separator, String suffix) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).append(suffix);
    }

    /** Appends the four values to sb in order. */
    public static StringBuilder appendAll(StringBuilder sb, Object first, Object second, Object third, Object fourth) {
        return sb.append(first).append(second).append(third).append(fourth);
    }
}
