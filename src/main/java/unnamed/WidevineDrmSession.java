/*
 * DRM session serving the WIDEVINE scheme once setDrmScheme selects it. Queries open a MediaDrm
 * from a WidevineSecurityLevelProvider to read the HDCP level, whether the device is secure, or an
 * info string. releaseOnExit decides whether each query releases the instance it opened, and
 * release() closes any kept instance and sets that flag. refresh caches an HdmiState for
 * currentState, and coroutine work runs on a MainScope that release cancels.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScopeKt;
import android.media.MediaDrm;
import android.media.UnsupportedSchemeException;

import java.util.Collections;
import java.util.Map;
import java.util.UUID;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import android.os.Build;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.TimeoutKt;
import net.soldenia.core.services.drm.WidevineDrmHelper.SecurityLevel;
import net.soldenia.core.services.hdmi.HdcpLevel;

public final class WidevineDrmSession implements DrmSession, CoroutineScope {
    public final CoroutineScope $$delegate_0 = CoroutineScopeKt.MainScope();
    /**
     * Null until setDrmScheme is called. While it is null, getMediaDrmHelper returns null and the
     * queries return UNKNOWN, false or the fallback info text.
     */
    public DrmScheme drmScheme;
    public final WidevineSecurityLevelProvider mediaDrmHelper;
    /**
     * Null until the first refresh, so currentState returns null before then.
     */
    public HdmiState hdmiState;

    public WidevineDrmSession() {
        WidevineSecurityLevelProvider widevineMediaDrmHelper = new WidevineSecurityLevelProvider(new UUID(-1301668207276963122L, -6645017420763422227L));
        // With releaseOnExit false, the query methods leave their MediaDrm open after use.
        if (widevineMediaDrmHelper.drm == null) {
            widevineMediaDrmHelper.releaseOnExit = false;
            widevineMediaDrmHelper.drm = widevineMediaDrmHelper.openDrm();
        }
        this.mediaDrmHelper = widevineMediaDrmHelper;
    }

    @Override
    public final DrmScheme getDrmScheme() {
        return this.drmScheme;
    }

    @Override
    public final boolean isSuccessful(HdcpLevel drmStatus) {
        // A null level counts as failure.
        return drmStatus != null && drmStatus.isProtected();
    }

    @Override
    public final HdcpLevel queryDrmStatus() {
        MediaDrmHelper mediaDrmHelper = getMediaDrmHelper();
        HdcpLevel drmStatus = HdcpLevel.UNKNOWN;
        // UNKNOWN is returned both when no scheme is set and when no MediaDrm can be opened.
        if (mediaDrmHelper == null) {
            return drmStatus;
        }
        MediaDrmHelper mediaDrmHelper2 = mediaDrmHelper;
        MediaDrm openDrm = mediaDrmHelper2.openDrm();
        if (openDrm == null) {
            return drmStatus;
        }
        HdcpLevel querySecurityLevel = mediaDrmHelper2.querySecurityLevel(openDrm);
        // Release happens only after release() has set releaseOnExit.
        if (mediaDrmHelper2.releaseOnExit) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                openDrm.release();
                return querySecurityLevel;
            }
            openDrm.release();
        }
        return querySecurityLevel;
    }

    @Override
    public final boolean isWidevineSecure() {
        MediaDrmHelper mediaDrmHelper = getMediaDrmHelper();
        // The cast holds because getMediaDrmHelper only ever returns this.mediaDrmHelper or null.
        WidevineSecurityLevelProvider widevineMediaDrmHelper = mediaDrmHelper != null ? (WidevineSecurityLevelProvider) mediaDrmHelper : null;
        if (widevineMediaDrmHelper != null) {
            Boolean bool = Boolean.FALSE;
            MediaDrm openDrm = widevineMediaDrmHelper.openDrm();
            if (openDrm != null) {
                // Both conditions are needed: security level L1 and a protected HDCP level. Any
                // other security level gives false whatever the HDCP level, and so does a MediaDrm
                // that cannot be opened.
                bool = WidevineSecurityLevelProvider.getSecurityLevel(openDrm) == SecurityLevel.L1 && widevineMediaDrmHelper.querySecurityLevel(openDrm).isProtected();
                if (widevineMediaDrmHelper.releaseOnExit) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        openDrm.release();
                    } else {
                        openDrm.release();
                    }
                }
            }
            return bool;
        }
        return false;
    }

    @Override
    public final MediaDrmHelper getMediaDrmHelper() {
        DrmScheme drmScheme2 = this.drmScheme;
        if (drmScheme2 == null) {
            return null;
        }
        // WIDEVINE is the only scheme served. Any other scheme throws UnsupportedSchemeException
        // unchecked through rethrow, and it surfaces from each query method that calls this.
        switch (drmScheme2) {
            case WIDEVINE:
                return this.mediaDrmHelper;
            default:
                throw rethrow(new UnsupportedSchemeException("Unsupported DRM scheme: " + drmScheme2.name()));
        }
    }

    @Override
    public final String getDrmInfo() {
        MediaDrmHelper mediaDrmHelper = getMediaDrmHelper();
        if (mediaDrmHelper != null) {
            // The debug flag map is handed to getInfo along with the opened MediaDrm.
            Map map = Collections.singletonMap("GET_INFO_INCLUDE_DEBUG", Boolean.TRUE);
            Function1 infoReader = drm -> mediaDrmHelper.getInfo((MediaDrm) drm, map);
            MediaDrm openDrm = mediaDrmHelper.openDrm();
            Object info;
            if (openDrm == null) {
                info = "unknown";
            } else {
                info = infoReader.invoke(openDrm);
                if (mediaDrmHelper.releaseOnExit) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        openDrm.release();
                    } else {
                        openDrm.release();
                    }
                }
            }
            // A null info string, like a missing helper, falls back to the fixed message. A
            // MediaDrm that cannot be opened yields unknown instead.
            String str = (String) info;
            if (str != null) {
                return str;
            }
        }
        return "No DRM info available";
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.$$delegate_0.getCoroutineContext();
    }

    @Override
    public final void release() {
        // The MediaDrm held since construction is released and dropped: later queries go back to
        // opening and releasing their own instance.
        MediaDrm drm = this.mediaDrmHelper.drm;
        if (drm != null) {
            this.mediaDrmHelper.close(drm);
        }
        this.mediaDrmHelper.drm = null;
        this.mediaDrmHelper.releaseOnExit = true;
        // Cancels this session's MainScope, so coroutines started in it stop, and any launched
        // there afterwards are cancelled at once.
        CoroutineScopeKt.cancel(this, null);
    }

    @Override
    public final void setDrmScheme(DrmScheme drmScheme2) {
        this.drmScheme = drmScheme2;
    }

    @Override
    public final Object awaitKeyRequest(long j, Continuation continuation) {
        // Fails with TimeoutCancellationException if the tagged ContinuationTask2 does not finish
        // within j milliseconds.
        return TimeoutKt.withTimeout(j, new ContinuationTask2(this, null, (byte) 2), continuation);
    }

    @Override
    public final HdmiState refresh() {
        // Each call re-queries the HDCP level and replaces the cached state that currentState
        // returns.
        this.hdmiState = new HdmiState(queryDrmStatus());
        return this.hdmiState;
    }

    @Override
    public final HdmiState currentState() {
        return this.hdmiState;
    }

    @Override
    public final Object awaitDisplayConnected(DisplayType deviceType, Continuation continuation) {
        return HdmiStateKt.awaitDisplayConnected(this, deviceType, continuation);
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw rethrow(...), so the switch
        // branch needs no return value.
        throw (T) thrown;
    }
}
