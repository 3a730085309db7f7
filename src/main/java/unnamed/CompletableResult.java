package unnamed;

public final class CompletableResult extends CompletableBase {
    public final boolean complete(String value) {
        // A null value is stored as a sentinel so it differs from "not yet set".
        Object v = value == null ? NULL_VALUE : value;
        // Only the first completion sets the result; later calls return false.
        if (resultUpdater.compareAndSet(this, null, v)) {
            notifyWaiters(this);
            return true;
        }
        return false;
    }
}
