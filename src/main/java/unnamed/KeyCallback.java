/*
 * Listener called with the DRM backend, the session id bytes and a long time value.
 */
package unnamed;

public interface KeyCallback {
    void onKeyReceived(DrmBackend drm, byte[] sessionId, long time);
}
