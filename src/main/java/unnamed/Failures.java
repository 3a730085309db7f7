package unnamed;

import kotlin.KotlinNothingValueException;
import kotlin.NoWhenBranchMatchedException;

/**
 * The app's shared throw helpers used by its coroutine state machines, flows and type/path
 * checks (see also CoroutineErrors): each call ends its branch by throwing what the member names,
 * with the message built from its arguments. None of them returns normally.
 */
public final class Failures {
    private Failures() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** A state that has to hold, without a message of its own (Kotlin's check). */
    public static void throwUnexpected() {
        throw new IllegalStateException("Check failed.");
    }

    public static void fail() {
        throw new IllegalStateException("Check failed.");
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unsupportedOperation() {
        throw new UnsupportedOperationException();
    }

    /** After a call typed Nothing (collecting a SharedFlow) that returned after all. */
    public static void nothingValue() {
        throw new KotlinNothingValueException();
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    /** Two paths that can't be related: "prefix this and other". */
    public static void report(String prefix, Object first, String separator, Object second) {
        throw new IllegalArgumentException(prefix + first + separator + second);
    }

    /** A deserialized value that doesn't match what it was read for. */
    public static void report(Object value, String message) {
        throw new AssertionError(message + value);
    }

    /** A type of a kind the caller can't take: "start<type> is of type name". */
    public static void throwWithType(StringBuilder start, String middle, String typeName) {
        throw new IllegalArgumentException(start.append(middle).append(typeName).toString());
    }

    public static void throwTypeMismatch(String start, Object type, String middle, String typeName) {
        throw new IllegalArgumentException(start + type + middle + typeName);
    }
}
