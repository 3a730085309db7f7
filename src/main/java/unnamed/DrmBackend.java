/*
 * Abstracts a platform DRM engine. Sessions are opened and closed by ID, key requests are built
 * for them and key responses applied to them. Provisioning, key status queries, event listeners
 * and a release call sit alongside.
 */
package unnamed;

import android.media.DeniedByServerException;
import android.media.MediaDrmException;
import android.media.NotProvisionedException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface DrmBackend {
    CryptoConfigRequest createCryptoConfig();

    MediaCryptoHandle createMediaCrypto(byte[] sessionId);

    NamedBytes getKeyRequest(byte[] scope, List schemeData, int keyType, HashMap optionalParameters) throws NotProvisionedException;

    int getMaxSessionCount();

    String getPropertyString(String propertyName);

    boolean requiresSecureDecoder(String name, byte[] sessionId);

    /**
     * The default does nothing, so backends without key status callbacks need not override it.
     */
    default void setKeyStatusListener(byte[] sessionId, KeyStatusListener keyStatusListener) {}

    void closeSession(byte[] sessionId);

    Map queryKeyStatus(byte[] sessionId);

    void setOnEventListener(DrmEventListener eventListener);

    byte[] openSession() throws MediaDrmException;

    /**
     * May throw NotProvisionedException, the platform's signal that the device must be provisioned
     * first.
     */
    byte[] provideKeyResponse(byte[] sessionId, byte[] keyResponse) throws DeniedByServerException, NotProvisionedException;

    void provideProvisionResponse(byte[] response) throws DeniedByServerException;

    void release();

    void restoreKeys(byte[] sessionId, byte[] keySetId);
}
