/*
 * Carries either a view state or an error, with the other left null, and compares by state
 * identity or by error text.
 */
package unnamed;

import java.util.Arrays;

public final class StateOrError {
    public final ViewState state;
    public final Throwable error;

    public StateOrError(ViewState state) {
        this.state = state;
        this.error = null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o instanceof StateOrError) {
            StateOrError that = (StateOrError) o;

            // States match only when they are the same object, while errors match when their
            // toString texts are equal, e.g. two exceptions of one class with one message.
            return state != null && state == that.state || error != null && that.error != null &&
                    error.toString().equals(that.error.toString());
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same parts that equals compares, and a null state hashes as zero.
        return Arrays.hashCode(new Object[] { System.identityHashCode(state), error == null ? null : error.toString() });
    }

    public StateOrError(Throwable error) {
        this.error = error;
        this.state = null;
    }
}
