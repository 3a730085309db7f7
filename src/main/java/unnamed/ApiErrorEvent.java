/*
 * A view event that carries one message and has value equality: two events are equal when their
 * messages are equal, and hashCode and toString come only from the message.
 */
package unnamed;

public final class ApiErrorEvent extends ViewEvent {
    public final TextResource message;

    public ApiErrorEvent(TextResource message) {
        super();
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ApiErrorEvent) {
                ApiErrorEvent otherEvent = (ApiErrorEvent) other;
                // A null message throws here, as it does in hashCode; only comparing an instance
                // with itself avoids that.
                if (this.message.equals(otherEvent.message)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public String toString() {
        return "OnApiError(message=" + this.message + ")";
    }
}
