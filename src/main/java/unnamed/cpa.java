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
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every instance carries a byte tag in a, set 0 through 23 for the constants below. Only toString
 * reads it, so every other method behaves the same for each constant.
 */
public final class cpa implements dpa, sz9, vs5, uc3, a6, pt, st, hg0 {
    public final byte a;
    public static final cpa b = new cpa((byte) 0);
    public static final cpa c = new cpa((byte) 1);
    public static final cpa d = new cpa((byte) 2);
    public static final cpa e = new cpa((byte) 3);
    public static final cpa f = new cpa((byte) 4);
    public static final cpa g = new cpa((byte) 5);
    public static final cpa h = new cpa((byte) 6);
    public static final cpa i = new cpa((byte) 7);
    public static final cpa j = new cpa((byte) 8);
    public static final cpa k = new cpa((byte) 9);
    public static final cpa l = new cpa((byte) 10);
    public static final cpa m = new cpa((byte) 11);
    public static final cpa n = new cpa((byte) 12);
    public static final cpa o = new cpa((byte) 13);
    public static final cpa p = new cpa((byte) 14);
    public static final cpa q = new cpa((byte) 15);
    public static final cpa r = new cpa((byte) 16);
    public static final cpa s = new cpa((byte) 17);
    public static final cpa t = new cpa((byte) 18);
    public static final cpa u = new cpa((byte) 19);
    public static final cpa v = new cpa((byte) 20);
    public static final cpa w = new cpa((byte) 21);
    public static final cpa x = new cpa((byte) 22);
    public static final cpa y = new cpa((byte) 23);

    @Override
    public void f(f92 scope, int size, int[] sizes, pt4 direction, int[] positions) {
        // Only pt4.Ltr passes false as the last argument of Arrangement.INSTANCE.getTop(); every other direction passes
        // true.
        if (direction == pt4.Ltr) {
            tt.c(size, sizes, positions, false);
        } else {
            tt.c(size, sizes, positions, true);
        }
    }

    @Override
    public boolean H(fs5 item) {
        // Always false, whatever the item.
        return false;
    }

    @Override
    public long c(long value) {
        // Returns its input unchanged.
        return value;
    }

    @Override
    public float b() {
        return 0.0f;
    }

    @Override
    public Function0 j(o0 view) {
        // An attached view must already have a ViewTreeLifecycleOwner; without one the problem is
        // reported and null is returned.
        if (view.isAttachedToWindow()) {
            z15 owner = uc9.a(view);
            if (owner != null) {
                return t79.a(view, owner.getLifecycle());
            }
            ga4.c("View tree for " + view + " has no ViewTreeLifecycleOwner");
            wia.y();
            return null;
        }
        // Not attached yet: wait for the attach event before installing.
        ev7 disposer = new ev7();
        // The listener gets the disposer before disposer.a is set, because rg8 is built with the
        // listener and so must come after it.
        ui9 listener = new ui9((byte) 1, view, disposer);
        view.addOnAttachStateChangeListener(listener);
        disposer.a = new rg8(view, listener, (byte) 17);
        return new xr7(disposer, (byte) 1);
    }

    @Override
    public void l(f92 scope, int size, int[] sizes, int[] positions) {
        tt.c(size, sizes, positions, false);
    }

    @Override
    public void a(fs5 item, boolean flag) {
    }

    @Override
    public String toString() {
        switch (this.a) {
            case 27:
                return "Arrangement#SpaceBetween";
            default:
                return super.toString();
        }
    }

    public cpa(byte index) {
        a = index;
    }

    /**
     * Builds one ad, or returns null when the creative has no duration or no URL. A null creative,
     * or a null eventsUrls once those checks pass, throws instead. Example: index 2 with a
     * 30-second creative gives the id "2_30".
     */
    public static Scte35Ad toAdEntry(Scte35AdApiModel apiModel, int index) {
        Scte35AdCreativeApiModel creative = apiModel.creative;
        Map events = apiModel.eventsUrls;
        Long duration = creative.durationSeconds;
        if (duration != null) {
            long seconds = duration.longValue();
            String url = apiModel.creative.url;
            if (url != null) {
                // The ad id combines its position and its duration.
                String id = index + "_" + seconds;
                List errorUrls = apiModel.errorUrls;
                if (errorUrls == null) {
                    // Every missing URL list falls back to CollectionsKt.emptyList(), so Scte35AdTracking never
                    // receives null.
                    errorUrls = CollectionsKt.emptyList();
                }
                // Each event list is looked up by a fixed key name; a value that is not a List
                // throws ClassCastException.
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

    /**
     * Returns the ads from ads.b() on success. Every failure, including any exception thrown
     * inside the try, comes back wrapped in a d48.
     */
    public static Serializable parseResponse(u38 response) {
        // A null response throws here, outside the try, so it is not wrapped in a d48.
        response.getClass();
        try {
            v38 raw = response.a;
            // When raw.q is false the body is ignored and an HttpError is built.
            if (raw.q) {
                Scte35AdResponseApiModel body = (Scte35AdResponseApiModel) response.b;
                if (body != null) {
                    Scte35ResultApiModel result = body.result;
                    // Only a success flag matching Boolean.TRUE takes the ads path; a false or
                    // null flag moves on to the error object.
                    if (Intrinsics.areEqual(body.success, Boolean.TRUE)) {
                        // A successful response with no result or no ads map still counts as a
                        // failure.
                        if ((result != null ? result.ads : null) != null) {
                            lh5 ads = new lh5();
                            for (Map.Entry entry : (Set<Map.Entry>) result.ads.entrySet()) {
                                // Keys must parse as ints, so one non-numeric key throws and fails
                                // the whole response. Ads that toAdEntry rejects are skipped
                                // rather than failed.
                                int position = Integer.parseInt((String) entry.getKey());
                                Scte35Ad adEntry = toAdEntry((Scte35AdApiModel) entry.getValue(), position);
                                if (adEntry != null) {
                                    ads.put(position, adEntry);
                                }
                            }
                            return ads.b();
                        } else {
                            return new d48(new Exception("No data"));
                        }
                    }
                    Scte35ErrorApiModel error = body.error;
                    if (error != null) {
                        ChannelNotSupportedInfo channelNotSupportedInfo = error.channelNotSupportedInfo;
                        Scte35ErrorReason reason;
                        Long channelId = channelNotSupportedInfo != null ? channelNotSupportedInfo.channelId : null;
                        // A channel id is reported only when both the info object and its id are
                        // present.
                        if (channelNotSupportedInfo != null && channelId != null) {
                            long id = channelId.longValue();
                            reason = new ChannelNotSupportedReason(id);
                        } else {
                            reason = GenericErrorReason.INSTANCE;
                        }
                        String rawCode = error.code;
                        // A null code or message becomes an empty string, so ServerError always
                        // gets non-null text.
                        String code = rawCode == null ? "" : rawCode;
                        String rawMessage = error.message;
                        String message = rawMessage != null ? rawMessage : "";
                        return new d48(new ApiException2.ServerError(code, message, reason));
                    }
                    return new d48(new Exception("Unsuccessful with no error"));
                }
                return new d48(new Exception("Empty response body"));
            }
            // Example message: HTTP call failed with code=404, message='Not Found' for the request
            // URL.
            String url = raw.a.a.i;
            String message = "HTTP call failed with code=" + raw.d + ", message='" + raw.c + "' for " + url;
            return new d48(new ApiException2.HttpError(message));
        } catch (Exception exception) {
            return new d48(exception);
        }
    }

    @Override
    public Object apply(Object o) {
        grb message = (y9b) o;
        try {
            int size = message.e();
            byte[] bytes = new byte[size];
            vob encoder = new vob(bytes, size);
            oub schema = kub.c.a(y9b.class);
            y05 writer = encoder.a;
            // Reuses the encoder's existing writer when one is set, else wraps the encoder in a
            // new one.
            schema.e(message, writer == null ? new y05(encoder) : writer);
            // A write that leaves size and encoder.d different throws rather than returning a
            // partly filled array.
            if (size - encoder.d != 0) {
                throw new IllegalStateException("Did not write as much data as expected.");
            }
            return bytes;
        } catch (IOException exception) {
            ci6.t(ListToStringAppender.concat("Serializing ", y9b.class.getName(),
                    " to a byte array threw an IOException (should never happen)."), exception);
            return null;
        }
    }
}
