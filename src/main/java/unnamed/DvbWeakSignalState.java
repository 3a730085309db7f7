/*
 * Models a weak-signal screen state that carries a title, a message and three action handlers for
 * scanning, falling back to internet streams and retrying. Only the two texts take part in
 * equality and hashing, so two states that differ only in their handlers compare equal.
 */
package unnamed;

public final class DvbWeakSignalState extends SignalState {
    public final TextResource message;
    public final CompositionDefaults onDvbScan;
    public final ActionCallback onFallbackInternetStreams;
    public final ReceiverInvoker2 onRetry;
    public final TextResource title;

    /**
     * The first text becomes the title and the second becomes the message, which is the reverse of
     * the field declaration order.
     */
    public DvbWeakSignalState(TextResource textResource, TextResource textResource2, CompositionDefaults onDvbScan, ActionCallback onFallbackInternetStreams, ReceiverInvoker2 onRetry) {
        this.title = textResource;
        this.message = textResource2;
        this.onDvbScan = onDvbScan;
        this.onFallbackInternetStreams = onFallbackInternetStreams;
        this.onRetry = onRetry;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (DvbWeakSignalState.class.equals(obj != null ? obj.getClass() : null)) {
                obj.getClass();
                DvbWeakSignalState dvbWeakSignalState = (DvbWeakSignalState) obj;
                if (!this.title.equals(dvbWeakSignalState.title) || !this.message.equals(dvbWeakSignalState.message)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With a message hash of m and a title hash of t, the result is (m + 31t) * 31, for
        // example (2 + 31) * 31 = 1023 when m = 2 and t = 1.
        return (this.message.hashCode() + (this.title.hashCode() * 31)) * 31;
    }

    @Override
    public final String toString() {
        // Always prints extraMessage=null because the class has no such field, and the handlers
        // appear through their own toString.
        return "DvbWeakSignal(title=" + this.title + ", message=" + this.message + ", extraMessage=null, onDvbScan=" + this.onDvbScan + ", onFallbackInternetStreams=" + this.onFallbackInternetStreams + ", onRetry=" + this.onRetry + ")";
    }
}
