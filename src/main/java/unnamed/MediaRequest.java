package unnamed;

import java.util.Map;

import net.soldenia.core.repository.model.AdsFormat;

/**
 * A replay program cast to the receiver, with the ads the playback info gives; its stop position is
 * reported with the receiver's stream duration.
 */
public final class MediaRequest extends CastRequest implements AdsContent {
    public final String url;
    public final String authToken;
    public final String rightsToken;
    public final Long streamPositionMs;
    public final String adsPayload;
    public final AdsFormat adsFormat;
    public final String contentId;

    public MediaRequest(String url, DrmScheme drmType, String drmLicenseUrl, String authToken, String rightsToken,
            Long streamPositionMs, Map externalSubtitles, String preferredAudioLanguageIsoCode,
            String preferredSubtitlesLanguageIsoCode, String adsPayload, AdsFormat adsFormat, Map mediaHeaders,
            Map licenseHeaders, String contentId) {
        super(drmType, drmLicenseUrl, null, externalSubtitles, preferredAudioLanguageIsoCode,
                preferredSubtitlesLanguageIsoCode, mediaHeaders, licenseHeaders);
        this.url = url;
        this.authToken = authToken;
        this.rightsToken = rightsToken;
        this.streamPositionMs = streamPositionMs;
        this.adsPayload = adsPayload;
        this.adsFormat = adsFormat;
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

    @Override
    public String getAdsPayload() {
        return this.adsPayload;
    }

    @Override
    public AdsFormat getAdsFormat() {
        return this.adsFormat;
    }
}
