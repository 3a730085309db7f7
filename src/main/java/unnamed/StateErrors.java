package unnamed;

/**
 * Throw helpers for states that can't go on (see also CoroutineErrors, Failures): each throws an
 * IllegalStateException with the message built from its arguments and never returns normally.
 */
public final class StateErrors {
    private StateErrors() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** "message" followed by the state it was in, e.g. the handler already registered. */
    public static void failWith(Object state, String message) {
        throw new IllegalStateException(message + state);
    }

    public static void throwIllegalState(StringBuilder start, String middle, String rest) {
        throw new IllegalStateException(start.append(middle).append(rest).toString());
    }
}
