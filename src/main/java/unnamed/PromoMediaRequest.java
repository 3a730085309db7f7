package unnamed;

import java.util.Map;

/**
 * A live channel cast to the receiver (stream type live). During a promotion the license requests
 * carry the promo token, and the receiver gets the promotion's end time.
 */
public final class PromoMediaRequest extends CastRequest {
    public final String url;
    public final String authToken;
    public final String rightsToken;
    public final Long streamPositionMs;
    public final String promoToken;
    public final Long promoEndTime;

    public PromoMediaRequest(String url, DrmScheme drmType, String drmLicenseUrl, String authToken, String rightsToken,
            Long streamPositionMs, String preferredAudioLanguageIsoCode, String preferredSubtitlesLanguageIsoCode,
            Map mediaHeaders, Map licenseHeaders, String promoToken, Long promoEndTime) {
        super(drmType, drmLicenseUrl, null, null, preferredAudioLanguageIsoCode, preferredSubtitlesLanguageIsoCode,
                mediaHeaders, licenseHeaders);
        this.url = url;
        this.authToken = authToken;
        this.rightsToken = rightsToken;
        this.streamPositionMs = streamPositionMs;
        this.promoToken = promoToken;
        this.promoEndTime = promoEndTime;
    }

    @Override
    public String getUrl() {
        return this.url;
    }

    @Override
    public int getStreamType() {
        return 2;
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
