/*
 * Listener contract combining ListenerBase and ResourceCloser with callbacks for messages, status
 * codes, errors and size changes.
 */
package unnamed;

public interface EventListener2 extends ListenerBase, ResourceCloser {

    void onMessage(String message);
    void onStatus(int status);

    void onError(String message, String errorData, Throwable throwable);
    void onResize(int width, int height);
}
