package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An ad played on the receiver before a program: it is loaded without custom data, tokens or
 * position, and announceCallback casts the program once the ad is over.
 */
public final class AdMediaRequest extends CastRequest {
    public final String url;
    public final Function0<Unit> announceCallback;

    public AdMediaRequest(String url, DrmScheme drmType, Map mediaHeaders, Map licenseHeaders,
            Function0<Unit> announceCallback) {
        super(drmType, null, null, null, null, null, mediaHeaders, licenseHeaders);
        this.url = url;
        this.announceCallback = announceCallback;
    }

    @Override
    public String getUrl() {
        return this.url;
    }

    @Override
    public int getStreamType() {
        return 1;
    }

    @Override
    public String getAuthToken() {
        return null;
    }

    @Override
    public String getRightsToken() {
        return null;
    }

    @Override
    public Long getStreamPositionMs() {
        return null;
    }
}
