package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * The app's throw helpers under this name (R8-merged, as Failures and CoroutineErrors): each call
 * ends its branch by throwing what the member names. None of them returns normally.
 */
public final class Errors {
    private Errors() {
    }

    /** A `when` over a sealed or enum value that met none of its branches. */
    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
