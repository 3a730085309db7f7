package unnamed;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.NoSuchElementException;

import kotlin.KotlinNothingValueException;
import kotlin.NoWhenBranchMatchedException;

/**
 * The app's shared throw helpers: each call site ends its branch by throwing the exception the
 * member names, so the checks it guards (view bindings, JSON adapters, exhaustive whens, coroutine
 * state machines) fail the same way everywhere. None of them returns normally.
 */
public final class CoroutineErrors {
    private CoroutineErrors() {
    }

    /** An exhaustive when with no matching branch. */
    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }

    /** A required value was null: the view binding's root/parent/view id, a JSON value. */
    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    public static void failNull(String message) {
        throw new NullPointerException(message);
    }

    public static void nullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void throwNullPointerException(String message) {
        throw new NullPointerException(message);
    }

    public static void throwException(String message) {
        throw new NullPointerException(message);
    }

    public static void u(String message) {
        throw new NullPointerException(message);
    }

    /** Kotlin's error(message): a state the caller can't go on from. */
    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void notImplemented(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwNoWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwUnreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void reportUnexpected() {
        throw new NoWhenBranchMatchedException();
    }

    public static void failUnexpected() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    /** After a call typed Nothing (collecting a SharedFlow) that returned after all. */
    public static void nothingValue() {
        throw new KotlinNothingValueException();
    }

    /** A crypto primitive refused in the current mode; callers catch GeneralSecurityException. */
    public static void failWith(String message) {
        CoroutineErrors.<RuntimeException>sneakyThrow(new GeneralSecurityException(message));
    }

    /** A protobuf tag with a wire type the reader doesn't know; callers catch IOException. */
    public static void throwInvalidWireType() {
        CoroutineErrors.<RuntimeException>sneakyThrow(new IOException("Protocol message tag had invalid wire type."));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
