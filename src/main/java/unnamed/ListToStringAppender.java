package unnamed;

import android.os.Parcel;

/**
 * The app's shared steps of its data classes' hashCode, toString and Parcelable writes, and of
 * its message strings. Hash steps take the running hash and add one non-null field:
 * {@code (hash + field.hashCode()) * multiplier}, the order the data classes use (a null field
 * throws, as a non-null Kotlin property never holds one). toString steps append to the builder
 * the caller is filling.
 */
public final class ListToStringAppender {
    private ListToStringAppender() {
    }

    private static int step(int hash, int multiplier, Object field) {
        return (hash + field.hashCode()) * multiplier;
    }

    // ---- hashCode steps: (hash, multiplier, field)
    public static int addHash(int hash, int multiplier, Object field) {
        return step(hash, multiplier, field);
    }

    public static int combine(int hash, int multiplier, Object field) {
        return step(hash, multiplier, field);
    }

    public static int combineHash(int hash, int multiplier, Object field) {
        return step(hash, multiplier, field);
    }

    public static int combineString(int hash, int multiplier, Object field) {
        return step(hash, multiplier, field);
    }

    public static int combineStringHash(int hash, int multiplier, Object field) {
        return step(hash, multiplier, field);
    }

    public static int hashStep(int hash, int multiplier, Object field) {
        return step(hash, multiplier, field);
    }

    public static int hashString(int hash, int multiplier, Object field) {
        return step(hash, multiplier, field);
    }

    public static int hashStringCombine(int hash, int multiplier, Object field) {
        return step(hash, multiplier, field);
    }

    public static int mixHash(int hash, int multiplier, Object field) {
        return step(hash, multiplier, field);
    }

    public static int mixString(int hash, int multiplier, Object field) {
        return step(hash, multiplier, field);
    }

    // ---- hashCode steps: (hash, field, multiplier)
    public static int combineList(int hash, Object field, int multiplier) {
        return step(hash, multiplier, field);
    }

    public static int combineListHash(int hash, Object field, int multiplier) {
        return step(hash, multiplier, field);
    }

    public static int mixListHash(int hash, Object field, int multiplier) {
        return step(hash, multiplier, field);
    }

    // ---- hashCode step: (field, hash, multiplier)
    public static int mixObject(Object field, int hash, int multiplier) {
        return step(hash, multiplier, field);
    }

    // ---- toString steps
    /** Appends the value and the closing character; returns the finished string. */
    public static String append(StringBuilder builder, Object value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    /** Appends the label and the number; returns the finished string. */
    public static String append(StringBuilder builder, String label, int value) {
        builder.append(label);
        builder.append(value);
        return builder.toString();
    }

    public static String appendAndClose(StringBuilder builder, Object value, char close) {
        return append(builder, value, close);
    }

    public static String appendIntAndFinish(StringBuilder builder, int value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String appendTo(StringBuilder builder, String label, int value) {
        return append(builder, label, value);
    }

    public static String appendValue(StringBuilder builder, String label, int value) {
        return append(builder, label, value);
    }

    /** Appends value, the next field's label, the next value and the label after it. */
    public static void appendLists(StringBuilder builder, Object first, String secondLabel, Object second, String nextLabel) {
        builder.append(first);
        builder.append(secondLabel);
        builder.append(second);
        builder.append(nextLabel);
    }

    public static void appendListsTo(StringBuilder builder, Object first, String secondLabel, Object second, String nextLabel) {
        appendLists(builder, first, secondLabel, second, nextLabel);
    }

    public static void appendTwo(StringBuilder builder, Object first, String secondLabel, Object second, String nextLabel) {
        appendLists(builder, first, secondLabel, second, nextLabel);
    }

    /** Appends value, the flag's label, the flag and the next field's label. */
    public static void appendFlagged(Object value, String flagLabel, String nextLabel, StringBuilder builder, boolean flag) {
        builder.append(value);
        builder.append(flagLabel);
        builder.append(flag);
        builder.append(nextLabel);
    }

    public static void appendWithFlag(Object value, String flagLabel, String nextLabel, StringBuilder builder, boolean flag) {
        appendFlagged(value, flagLabel, nextLabel, builder, flag);
    }

    // ---- message strings
    public static String appendNumber(int value, String label) {
        return label + value;
    }

    public static String concatSize(int size, String label) {
        return label + size;
    }

    public static String concat(String first, Object second) {
        return first + second;
    }

    public static String concat(String first, Object second, String third) {
        return first + second + third;
    }

    public static String concatenate(String first, Object second) {
        return first + second;
    }

    public static String plus(String first, Object second) {
        return first + second;
    }

    public static String join(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    // ---- Parcelable: a present nullable Long is written as its flag then its value
    public static void writeFlagAndLong(Parcel parcel, int flag, Long value) {
        parcel.writeInt(flag);
        parcel.writeLong(value);
    }

    public static void writeFlaggedLong(Parcel parcel, int flag, Long value) {
        writeFlagAndLong(parcel, flag, value);
    }

    public static void writeLongFlagged(Parcel parcel, int flag, Long value) {
        writeFlagAndLong(parcel, flag, value);
    }

    /** The non-null constructor parameters of a data class: a null one is refused. */
    public static void validateFields(Object first, Object second, Object third) {
        if (first == null || second == null || third == null) {
            throw new NullPointerException("Parameter specified as non-null is null");
        }
    }
}
