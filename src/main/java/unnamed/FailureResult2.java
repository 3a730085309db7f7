/*
 * Immutable failure value that carries the thrown error and a BackoffResultType, with value
 * equality over both fields.
 */
package unnamed;

public final class FailureResult2 extends ResultBase {

    public final Throwable error;

    public final BackoffResultType backoffResult;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FailureResult2) {
                FailureResult2 other = (FailureResult2) obj;
                // Both fields must be non-null, because equals and hashCode call methods on them
                // directly.
                if ((error.equals(other.error)) && (backoffResult.equals(other.backoffResult))) {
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
        // Combines the two field hashes as error * 31 + backoffResult, matching the fields that
        // equals compares.
        int result = error.hashCode();
        result = result * 31 + backoffResult.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "OnFailure(error=" + error + ", backoffResult=" + backoffResult + ")";
    }

    public FailureResult2(Throwable error, BackoffResultType backoffResult) {
        this.error = error;
        this.backoffResult = backoffResult;
    }
}
