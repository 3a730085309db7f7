/*
 * Handles one bridged request and reports readiness through isReady.
 */
package unnamed;

public interface ZiplineCallHandler {
    RequestResult handleRequest(or4 request);

    boolean isReady();
}
