/*
 * Produces a DrmBackend for the DRM scheme identified by the given UUID.
 */
package unnamed;

import java.util.UUID;

public interface DrmProvider {
    DrmBackend createDrm(UUID uuid);
}
