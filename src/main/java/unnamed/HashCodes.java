package unnamed;

/**
 * Hash steps of the app's value classes' hashCode (see also ListToStringAppender, HashUtils):
 * {@code (hash + field.hashCode()) * multiplier}, with booleans hashed as Kotlin does (1231 /
 * 1237), and one message builder.
 */
public final class HashCodes {
    private HashCodes() {
    }

    private static int step(int hash, int multiplier, Object field) {
        return (hash + field.hashCode()) * multiplier;
    }

    // ---- (hash, multiplier, field)
    public static int addBooleanHash(int hash, int multiplier, boolean field) {
        return step(hash, multiplier, field);
    }

    public static int c(int hash, int multiplier, Object field) {
        return step(hash, multiplier, field);
    }

    public static int combine(int hash, int multiplier, boolean field) {
        return step(hash, multiplier, field);
    }

    public static int combineBoolean(int hash, int multiplier, boolean field) {
        return step(hash, multiplier, field);
    }

    public static int i(int hash, int multiplier, boolean field) {
        return step(hash, multiplier, field);
    }

    public static int mixBoolean(int hash, int multiplier, boolean field) {
        return step(hash, multiplier, field);
    }

    // ---- (field, hash, multiplier)
    public static int combineHash(Object field, int hash, int multiplier) {
        return step(hash, multiplier, field);
    }

    /** The message followed by the class's canonical name. */
    public static String withClassName(Class<?> cls, String message) {
        return message + cls.getCanonicalName();
    }

    /** Appends the label and the index; returns the finished message. */
    public static String n(StringBuilder builder, String label, int index) {
        builder.append(label);
        builder.append(index);
        return builder.toString();
    }
}
