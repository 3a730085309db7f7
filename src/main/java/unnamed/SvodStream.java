/*
 * Immutable description of a subscription video stream: URL, DRM scheme and licence endpoint, auth
 * and rights tokens, start position, subtitle and language preferences, ad payload and format,
 * request headers, and offer and content ids. The constructor hands the shared playback fields up
 * to CastRequest and also keeps its own copy of each, and the getters required by AdsContent and
 * CastRequest read those copies. Value equality covers all fifteen fields, and getStreamType is
 * fixed at 1.
 */
package unnamed;

import java.util.Map;

import net.soldenia.core.repository.model.AdsFormat;
import kotlin.jvm.internal.Intrinsics;

public final class SvodStream extends CastRequest implements AdsContent {
    public final String url;
    public final DrmScheme drmType;
    public final String drmLicenseUrl;
    public final String authToken;
    public final String rightsToken;
    public final Long streamPositionMs;
    public final Map externalSubtitles;
    public final String preferredAudioLanguageIsoCode;
    public final String preferredSubtitlesLanguageIsoCode;
    public final String adsPayload;
    public final AdsFormat adsFormat;
    public final Map mediaHeaders;
    public final Map licenseHeaders;
    public final String offerId;
    public final String contentId;

    public SvodStream(String url, DrmScheme drmType, String drmLicenseUrl, String authToken, String rightsToken, Long streamPositionMs, Map externalSubtitles, String preferredAudioLanguageIsoCode, String preferredSubtitlesLanguageIsoCode, String adsPayload, AdsFormat adsFormat, Map mediaHeaders, Map licenseHeaders, String offerId, String contentId) {
        // The superclass receives the DRM type, subtitles, both language preferences and both
        // header maps, with null for its second and third arguments.
        super(drmType, null, null, externalSubtitles, preferredAudioLanguageIsoCode, preferredSubtitlesLanguageIsoCode, mediaHeaders, licenseHeaders);
        // Dereferences offerId so a null offer id fails here with a NullPointerException before
        // any field is set; no other argument is checked.
        offerId.getClass();
        this.url = url;
        this.drmType = drmType;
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
        this.offerId = offerId;
        this.contentId = contentId;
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
    public final String getAuthToken() {
        return this.authToken;
    }

    @Override
    public final String getDrmLicenseUrl() {
        return this.drmLicenseUrl;
    }

    @Override
    public final DrmScheme getDrmType() {
        return this.drmType;
    }

    @Override
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof SvodStream)) {
            return false;
        }
        // url, authToken and rightsToken are compared by calling equals on this object's value, so
        // they must be non-null here, while the other references go through the null-safe
        // Intrinsics.areEqual; drmType and adsFormat are compared by reference with ==. Two
        // streams are equal only if every one of the fifteen fields matches.
        return this.url.equals(((SvodStream)object).url) && (this.drmType == ((SvodStream)object).drmType) && Intrinsics.areEqual(this.drmLicenseUrl, ((SvodStream)object).drmLicenseUrl) && this.authToken.equals(((SvodStream)object).authToken) && this.rightsToken.equals(((SvodStream)object).rightsToken) && Intrinsics.areEqual(this.streamPositionMs, ((SvodStream)object).streamPositionMs) && Intrinsics.areEqual(this.externalSubtitles, ((SvodStream)object).externalSubtitles) && Intrinsics.areEqual(this.preferredAudioLanguageIsoCode, ((SvodStream)object).preferredAudioLanguageIsoCode) && Intrinsics.areEqual(this.preferredSubtitlesLanguageIsoCode, ((SvodStream)object).preferredSubtitlesLanguageIsoCode) && Intrinsics.areEqual(this.adsPayload, ((SvodStream)object).adsPayload) && (this.adsFormat == ((SvodStream)object).adsFormat) && Intrinsics.areEqual(this.mediaHeaders, ((SvodStream)object).mediaHeaders) && Intrinsics.areEqual(this.licenseHeaders, ((SvodStream)object).licenseHeaders) && Intrinsics.areEqual(this.offerId, ((SvodStream)object).offerId) && Intrinsics.areEqual(this.contentId, ((SvodStream)object).contentId);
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
    public final int hashCode() {
        // Builds the hash as a multiply-by-31 chain over the fields in declaration order, each
        // nullable field adding 0 when null; with a url hash of 5 and a null drmType, drmHash is
        // (5 * 31 + 0) * 31 = 4805.
        int urlHash = this.url.hashCode() * 31;
        DrmScheme drm = this.drmType;
        int drmHash = (urlHash + (drm == null ? 0 : drm.hashCode())) * 31;
        String licenseUrl = this.drmLicenseUrl;
        // The helper calls take the place of the plain steps for authToken and rightsToken, which
        // have no null guard here; the constant 1 passed to CommonUtils.hashIntCombine sits at the
        // point where toString prints streamType=1.
        int tokenHash = ListToStringAppender.hashStep(ListToStringAppender.hashStep(CommonUtils.hashIntCombine(1, (drmHash + (licenseUrl == null ? 0 : licenseUrl.hashCode())) * 31, 31), 31, this.authToken), 31, this.rightsToken);
        Long position = this.streamPositionMs;
        int positionHash = (tokenHash + (position == null ? 0 : position.hashCode())) * 31;
        Map subtitles = this.externalSubtitles;
        int subtitlesHash = (positionHash + (subtitles == null ? 0 : subtitles.hashCode())) * 31;
        String audioLanguage = this.preferredAudioLanguageIsoCode;
        int audioHash = (subtitlesHash + (audioLanguage == null ? 0 : audioLanguage.hashCode())) * 31;
        String subtitlesLanguage = this.preferredSubtitlesLanguageIsoCode;
        int subtitlesLanguageHash = (audioHash + (subtitlesLanguage == null ? 0 : subtitlesLanguage.hashCode())) * 31;
        String payload = this.adsPayload;
        int payloadHash = (subtitlesLanguageHash + (payload == null ? 0 : payload.hashCode())) * 31;
        AdsFormat format = this.adsFormat;
        int formatHash = (payloadHash + (format == null ? 0 : format.hashCode())) * 31;
        Map media = this.mediaHeaders;
        int mediaHash = (formatHash + (media == null ? 0 : media.hashCode())) * 31;
        Map license = this.licenseHeaders;
        // offerId is folded in through the same helper, again without a null guard.
        int offerHash = ListToStringAppender.hashStep((mediaHash + (license == null ? 0 : license.hashCode())) * 31, 31, this.offerId);
        String content = this.contentId;
        // contentId is the last field and is added without a final multiply.
        return offerHash + (content == null ? 0 : content.hashCode());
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

    /**
     * Fixed at 1 for every instance and not stored, so equals never compares it, while toString
     * prints it and hashCode passes the same constant.
     */
    @Override
    public final int getStreamType() {
        return 1;
    }

    @Override
    public final String getUrl() {
        return this.url;
    }

    @Override
    public final String toString() {
        // Prints the label Svod followed by every field in declaration order, inserting
        // streamType=1 after drmLicenseUrl; CommonUtils.appendFourTo receives value, label, value
        // and label in the order they appear in the output, and
        // StringToStringAppender.appendAndFinish takes contentId and the closing parenthesis.
        StringBuilder builder = new StringBuilder("Svod(url=");
        builder.append(this.url);
        builder.append(", drmType=");
        builder.append(this.drmType);
        builder.append(", drmLicenseUrl=");
        CommonUtils.appendFourTo(builder, this.drmLicenseUrl, ", streamType=1, authToken=", this.authToken, ", rightsToken=");
        builder.append(this.rightsToken);
        builder.append(", streamPositionMs=");
        builder.append(this.streamPositionMs);
        builder.append(", externalSubtitles=");
        builder.append(this.externalSubtitles);
        builder.append(", preferredAudioLanguageIsoCode=");
        builder.append(this.preferredAudioLanguageIsoCode);
        builder.append(", preferredSubtitlesLanguageIsoCode=");
        CommonUtils.appendFourTo(builder, this.preferredSubtitlesLanguageIsoCode, ", adsPayload=", this.adsPayload, ", adsFormat=");
        builder.append(this.adsFormat);
        builder.append(", mediaHeaders=");
        builder.append(this.mediaHeaders);
        builder.append(", licenseHeaders=");
        builder.append(this.licenseHeaders);
        builder.append(", offerId=");
        builder.append(this.offerId);
        builder.append(", contentId=");
        return StringToStringAppender.appendAndFinish(builder, this.contentId, ")");
    }
}
