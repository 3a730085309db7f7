// Stand-in for the Zendesk SDK (not served here): written from the app's callers, not the vendor's code.
package zendesk.core;

/** Why a provider call failed: an HTTP-like status and a reason. */
public class ErrorResponse {
    private final int status;
    private final String reason;

    public ErrorResponse(int status, String reason) {
        this.status = status;
        this.reason = reason;
    }

    public int getStatus() {
        return status;
    }

    public String getReason() {
        return reason;
    }

    @Override
    public String toString() {
        return "ErrorResponse(" + status + ", " + reason + ")";
    }
}
