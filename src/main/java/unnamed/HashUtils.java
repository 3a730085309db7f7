package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * The app's shared steps of its value classes' hashCode and toString, of their Parcelable list
 * fields, and of some messages. Hash steps add one field's hash to the running hash and multiply:
 * {@code (hash + field.hashCode()) * multiplier} (primitives hash as their boxes do, which is how
 * Kotlin hashes them).
 */
public final class HashUtils {
    private HashUtils() {
    }

    private static int step(int hash, int multiplier, Object field) {
        return (hash + field.hashCode()) * multiplier;
    }

    // ---- hashCode steps: (field, hash, multiplier)
    public static int addHash(Object field, int hash, int multiplier) {
        return step(hash, multiplier, field);
    }

    public static int c(Object field, int hash, int multiplier) {
        return step(hash, multiplier, field);
    }

    public static int combine(Object field, int hash, int multiplier) {
        return step(hash, multiplier, field);
    }

    public static int combineLongHash(Object field, int hash, int multiplier) {
        return step(hash, multiplier, field);
    }

    public static int combineObjectHash(Object field, int hash, int multiplier) {
        return step(hash, multiplier, field);
    }

    public static int hashIntCombine(Object field, int hash, int multiplier) {
        return step(hash, multiplier, field);
    }

    public static int mix(Object field, int hash, int multiplier) {
        return step(hash, multiplier, field);
    }

    public static int mixLong(Object field, int hash, int multiplier) {
        return step(hash, multiplier, field);
    }

    public static int mixObjectHash(Object field, int hash, int multiplier) {
        return step(hash, multiplier, field);
    }

    // ---- hashCode steps with the hash first
    public static int hashFloatCombine(int hash, float field, int multiplier) {
        return step(hash, multiplier, field);
    }

    public static int combineBoolean(int hash, int multiplier, boolean field) {
        return step(hash, multiplier, field);
    }

    // ---- toString steps
    /** Appends the label, the value and the next field's label. */
    public static void appendLongBetween(long value, String label, String nextLabel, StringBuilder builder) {
        builder.append(label);
        builder.append(value);
        builder.append(nextLabel);
    }

    public static void appendTimestampTo(long value, String before, String after, StringBuilder builder) {
        builder.append(before);
        builder.append(value);
        builder.append(after);
    }

    /** "start first middle second next", left open for the fields that follow. */
    public static StringBuilder buildTwoInts(int first, int second, String start, String middle, String next) {
        StringBuilder builder = new StringBuilder(start);
        builder.append(first);
        builder.append(middle);
        builder.append(second);
        builder.append(next);
        return builder;
    }

    public static StringBuilder startBuilder(int value, String start, String next) {
        StringBuilder builder = new StringBuilder(start);
        builder.append(value);
        builder.append(next);
        return builder;
    }

    public static String formatPair(Object first, Object second, String start, String middle, String end) {
        return start + first + middle + second + end;
    }

    public static String wrap(int value, String start, String end) {
        return start + value + end;
    }

    public static String formatCount(int count, String start, String end) {
        return start + count + end;
    }

    public static String join(int first, int second, String start, String middle, String end) {
        return start + first + middle + second + end;
    }

    public static String join(String start, Object first, String middle, Object second, String end) {
        return start + first + middle + second + end;
    }

    /** The value between its opening and closing text, e.g. a JS function body. */
    public static String concat(Object value, String start, String end) {
        return start + value + end;
    }

    public static String concat(String first, String second, String third, String fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }

    // ---- messages
    public static String appendClass(Class<?> cls, String message) {
        return message + cls;
    }

    public static String prefixed(Object value, String message) {
        return message + value;
    }

    public static void noSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    // ---- Parcelable list fields: a non-null marker, the size, then the items
    /** Writes the present-marker and the list's size; the caller writes the items it iterates. */
    public static Iterator writeListHeader(Parcel parcel, int marker, List list) {
        parcel.writeInt(marker);
        parcel.writeInt(list.size());
        return list.iterator();
    }

    public static Iterator writeSizeIterator(Parcel parcel, int marker, List list) {
        return writeListHeader(parcel, marker, list);
    }

    /** Reads one item with the class's loader into items; returns the next index. */
    public static int readInto(Class<?> cls, Parcel parcel, List items, int index, int step) {
        items.add(parcel.readParcelable(cls.getClassLoader()));
        return index + step;
    }

    public static int createInto(Parcelable.Creator<?> creator, Parcel parcel, List items, int index, int step) {
        items.add(creator.createFromParcel(parcel));
        return index + step;
    }
}
