/*
 * Holds one error message as UI state, with equality, hash and text form all taken from that
 * message.
 */
package unnamed;

public final class ErrorState extends UiStateBase {
    public final TextResource message;

    public ErrorState(TextResource textResource) {
        this.message = textResource;
    }

    @Override
    public final boolean equals(Object o) {
        // A null message makes both this comparison and hashCode throw NullPointerException.
        if (this != o) {
            return (o instanceof ErrorState) && this.message.equals(((ErrorState) o).message);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(message=" + this.message + ")";
    }
}
