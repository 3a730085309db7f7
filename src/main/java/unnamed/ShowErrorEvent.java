/*
 * Represents a value event carrying an error message. Two events are equal when they are the same
 * instance or both hold equal messages, and the hash is the message's hash.
 */
package unnamed;

public final class ShowErrorEvent extends ViewEvent {
    public final StringResource errorMessage;

    public ShowErrorEvent(StringResource errorMessage) {
        // The message is not checked here. A null message makes equals and hashCode throw
        // NullPointerException.
        this.errorMessage = errorMessage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ShowErrorEvent)) {
                return false;
            } else {
                ShowErrorEvent that = (ShowErrorEvent)other;
                if (!this.errorMessage.equals(that.errorMessage)) {
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.errorMessage.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowError(errorMessage=" + this.errorMessage + ")";
    }
}
