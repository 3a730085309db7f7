package unnamed;

import androidx.appcompat.widget.TintTypedArray;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsSeekBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.media3.common.ParserException;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.FbxRtspDataSource$FbxRtspException;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.MediaDrmCallbackException;
import androidx.media3.exoplayer.source.BehindLiveWindowException;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import net.soldenia.core.services.player.v2.PlayerModule;
import net.soldenia.core.services.player.exoplayer.RetryPolicy;
import net.soldenia.player.core.DataSourceException;
import net.soldenia.player.core.RashException;
import net.soldenia.player.core.network.DrmLicenseApiException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.Charsets;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.ArraysKt;

/**
 * Instances differ only by kind and by what sits in first and second; no method here reads kind
 * before casting the slots.
 */
public class StateHolder4
{
    /**
     * Attribute ids read together by setDrawablesFromAttributes. Position 0 is the indeterminate
     * drawable and position 1 the progress drawable, and these positions are the indexes passed to
     * getDrawable, so reordering the array swaps which drawable is installed where.
     */
    public static final int[] PROGRESS_ATTRS = {android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable};
    /**
     * Set once by each constructor: 1 for a seek bar, 11 for crypto info, 18 for a fragment
     * manager, 19 for gradient arrays, 24 for a factory function, or whatever value the generic
     * constructors receive.
     */
    public final byte kind;
    /**
     * First untyped slot; depending on the constructor it holds the AbsSeekBar, a
     * NetworkErrorClassifier, a fragment manager, a factory function, crypto info or an int color
     * array.
     */
    public Object first;
    /**
     * Second untyped slot, mutable because wrapDrawableForSeekBar stores the first tiled bitmap
     * here; otherwise it may hold a Lazy input method manager, a TaggedHolder, a listener list, a
     * crypto pattern or float stop positions.
     */
    public Object second;

    /**
     * Resolves the Lazy in second on every call; whether the manager is created once is up to that
     * Lazy. If second holds anything other than a Lazy yielding an InputMethodManager, the cast
     * throws ClassCastException.
     */
    public InputMethodManager getInputMethodManager() {
        return (InputMethodManager) ((kotlin.Lazy) this.second).getValue();
    }

    /**
     * Requires first to be the AbsSeekBar. Reads both drawables through TintTypedArray, wraps them
     * so bitmap content tiles and clips, and installs them. An attribute that resolves to no
     * drawable leaves the seek bar's current drawable untouched.
     */
    public void setDrawablesFromAttributes(AttributeSet attrs, int defStyleAttr) {
        AbsSeekBar seekBar = (AbsSeekBar) this.first;
        // defStyleRes is 0, so values come only from the layout attributes and the style named by
        // defStyleAttr.
        TintTypedArray a = TintTypedArray.obtainStyledAttributes(seekBar.getContext(), attrs, PROGRESS_ATTRS, defStyleAttr, 0);

        // Index 0 maps to indeterminateDrawable in PROGRESS_ATTRS, whatever the local name
        // suggests.
        Drawable tickMark = a.getDrawable(0);
        if (tickMark != null) {
            Drawable d = tickMark;
            // The frames of an animation are rebuilt one by one, because wrapDrawableForSeekBar
            // would return an AnimationDrawable unchanged (it is neither a layer list nor a
            // bitmap). Frames are wrapped as progress, so each bitmap frame becomes a horizontally
            // clipped shape.
            if (d instanceof AnimationDrawable) {
                AnimationDrawable old = (AnimationDrawable) d;
                int count = old.getNumberOfFrames();
                AnimationDrawable newAnim = new AnimationDrawable();
                // The copy keeps the one-shot flag here and each frame's duration in the loop, so
                // playback timing matches the source animation.
                newAnim.setOneShot(old.isOneShot());
                for (int i = 0; i < count; i++) {
                    Drawable frame = wrapDrawableForSeekBar(old.getFrame(i), true);
                    // 10000 is the highest level a ClipDrawable honours. At the default level 0 a
                    // clipped frame would draw nothing; at 10000 it draws full width.
                    frame.setLevel(10000);
                    newAnim.addFrame(frame, old.getDuration(i));
                }
                // The container also gets the full level, matching its frames.
                newAnim.setLevel(10000);
                d = newAnim;
            }
            seekBar.setIndeterminateDrawable(d);
        }

        // Index 1 maps to progressDrawable. It is wrapped with isProgress false: inside a layer
        // list clipping is decided per layer id, and a lone bitmap stays unclipped.
        Drawable background = a.getDrawable(1);
        if (background != null) {
            seekBar.setProgressDrawable(wrapDrawableForSeekBar(background, false));
        }

        // Returns the typed array to its pool; no getDrawable call may follow this.
        a.recycle();
    }

    /**
     * Maps a playback IOException to a PlayerErrorSpec code, detail map and retry policy. The
     * instanceof order matters: InvalidContentTypeException and InvalidResponseCodeException both
     * extend HttpDataSourceException, so they must be tested before the generic HTTP branch or
     * they would get its connectivity codes.
     */
    public PlayerErrorSpec mapExceptionToError(IOException exception) {
        // Tested before every other branch. The details carry method, uri and a content-type
        // entry, and the result is code 1001 with no retry.
        boolean invalidContentType = exception instanceof HttpDataSource.InvalidContentTypeException;
        // One shared instance serves every branch that must not retry; branches that do retry
        // create a fresh ExponentialBackoffPolicy each time.
        RetryPolicy noRetry = NoRetryPolicy.INSTANCE;
        if (invalidContentType) {
            GenericPlayerError errorKind = new GenericPlayerError("unknown");
            Pair[] entries = new Pair[3];
            DataSpec spec = ((HttpDataSource.InvalidContentTypeException) exception).dataSpec;
            String method = DataSpec.getStringForHttpMethod(spec.httpMethod);
            entries[0] = new Pair("method", method);
            String uri = spec.uri.toString();
            entries[1] = new Pair("uri", uri);
            // The content-type value is always null here, so readers of the details map must
            // accept a null value under that key.
            entries[2] = new Pair("content-type", null);
            Map details = MapsKt.mapOf(entries);
            DataSourceException error = new DataSourceException(errorKind, exception, details);
            // Throughout this method, results without a user message pass 78 as the last argument
            // and results with a message pass 74.
            return new PlayerErrorSpec(1001, null, null, error, noRetry, false, 78);
        }
        // Covers any other HTTP status failure. The details record method, uri, status, message,
        // body text and headers.
        if (exception instanceof HttpDataSource.InvalidResponseCodeException) {
            HttpDataSource.InvalidResponseCodeException ex = (HttpDataSource.InvalidResponseCodeException) exception;
            DataSpec spec = ex.dataSpec;
            // The HTTP status becomes both the code detail and, plus 2000, the failure code.
            int errorType = ex.responseCode;
            String method = DataSpec.getStringForHttpMethod(spec.httpMethod);
            Pair methodEntry = new Pair("method", method);
            String uri = spec.uri.toString();
            Pair uriEntry = new Pair("uri", uri);
            String code = String.valueOf(errorType);
            Pair codeEntry = new Pair("code", code);
            // String.valueOf turns a null response message into the text "null", so this detail is
            // never null.
            String responseMessage = String.valueOf(ex.responseMessage);
            Pair messageEntry = new Pair("message", responseMessage);
            byte[] body = ex.responseBody;
            Charset charset = Charsets.UTF_8;
            // The body is decoded as UTF-8 whatever charset the server declared; bytes that are
            // not valid UTF-8 become replacement characters instead of throwing.
            String bodyText = new String(body, charset);
            Pair bodyEntry = new Pair("body", bodyText);
            Map errorHeaders = ex.headerFields;
            // Headers with a null name are dropped first. The rest keep their iteration order
            // because LinkedHashMap preserves insertion order.
            LinkedHashMap namedHeaders = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) errorHeaders.entrySet()) {
                if ((String) entry.getKey() != null) {
                    namedHeaders.put(entry.getKey(), entry.getValue());
                }
            }
            int headerCount = namedHeaders.size();
            ArrayList lines = new ArrayList<>(headerCount);
            for (Map.Entry entry : (Set<Map.Entry>) namedHeaders.entrySet()) {
                String name = (String) entry.getKey();
                List values = (List) entry.getValue();
                // Each line is the name, a colon, then the value List's toString; one header with
                // a single value gives a line such as "Content-Type: [text/html]".
                lines.add(new StringBuilder(name).append(": ").append(values).toString());
            }
            // Slots 3 to 5 are filled only after the headers string exists. The details map keeps
            // array order: method, uri, code, message, body, headers.
            Pair[] entries = new Pair[6];
            entries[0] = methodEntry;
            entries[1] = uriEntry;
            entries[2] = codeEntry;
            // A limit of -1 means no truncation, so every header line is joined with newlines and
            // the "..." marker is never added.
            String headers = CollectionsKt.joinToString(lines, "\n", "", "", -1, "...", null);
            Pair headersEntry = new Pair("headers", headers);
            entries[3] = messageEntry;
            entries[4] = bodyEntry;
            entries[5] = headersEntry;
            Map details = MapsKt.mapOf(entries);
            DataSourceException error;
            // 429 and 451 get dedicated error kinds; every other status is reported with the kind
            // "unexpected".
            if (errorType != 429) {
                if (errorType != 451) {
                    GenericPlayerError errorKind = new GenericPlayerError("unexpected");
                    error = new DataSourceException(errorKind, exception, details);
                } else {
                    LegalBlockError errorKind = LegalBlockError.INSTANCE;
                    error = new DataSourceException(errorKind, exception, details);
                }
            } else {
                RateLimitError errorKind = RateLimitError.INSTANCE;
                error = new DataSourceException(errorKind, exception, details);
            }
            // For example, 404 gives 2404 and 503 gives 2503.
            int failureCode = errorType + 2000;
            // Only 504 retries with exponential backoff; every other status, 429 included, gets no
            // retry.
            RetryPolicy policy = errorType == 504 ? new ExponentialBackoffPolicy() : noRetry;
            return new PlayerErrorSpec(failureCode, null, null, error, policy, false, 78);
        }
        // Covers any remaining HTTP data source failure. The code is a base value from the failure
        // phase plus an offset from the first matching cause type.
        if (exception instanceof HttpDataSource.HttpDataSourceException) {
            // Here second must be a TaggedHolder whose delegate tracks connectivity; this branch
            // both reads and updates that tracker's stored network.
            TaggedHolder stateRegistry = (TaggedHolder) this.second;
            HttpDataSource.HttpDataSourceException source = (HttpDataSource.HttpDataSourceException) exception;
            DrmDiagnosticItemSource tracker = (DrmDiagnosticItemSource) stateRegistry.delegate;
            DataSpec spec = source.dataSpec;
            // type uses media3's HttpDataSourceException constants: 1 is open, 2 read, 3 close.
            // Open gives 1010, read 1030, close 1020, and any other value 1040.
            int connectivityState = source.type;
            int statusCode;
            if (connectivityState != 1) {
                if (connectivityState != 2) {
                    if (connectivityState != 3) {
                        statusCode = 1040;
                    } else {
                        statusCode = 1020;
                    }
                } else {
                    statusCode = 1030;
                }
            } else {
                statusCode = 1010;
            }
            String method = DataSpec.getStringForHttpMethod(spec.httpMethod);
            Pair methodEntry = new Pair("method", method);
            String uri = spec.uri.toString();
            Pair uriEntry = new Pair("uri", uri);
            DrmDiagnosticItemSource monitor = tracker;
            NetworkStatus lastConnected = monitor.network;
            // Read before the tracker is updated below, so this reports the connection remembered
            // from an earlier call, or "no state" if none was ever stored.
            String lastConnectedState = lastConnected != null ? lastConnected.describeConnections() : "no state";
            Pair lastStateEntry = new Pair("lastConnectedState", lastConnectedState);
            // The current state is queried once and used both for the update and for the reported
            // connectivityState.
            NetworkStatus currentConnectivityState = monitor.currentNetworkState();
            // The tracker only stores connected states, and only when they differ from the stored
            // one. A disconnected current state is reported but leaves the last connected state in
            // place.
            if (currentConnectivityState instanceof ConnectedStatus && !currentConnectivityState.equals(monitor.network)) {
                monitor.network = (ConnectedStatus) currentConnectivityState;
            }
            Pair[] entries = new Pair[4];
            entries[0] = methodEntry;
            entries[1] = uriEntry;
            entries[2] = lastStateEntry;
            String currentState = currentConnectivityState.describeConnections();
            entries[3] = new Pair("connectivityState", currentState);
            Map details = MapsKt.mapOf(entries);
            // Cause types are tested in a fixed order, so a chain holding both a ConnectException
            // and a SocketTimeoutException is reported as a connect failure. Offsets are +1
            // connect, +2 timeout, +3 malformed URL, +4 unknown host and +9 otherwise.
            if (ThrowableCausesKt.hasCause(source, Reflection.getOrCreateKotlinClass(ConnectException.class))) {
                // The matched cause, not the HTTP exception, becomes the wrapped error's cause;
                // connect failures retry with backoff.
                Throwable cause = ThrowableCausesKt.findCause(source, Reflection.getOrCreateKotlinClass(ConnectException.class));
                ConnectFailure errorKind = ConnectFailure.INSTANCE;
                DataSourceException error = new DataSourceException(errorKind, cause, details);
                ExponentialBackoffPolicy policy = new ExponentialBackoffPolicy();
                return new PlayerErrorSpec(statusCode + 1, null,
                        "\u00c9chec de connexion\r\n\r\nUne erreur s'est produite, veuillez essayer de\r\nnouveau dans quelques instants.",
                        error, policy, false, 74);
            }
            // Socket timeouts retry with backoff; a read failure caused by a timeout gives 1030 +
            // 2 = 1032.
            if (ThrowableCausesKt.hasCause(source, Reflection.getOrCreateKotlinClass(SocketTimeoutException.class))) {
                Throwable cause = ThrowableCausesKt.findCause(source, Reflection.getOrCreateKotlinClass(SocketTimeoutException.class));
                SocketTimeoutFailure errorKind = SocketTimeoutFailure.INSTANCE;
                DataSourceException error = new DataSourceException(errorKind, cause, details);
                ExponentialBackoffPolicy policy = new ExponentialBackoffPolicy();
                return new PlayerErrorSpec(statusCode + 2, null,
                        "Connexion instable\r\n\r\nVeuillez v\u00e9rifier votre ligne r\u00e9seau.\r\nSi le souci persiste, contactez l\u2019Assistance Nuvola sur https://tv.nuvola.example/aide",
                        error, policy, false, 74);
            }
            // A malformed URL is the only cause in this branch that does not retry, e.g. an open
            // failure gives 1010 + 3 = 1013.
            if (ThrowableCausesKt.hasCause(source, Reflection.getOrCreateKotlinClass(MalformedURLException.class))) {
                Throwable cause = ThrowableCausesKt.findCause(source, Reflection.getOrCreateKotlinClass(MalformedURLException.class));
                MalformedUrlFailure errorKind = MalformedUrlFailure.INSTANCE;
                DataSourceException error = new DataSourceException(errorKind, cause, details);
                return new PlayerErrorSpec(statusCode + 3, null,
                        "URL invalide\r\n\r\nUne erreur s'est produite, veuillez essayer de\r\nnouveau dans quelques instants.",
                        error, noRetry, false, 74);
            }
            // Unknown hosts retry with backoff; an open failure gives 1010 + 4 = 1014.
            if (ThrowableCausesKt.hasCause(source, Reflection.getOrCreateKotlinClass(UnknownHostException.class))) {
                Throwable cause = ThrowableCausesKt.findCause(source, Reflection.getOrCreateKotlinClass(UnknownHostException.class));
                UnknownHostFailure errorKind = UnknownHostFailure.INSTANCE;
                DataSourceException error = new DataSourceException(errorKind, cause, details);
                ExponentialBackoffPolicy policy = new ExponentialBackoffPolicy();
                return new PlayerErrorSpec(statusCode + 4, null,
                        "Service momentan\u00e9ment indisponible\r\n\r\nVeuillez r\u00e9essayer dans quelques instants.\r\nSi le souci persiste, contactez l\u2019Assistance Nuvola sur https://tv.nuvola.example/aide",
                        error, policy, false, 74);
            }
            // When no cause matched, e.g. a close failure gives 1020 + 9 = 1029, the HTTP
            // exception itself is kept as cause and the request is retried.
            statusCode += 9;
            GenericPlayerError errorKind = new GenericPlayerError("unexpected");
            DataSourceException error = new DataSourceException(errorKind, source, details);
            ExponentialBackoffPolicy policy = new ExponentialBackoffPolicy();
            return new PlayerErrorSpec(statusCode, null, null, error, policy, false, 78);
        }
        // Parser failures map by dataType using media3's constants: 0 (unknown) gives 1062, 1
        // (media) 1061, 4 (manifest) 1060, and any other value 1069. None of these retry.
        boolean parserError = exception instanceof ParserException;
        // One shared empty map serves as details for the remaining branches, which have no request
        // information to record.
        Map emptyDetails = MapsKt.emptyMap();
        if (parserError) {
            int dataType = ((ParserException) exception).dataType;
            int code = dataType != 0 ? dataType != 1 ? dataType != 4 ? 1069 : 1060 : 1061 : 1062;
            StreamParseError errorKind = StreamParseError.INSTANCE;
            DataSourceException error = new DataSourceException(errorKind, exception, emptyDetails);
            return new PlayerErrorSpec(code, null,
                    "Flux indisponible\r\n\r\nUne erreur s'est produite, veuillez essayer de\r\nnouveau dans quelques instants.",
                    error, noRetry, false, 74);
        }
        // Falling behind the live window gives 1070 without retry. The wrapped error uses the
        // player-core exception of the same simple name, with a freshly made Exception as cause
        // instead of the media3 exception.
        if (exception instanceof BehindLiveWindowException) {
            Exception cause = new Exception("Behind live window");
            LiveWindowError errorKind = LiveWindowError.INSTANCE;
            net.soldenia.player.core.BehindLiveWindowException error = new net.soldenia.player.core.BehindLiveWindowException(errorKind,
                    cause, emptyDetails);
            return new PlayerErrorSpec(1070, null, null, error, noRetry, false, 78);
        }
        // DRM session failures split on the direct cause: a media DRM callback failure is
        // inspected further, and anything else gives 1089 with backoff.
        if (exception instanceof DrmSession.DrmSessionException) {
            if (exception.getCause() instanceof MediaDrmCallbackException) {
                // A license API failure anywhere in the chain is handed to the
                // NetworkErrorClassifier held in first, which builds the whole spec itself.
                if (ThrowableCausesKt.hasCause(exception, Reflection.getOrCreateKotlinClass(DrmLicenseApiException.class))) {
                    NetworkErrorClassifier mapper = (NetworkErrorClassifier) this.first;
                    Throwable cause = ThrowableCausesKt.findCause(exception, Reflection.getOrCreateKotlinClass(DrmLicenseApiException.class));
                    return mapper.map((Exception) cause);
                }
                // Cancellation gives 1087 without retry; other callback failures fall through to
                // 1088 with backoff.
                if (ThrowableCausesKt.hasCause(exception, Reflection.getOrCreateKotlinClass(CancellationException.class))) {
                    GenericPlayerError errorKind = new GenericPlayerError("unknown");
                    Throwable cause = ThrowableCausesKt.findCause(exception, Reflection.getOrCreateKotlinClass(CancellationException.class));
                    DataSourceException error = new DataSourceException(errorKind, cause, emptyDetails);
                    return new PlayerErrorSpec(1087, null, null, error, noRetry, false, 78);
                }
                GenericPlayerError errorKind = new GenericPlayerError("unknown");
                DataSourceException error = new DataSourceException(errorKind, exception, emptyDetails);
                ExponentialBackoffPolicy policy = new ExponentialBackoffPolicy();
                return new PlayerErrorSpec(1088, null, null, error, policy, false, 78);
            }
            GenericPlayerError errorKind = new GenericPlayerError("unknown");
            DataSourceException error = new DataSourceException(errorKind, exception, emptyDetails);
            ExponentialBackoffPolicy policy = new ExponentialBackoffPolicy();
            return new PlayerErrorSpec(1089, null, null, error, policy, false, 78);
        }
        // RTSP failures are mapped by switching on errorCode - 1. errorCode 1 hits case 0,
        // errorCode 2 case 1, and so on up to errorCode 47 at case 46; 0, negatives and values
        // above 47 reach the default.
        if (exception instanceof FbxRtspDataSource$FbxRtspException) {
            FbxRtspDataSource$FbxRtspException rtspError = (FbxRtspDataSource$FbxRtspException) exception;
            // Reason prefixes follow the code ranges: rtsp_control_ reasons get 60xx,
            // rtsp_control_fbx_ reasons 61xx and rtsp_data_ reasons 62xx.
            switch (rtspError.errorCode - 1) {
                case 0:
                    {
                        // errorCode 1 takes its reason suffix from a nested RTSP exception's own
                        // code. If controlErrorName returns "TIMEOUT" for that code, the reason
                        // becomes rtsp_control_option_request_failed_timeout.
                        Throwable cause = rtspError.getCause();
                        FbxRtspDataSource$FbxRtspException nested;
                        if (cause instanceof FbxRtspDataSource$FbxRtspException) {
                            nested = (FbxRtspDataSource$FbxRtspException) cause;
                        } else {
                            nested = null;
                        }
                        int nestedCode;
                        String suffix;
                        // With no nested RTSP exception, or a nested code of 0, the reason has no
                        // suffix.
                        if (nested != null && (nestedCode = nested.errorCode) != 0) {
                            // Locale.ROOT keeps the lowercasing identical whatever the device
                            // locale is.
                            suffix = CommonUtils.controlErrorName(nestedCode).toLowerCase(Locale.ROOT);
                        } else {
                            suffix = null;
                        }
                        String receiveTimeout = suffix != null ? "rtsp_control_option_request_failed_".concat(suffix)
                                : "rtsp_control_option_request_failed";
                        // Every RTSP branch wraps the exception in RashException with the reason
                        // string and empty details.
                        RashException failure = new RashException(receiveTimeout, rtspError, MapsKt.emptyMap() );
                        ExponentialBackoffPolicy policy = new ExponentialBackoffPolicy();
                        // Code 6019 and backoff are used whatever the nested code is; only the
                        // reason string varies.
                        return new PlayerErrorSpec(6019, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, policy, false, 74);
                    }
                // A failed control connection does not retry, unlike the send and receive failures
                // that follow.
                case 1:
                    {
                        RashException failure = new RashException("rtsp_control_connection_failed", rtspError, MapsKt.emptyMap() );
                        return new PlayerErrorSpec(6000, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, noRetry, false, 74);
                    }
                // Cases 2 to 13 are control channel send and receive failures. Each retries with
                // backoff and maps to a code between 6001 and 6018.
                case 2:
                    {
                        RashException failure = new RashException("rtsp_control_send_failed", rtspError, MapsKt.emptyMap() );
                        ExponentialBackoffPolicy policy = new ExponentialBackoffPolicy();
                        return new PlayerErrorSpec(6001, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, policy, false, 74);
                    }
                // Status, headers and body timeouts map to 6010, 6011 and 6012 respectively.
                case 3:
                    {
                        RashException failure = new RashException("rtsp_control_receive_status_timeout", rtspError, MapsKt.emptyMap() );
                        ExponentialBackoffPolicy policy = new ExponentialBackoffPolicy();
                        return new PlayerErrorSpec(6010, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, policy, false, 74);
                    }
                case 4:
                    {
                        RashException failure = new RashException("rtsp_control_receive_headers_timeout", rtspError, MapsKt.emptyMap() );
                        ExponentialBackoffPolicy policy = new ExponentialBackoffPolicy();
                        return new PlayerErrorSpec(6011, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, policy, false, 74);
                    }
                case 5:
                    {
                        RashException failure = new RashException("rtsp_control_receive_body_timeout", rtspError, MapsKt.emptyMap() );
                        ExponentialBackoffPolicy policy = new ExponentialBackoffPolicy();
                        return new PlayerErrorSpec(6012, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, policy, false, 74);
                    }
                case 6:
                    {
                        RashException failure = new RashException("rtsp_control_reader_null", rtspError, MapsKt.emptyMap() );
                        ExponentialBackoffPolicy policy = new ExponentialBackoffPolicy();
                        return new PlayerErrorSpec(6002, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, policy, false, 74);
                    }
                case 7:
                    {
                        RashException failure = new RashException("rtsp_control_writer_null", rtspError, MapsKt.emptyMap() );
                        ExponentialBackoffPolicy policy = new ExponentialBackoffPolicy();
                        // Only this case uses the connection-instability message; every other RTSP
                        // case shows the same server-connection message.
                        return new PlayerErrorSpec(6003, null,
                                "Connexion instable. Veuillez v\u00e9rifier votre ligne r\u00e9seau. Si le souci persiste, contactez l\u2019Assistance Nuvola sur https://tv.nuvola.example/aide",
                                failure, policy, false, 74);
                    }
                case 8:
                    {
                        // Receive failures from case 8 to 13 map to 6013 through 6018 in order.
                        RashException failure = new RashException("rtsp_control_receive_status_failed", rtspError, MapsKt.emptyMap() );
                        ExponentialBackoffPolicy policy = new ExponentialBackoffPolicy();
                        return new PlayerErrorSpec(6013, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, policy, false, 74);
                    }
                case 9:
                    {
                        RashException failure = new RashException("rtsp_control_receive_headers_failed", rtspError, MapsKt.emptyMap() );
                        ExponentialBackoffPolicy policy = new ExponentialBackoffPolicy();
                        return new PlayerErrorSpec(6014, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, policy, false, 74);
                    }
                case 10:
                    {
                        RashException failure = new RashException("rtsp_control_receive_empty", rtspError, MapsKt.emptyMap() );
                        ExponentialBackoffPolicy policy = new ExponentialBackoffPolicy();
                        return new PlayerErrorSpec(6015, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, policy, false, 74);
                    }
                case 11:
                    {
                        RashException failure = new RashException("rtsp_control_receive_malformed_status", rtspError, MapsKt.emptyMap() );
                        ExponentialBackoffPolicy policy = new ExponentialBackoffPolicy();
                        return new PlayerErrorSpec(6016, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, policy, false, 74);
                    }
                case 12:
                    {
                        RashException failure = new RashException("rtsp_control_receive_wrong_sequence", rtspError, MapsKt.emptyMap() );
                        ExponentialBackoffPolicy policy = new ExponentialBackoffPolicy();
                        return new PlayerErrorSpec(6017, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, policy, false, 74);
                    }
                case 13:
                    {
                        RashException failure = new RashException("rtsp_control_receive_unsupported_protocol", rtspError, MapsKt.emptyMap() );
                        ExponentialBackoffPolicy policy = new ExponentialBackoffPolicy();
                        return new PlayerErrorSpec(6018, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, policy, false, 74);
                    }
                case 14:
                    {
                        // Cases 14 to 18 cover describe-step failures, map to 6030 through 6034,
                        // and all retry.
                        RashException failure = new RashException("rtsp_control_describe_no_content_length", rtspError, MapsKt.emptyMap() );
                        ExponentialBackoffPolicy policy = new ExponentialBackoffPolicy();
                        return new PlayerErrorSpec(6030, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, policy, false, 74);
                    }
                case 15:
                    {
                        RashException failure = new RashException("rtsp_control_describe_malformed_content_length", rtspError, MapsKt.emptyMap()
                                );
                        ExponentialBackoffPolicy policy = new ExponentialBackoffPolicy();
                        return new PlayerErrorSpec(6031, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, policy, false, 74);
                    }
                case 16:
                    {
                        RashException failure = new RashException("rtsp_control_describe_unmatched_content_length", rtspError, MapsKt.emptyMap()
                                );
                        ExponentialBackoffPolicy policy = new ExponentialBackoffPolicy();
                        return new PlayerErrorSpec(6032, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, policy, false, 74);
                    }
                case 17:
                    {
                        RashException failure = new RashException("rtsp_control_describe_sdp_read_failed", rtspError, MapsKt.emptyMap() );
                        ExponentialBackoffPolicy policy = new ExponentialBackoffPolicy();
                        return new PlayerErrorSpec(6033, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, policy, false, 74);
                    }
                case 18:
                    {
                        RashException failure = new RashException("rtsp_control_describe_unsupported_transport", rtspError, MapsKt.emptyMap()
                                );
                        ExponentialBackoffPolicy policy = new ExponentialBackoffPolicy();
                        return new PlayerErrorSpec(6034, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, policy, false, 74);
                    }
                case 19:
                    {
                        // Setup-session failures map to 6040 and 6041 and retry.
                        RashException failure = new RashException("rtsp_control_setup_session_not_found", rtspError, MapsKt.emptyMap() );
                        ExponentialBackoffPolicy policy = new ExponentialBackoffPolicy();
                        return new PlayerErrorSpec(6040, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, policy, false, 74);
                    }
                case 20:
                    {
                        RashException failure = new RashException("rtsp_control_setup_session_parse_failed", rtspError, MapsKt.emptyMap() );
                        ExponentialBackoffPolicy policy = new ExponentialBackoffPolicy();
                        return new PlayerErrorSpec(6041, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, policy, false, 74);
                    }
                case 21:
                    {
                        // Cases 21 and 22 are the only server-reported errors that retry.
                        RashException failure = new RashException("rtsp_control_fbx_error_unknown", rtspError, MapsKt.emptyMap() );
                        ExponentialBackoffPolicy policy = new ExponentialBackoffPolicy();
                        return new PlayerErrorSpec(6100, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, policy, false, 74);
                    }
                case 22:
                    {
                        RashException failure = new RashException("rtsp_control_fbx_error_timeout", rtspError, MapsKt.emptyMap() );
                        ExponentialBackoffPolicy policy = new ExponentialBackoffPolicy();
                        return new PlayerErrorSpec(6101, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, policy, false, 74);
                    }
                case 23:
                    {
                        // Cases 23 to 36 are server-reported errors mapped to 6102 through 6115;
                        // none of them retry.
                        RashException failure = new RashException("rtsp_control_fbx_error_not_enough_bandwidth", rtspError, MapsKt.emptyMap()
                                );
                        return new PlayerErrorSpec(6102, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, noRetry, false, 74);
                    }
                case 24:
                    {
                        RashException failure = new RashException("rtsp_control_fbx_error_session_not_found", rtspError, MapsKt.emptyMap() );
                        return new PlayerErrorSpec(6103, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, noRetry, false, 74);
                    }
                case 25:
                    {
                        RashException failure = new RashException("rtsp_control_fbx_error_max_session", rtspError, MapsKt.emptyMap() );
                        return new PlayerErrorSpec(6104, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, noRetry, false, 74);
                    }
                case 26:
                    {
                        RashException failure = new RashException("rtsp_control_fbx_error_server_fail", rtspError, MapsKt.emptyMap() );
                        return new PlayerErrorSpec(6105, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, noRetry, false, 74);
                    }
                case 27:
                    {
                        RashException failure = new RashException("rtsp_control_fbx_error_wan_down", rtspError, MapsKt.emptyMap() );
                        return new PlayerErrorSpec(6106, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, noRetry, false, 74);
                    }
                case 28:
                    {
                        RashException failure = new RashException("rtsp_control_fbx_error_kick_for_bandwidth", rtspError, MapsKt.emptyMap() );
                        // Continues the 61xx run without retry; each case's code is 6102 plus its
                        // distance from case 23, e.g. case 28 gives 6107.
                        return new PlayerErrorSpec(6107, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, noRetry, false, 74);
                    }
                case 29:
                    {
                        RashException failure = new RashException("rtsp_control_fbx_error_max_instance", rtspError, MapsKt.emptyMap() );
                        return new PlayerErrorSpec(6108, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, noRetry, false, 74);
                    }
                case 30:
                    {
                        RashException failure = new RashException("rtsp_control_fbx_error_no_channel", rtspError, MapsKt.emptyMap() );
                        return new PlayerErrorSpec(6109, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, noRetry, false, 74);
                    }
                case 31:
                    {
                        RashException failure = new RashException("rtsp_control_fbx_error_not_subscribed", rtspError, MapsKt.emptyMap() );
                        return new PlayerErrorSpec(6110, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, noRetry, false, 74);
                    }
                case 32:
                    {
                        RashException failure = new RashException("rtsp_control_fbx_error_too_much_viewer", rtspError, MapsKt.emptyMap() );
                        return new PlayerErrorSpec(6111, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, noRetry, false, 74);
                    }
                case 33:
                    {
                        RashException failure = new RashException("rtsp_control_fbx_error_not_allowed", rtspError, MapsKt.emptyMap() );
                        return new PlayerErrorSpec(6112, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, noRetry, false, 74);
                    }
                case 34:
                    {
                        RashException failure = new RashException("rtsp_control_fbx_error_capabilities_mismatch", rtspError, MapsKt.emptyMap()
                                );
                        return new PlayerErrorSpec(6113, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, noRetry, false, 74);
                    }
                case 35:
                    {
                        RashException failure = new RashException("rtsp_control_fbx_error_remote_leave", rtspError, MapsKt.emptyMap() );
                        return new PlayerErrorSpec(6114, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, noRetry, false, 74);
                    }
                case 36:
                    {
                        RashException failure = new RashException("rtsp_control_fbx_error_unsupported_transport", rtspError, MapsKt.emptyMap()
                                );
                        return new PlayerErrorSpec(6115, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, noRetry, false, 74);
                    }
                case 37:
                    {
                        // Data channel socket setup failures, cases 37 to 39, map to 6200 through
                        // 6202 and retry.
                        RashException failure = new RashException("rtsp_data_create_server_socket_failed", rtspError, MapsKt.emptyMap() );
                        ExponentialBackoffPolicy policy = new ExponentialBackoffPolicy();
                        return new PlayerErrorSpec(6200, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, policy, false, 74);
                    }
                case 38:
                    {
                        RashException failure = new RashException("rtsp_data_accept_connection_failed", rtspError, MapsKt.emptyMap() );
                        ExponentialBackoffPolicy policy = new ExponentialBackoffPolicy();
                        return new PlayerErrorSpec(6201, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, policy, false, 74);
                    }
                case 39:
                    {
                        RashException failure = new RashException("rtsp_data_set_socket_timeout_failed", rtspError, MapsKt.emptyMap() );
                        ExponentialBackoffPolicy policy = new ExponentialBackoffPolicy();
                        return new PlayerErrorSpec(6202, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, policy, false, 74);
                    }
                case 40:
                    {
                        // A timeout on the first data read does not retry, while a timeout during
                        // normal reading (case 41) does.
                        RashException failure = new RashException("rtsp_data_first_read_timeout", rtspError, MapsKt.emptyMap() );
                        return new PlayerErrorSpec(6210, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, noRetry, false, 74);
                    }
                case 41:
                    {
                        RashException failure = new RashException("rtsp_data_normal_read_timeout", rtspError, MapsKt.emptyMap() );
                        ExponentialBackoffPolicy policy = new ExponentialBackoffPolicy();
                        return new PlayerErrorSpec(6211, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, policy, false, 74);
                    }
                case 42:
                    {
                        // Header and payload read failures, cases 42 to 45, map to 6220 through
                        // 6223 and retry.
                        RashException failure = new RashException("rtsp_data_read_header_failed", rtspError, MapsKt.emptyMap() );
                        ExponentialBackoffPolicy policy = new ExponentialBackoffPolicy();
                        return new PlayerErrorSpec(6220, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, policy, false, 74);
                    }
                case 43:
                    {
                        RashException failure = new RashException("rtsp_data_read_payload_failed", rtspError, MapsKt.emptyMap() );
                        ExponentialBackoffPolicy policy = new ExponentialBackoffPolicy();
                        return new PlayerErrorSpec(6221, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, policy, false, 74);
                    }
                case 44:
                    {
                        RashException failure = new RashException("rtsp_data_read_full_header_delimiter_failed", rtspError, MapsKt.emptyMap()
                                );
                        ExponentialBackoffPolicy policy = new ExponentialBackoffPolicy();
                        return new PlayerErrorSpec(6222, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, policy, false, 74);
                    }
                case 45:
                    {
                        RashException failure = new RashException("rtsp_data_read_wrong_header_delimiter", rtspError, MapsKt.emptyMap() );
                        ExponentialBackoffPolicy policy = new ExponentialBackoffPolicy();
                        return new PlayerErrorSpec(6223, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, policy, false, 74);
                    }
                case 46:
                    {
                        // An oversized chunk gives 6230 and retries.
                        RashException failure = new RashException("rtsp_data_received_chunk_too_big", rtspError, MapsKt.emptyMap() );
                        ExponentialBackoffPolicy policy = new ExponentialBackoffPolicy();
                        return new PlayerErrorSpec(6230, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, policy, false, 74);
                    }
                default:
                    {
                        // Any RTSP code outside 1 to 47 gives 6999 without retry.
                        RashException failure = new RashException("other_player_error", rtspError, MapsKt.emptyMap() );
                        return new PlayerErrorSpec(6999, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, noRetry, false, 74);
                    }
            }
        }
        // Anything not matched above, such as a plain IOException, gives 1099 with no retry.
        GenericPlayerError handlingPolicy1 = new GenericPlayerError("unknown");
        DataSourceException error = new DataSourceException(handlingPolicy1, exception, emptyDetails);
        return new PlayerErrorSpec(1099, null, null, error, noRetry, false, 78);
    }

    /**
     * Rebuilds a drawable recursively. Layer lists are copied layer by layer, bitmaps become
     * rounded shapes painted with a tiling shader, and any other drawable is returned as is.
     * isProgress only decides whether a bitmap result is wrapped in a horizontal ClipDrawable.
     */
    public Drawable wrapDrawableForSeekBar(Drawable drawable, boolean isProgress) {
        if (drawable instanceof LayerDrawable) {
            LayerDrawable layer = (LayerDrawable) drawable;
            int count = layer.getNumberOfLayers();
            Drawable[] wrappedLayers = new Drawable[count];

            for (int i = 0; i < count; ++i) {
                int layerId = layer.getId(i);
                Drawable child = layer.getDrawable(i);
                // Inside a layer list the caller's isProgress is ignored; only layers with the
                // progress or secondaryProgress id are clipped, so a background layer stays full
                // width.
                boolean isProgressLayer = layerId == android.R.id.progress || layerId == android.R.id.secondaryProgress;
                wrappedLayers[i] = wrapDrawableForSeekBar(child, isProgressLayer);
            }

            // A new LayerDrawable is built from the wrapped children, so ids and layer geometry
            // have to be copied over next. Without the ids, the seek bar could not find its
            // progress layers.
            LayerDrawable layerDrawable = new LayerDrawable(wrappedLayers);

            for (int i = 0; i < count; ++i) {
                LayerDrawable target = layerDrawable;
                // Each index takes the id, gravity, width, height and all six insets of the source
                // layer at that same index.
                target.setId(i, layer.getId(i));
                target.setLayerGravity(i, layer.getLayerGravity(i));
                target.setLayerWidth(i, layer.getLayerWidth(i));
                target.setLayerHeight(i, layer.getLayerHeight(i));
                target.setLayerInsetLeft(i, layer.getLayerInsetLeft(i));
                target.setLayerInsetRight(i, layer.getLayerInsetRight(i));
                target.setLayerInsetTop(i, layer.getLayerInsetTop(i));
                target.setLayerInsetBottom(i, layer.getLayerInsetBottom(i));
                target.setLayerInsetStart(i, layer.getLayerInsetStart(i));
                target.setLayerInsetEnd(i, layer.getLayerInsetEnd(i));
            }

            return layerDrawable;
        } else if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            Bitmap bitmap = bitmapDrawable.getBitmap();
            // Only the first bitmap seen is stored in second; later calls leave it as is. On a
            // seek bar instance second starts null, so this records the first tiled bitmap.
            if ((Bitmap) this.second == null) {
                this.second = bitmap;
            }

            // Eight values give each of the four corners an x and a y radius of 5 pixels.
            float[] cornerRadii = new float[]{5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F};
            RoundRectShape roundRectShape = new RoundRectShape(cornerRadii, null, null);
            ShapeDrawable shapeDrawable = new ShapeDrawable(roundRectShape);
            // REPEAT tiles the bitmap horizontally along the bar, and CLAMP repeats its edge
            // pixels vertically.
            BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
            shapeDrawable.getPaint().setShader(shader);
            // The source paint's color filter is carried over, so a tint applied to the bitmap
            // still shows on the shape.
            shapeDrawable.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());
            // Gravity 3 is Gravity.LEFT and 1 is ClipDrawable.HORIZONTAL, so the level reveals the
            // shape from the left; level 5000 shows the left half.
            return isProgress ? new ClipDrawable(shapeDrawable, 3, 1) : shapeDrawable;
        } else {
            return drawable;
        }
    }

    /**
     * Fills both slots directly. The Lazy read by getInputMethodManager and the classifier and
     * TaggedHolder read by mapExceptionToError come from no other constructor.
     */
    public StateHolder4(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Pairs the fragment manager with a copy-on-write list, which can be iterated while entries
     * are added or removed without ConcurrentModificationException.
     */
    public StateHolder4(FragmentManager fragmentManager) {
        this.kind = 18;
        this.first = fragmentManager;
        this.second = new CopyOnWriteArrayList<>();
    }

    /**
     * Only the second function is kept, in first; second stays null.
     */
    public StateHolder4(Function1 unusedFactory, Function1 factory) {
        this.kind = 24;
        this.first = factory;
    }

    /**
     * Seek bar instance for setDrawablesFromAttributes; second starts null and later receives the
     * first tiled bitmap.
     */
    public StateHolder4(AbsSeekBar seekBar) {
        this.kind = 1;
        this.first = seekBar;
    }

    /**
     * The pattern starts with zero encrypted and zero skipped blocks.
     */
    public StateHolder4(MediaCodec.CryptoInfo cryptoInfo) {
        this.kind = 11;
        this.first = cryptoInfo;
        this.second = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    /**
     * Copies parallel lists into primitive arrays sized by colors. positions must be at least that
     * long, and a null element throws while unboxing. For two colors with positions 0.0 and 1.0,
     * first becomes a two-int array and second a two-float array.
     */
    public StateHolder4(ArrayList colors, ArrayList positions) {
        this.kind = 19;
        int size = colors.size();
        this.first = new int[size];
        this.second = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) this.first)[i] = (Integer) colors.get(i);
            ((float[]) this.second)[i] = (Float) positions.get(i);
        }
    }

    /**
     * Two stops, at 0 and 1.
     */
    public StateHolder4(int startColor, int endColor) {
        this.kind = 19;
        this.first = new int[]{startColor, endColor};
        this.second = new float[]{0.0F, 1.0F};
    }

    /**
     * The center color sits halfway, at 0.5.
     */
    public StateHolder4(int startColor, int centerColor, int endColor) {
        this.kind = 19;
        this.first = new int[]{startColor, centerColor, endColor};
        this.second = new float[]{0.0F, 0.5F, 1.0F};
    }

    /**
     * Sets only kind; both slots stay null until assigned.
     */
    public StateHolder4(byte kind, boolean unused) {
        this.kind = kind;
    }
}
