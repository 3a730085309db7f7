/*
 * Turns a Retrofit response for SCTE-35 ad requests into either a map from ad position to Scte35Ad
 * or a Kotlin Result failure, both returned as Serializable. parseResponse first checks the HTTP
 * status, then the body's success flag, then its error object. For each entry of the ads map it
 * calls toAdEntry, using the entry key as the position. toAdEntry builds the ad and its tracking
 * URL lists and drops ads that lack a duration or a creative URL. Any exception inside the try is
 * returned as a failure instead of being thrown.
 */
package unnamed;

import java.io.IOException;
import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.soldenia.player.scte35.network.api.ChannelNotSupportedInfo;
import net.soldenia.player.scte35.network.api.Scte35AdApiModel;
import net.soldenia.player.scte35.network.api.Scte35AdCreativeApiModel;
import net.soldenia.player.scte35.network.api.Scte35AdResponseApiModel;
import net.soldenia.player.scte35.network.api.Scte35ErrorApiModel;
import net.soldenia.player.scte35.network.api.Scte35ResultApiModel;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class Scte35AdResponseParser {

    /**
     * Returns null when the creative has no duration or no URL; index is the position parsed from
     * the ads map key.
     */
    public static Scte35Ad toAdEntry(Scte35AdApiModel apiModel, int index) {
        Scte35AdCreativeApiModel creative = apiModel.getCreative();
        // The events map is read with no null check, so once duration and URL are present it must
        // be non-null or a NullPointerException follows.
        Map events = apiModel.getEventsUrls();
        Long duration = creative.getDurationSeconds();
        if (duration != null) {
            long seconds = duration.longValue();
            String url = apiModel.getCreative().getUrl();
            // For example, index 2 with 30 seconds yields the id "2_30".
            if (url != null) {
                // The ad id combines its position and its duration.
                String id = index + "_" + seconds;
                // Error URLs come from the ad itself, and the five playback lists come from the
                // events map keys start, firstQuartile, midpoint, thirdQuartile and complete.
                List errorUrls = apiModel.getErrorUrls();
                if (errorUrls == null) {
                    // Every missing URL list falls back to CollectionsKt.emptyList(), so Scte35AdTracking never
                    // receives null.
                    errorUrls = CollectionsKt.emptyList();
                }
                List startUrls = (List) events.get("start");
                if (startUrls == null) {
                    startUrls = CollectionsKt.emptyList();
                }
                List firstQuartileUrls = (List) events.get("firstQuartile");
                if (firstQuartileUrls == null) {
                    firstQuartileUrls = CollectionsKt.emptyList();
                }
                List midpointUrls = (List) events.get("midpoint");
                if (midpointUrls == null) {
                    midpointUrls = CollectionsKt.emptyList();
                }
                List thirdQuartileUrls = (List) events.get("thirdQuartile");
                if (thirdQuartileUrls == null) {
                    thirdQuartileUrls = CollectionsKt.emptyList();
                }
                List completeUrls = (List) events.get("complete");
                if (completeUrls == null) {
                    completeUrls = CollectionsKt.emptyList();
                }
                return new Scte35Ad(id, index, seconds, url, new Scte35AdTracking(errorUrls, startUrls, firstQuartileUrls, midpointUrls, thirdQuartileUrls, completeUrls));
            }
        }
        return null;
    }

    public static Serializable parseResponse(retrofit2.Response response) {
        // Sits before the try, so a null response throws NullPointerException to the caller
        // instead of becoming a failure.
        response.getClass();
        try {
            okhttp3.Response raw = response.raw();
            // A status outside 2xx skips the body and ends in an HttpError that names the code,
            // the message and the request URL.
            if (raw.isSuccessful()) {
                Scte35AdResponseApiModel body = (Scte35AdResponseApiModel) response.body();
                if (body != null) {
                    Scte35ResultApiModel result = body.getResult();
                    // Only an explicit TRUE counts as success; a null or false flag falls through
                    // to the error handling.
                    if (Intrinsics.areEqual(body.getSuccess(), Boolean.TRUE)) {
                        // A success flag without a result or without an ads map yields the "No
                        // data" failure.
                        if ((result != null ? result.getAds() : null) != null) {
                            Map ads = MapsKt.createMapBuilder();
                            for (Map.Entry entry : (Set<Map.Entry>) (Set) result.getAds().entrySet()) {
                                // Keys must parse as ints; a non-numeric key throws
                                // NumberFormatException, which the catch turns into a failure for
                                // the whole response.
                                int position = Integer.parseInt((String) entry.getKey());
                                Scte35Ad adEntry = toAdEntry((Scte35AdApiModel) entry.getValue(), position);
                                // Entries that toAdEntry rejects are skipped, so the returned map
                                // can be empty.
                                if (adEntry != null) {
                                    ads.put(position, adEntry);
                                }
                            }
                            return (Serializable) MapsKt.build(ads);
                        } else {
                            return (Serializable) ResultKt.createFailure(new Exception("No data"));
                        }
                    }
                    Scte35ErrorApiModel error = body.getError();
                    if (error != null) {
                        ChannelNotSupportedInfo channelNotSupportedInfo = error.getChannelNotSupportedInfo();
                        Scte35ErrorReason reason;
                        Long channelId = channelNotSupportedInfo != null ? channelNotSupportedInfo.getBackOffSeconds() : null;
                        // The back-off is reported only when both the info object and its value
                        // are present.
                        if (channelNotSupportedInfo != null && channelId != null) {
                            // For example, a back-off of 60 gives ChannelNotSupportedReason(60);
                            // otherwise the shared GenericErrorReason.INSTANCE is used.
                            long id = channelId.longValue();
                            reason = new ChannelNotSupportedReason(id);
                        } else {
                            reason = GenericErrorReason.INSTANCE;
                        }
                        // A missing code or message becomes an empty string, so ServerError never
                        // receives null text.
                        String rawCode = error.getCode();
                        String code = rawCode == null ? "" : rawCode;
                        String rawMessage = error.getMessage();
                        String message = rawMessage != null ? rawMessage : "";
                        return (Serializable) ResultKt.createFailure(new ApiException2.ServerError(code, message, reason));
                    }
                    // The success flag is not TRUE and there is no error object to explain why.
                    return (Serializable) ResultKt.createFailure(new Exception("Unsuccessful with no error"));
                }
                // The status was 2xx but the body is null.
                return (Serializable) ResultKt.createFailure(new Exception("Empty response body"));
            }
            // The message reads "HTTP call failed with code=503, message='...'" followed by " for
            // " and the request URL.
            String url = raw.request().url().toString();
            String message = "HTTP call failed with code=" + raw.code() + ", message='" + raw.message() + "' for " + url;
            return (Serializable) ResultKt.createFailure(new ApiException2.HttpError(message));
        } catch (Exception exception) {
            return (Serializable) ResultKt.createFailure(exception);
        }
    }

}
