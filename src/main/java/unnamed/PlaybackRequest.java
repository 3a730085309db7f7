/*
 * Carries an immutable description of one playback: the asset, its DRM scheme and license
 * endpoint, auth and rights tokens, start position, subtitle and language preferences, ad payload
 * and format, and HTTP headers for media and license requests. The constructor passes the shared
 * subset up to CastRequest and keeps its own copy of every argument, and the overridden getters
 * read those copies. equals and hashCode cover all fifteen fields, so two requests built from
 * equal arguments compare equal and hash alike.
 */
package unnamed;

import java.util.Map;

import net.soldenia.core.repository.model.AdsFormat;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackRequest extends CastRequest implements AdsContent {
    /**
     * Returned by getUrl. equals calls methods directly on assetId, authToken and rightsToken, and
     * hashCode does so on assetId, so these must be non-null for comparison to work.
     */
    public final String assetId;
    /**
     * Holds a DrmScheme; getDrmType returns it and it is also CastRequest's first constructor
     * argument, while getStreamType ignores it.
     */
    public final DrmScheme streamType;
    public final String drmLicenseUrl;
    public final String authToken;
    public final String rightsToken;
    /**
     * Start position in milliseconds, which may be null; two nulls compare equal and a null hashes
     * as 0.
     */
    public final Long streamPositionMs;
    public final Map externalSubtitles;
    public final String preferredAudioLanguageIsoCode;
    public final String preferredSubtitlesLanguageIsoCode;
    public final String adsPayload;
    public final AdsFormat adsFormat;
    public final Map mediaHeaders;
    public final Map licenseHeaders;
    public final String purchaseId;
    public final String contentId;

    public PlaybackRequest(String assetId, DrmScheme streamType, String drmLicenseUrl, String authToken, String rightsToken, Long streamPositionMs, Map externalSubtitles, String preferredAudioLanguageIsoCode, String preferredSubtitlesLanguageIsoCode, String adsPayload, AdsFormat adsFormat, Map mediaHeaders, Map licenseHeaders, String purchaseId, String contentId) {
        // Passes null as CastRequest's second and third arguments; the scheme, subtitles, language
        // codes and both header maps go up unchanged.
        super(streamType, null, null, externalSubtitles, preferredAudioLanguageIsoCode, preferredSubtitlesLanguageIsoCode, mediaHeaders, licenseHeaders);
        this.assetId = assetId;
        this.streamType = streamType;
        this.drmLicenseUrl = drmLicenseUrl;
        this.authToken = authToken;
        this.rightsToken = rightsToken;
        this.streamPositionMs = streamPositionMs;
        this.externalSubtitles = externalSubtitles;
        this.preferredAudioLanguageIsoCode = preferredAudioLanguageIsoCode;
        this.preferredSubtitlesLanguageIsoCode = preferredSubtitlesLanguageIsoCode;
        this.adsPayload = adsPayload;
        this.adsFormat = adsFormat;
        this.mediaHeaders = mediaHeaders;
        this.licenseHeaders = licenseHeaders;
        this.purchaseId = purchaseId;
        this.contentId = contentId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PlaybackRequest) {
            PlaybackRequest playbackRequest = (PlaybackRequest) obj;
            // streamType and adsFormat are compared with ==, so they must be the same instance;
            // the nullable strings, the Long and the maps use null-tolerant equals, and maps match
            // when their entries are equal.
            if (this.assetId.equals(playbackRequest.assetId) && this.streamType == playbackRequest.streamType && Intrinsics.areEqual(this.drmLicenseUrl, playbackRequest.drmLicenseUrl) && this.authToken.equals(playbackRequest.authToken) && this.rightsToken.equals(playbackRequest.rightsToken) && Intrinsics.areEqual(this.streamPositionMs, playbackRequest.streamPositionMs) && Intrinsics.areEqual(this.externalSubtitles, playbackRequest.externalSubtitles) && Intrinsics.areEqual(this.preferredAudioLanguageIsoCode, playbackRequest.preferredAudioLanguageIsoCode) && Intrinsics.areEqual(this.preferredSubtitlesLanguageIsoCode, playbackRequest.preferredSubtitlesLanguageIsoCode) && Intrinsics.areEqual(this.adsPayload, playbackRequest.adsPayload) && this.adsFormat == playbackRequest.adsFormat && Intrinsics.areEqual(this.mediaHeaders, playbackRequest.mediaHeaders) && Intrinsics.areEqual(this.licenseHeaders, playbackRequest.licenseHeaders) && Intrinsics.areEqual(this.purchaseId, playbackRequest.purchaseId) && Intrinsics.areEqual(this.contentId, playbackRequest.contentId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String getAdsPayload() {
        return this.adsPayload;
    }

    @Override
    public final AdsFormat getAdsFormat() {
        return this.adsFormat;
    }

    @Override
    public final String getUrl() {
        // The URL reported to callers is the asset id itself.
        return this.assetId;
    }

    @Override
    public final String getAuthToken() {
        return this.authToken;
    }

    @Override
    public final String getDrmLicenseUrl() {
        return this.drmLicenseUrl;
    }

    @Override
    public final Map getExternalSubtitles() {
        return this.externalSubtitles;
    }

    @Override
    public final Map getLicenseHeaders() {
        return this.licenseHeaders;
    }

    @Override
    public final Map getMediaHeaders() {
        return this.mediaHeaders;
    }

    @Override
    public final int getStreamType() {
        // Fixed at 1 for every request, whatever the streamType field holds.
        return 1;
    }

    @Override
    public final String getPreferredAudioLanguageIsoCode() {
        return this.preferredAudioLanguageIsoCode;
    }

    @Override
    public final String getPreferredSubtitlesLanguageIsoCode() {
        return this.preferredSubtitlesLanguageIsoCode;
    }

    @Override
    public final String getRightsToken() {
        return this.rightsToken;
    }

    @Override
    public final Long getStreamPositionMs() {
        return this.streamPositionMs;
    }

    @Override
    public final DrmScheme getDrmType() {
        return this.streamType;
    }

    public final int hashCode() {
        DrmScheme streamType = this.streamType;
        // Standard 31-multiplier chain: at each step the running value is multiplied by 31 and the
        // next field's hash is added, with null counting as 0. For example, an assetId hash h with
        // a null streamType gives h*31*31 here, and the drmLicenseUrl hash is added next.
        int hashCode = (this.assetId.hashCode() * 31 + (streamType == null ? 0 : streamType.hashCode())) * 31;
        String drmLicenseUrl = this.drmLicenseUrl;
        // The constant 1 is the fixed stream type shown in toString().
        int n = ListToStringAppender.mixString(ListToStringAppender.mixString(CommonUtils.hashIntCombine(1, (hashCode + (drmLicenseUrl == null ? 0 : drmLicenseUrl.hashCode())) * 31, 31), 31, this.authToken), 31, this.rightsToken);
        Long streamPositionMs = this.streamPositionMs;
        int hashCode2 = 31 * (n + (streamPositionMs == null ? 0 : streamPositionMs.hashCode()));
        Map map = this.externalSubtitles;
        int hashCode3 = (hashCode2 + (map == null ? 0 : map.hashCode())) * 31;
        String audioLanguage = this.preferredAudioLanguageIsoCode;
        int hashCode4 = (hashCode3 + (audioLanguage == null ? 0 : audioLanguage.hashCode())) * 31;
        String subtitlesLanguage = this.preferredSubtitlesLanguageIsoCode;
        int hashCode5 = (hashCode4 + (subtitlesLanguage == null ? 0 : subtitlesLanguage.hashCode())) * 31;
        String adsPayload = this.adsPayload;
        int hashCode6 = (hashCode5 + (adsPayload == null ? 0 : adsPayload.hashCode())) * 31;
        AdsFormat adsFormat = this.adsFormat;
        int hashCode7 = (hashCode6 + (adsFormat == null ? 0 : adsFormat.hashCode())) * 31;
        Map mediaHeaders = this.mediaHeaders;
        int hashCode8 = (hashCode7 + (mediaHeaders == null ? 0 : mediaHeaders.hashCode())) * 31;
        Map licenseHeaders = this.licenseHeaders;
        // purchaseId is mixed in by the helper, and the contentId hash is then added without a
        // final multiplication.
        int n2 = ListToStringAppender.mixString((hashCode8 + (licenseHeaders == null ? 0 : licenseHeaders.hashCode())) * 31, 31, this.purchaseId);
        String contentId = this.contentId;
        return n2 + (contentId != null ? contentId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("");
        sb.append(this.assetId);
        sb.append("");
        sb.append(this.streamType);
        sb.append(", drmLicenseUrl=");
        // The literal passed here reports streamType=1, matching getStreamType, while the
        // DrmScheme field was printed just before.
        ListToStringAppender.appendLists(sb, this.drmLicenseUrl, ", streamType=1, authToken=", this.authToken, ", rightsToken=");
        sb.append(this.rightsToken);
        sb.append(", streamPositionMs=");
        sb.append(this.streamPositionMs);
        sb.append(", externalSubtitles=");
        sb.append(this.externalSubtitles);
        sb.append(", preferredAudioLanguageIsoCode=");
        sb.append(this.preferredAudioLanguageIsoCode);
        sb.append(", preferredSubtitlesLanguageIsoCode=");
        ListToStringAppender.appendLists(sb, this.preferredSubtitlesLanguageIsoCode, ", adsPayload=", this.adsPayload, ", adsFormat=");
        sb.append(this.adsFormat);
        sb.append(", mediaHeaders=");
        sb.append(this.mediaHeaders);
        sb.append(", licenseHeaders=");
        sb.append(this.licenseHeaders);
        sb.append(", purchaseId=");
        sb.append(this.purchaseId);
        sb.append(", contentId=");
        // finish receives the last value and the closing parenthesis, and returns the completed
        // text.
        return StringToStringAppender.finish(sb, this.contentId, ")");
    }
}
