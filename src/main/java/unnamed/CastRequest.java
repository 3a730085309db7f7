package unnamed;

import java.util.Map;

/**
 * A stream that ChromecastManager loads on the receiver: its url and stream type, its DRM and
 * license, the tokens and headers the receiver sends with the license and media requests, the
 * position to start at and the preferred languages. One subclass a kind of content.
 */
public abstract class CastRequest {
    public final DrmScheme drmScheme;
    public final String licenseUrl;
    public final Map headers;
    public final Map externalSubtitles;
    public final String preferredAudioLanguageIsoCode;
    public final String preferredSubtitlesLanguageIsoCode;
    public final Map mediaHeaders;
    public final Map licenseHeaders;

    public CastRequest(DrmScheme drmScheme, String licenseUrl, Map headers, Map externalSubtitles,
            String preferredAudioLanguageIsoCode, String preferredSubtitlesLanguageIsoCode, Map mediaHeaders,
            Map licenseHeaders) {
        this.drmScheme = drmScheme;
        this.licenseUrl = licenseUrl;
        this.headers = headers;
        this.externalSubtitles = externalSubtitles;
        this.preferredAudioLanguageIsoCode = preferredAudioLanguageIsoCode;
        this.preferredSubtitlesLanguageIsoCode = preferredSubtitlesLanguageIsoCode;
        this.mediaHeaders = mediaHeaders;
        this.licenseHeaders = licenseHeaders;
    }

    /** The stream's url, the MediaInfo's content id. */
    public abstract String getUrl();

    /** MediaInfo stream type: 1 buffered (replay, VOD, recording), 2 live. */
    public abstract int getStreamType();

    public abstract String getAuthToken();

    public abstract String getRightsToken();

    public abstract Long getStreamPositionMs();

    public DrmScheme getDrmType() {
        return this.drmScheme;
    }

    public String getDrmLicenseUrl() {
        return this.licenseUrl;
    }

    /** Extra license request headers; the request's own ones replace the fixed ones. */
    public Map<String, String> getHeaders() {
        return this.headers;
    }

    public Map getExternalSubtitles() {
        return this.externalSubtitles;
    }

    public String getPreferredAudioLanguageIsoCode() {
        return this.preferredAudioLanguageIsoCode;
    }

    public String getPreferredSubtitlesLanguageIsoCode() {
        return this.preferredSubtitlesLanguageIsoCode;
    }

    public Map<String, String> getMediaHeaders() {
        return this.mediaHeaders;
    }

    public Map getLicenseHeaders() {
        return this.licenseHeaders;
    }
}
