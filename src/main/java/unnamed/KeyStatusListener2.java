/*
 * Callback with a DRM session's key information list and a new-usable-key flag.
 */
package unnamed;

import java.util.List;

public interface KeyStatusListener2 {
   void onKeyStatusChange(DrmBackend drm, byte[] sessionId, List keyInformation, boolean hasNewUsableKey);
}
