package unnamed;

/**
 * The app's failed-check helpers under this name (R8-merged, as Failures): a check that does not
 * hold throws IllegalStateException with its message. None of them returns normally.
 */
public final class Checks {
    private Checks() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
