package unnamed;

import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;

/**
 * The second set of the app's shared throw helpers (see CoroutineErrors): each call ends its
 * branch by throwing what the member names. None of them returns normally.
 */
public final class CoroutineUtils2 {
    private CoroutineUtils2() {
    }

    /** An exhaustive when (enum ordinal or sealed type) with no matching branch. */
    public static void throwNoWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwNoWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void failUnmatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    /** A DRM scheme ordinal with no UUID: the when over the schemes has no branch for it. */
    public static void reportUnknownDrmScheme() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Kotlin's error(message). */
    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwNpe(String message) {
        throw new NullPointerException(message);
    }
}
