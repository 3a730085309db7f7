// Stand-in for the Zendesk SDK (not served here): written from the app's callers, not the vendor's code.
package zendesk.support;

import java.util.List;
import java.util.Map;

/** The requests with comments this device has not read: request id to the unread comments' ids. */
public class RequestUpdates {
    private final Map<String, List<Long>> updatedRequests;

    RequestUpdates(Map<String, List<Long>> updatedRequests) {
        this.updatedRequests = updatedRequests;
    }

    public Map<String, List<Long>> getUpdatedRequests() {
        return updatedRequests;
    }
}
