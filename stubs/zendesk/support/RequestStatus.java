// Stand-in for the Zendesk SDK (not served here): written from the app's callers, not the vendor's code.
package zendesk.support;

/** Where a request stands. */
public enum RequestStatus {
    New, Open, Pending, Hold, Solved, Closed
}
