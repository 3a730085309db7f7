/*
 * Holds three untyped slots whose meaning depends on which constructor built the instance, with
 * kind recording the role. The roles cover reading styled view attributes and resolving drawables,
 * filling a segment-and-placeholder string pattern, an expiring cached value, mapping playback
 * exceptions to error info, creating per-call OkHttp event listeners, and a Media3 load-error
 * retry policy that maps each failure through a mapper holder. Every method casts the slots to the
 * types its role expects, so a method must only be called on an instance built for that role;
 * otherwise the casts throw.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.media.MediaCodec;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import androidx.media3.common.PlaybackException;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;
import androidx.media3.common.util.Assertions;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.work.impl.foreground.SystemForegroundService;

import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import net.soldenia.player.core.FailedEstablishDisplayConnectionException;
import net.soldenia.player.core.PlayerException;
import net.soldenia.player.core.RashException;
import net.soldenia.player.core.RendererException;
import net.soldenia.player.core.UnexpectedPlayerException;
import net.soldenia.player.core.UnknownPlayerException;
import net.soldenia.player.core.hdmi.HdcpLevelTimeoutException;
import net.soldenia.player.core.hdmi.HdmiPluggedTimeoutException;
import net.soldenia.player.media3.rtsp.FbxRtspDiscontinuityException;
import net.soldenia.player.media3.rtsp.FbxRtspLanDiscontinuityException;
import net.soldenia.player.media3.rtsp.FbxRtspWanDiscontinuityException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import net.soldenia.core.services.player.exoplayer.RetryPolicy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.ranges.RangesKt;
import okhttp3.Call;
import okhttp3.EventListener;

/**
 * Holds up to three role-dependent values; {@link #kind} tells which role the instance plays.
 */
public final class MultiRoleHolder
        implements EventListener.Factory, LoadErrorHandlingPolicy, ExceptionMapper {
    public static MultiRoleHolder instance;
    /**
     * Set per constructor: 19 for styled attributes, 24 for the pattern formatter, 5 for the error
     * mapper, 10, 1 for the event listener factory, 16 for preferences plus executor; the
     * four-argument constructor takes the caller's value, for example 9 for the inner mapper
     * config.
     */
    public final byte kind;
    /**
     * Role-dependent slot; its type comes from the constructor used, and each method casts it
     * without checking kind.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * defStyleAttr is passed as the default style attribute and defStyleRes as the default style resource. The
     * TypedArray stays held until recycleAttributes is called.
     */
    public static MultiRoleHolder fromStyledAttributes(final int defStyleAttr, final int defStyleRes, final Context context, final AttributeSet set, final int[] array) {
        // The set, attribute array, style attribute and style resource are passed to
        // obtainStyledAttributes in that order, and the resulting TypedArray goes into secondary
        // with the context in primary.
        return new MultiRoleHolder(context, context.obtainStyledAttributes(set, array, defStyleAttr, defStyleRes));
    }

    /**
     * primary holds an expiry time in epoch millis, and null means no expiry. A non-null cached
     * value is returned while it is still valid; otherwise all three slots are cleared and n is
     * returned. Example: primary 1000, clock 1500, cached 7 gives back n. Because clearing nulls
     * primary, a later call with a non-null cached value returns it unconditionally.
     */
    public long adjust(final long n, final Long cached) {
        final Long expiresAt = (Long) this.primary;
        if (cached != null && (expiresAt == null || System.currentTimeMillis() < expiresAt)) {
            return cached;
        }
        this.primary = null;
        this.secondary = null;
        this.tertiary = null;
        return n;
    }

    /**
     * Call once, after the last resolveDrawable; a recycled TypedArray must not be read again.
     */
    public void recycleAttributes() {
        ((TypedArray) this.secondary).recycle();
    }

    @Override
    public PlayerError2 toErrorInfo(final Exception ex) {
        final boolean isExoPlayback = ex instanceof ExoPlaybackException;
        final Map noDetails = MapsKt.emptyMap();
        boolean actionable = true;
        PlayerErrorSpec spec;
        if (isExoPlayback) {
            // Inner kind-9 holder built by the ItemSource constructor: primary is the source
            // mapper, secondary the PlayerErrorMapper, tertiary a TaggedHolder wrapping that same
            // mapper.
            final MultiRoleHolder config = (MultiRoleHolder) this.secondary;
            final ExoPlaybackException ex2 = (ExoPlaybackException) ex;
            // Media3 type values: 0 is source, 1 renderer, 2 unexpected, 3 remote; each case
            // unwraps the cause to the type Media3 pairs with that kind.
            final int type = ex2.type;
            if (type != 0) {
                if (type != 1) {
                    if (type != 2) {
                        if (type != 3) {
                            // Any other type gives code 1500 with exponential backoff.
                            spec = new PlayerErrorSpec(1500, null, null, new UnknownPlayerException(ex2),
                                    new ExponentialBackoffPolicy(), false, 78);
                        } else {
                            // Type 3 gives code 1400 wrapped as a RendererException labelled
                            // unknown_renderer.
                            spec = new PlayerErrorSpec(1400, null, null,
                                    new RendererException(new RendererName("unknown_renderer"), ex2, noDetails),
                                    new ExponentialBackoffPolicy(), false, 78);
                        }
                    } else {
                        final TaggedHolder unexpectedMapper = (TaggedHolder) config.tertiary;
                        Assertions.checkState(type == 2);
                        final Throwable cause = ex2.getCause();
                        final RuntimeException ex3 = (RuntimeException) cause;
                        // Only codec crypto failures are delegated to the wrapped mapper; every
                        // other unexpected runtime cause becomes code 1200 with backoff.
                        if (ex3 instanceof MediaCodec.CryptoException) {
                            spec = ((PlayerErrorMapper) unexpectedMapper.delegate).toPlayerError(ex3);
                        } else {
                            spec = new PlayerErrorSpec(1200, null, null, new UnexpectedPlayerException(ex3),
                                    new ExponentialBackoffPolicy(), false, 78);
                        }
                    }
                } else {
                    final PlayerErrorMapper playerErrorMapper = (PlayerErrorMapper) config.secondary;
                    Assertions.checkState(type == 1);
                    final Throwable cause2 = ex2.getCause();
                    // Renderer causes go to the PlayerErrorMapper, which decides the code and
                    // retry policy.
                    spec = playerErrorMapper.toPlayerError((Exception) cause2);
                }
            } else {
                final StateHolder4 sourceMapper = (StateHolder4) config.primary;
                Assertions.checkState(type == 0);
                final Throwable cause3 = ex2.getCause();
                // Source failures carry an IOException cause, which the source mapper classifies.
                spec = sourceMapper.mapExceptionToError((IOException) cause3);
            }
        } else if (ex instanceof PlaybackException) {
            final PlaybackException ex7 = (PlaybackException) ex;
            // The Media3 error code is scaled by ten, so errorCode 2001 becomes 20010 and cannot
            // collide with the four-digit codes used here.
            spec = new PlayerErrorSpec(ex7.errorCode * 10, null, null, new UnexpectedPlayerException(ex7),
                    new ExponentialBackoffPolicy(), false, 78);
        } else if (ex instanceof IOException) {
            // Same StateHolder4 instance as the inner config's primary, so a bare IOException maps
            // exactly like a wrapped source error.
            spec = ((StateHolder4) this.primary).mapExceptionToError((IOException) ex);
        } else {
            // Every remaining branch uses no-retry by default, except the HDCP case below.
            final NoRetryPolicy noRetry = NoRetryPolicy.INSTANCE;
            if (ex instanceof HdmiPluggedTimeoutException) {
                final HdmiPluggedTimeoutException ex6 = (HdmiPluggedTimeoutException) ex;
                final boolean isHdcp = ex6 instanceof HdcpLevelTimeoutException;
                Pair pair;
                // HdcpLevelTimeoutException is tested as a subtype of the HDMI timeout: HDCP gives
                // 1702 with backoff, a plain HDMI plug timeout gives 1701 with no retry.
                if (isHdcp) {
                    pair = new Pair(1702, new ExponentialBackoffPolicy());
                } else {
                    pair = new Pair(1701, noRetry);
                }
                final int code = ((Number) pair.getFirst()).intValue();
                final RetryPolicy retryPolicy = (RetryPolicy) pair.getSecond();
                spec = new PlayerErrorSpec(code, null, null,
                        new FailedEstablishDisplayConnectionException(isHdcp ? HdcpFailure.INSTANCE : HdmiFailure.INSTANCE, ex6, noDetails),
                        retryPolicy, false, 78);
            } else if (ex instanceof FbxRtspDiscontinuityException) {
                final FbxRtspDiscontinuityException ex5 = (FbxRtspDiscontinuityException) ex;
                final Iterable discontinuities = ex5.getEntries();
                // Each discontinuity entry is read as epoch millis and turned into a Date; the
                // list is presized to the collection size, or 10 when it is not a Collection.
                final ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(discontinuities, 10));
                for (final Number number : (Iterable<Number>) discontinuities) {
                    final long longValue = number.longValue();
                    list.add(new Date(longValue));
                }
                int code;
                String s;
                String userMessage;
                // LAN gives 6300 and stays actionable; WAN gives 6301, is not actionable and
                // suggests retrying later. Any other subtype hits noWhenBranchMatched and the
                // method returns null.
                if (ex5 instanceof FbxRtspLanDiscontinuityException) {
                    code = 6300;
                    s = "LAN RTSP discontinuity";
                    userMessage = "Des instabilités dans le flux ont été détectées, vérifiez votre connectivité ou modifiez la qualité de votre vidéo dans les Réglages.";
                } else {
                    if (!(ex5 instanceof FbxRtspWanDiscontinuityException)) {
                        Errors.noWhenBranchMatched();
                        return null;
                    }
                    code = 6301;
                    s = "WAN RTSP discontinuity";
                    userMessage = "Des instabilités dans le flux ont été détectées\r\nVeuillez réessayer dans quelques instants.";
                    actionable = false;
                }
                // Dates are joined one per line, with limit -1 so no entry is truncated, and
                // attached under the discontinuities key; the user message goes in the spec's
                // message slot.
                spec = new PlayerErrorSpec(code, null, userMessage,
                        new RashException(s, ex5,
                                Collections.singletonMap("discontinuities",
                                        CollectionsKt.joinToString(list, "\n", "", "", -1, "...", null))
                                ), noRetry, actionable, 2);
            } else {
                // Exceptions of no known kind give 1000 with no retry.
                spec = new PlayerErrorSpec(1000, null, null, new UnknownPlayerException(ex), noRetry, false, 78);
            }
        }
        final int code = spec.code;
        final String title = spec.title;
        final String message = spec.message;
        final boolean isActionable = spec.actionable;
        final PlayerException exception = spec.exception;
        final RetryPolicy retryPolicy = spec.retryPolicy;
        final boolean reported = spec.reported;
        final ErrorInfoBuilder builder = (ErrorInfoBuilder) this.tertiary;
        builder.code = code;
        builder.title = title;
        builder.message = message;
        builder.actionable = isActionable;
        builder.exception = exception;
        builder.retryPolicy = retryPolicy;
        builder.reported = reported;
        return builder.build();
    }

    @Override
    public EventListener create(final Call call) {
        // getAndIncrement returns the value before incrementing, so the first call gets id 1, the
        // next 2, and so on. The id is passed with the creation time to each new logger.
        final long andIncrement = ((AtomicLong) this.tertiary).getAndIncrement();
        return new NetworkEventLogger((CallContext) this.primary, (Clock) this.secondary,
                andIncrement, System.currentTimeMillis());
    }

    @Override
    public LoadErrorHandlingPolicy.FallbackSelection getFallbackSelectionFor(final LoadErrorHandlingPolicy.FallbackOptions options, final LoadErrorHandlingPolicy.LoadErrorInfo failure) {
        // Only logs the mapped code. Returning null tells Media3 that no fallback is selected.
        final Function2 logCallback = (Function2) this.tertiary;
        final MultiRoleHolder mapper = (MultiRoleHolder) this.secondary;
        final IOException exception = failure.exception;
        logCallback.invoke("PlayerMedia3LoadErrorHandlingPolicy", "getFallbackSelectionFor: " + mapper.toErrorInfo(exception).code);
        return null;
    }

    @Override
    public int getMinimumLoadableRetryCount(final int n) {
        // Uses the max retry count of the last error recorded in the handler's retry state, or 2
        // when nothing is recorded; the data type argument is not consulted.
        final RetryState retryState = ((DrmErrorHandler) this.primary).retryState;
        if (retryState != null) {
            final PlayerError2 lastErrorInfo = retryState.error;
            if (lastErrorInfo != null) {
                return lastErrorInfo.retryPolicy.getMaxRetryCount();
            }
        }
        return 2;
    }

    @Override
    public long getRetryDelayMsFor(final LoadErrorHandlingPolicy.LoadErrorInfo failure) {
        // Maps the failure, logs a predicted count (stored count for this URI plus one, or 1),
        // records the error with updateRetryState, then asks the error's retry policy for a delay
        // using the updated count. Example: a stored count of 2 logs 3, and the delay comes from
        // the count stored after the update.
        final DrmErrorHandler holder = (DrmErrorHandler) this.primary;
        final String uri = failure.loadEventInfo.dataSpec.uri.toString();
        final MultiRoleHolder mapper = (MultiRoleHolder) this.secondary;
        final IOException failureException = failure.exception;
        final PlayerError2 errorInfo = mapper.toErrorInfo(failureException);
        Clock.error(holder.logger, "ErrorHandler",
                "An internal error occurred, the handler ask the delay before retrying. Error retry policy: " + errorInfo.retryPolicy);
        final int code = errorInfo.code;
        final RetryState retryState = holder.retryState;
        Integer lastCode;
        PlayerError2 lastErrorInfo;
        if (retryState != null && (lastErrorInfo = retryState.error) != null) {
            lastCode = lastErrorInfo.code;
        } else {
            lastCode = null;
        }
        final RetryState currentState = holder.retryState;
        final int defaultCount = 1;
        int errorCount;
        Integer storedCount;
        if (currentState != null && (storedCount = currentState.counts.get(uri)) != null) {
            errorCount = storedCount.intValue() + 1;
        } else {
            errorCount = 1;
        }
        final String message = new StringBuilder("getRetryDelayMsFor: ").append(uri).append(", current error: ").append(code).append(", last error in state holder: ")
                .append(lastCode).append(", error count for this uri: ").append(errorCount).toString();
        synchronized (LogLock.lock) {
            Log.d("ErrorHandler", message, (Throwable) null);
        }
        final RetryState updatedState = holder.updateRetryState(uri, errorInfo);
        final RetryPolicy retryPolicy = errorInfo.retryPolicy;
        final Integer updatedCount = updatedState.counts.get(uri);
        // Falls back to a count of 1 when the updated state holds no entry for this URI.
        final long retryDelayMs = retryPolicy.getRetryDelayMs(updatedCount != null ? updatedCount.intValue() : defaultCount);
        final Function2 logCallback = (Function2) this.tertiary;
        final IOException c = failure.exception;
        // Long.MIN_VALUE from the policy means do not retry; this returns Media3's unset time
        // value, which Media3 treats as not retrying.
        if (retryDelayMs == Long.MIN_VALUE) {
            logCallback.invoke("PlayerMedia3LoadErrorHandlingPolicy", c + " => no retry");
            return -9223372036854775807L;
        }
        final int attempt = failure.errorCount;
        // The logged limit comes from the retry state as it stands after the update above.
        final int minimumLoadableRetryCount = this.getMinimumLoadableRetryCount(failure.mediaLoadData.dataType);
        logCallback.invoke("PlayerMedia3LoadErrorHandlingPolicy",
                c + " => attempt " + attempt + " / " + minimumLoadableRetryCount + " failed, next attempt in " + retryDelayMs + "ms");
        return retryDelayMs;
    }

    /**
     * tertiary holds literal segments, one more than there are placeholder codes; primary holds
     * the codes; secondary holds one format string per code. Code 1 inserts s, 2 formats n2, 3
     * formats n, 4 formats n3, and any other code adds only the literal. Example: segments a/, -,
     * .m4s, codes 1 and 3, second format %05d, s v1 and n 7 give a/v1-00007.m4s.
     */
    public String formatPattern(final int n, final String s, long n2, final long n3) {
        final ArrayList<String> list = (ArrayList<String>) this.secondary;
        final ArrayList<Integer> list2 = (ArrayList<Integer>) this.primary;
        final StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list2.size(); ++i) {
            sb.append(((ArrayList<String>) this.tertiary).get(i));
            if (list2.get(i) == 1) {
                sb.append(s);
            } else if (list2.get(i) == 2) {
                // Locale.US keeps digits and separators fixed whatever the device locale.
                sb.append(String.format(Locale.US, list.get(i), n2));
            } else if (list2.get(i) == 3) {
                sb.append(String.format(Locale.US, list.get(i), n));
            } else if (list2.get(i) == 4) {
                sb.append(String.format(Locale.US, list.get(i), n3));
            }
        }
        // The trailing literal follows the last placeholder, which is why segments must outnumber
        // codes by one.
        sb.append(((ArrayList<String>) this.tertiary).get(list2.size()));
        return sb.toString();
    }

    /**
     * A resource reference is loaded through AppCompatResources with the stored context, which
     * supports vector and themed drawables. Non-reference values, such as a raw color, fall
     * through to the TypedArray, which returns null when the attribute is absent.
     */
    public Drawable resolveDrawable(final int n) {
        final TypedArray typedArray = (TypedArray) this.secondary;
        if (typedArray.hasValue(n)) {
            final int resourceId = typedArray.getResourceId(n, 0);
            if (resourceId != 0) {
                return AppCompatResources.getDrawable((Context) this.primary, resourceId);
            }
        }
        return typedArray.getDrawable(n);
    }

    public MultiRoleHolder(final Context context, final TypedArray array) {
        this.kind = 19;
        this.primary = context;
        this.secondary = array;
    }

    /**
     * Argument order differs from slot order: the first list (literal segments) goes to tertiary,
     * the second (codes) to primary, and the third (format strings) to secondary.
     */
    public MultiRoleHolder(final ArrayList list, final ArrayList list2, final ArrayList list3) {
        this.kind = 24;
        this.tertiary = list;
        this.primary = list2;
        this.secondary = list3;
    }

    /**
     * Generic role: the caller fixes the kind and the slot contents, as with the kind-9 mapper
     * config and the load-error policy holder.
     */
    public MultiRoleHolder(final Object o, final Object o2, final Object o3, final byte b) {
        this.kind = b;
        this.primary = o;
        this.secondary = o2;
        this.tertiary = o3;
    }

    /**
     * Every mapper shares one ItemSource. The same StateHolder4 fills this.primary and the
     * config's primary, and the same PlayerErrorMapper is both the config's secondary and the
     * delegate of its tertiary TaggedHolder. Renderer errors and codec crypto errors therefore
     * reach one mapper instance.
     */
    public MultiRoleHolder(final ItemSource itemSource) {
        this.kind = 5;
        final NetworkErrorClassifier classifier = new NetworkErrorClassifier(itemSource);
        final TaggedHolder taggedHolder = new TaggedHolder(itemSource, (byte) 24);
        final StateHolder4 ta = new StateHolder4(classifier, taggedHolder, (byte) 20);
        final PlayerErrorMapper nz = new PlayerErrorMapper(itemSource);
        final TaggedHolder mapperHolder = new TaggedHolder(nz, (byte) 20);
        final MultiRoleHolder config = new MultiRoleHolder(ta, nz, mapperHolder, (byte) 9);
        this.primary = ta;
        this.secondary = config;
        this.tertiary = new ErrorInfoBuilder(itemSource);
    }

    /**
     * Only the kind is set; the call context is not stored and every slot stays null.
     */
    public MultiRoleHolder(final CallContext callContext) {
        this.kind = 10;
    }

    public MultiRoleHolder(final CallContext callContext, final Clock clock) {
        this.kind = 1;
        this.primary = callContext;
        this.secondary = clock;
        // The counter starts at 1, so listener ids are 1-based.
        this.tertiary = new AtomicLong(1L);
    }

    /**
     * Preferences go in primary, a new empty deque in secondary and the executor in tertiary; no
     * method in this class reads them.
     */
    public MultiRoleHolder(final SharedPreferences sharedPreferences, final ScheduledThreadPoolExecutor scheduledThreadPoolExecutor) {
        this.kind = 16;
        this.secondary = new ArrayDeque<>();
        this.primary = sharedPreferences;
        this.tertiary = scheduledThreadPoolExecutor;
    }

}
