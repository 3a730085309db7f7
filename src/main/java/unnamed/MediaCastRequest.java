package unnamed;

import java.util.Map;

/**
 * A recording cast to the receiver. It starts where the receiver's start position rule puts it,
 * carries no ads, and its stop position is reported against npvrDuration, the recording's length.
 */
public final class MediaCastRequest extends CastRequest {
    public final String url;
    public final String authToken;
    public final String rightsToken;
    public final Long streamPositionMs;
    public final Long npvrDuration;
    public final String contentId;

    public MediaCastRequest(String url, DrmScheme drmType, String drmLicenseUrl, String authToken, String rightsToken,
            Long streamPositionMs, String preferredAudioLanguageIsoCode, String preferredSubtitlesLanguageIsoCode,
            Map mediaHeaders, Map licenseHeaders, Long npvrDuration, String contentId) {
        super(drmType, drmLicenseUrl, null, null, preferredAudioLanguageIsoCode, preferredSubtitlesLanguageIsoCode,
                mediaHeaders, licenseHeaders);
        this.url = url;
        this.authToken = authToken;
        this.rightsToken = rightsToken;
        this.streamPositionMs = streamPositionMs;
        this.npvrDuration = npvrDuration;
        this.contentId = contentId;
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
        return this.authToken;
    }

    @Override
    public String getRightsToken() {
        return this.rightsToken;
    }

    @Override
    public Long getStreamPositionMs() {
        return this.streamPositionMs;
    }
}
