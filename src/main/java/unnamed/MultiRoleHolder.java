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
        implements EventListener.Factory, LoadErrorPolicy, ErrorInfoMapper, SnapProvider, ItemCallback, CueTimeline,
        ExtractorSink, CompletionListener, RoleMarker {
    public static MultiRoleHolder instance;
    /**
     * Set by the constructor that ran. Which of primary, secondary and tertiary are set, and to
     * which types, depends on it, so each method works only on an instance of the kind whose types
     * it casts to.
     */
    public final byte kind;
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * Kinds 12, 17, 23, 27 and 29 get their fields here; any other byte falls to the default
     * branch and becomes a multipart holder with a fresh random boundary.
     */
    public MultiRoleHolder(final byte kind) {
        this.kind = kind;
        switch (this.kind) {
            case 12: {
                long[] emptyGroup = ScatterDefaults.EMPTY_GROUP;
                this.primary = new ScatterSetStorage();
                return;
            }
            case 17:
                this.primary = new AtomicReference<>(ThreadMapDefaults.EMPTY);
                this.secondary = new Object();
                return;
            case 23:
                this.primary = new WeakHashMap<>();
                this.secondary = new WeakHashMap<>();
                this.tertiary = new WeakHashMap<>();
                return;
            case 27:
                // Both fields point at the one shared immutable empty list.
                this.secondary = this.primary = Collections.EMPTY_LIST;
                return;
            case 29:
                this.primary = new TimedLabel("", 0L, null);
                this.secondary = new TimedLabel("", 0L, null);
                this.tertiary = new ArrayList<>();
                return;
            default: {
                final String boundary = UUID.randomUUID().toString();
                ByteSequence empty = ByteSequence.EMPTY;
                this.primary = ByteSourceMapper.fromText(boundary);
                this.secondary = MultipartTypes.MIXED;
                this.tertiary = new ArrayList<>();
                return;
            }
        }
    }

    /**
     * n is passed as the default style attribute and n2 as the default style resource. The
     * TypedArray stays held until recycleAttributes is called.
     */
    public static MultiRoleHolder fromStyledAttributes(final int n, final int n2, final Context context, final AttributeSet set, final int[] array) {
        return new MultiRoleHolder(context, context.obtainStyledAttributes(set, array, n, n2));
    }

    /**
     * Waits at most 30 seconds. IOException and RuntimeException causes are rethrown unwrapped,
     * and any other cause is wrapped in a new IOException. A timeout or interrupt becomes
     * IOException("SERVICE_NOT_AVAILABLE").
     */
    public static Object awaitResult(final PendingTask task) throws IOException {
        try {
            return TaskAwaiter.await(task, 30L, TimeUnit.SECONDS);
        } catch (ExecutionException e) {
            final Throwable cause = e.getCause();
            if (cause instanceof IOException) {
                throw (IOException) cause;
            }
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IOException(e);
        } catch (InterruptedException | TimeoutException e) {
            throw new IOException("SERVICE_NOT_AVAILABLE", e);
        }
    }

    /**
     * The stored queue is a comma-separated list. A value with no comma is read as an empty queue,
     * so even one item must end with a separator: "a," loads [a] and "a,,b" loads [a, b].
     */
    public static MultiRoleHolder loadQueue(final SharedPreferences preferences, final ScheduledThreadPoolExecutor executor) {
        final MultiRoleHolder holder = new MultiRoleHolder(preferences, executor);
        synchronized ((ArrayDeque) holder.secondary) {
            ((ArrayDeque) holder.secondary).clear();
            final String queue = ((SharedPreferences) holder.primary).getString("topic_operation_queue", "");
            if (TextUtils.isEmpty(queue) || !queue.contains(",")) {
                return holder;
            }
            // Limit -1 keeps trailing empty strings; the loop drops them together with other empty
            // items.
            final String[] items = queue.split(",", -1);
            if (items.length == 0) {
                Log.e("FirebaseMessaging",
                        "Corrupted queue. Please check the queue contents and item separator provided");
            }
            for (final String item : items) {
                if (!TextUtils.isEmpty(item)) {
                    ((ArrayDeque) holder.secondary).add(item);
                }
            }
        }
        return holder;
    }

    /**
     * Distance the first visible page reaches before the viewport start, or 0 when it starts
     * inside the viewport or nothing is visible. With a start offset of 0, an offset of -40 gives
     * 40 and an offset of 25 gives 0.
     */
    public int computeSnapDistance() {
        if (layoutInfo().visibleItems.isEmpty()) {
            return 0;
        }
        final int n = ((VisibleItem) CollectionsKt.first(layoutInfo().visibleItems)).offset + -layoutInfo().viewportStartOffset;
        int n2;
        if (n > 0) {
            n2 = 0;
        } else {
            n2 = n;
        }
        return Math.abs(n2);
    }

    /**
     * primary holds an expiry time in epoch milliseconds, or null for no expiry. The cached value
     * wins while it is non-null and unexpired; otherwise all three fields are cleared and n is
     * returned.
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

    public int invokeAsInt() {
        return ((Number) ((ValueSupplier) this.primary).invoke()).intValue();
    }

    /**
     * Returns true when the value tracked by this holder, or by any holder up its parent chain, is
     * no longer the reference captured at construction. Returns false when every holder in the
     * chain still holds its captured value. Recursion depth equals the chain length.
     */
    public boolean hasNoPendingParent() {
        if (((ValueState) this.primary).getValue() == this.tertiary) {
            final MultiRoleHolder parent = (MultiRoleHolder) this.secondary;
            if (parent == null || !parent.hasNoPendingParent()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sends nothing unless both authToken and installationId are given and projectId is set. The
     * topic and operation go into the URL path as given.
     */
    public void invokeSuspend(final String topic, final String authToken, final String installationId, final String operation) throws IOException {
        final AppInstance app = (AppInstance) this.secondary;
        if (authToken != null && installationId != null) {
            app.checkNotDeleted();
            final AppOptions options = app.options;
            final String projectId = options.projectId;
            app.checkNotDeleted();
            final String apiKey = options.apiKey;
            if (projectId != null) {
                final URL url = new URL("https://fcmregistrations.googleapis.com/v1/projects/" + projectId + "/registrations/" + installationId + "/topicSubscriptions/" + topic + ":" + operation);
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", StringToStringAppender.builderOf("Topic ", operation, " for: ", topic, " with url: ").append(url).toString());
                }
                final HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
                httpURLConnection.setRequestMethod("POST");
                httpURLConnection.setRequestProperty("x-goog-api-key", apiKey);
                httpURLConnection.setRequestProperty("x-goog-firebase-installations-auth", authToken);
                httpURLConnection.setDoOutput(false);
                final int responseCode;
                final String responseMessage;
                try {
                    responseCode = httpURLConnection.getResponseCode();
                    responseMessage = httpURLConnection.getResponseMessage();
                } catch (IOException ex) {
                    throw new IOException("SERVICE_NOT_AVAILABLE", ex);
                } finally {
                    try {
                        final InputStream inputStream = httpURLConnection.getInputStream();
                        if (inputStream != null) {
                            inputStream.close();
                        }
                    } catch (IOException ex) {
                    }
                    try {
                        final InputStream errorStream = httpURLConnection.getErrorStream();
                        if (errorStream != null) {
                            errorStream.close();
                        }
                    } catch (IOException ex) {
                    }
                    httpURLConnection.disconnect();
                }
                if (responseCode >= 200 && responseCode < 300) {
                    if (Log.isLoggable("FirebaseMessaging", 3)) {
                        Log.d("FirebaseMessaging", HashUtils.concat("Topic ", operation, " for: ", topic, " succeeded."));
                    }
                    return;
                }
                // 403 and 404 are reported with the server's message, other statuses below 500
                // throw IOException, and 500 and above are reported as INTERNAL_SERVER_ERROR.
                if (responseCode != 404 && responseCode != 403) {
                    if (responseCode < 500) {
                        throw new IOException("Topic " + operation + " failed with status: " + responseCode);
                    }
                    ErrorLogger.fail("INTERNAL_SERVER_ERROR");
                    return;
                }
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Topic " + operation + " failed: " + responseMessage);
                }
                ErrorLogger.fail(CommonUtils.concatFour("Topic ", operation, " failed: ", responseMessage));
                return;
            }
            ErrorLogger.fail("Project ID or API Key is missing");
            return;
        }
        ErrorLogger.fail("FIS auth token or FIS ID is empty");
    }

    /**
     * A runnable still held from the previous call is run synchronously first, so that event is
     * dispatched before the new one is posted. postAtFrontOfQueue puts the new runnable ahead of
     * messages already waiting on the main looper.
     */
    public void postUpdate(final LifecycleEvent event) {
        final DispatchRunnable pending = (DispatchRunnable) this.tertiary;
        if (pending != null) {
            pending.run();
        }
        final DispatchRunnable runnable = new DispatchRunnable((LifecycleTracker) this.primary, event);
        this.tertiary = runnable;
        ((Handler) this.secondary).postAtFrontOfQueue(runnable);
    }

    /**
     * After this call the TypedArray must not be read; the resolve methods and loadFontResource
     * all read it.
     */
    public void recycleAttributes() {
        ((TypedArray) this.secondary).recycle();
    }

    /**
     * The main thread writes tertiary without locking; other threads keep their values in the map
     * under primary, keyed by thread id. Writers lock secondary, while getThreadValue reads
     * without a lock. A thread's first write replaces the map with the one returned by withValue;
     * later writes overwrite its slot.
     */
    public void setThreadValue(final Object value) {
        final long threadId = ThreadIds.currentThreadId();
        if (threadId == MainThreadInfo.mainThreadId) {
            this.tertiary = value;
            return;
        }
        synchronized (this.secondary) {
            final ThreadLocalMap map = (ThreadLocalMap) ((AtomicReference) this.primary).get();
            final int index = map.indexOf(threadId);
            if (index >= 0) {
                map.values[index] = value;
                return;
            }
            ((AtomicReference) this.primary).set(map.withValue(value, threadId));
        }
    }

    /**
     * Removes tertiary from the list stored under key; the list is written back only while it
     * still has entries.
     */
    public void removeListener() {
        final ScatterSetStorage listeners = (ScatterSetStorage) this.primary;
        final String key = (String) this.secondary;
        final List list = (List) listeners.entryFor(key);
        if (list != null) {
            list.remove((ListenerEntry) this.tertiary);
        }
        if (list != null && !list.isEmpty()) {
            listeners.putEntry(key, list);
        }
    }

    /**
     * Picks the nearest page distance on each side of the snap position: distanceBefore is the
     * largest value ≤ 0 and distanceAfter the smallest ≥ 0.
     */
    @Override
    public float getSnapOffset(final float velocity) {
        final PagerScrollState state = (PagerScrollState) this.primary;
        final SnapAnchor snapPosition = state.layoutInfo().snapPosition;
        final List visibleItems = state.layoutInfo().visibleItems;
        final int size = visibleItems.size();
        float distanceAfter = Float.POSITIVE_INFINITY;
        float distanceBefore = Float.NEGATIVE_INFINITY;
        for (int i = 0; i < size; ++i) {
            final VisibleItem item = (VisibleItem) visibleItems.get(i);
            final int viewportSize = Delay.viewportSize(state.layoutInfo());
            final int beforeContentPadding = -state.layoutInfo().viewportStartOffset;
            final int afterContentPadding = state.layoutInfo().afterContentPadding;
            final int pageSize = state.layoutInfo().pageSize;
            final float distance = (float) item.offset - snapPosition.position(viewportSize, pageSize, beforeContentPadding,
                    afterContentPadding, item.index, state.pageCount());
            if (distance <= 0.0f && distance > distanceBefore) {
                distanceBefore = distance;
            }
            if (distance >= 0.0f && distance < distanceAfter) {
                distanceAfter = distance;
            }
        }
        // When all pages lie on one side, the missing side takes the other side's value.
        if (distanceBefore == Float.NEGATIVE_INFINITY) {
            distanceBefore = distanceAfter;
        }
        if (distanceAfter == Float.POSITIVE_INFINITY) {
            distanceAfter = distanceBefore;
        }
        // At the end of scrolling, the forward distance is zeroed; the backward one is also zeroed
        // only when isAtScrollEdge holds for this velocity.
        if (!state.canScrollForward()) {
            if (UiHelpers2.isAtScrollEdge(state, velocity)) {
                distanceBefore = 0.0f;
                distanceAfter = 0.0f;
            } else {
                distanceAfter = 0.0f;
            }
        }
        // At the start, the backward distance is always zeroed; the forward one is zeroed unless
        // isAtScrollEdge holds.
        if (!state.canScrollBackward()) {
            final boolean atEdge = UiHelpers2.isAtScrollEdge(state, velocity);
            distanceBefore = 0.0f;
            if (!atEdge) {
                distanceAfter = 0.0f;
            }
        }
        final float floatValue = distanceBefore;
        final float floatValue2 = distanceAfter;
        // The lambda chooses among distanceBefore, distanceAfter and 0; any other result is
        // reported through Logger2.fail.
        final float floatValue3 = ((Number) ((DispatchingLambda) this.secondary).invoke(velocity, floatValue, floatValue2)).floatValue();
        if (floatValue3 != floatValue && floatValue3 != floatValue2 && floatValue3 != 0.0f) {
            Logger2.fail("Final Snapping Offset Should Be one of " + floatValue + ", " + floatValue2 + " or 0.0");
        }
        // With no visible pages both distances stay infinite; an infinite pick becomes 0.
        if (floatValue3 == Float.POSITIVE_INFINITY || floatValue3 == Float.NEGATIVE_INFINITY) {
            return 0.0f;
        }
        return floatValue3;
    }

    /**
     * Stores the timestamp adjuster that release depends on, so this must run first. Track type 5
     * is C.TRACK_TYPE_METADATA. The format is sent once here, and from release only when the
     * subsample offset changes.
     */
    @Override
    public void bindItem(final TimestampAligner adjuster, final ExtractorSink output, final TrackIdGenerator idGenerator) {
        this.secondary = adjuster;
        idGenerator.generateNewId();
        idGenerator.maybeThrowUninitialized();
        final TrackOutput trackOutput = output.getTrackOutput(idGenerator.trackId, 5);
        this.tertiary = trackOutput;
        trackOutput.format((Format2) this.primary);
    }

    /**
     * Maps any playback exception to an ErrorInfo code, retry policy and PlayerException. Source,
     * renderer and unexpected ExoPlaybackException types go through the mappers in secondary. Type
     * 3 gives 1400, other types 1500, another PlaybackException gives errorCode × 10, an HDMI
     * timeout 1701, an HDCP timeout 1702, a LAN or WAN RTSP discontinuity 6300 or 6301, and
     * anything else 1000.
     */
    @Override
    public ErrorInfo toErrorInfo(final Exception ex) {
        final boolean isExoPlayback = ex instanceof ExoPlaybackException;
        final NoDetails noDetails = NoDetails.INSTANCE;
        boolean actionable = true;
        PlayerErrorSpec spec;
        // ExoPlaybackException must be tested before PlaybackException, which it extends;
        // otherwise it would take the errorCode × 10 path.
        if (isExoPlayback) {
            final ClientConfig config = (ClientConfig) this.secondary;
            final ExoPlaybackException ex2 = (ExoPlaybackException) ex;
            final int type = ex2.type;
            // Types 0, 1, 2 and 3 are ExoPlaybackException TYPE_SOURCE, TYPE_RENDERER,
            // TYPE_UNEXPECTED and TYPE_REMOTE. The casts of getCause rely on a source error
            // carrying an IOException and an unexpected error carrying a RuntimeException.
            if (type != 0) {
                if (type != 1) {
                    if (type != 2) {
                        if (type != 3) {
                            spec = new PlayerErrorSpec(1500, null, null, new UnknownPlayerException(ex2),
                                    new ExponentialBackoffPolicy(), false, 78);
                        } else {
                            spec = new PlayerErrorSpec(1400, null, null,
                                    new RendererException(new RendererName("unknown_renderer"), ex2, noDetails),
                                    new ExponentialBackoffPolicy(), false, 78);
                        }
                    } else {
                        final MapperHolder unexpectedMapper = (MapperHolder) config.unexpectedMapper;
                        Assertions.checkState(type == 2);
                        final Throwable cause = ex2.getCause();
                        final RuntimeException ex3 = (RuntimeException) cause;
                        // Only a MediaCodec.CryptoException cause goes to the delegate mapper;
                        // other unexpected causes give code 1200.
                        if (ex3 instanceof MediaCodec.CryptoException) {
                            spec = ((PlayerErrorMapper) unexpectedMapper.delegate).toPlayerError(ex3);
                        } else {
                            spec = new PlayerErrorSpec(1200, null, null, new UnexpectedPlayerException(ex3),
                                    new ExponentialBackoffPolicy(), false, 78);
                        }
                    }
                } else {
                    final PlayerErrorMapper playerErrorMapper = (PlayerErrorMapper) config.rendererMapper;
                    Assertions.checkState(type == 1);
                    final Throwable cause2 = ex2.getCause();
                    spec = playerErrorMapper.toPlayerError((Exception) cause2);
                }
            } else {
                final StateHolder4 sourceMapper = (StateHolder4) config.sourceMapper;
                Assertions.checkState(type == 0);
                final Throwable cause3 = ex2.getCause();
                spec = sourceMapper.mapExceptionToError((IOException) cause3);
            }
        } else if (ex instanceof PlaybackException) {
            // Example: errorCode 2001 gives code 20010.
            final PlaybackException ex7 = (PlaybackException) ex;
            spec = new PlayerErrorSpec(ex7.errorCode * 10, null, null, new UnexpectedPlayerException(ex7),
                    new ExponentialBackoffPolicy(), false, 78);
        } else if (ex instanceof IOException) {
            spec = ((StateHolder4) this.primary).mapExceptionToError((IOException) ex);
        } else {
            final NoRetryPolicy noRetry = NoRetryPolicy.INSTANCE;
            if (ex instanceof HdmiPluggedTimeoutException) {
                final HdmiPluggedTimeoutException ex6 = (HdmiPluggedTimeoutException) ex;
                // HDCP timeouts retry with exponential backoff; other HDMI timeouts never retry.
                final boolean isHdcp = ex6 instanceof HdcpLevelTimeoutException;
                Pair pair;
                if (isHdcp) {
                    pair = new Pair(1702, new ExponentialBackoffPolicy());
                } else {
                    pair = new Pair(1701, noRetry);
                }
                final int code = ((Number) pair.first).intValue();
                final RetryPolicy retryPolicy = (RetryPolicy) pair.second;
                spec = new PlayerErrorSpec(code, null, null,
                        new FailedEstablishDisplayConnectionException(isHdcp ? HdcpFailure.INSTANCE : HdmiFailure.INSTANCE, ex6, noDetails),
                        retryPolicy, false, 78);
            } else if (ex instanceof FbxRtspDiscontinuityException) {
                final FbxRtspDiscontinuityException ex5 = (FbxRtspDiscontinuityException) ex;
                final Iterable discontinuities = ex5.getEntries();
                // Each discontinuity entry is read as epoch milliseconds and listed as a Date, one
                // per line, under the "discontinuities" key.
                final ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(discontinuities, 10));
                for (final Number number : (Iterable<Number>) discontinuities) {
                    final long longValue = number.longValue();
                    list.add(new Date(longValue));
                }
                int n2;
                String s;
                String s2;
                // LAN discontinuities are marked actionable and WAN ones are not; neither retries.
                // Any other subclass reaches Unreachable.fail.
                if (ex5 instanceof FbxRtspLanDiscontinuityException) {
                    n2 = 6300;
                    s = "LAN RTSP discontinuity";
                    s2 = "Des instabilités dans le flux ont été détectées, vérifiez votre connectivité ou modifiez la qualité de votre vidéo dans les Réglages.";
                } else {
                    if (!(ex5 instanceof FbxRtspWanDiscontinuityException)) {
                        Unreachable.fail();
                        return null;
                    }
                    n2 = 6301;
                    s = "WAN RTSP discontinuity";
                    s2 = "Des instabilités dans le flux ont été détectées\r\nVeuillez réessayer dans quelques instants.";
                    actionable = false;
                }
                spec = new PlayerErrorSpec(n2, null, s2,
                        new RashException(s, ex5,
                                Collections.singletonMap("discontinuities",
                                        CollectionsKt.joinToString(list, "\n", "", "", -1, "...", null)),
                                4), noRetry, actionable, 2);
            } else {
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
        // The builder in tertiary is reused across calls. All seven fields are overwritten before
        // each build, so no value carries over from a previous error.
        final ErrorInfoBuilderBase builder = (ErrorInfoBuilder) this.tertiary;
        builder.code = code;
        builder.title = title;
        builder.message = message;
        builder.actionable = isActionable;
        builder.exception = exception;
        builder.retryPolicy = retryPolicy;
        builder.reported = reported;
        return builder.build();
    }

    /**
     * tertiary is the sorted array of all segment start and end times. Returns the index from
     * binarySearchCeil, or -1 when it lies past the last time.
     */
    @Override
    public int findSyncIndex(final long n) {
        final long[] array = (long[]) this.tertiary;
        final int index = BuildInfo.binarySearchCeil(array, n, false);
        if (index < array.length) {
            return index;
        }
        return -1;
    }

    /**
     * Kind 29 deep-copies: each label in tertiary is cloned. The copy's secondary is a clone of
     * the copy's primary, not of this instance's secondary.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        if (this.kind == 29) {
            final MultiRoleHolder copy = new MultiRoleHolder(((TimedLabel) this.primary).clone());
            for (final TimedLabel label : (ArrayList<TimedLabel>) this.tertiary) {
                ((ArrayList) copy.tertiary).add(label.clone());
            }
            return copy;
        }
        return super.clone();
    }

    /**
     * Call ids start at 1 and rise by one per created listener; getAndIncrement keeps them unique
     * across threads.
     */
    @Override
    public EventListener create(final Call call) {
        final long andIncrement = ((AtomicLong) this.tertiary).getAndIncrement();
        return new NetworkEventLogger((CallContext) this.primary, (Clock) this.secondary,
                andIncrement, System.currentTimeMillis());
    }

    /**
     * -9223372036854775807L is C.TIME_UNSET. The sample is dropped until both the adjusted time
     * and the offset are known.
     */
    @Override
    public void release(final ByteSink data) {
        Assertions.checkStateNotNull((TimestampAligner) this.secondary);
        int sdkInt = BuildInfo.SDK_INT;
        final TimestampAligner adjuster = (TimestampAligner) this.secondary;
        long adjustedTimeUs;
        // Each read of the adjuster holds its lock, but the two reads are separate, so the offset
        // may change between them.
        synchronized (adjuster) {
            final long lastUnadjusted = adjuster.lastUnadjustedTimestampUs;
            adjustedTimeUs = lastUnadjusted != -9223372036854775807L
                    ? lastUnadjusted + adjuster.timestampOffsetUs
                    : adjuster.firstSampleTimestampUs();
        }
        final TimestampAligner sameAdjuster = (TimestampAligner) this.secondary;
        long offsetUs;
        synchronized (sameAdjuster) {
            offsetUs = sameAdjuster.timestampOffsetUs;
        }
        if (adjustedTimeUs != -9223372036854775807L && offsetUs != -9223372036854775807L) {
            final Format2 format = (Format2) this.primary;
            // A new format is emitted only when the offset changes, and always before the sample
            // that needs it.
            if (offsetUs != format.subsampleOffsetUs) {
                final FormatBuilder builder = format.buildUpon();
                builder.subsampleOffsetUs = offsetUs;
                final Format2 updated = new Format2(builder);
                this.primary = updated;
                ((TrackOutput) this.tertiary).format(updated);
            }
            final int size = data.bytesLeft();
            ((TrackOutput) this.tertiary).sampleData(data, size, 0);
            ((TrackOutput) this.tertiary).sampleMetadata(adjustedTimeUs, 1, size, 0, null);
        }
    }

    /**
     * Returns a request built from the current id, spec and tags, then gives this holder a new
     * random id and a new spec, so later edits do not reach the returned request.
     */
    public BuiltWorkRequest buildWorkSpecCopy() {
        final UUID id = (UUID) this.primary;
        final WorkSpecEntry spec = (WorkSpecEntry) this.secondary;
        final Set tags = (Set) this.tertiary;
        final BuiltWorkRequest request = new BuiltWorkRequest(id, spec, tags);
        final WorkConstraints constraints = spec.constraints;
        // Any content URI trigger, battery-not-low, charging or idle requirement counts; network
        // and storage requirements do not.
        final int hasConstraints = ((Collection) constraints.contentUriTriggers).isEmpty()
                && !constraints.requiresBatteryNotLow && !constraints.requiresCharging && !constraints.requiresDeviceIdle ? 0 : 1;
        final WorkSpecEntry current = (WorkSpecEntry) this.secondary;
        if (current.expedited) {
            if (hasConstraints != 0) {
                Logger3.throwIllegalArgument("Expedited jobs only support network and storage constraints");
                return null;
            }
            if (current.initialDelay > 0L) {
                Logger3.throwIllegalArgument("Expedited jobs cannot be delayed");
                return null;
            }
        }
        // Without a trace tag, the worker's simple class name is used: "a.b.SyncWorker" gives
        // "SyncWorker". Tags keep only their last 127 characters.
        final String x = current.traceTag;
        if (x == null) {
            final List list = StringSearch.split(current.workerClassName, new String[] { "." });
            String s;
            if (list.size() == 1) {
                s = (String) list.get(0);
            } else {
                s = (String) CollectionsKt.last(list);
            }
            current.traceTag = s.length() > 127 ? StringSearch.takeLast(127, s) : s;
        } else if (x.length() > 127) {
            ((WorkSpecEntry) this.secondary).traceTag = StringSearch.takeLast(127, x);
        }
        final UUID randomUUID = UUID.randomUUID();
        this.primary = randomUUID;
        final String string = randomUUID.toString();
        final WorkSpecEntry source = (WorkSpecEntry) this.secondary;
        final String workerClassName = source.workerClassName;
        final WorkState state = source.state;
        final String inputMergerClassName = source.inputMergerClassName;
        Object emptyData = Data.EMPTY;
        final Data input = source.input;
        // Input, output and constraints get new instances in the new spec instead of sharing those
        // of the returned request.
        final Data inputCopy = new Data(input);
        final Data output = source.output;
        final Data outputCopy = new Data(output);
        final long initialDelay = source.initialDelay;
        final long intervalDuration = source.intervalDuration;
        final long flexDuration = source.flexDuration;
        Object noConstraints = WorkConstraints.NONE;
        final WorkConstraints sourceConstraints = source.constraints;
        final WorkConstraints constraintsCopy = new WorkConstraints(sourceConstraints);
        final int runAttemptCount = source.runAttemptCount;
        final BackoffMode backoffPolicy = source.backoffPolicy;
        final long backoffDelayDuration = source.backoffDelayDuration;
        final long lastEnqueueTime = source.lastEnqueueTime;
        final long minimumRetentionDuration = source.minimumRetentionDuration;
        final long scheduleRequestedAt = source.scheduleRequestedAt;
        final boolean expedited = source.expedited;
        final QuotaPolicy outOfQuotaPolicy = source.outOfQuotaPolicy;
        final int periodCount = source.periodCount;
        final long nextScheduleTimeOverride = source.nextScheduleTimeOverride;
        final int nextScheduleTimeOverrideGeneration = source.nextScheduleTimeOverrideGeneration;
        final int stopReason = source.stopReason;
        final String traceTag = source.traceTag;
        final Boolean backOffOnSystemInterruptions = source.backOffOnSystemInterruptions;
        this.secondary = new WorkSpecEntry(string, state, workerClassName, inputMergerClassName, inputCopy, outputCopy,
                initialDelay, intervalDuration, flexDuration, constraintsCopy, runAttemptCount, backoffPolicy,
                backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, expedited,
                outOfQuotaPolicy, periodCount, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason,
                traceTag, backOffOnSystemInterruptions, 524288);
        return request;
    }

    /**
     * n must be in [0, getSampleCount()).
     */
    @Override
    public long getTimeUs(final int n) {
        final long[] array = (long[]) this.tertiary;
        Assertions.checkArgument(n >= 0);
        Assertions.checkArgument(n < array.length);
        return array[n];
    }

    /**
     * Only logs the mapped error code; null means no fallback is selected.
     */
    @Override
    public FallbackSelection getFallbackSelectionFor(final FallbackOptions options, final LoadFailure failure) {
        final LogCallback logCallback = (LogCallback) this.tertiary;
        final MultiRoleHolder mapper = (MultiRoleHolder) this.secondary;
        final IOException exception = failure.exception;
        logCallback.invoke("PlayerMedia3LoadErrorHandlingPolicy", "getFallbackSelectionFor: " + mapper.toErrorInfo(exception).code);
        return null;
    }

    /**
     * Returns 2 until an error is recorded, and afterwards the last error's max retry count. The
     * data type n is not used.
     */
    @Override
    public int getMinimumLoadableRetryCount(final int n) {
        final RetryState retryState = ((DefaultErrorStateHolder) (ErrorStateHolder) this.primary).retryState;
        if (retryState != null) {
            final ErrorInfo lastErrorInfo = retryState.lastErrorInfo;
            if (lastErrorInfo != null) {
                return lastErrorInfo.retryPolicy.getMaxRetryCount();
            }
        }
        return 2;
    }

    /**
     * Maps the failure, records it against the URI, and asks the error's retry policy for a delay
     * based on that URI's error count.
     */
    @Override
    public long getRetryDelayMsFor(final LoadFailure failure) {
        final ErrorStateHolder stateHolder = (ErrorStateHolder) this.primary;
        final String uri = failure.loadEventInfo.dataSpec.uri.toString();
        final MultiRoleHolder mapper = (MultiRoleHolder) this.secondary;
        final IOException failureException = failure.exception;
        final ErrorInfo errorInfo = mapper.toErrorInfo(failureException);
        final DefaultErrorStateHolder holder = (DefaultErrorStateHolder) stateHolder;
        Clock.error(holder.config, "ErrorHandler",
                "An internal error occurred, the handler ask the delay before retrying. Error retry policy: " + errorInfo.retryPolicy);
        final int code = errorInfo.code;
        final RetryState retryState = holder.retryState;
        Integer lastCode;
        ErrorInfo lastErrorInfo;
        if (retryState != null && (lastErrorInfo = retryState.lastErrorInfo) != null) {
            lastCode = lastErrorInfo.code;
        } else {
            lastCode = null;
        }
        final RetryState currentState = holder.retryState;
        final int defaultCount = 1;
        // This count only feeds the log line; the delay uses the count read back after
        // updateRetryState.
        int errorCount;
        Integer storedCount;
        if (currentState != null && (storedCount = (Integer) currentState.errorCounts.get(uri)) != null) {
            errorCount = storedCount.intValue() + 1;
        } else {
            errorCount = 1;
        }
        final String message = DescriptorUtil.concatBuilder("getRetryDelayMsFor: ", code, uri, ", current error: ", ", last error in state holder: ")
                .append(lastCode).append(", error count for this uri: ").append(errorCount).toString();
        synchronized (SharedUtils.LOG_LOCK) {
            Log.d("ErrorHandler", message, (Throwable) null);
        }
        final RetryState updatedState = holder.updateRetryState(uri, errorInfo);
        final RetryPolicy retryPolicy = errorInfo.retryPolicy;
        final Integer updatedCount = (Integer) updatedState.errorCounts.get(uri);
        final long retryDelayMs = retryPolicy.getRetryDelayMs(updatedCount != null ? updatedCount.intValue() : defaultCount);
        final LogCallback logCallback = (LogCallback) this.tertiary;
        final IOException c = failure.exception;
        // Long.MIN_VALUE from the policy means no retry; returning C.TIME_UNSET makes ExoPlayer
        // treat the error as final.
        if (retryDelayMs == Long.MIN_VALUE) {
            logCallback.invoke("PlayerMedia3LoadErrorHandlingPolicy", c + " => no retry");
            return -9223372036854775807L;
        }
        final int attempt = failure.errorCount;
        final int minimumLoadableRetryCount = this.getMinimumLoadableRetryCount(failure.mediaLoadData.dataType);
        logCallback.invoke("PlayerMedia3LoadErrorHandlingPolicy",
                c + " => attempt " + attempt + " / " + minimumLoadableRetryCount + " failed, next attempt in " + retryDelayMs + "ms");
        return retryDelayMs;
    }

    /**
     * primary holds one type code per placeholder, secondary the format for each placeholder, and
     * tertiary the literal text around them, with one more entry than primary. Code 1 inserts s as
     * given, 2 formats n2, 3 formats n and 4 formats n3; any other code inserts nothing. Example:
     * codes [2], formats ["%05d"], literals ["seg-", ".m4s"] and n2 = 7 give "seg-00007.m4s".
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
                // Locale.US keeps ASCII digits whatever the device locale.
                sb.append(String.format(Locale.US, list.get(i), n2));
            } else if (list2.get(i) == 3) {
                sb.append(String.format(Locale.US, list.get(i), n));
            } else if (list2.get(i) == 4) {
                sb.append(String.format(Locale.US, list.get(i), n3));
            }
        }
        sb.append(((ArrayList<String>) this.tertiary).get(list2.size()));
        return sb.toString();
    }

    /**
     * Segment i is active on the half-open range [secondary[2i], secondary[2i+1]).
     */
    @Override
    public List getCuesAtTime(final long n) {
        final List segments = (List) this.primary;
        final ArrayList list2 = new ArrayList<>();
        final ArrayList list3 = new ArrayList<>();
        for (int i = 0; i < segments.size(); ++i) {
            final long[] array = (long[]) this.secondary;
            if (array[i * 2] <= n && n < array[i * 2 + 1]) {
                final SegmentWindow segment = (SegmentWindow) segments.get(i);
                final CueItem cue = segment.clock;
                // Cues without a line position are stacked after the positioned ones.
                if (cue.line == -3.4028235E38f) {
                    list3.add(segment);
                } else {
                    list2.add(cue);
                }
            }
        }
        Collections.sort(list3, new IndexedComparator((byte) 29));
        for (int j = 0; j < list3.size(); ++j) {
            final CueItemBuilder builder = ((SegmentWindow) list3.get(j)).clock.buildUpon();
            // Line -1 is the bottom line and -2 the one above, following the sorted order;
            // lineType 1 is Cue.LINE_TYPE_NUMBER.
            builder.line = -1 - j;
            builder.lineType = 1;
            list2.add(builder.build());
        }
        return list2;
    }

    /**
     * Counts start and end times alike, two per segment.
     */
    @Override
    public int getSampleCount() {
        return ((long[]) this.tertiary).length;
    }

    /**
     * Track type 3 is C.TRACK_TYPE_TEXT. Only CEA-608 and CEA-708 formats are accepted, and a
     * format without an id takes the generator's current formatId. Each output is stored at the
     * same index as its format.
     */
    public void createCaptionTracks(final ExtractorSink output, final TrackIdGenerator idGenerator) {
        final TrackOutput[] array = (TrackOutput[]) this.secondary;
        for (int n = 0; n < array.length; ++n) {
            idGenerator.generateNewId();
            idGenerator.maybeThrowUninitialized();
            final TrackOutput trackOutput = output.getTrackOutput(idGenerator.trackId, 3);
            final Format2 format2 = (Format2) ((List) this.primary).get(n);
            final String mimeType = format2.sampleMimeType;
            final boolean valid = "application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType);
            Assertions.checkArgumentMessage("Invalid closed caption MIME type provided: " + mimeType, valid);
            String id = format2.id;
            if (id == null) {
                idGenerator.maybeThrowUninitialized();
                id = idGenerator.formatId;
            }
            final FormatBuilder builder = new FormatBuilder();
            builder.id = id;
            builder.sampleMimeType = MimeNormalizer.normalize(mimeType);
            builder.selectionFlags = format2.selectionFlags;
            builder.language = format2.language;
            builder.accessibilityChannel = format2.accessibilityChannel;
            builder.initializationData = format2.initializationData;
            FormatHelper.applyTo(builder, trackOutput);
            array[n] = trackOutput;
        }
    }

    /**
     * A value set on the main thread is visible only to the main thread; a thread that never wrote
     * gets null.
     */
    public Object getThreadValue() {
        final long threadId = ThreadIds.currentThreadId();
        if (threadId == MainThreadInfo.mainThreadId) {
            return this.tertiary;
        }
        final ThreadLocalMap map = (ThreadLocalMap) ((AtomicReference) this.primary).get();
        final int index = map.indexOf(threadId);
        if (index >= 0) {
            return map.values[index];
        }
        return null;
    }

    @Override
    public void finishTracks() {
        ((ExtractorSink) this.primary).finishTracks();
    }

    /**
     * A referenced resource is loaded through ResourceCompat; inline values, and a null from that
     * call, fall back to the TypedArray.
     */
    public ColorStateList resolveColorStateList(final int n) {
        final TypedArray typedArray = (TypedArray) this.secondary;
        if (typedArray.hasValue(n)) {
            final int resourceId = typedArray.getResourceId(n, 0);
            if (resourceId != 0) {
                final ColorStateList list = ResourceCompat.getColorStateList((Context) this.primary, resourceId);
                if (list != null) {
                    return list;
                }
            }
        }
        return typedArray.getColorStateList(n);
    }

    /**
     * Removes the request under the map's lock, then cancels its timeout without interrupting a
     * running task.
     */
    @Override
    public void onComplete(final SignalFuture task) {
        final RequestTracker tracker = (RequestTracker) this.primary;
        final String key = (String) this.secondary;
        final Future timeout = (ScheduledFuture) this.tertiary;
        final PendingRequestMap pending = tracker.pendingRequests;
        synchronized (pending) {
            pending.remove(key);
        }
        timeout.cancel(false);
    }

    public Drawable resolveDrawable(final int n) {
        final TypedArray typedArray = (TypedArray) this.secondary;
        if (typedArray.hasValue(n)) {
            final int resourceId = typedArray.getResourceId(n, 0);
            if (resourceId != 0) {
                return DrawableLoader.load((Context) this.primary, resourceId);
            }
        }
        return typedArray.getDrawable(n);
    }

    /**
     * Unlike resolveDrawable, returns null when the attribute holds no resource reference.
     */
    public Drawable resolveCachedDrawable(final int n) {
        if (((TypedArray) this.secondary).hasValue(n)) {
            final int resourceId = ((TypedArray) this.secondary).getResourceId(n, 0);
            if (resourceId != 0) {
                final DrawableCache cache = DrawableCache.get();
                final Context context = (Context) this.primary;
                synchronized (cache) {
                    return cache.manager.getDrawable(context, resourceId, true);
                }
            }
        }
        return null;
    }

    /**
     * First visible index minus the extra pages kept beyond the viewport, floored at 0: index 2
     * with 3 extra pages gives 0. Returns -1 when nothing is visible.
     */
    public int getStartOffset() {
        if (layoutInfo().visibleItems.isEmpty()) {
            return -1;
        }
        final long n = (long) ((VisibleItem) CollectionsKt.first(layoutInfo().visibleItems)).index - layoutInfo().beyondViewportPageCount;
        long n2;
        if (n < 0) {
            n2 = 0;
        } else {
            n2 = n;
        }
        return (int) n2;
    }

    /**
     * A restricted context, or an attribute without a font resource, gives null. The TypedValue is
     * allocated once and reused.
     */
    public Typeface loadFontResource(final int n, final int n2, final FontCallback callback) {
        final int resourceId = ((TypedArray) this.secondary).getResourceId(n, 0);
        if (resourceId != 0) {
            TypedValue typedValue = (TypedValue) this.tertiary;
            if (typedValue == null) {
                typedValue = new TypedValue();
                this.tertiary = typedValue;
            }
            final Context context = (Context) this.primary;
            ThreadLocal typedValueCache = FontLoader.TYPED_VALUE;
            if (!context.isRestricted()) {
                return FontLoader.loadFont(context, resourceId, typedValue, n2, callback, true, false);
            }
        }
        return null;
    }

    /**
     * Only text tracks (type 3) are wrapped; one wrapper per track id is cached, so repeated calls
     * for that id return the same object.
     */
    @Override
    public TrackOutput getTrackOutput(final int n, final int n2) {
        final SparseArray sparseArray = (SparseArray) this.tertiary;
        final ExtractorSink output = (ExtractorSink) this.primary;
        if (n2 != 3) {
            return output.getTrackOutput(n, n2);
        }
        final SampleWriterHolder existing = (SampleWriterHolder) sparseArray.get(n);
        if (existing != null) {
            return existing;
        }
        final SampleWriterHolder created = new SampleWriterHolder(output.getTrackOutput(n, n2), (SubtitleParserFactory) this.secondary);
        sparseArray.put(n, created);
        return created;
    }

    public boolean hasItems() {
        return !layoutInfo().visibleItems.isEmpty();
    }

    @Override
    public void setListener(final SeekMap seekMap) {
        ((ExtractorSink) this.primary).setListener(seekMap);
    }

    /**
     * Example: a page of 100 plus spacing of 10 gives 110. With current page 3, positive velocity
     * and a decay offset of 350, the aim is page 6, clamped to 4, and |1 × 110| − 110 = 0.
     */
    @Override
    public float getFlingOffset(final float velocity, final float decayOffset) {
        final PagerScrollState state = (PagerScrollState) this.primary;
        final int pageSize = state.pageSize();
        final ObservableState measureState = state.measureState;
        final int pageSizeWithSpacing = ((PageLayoutInfo) measureState.getValue()).pageSpacing + pageSize;
        // Guards against dividing by a zero page size.
        if (pageSizeWithSpacing == 0) {
            return 0.0f;
        }
        int startPage = state.currentPage;
        if (velocity < 0.0f) {
            ++startPage;
        }
        final int targetPage = (int) (decayOffset / pageSizeWithSpacing) + startPage;
        final int pageCount = state.pageCount();
        int distance = 0;
        final int clampedTarget = RangesKt.coerceIn(targetPage, 0, pageCount);
        state.pageSize();
        final int pageSpacing = ((PageLayoutInfo) measureState.getValue()).pageSpacing;
        final long start = startPage;
        final long lowerPage = start - 1L;
        final long upperPage = start + 1L;
        // The target page may differ from the start page by at most one page.
        final int offset = Math.abs((RangesKt.coerceIn(RangesKt.coerceIn(clampedTarget,
                (int) (lowerPage < 0L ? 0L : lowerPage), (int) (upperPage > 2147483647L ? 2147483647L : upperPage)), 0,
                state.pageCount()) - startPage) * pageSizeWithSpacing) - pageSizeWithSpacing;
        // Negative results are floored at 0; the sign of the velocity sets the direction.
        if (offset >= 0) {
            distance = offset;
        }
        if (distance == 0) {
            return distance;
        }
        return Math.signum(velocity) * distance;
    }

    /**
     * Last visible index plus the extra pages, capped at the supplier's item count minus 1: index
     * 8 with 2 extra pages and 10 items gives 9.
     */
    public int getLastVisibleIndex() {
        if (layoutInfo().visibleItems.isEmpty()) {
            return -1;
        }
        final long n = (long) ((VisibleItem) CollectionsKt.last(layoutInfo().visibleItems)).index + layoutInfo().beyondViewportPageCount;
        final long n2 = invokeAsInt() - 1L;
        long n3;
        if (n > n2) {
            n3 = n2;
        } else {
            n3 = n;
        }
        return (int) n3;
    }

    /**
     * Throws when secondary has not been set.
     */
    public PageLayoutInfo layoutInfo() {
        final PageLayoutInfo info = (PageLayoutInfo) this.secondary;
        if (info == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutInfo");
            throw null;
        }
        return info;
    }

    /**
     * Absolute distance from the end of the last visible page, spacing included, to the viewport
     * end offset.
     */
    public int getSnapDistance() {
        if (layoutInfo().visibleItems.isEmpty()) {
            return 0;
        }
        return Math.abs(((VisibleItem) CollectionsKt.last(layoutInfo().visibleItems)).offset + layoutInfo().pageSize
                + layoutInfo().pageSpacing - layoutInfo().viewportEndOffset);
    }

    public MultiRoleHolder(final LinkedSource source, final List list, final MultiRoleHolder parent) {
        this.kind = 11;
        this.primary = source;
        this.secondary = list;
        this.tertiary = parent;
    }

    public MultiRoleHolder(final TimedLabel label) {
        this.kind = 29;
        this.primary = label;
        this.secondary = label.clone();
        this.tertiary = new ArrayList<>();
    }

    public MultiRoleHolder(final Context context, final TypedArray array) {
        this.kind = 19;
        this.primary = context;
        this.secondary = array;
    }

    public MultiRoleHolder(final ArrayList list, final ArrayList list2, final ArrayList list3) {
        this.kind = 24;
        this.tertiary = list;
        this.primary = list2;
        this.secondary = list3;
    }

    public MultiRoleHolder(final Context context, final LocationManager locationManager) {
        this.kind = 21;
        this.tertiary = new LocationState();
        this.primary = context;
        this.secondary = locationManager;
    }

    public MultiRoleHolder(final AppInstance app, final FirebaseMessaging messaging, final SessionRequest request) {
        this.kind = 20;
        this.primary = request;
        this.secondary = app;
        this.tertiary = messaging;
    }

    /**
     * Captures the current value so hasNoPendingParent can tell by reference whether it changed.
     */
    public MultiRoleHolder(final ValueSource source, final MultiRoleHolder parent) {
        this.kind = 22;
        this.primary = source;
        this.secondary = parent;
        this.tertiary = source.getValue();
    }

    public MultiRoleHolder(final ViewModelStore viewModelStore) {
        this.kind = 25;
        SharedUtils.mapOf(Arrays.copyOf(new Pair[0], 0));
        EmptyExtras.INSTANCE.getClass();
        this.primary = viewModelStore;
        this.secondary = "androidx.navigation.NavControllerViewModel";
        this.tertiary = new LazyJsonAdapter(new SwitchRunnable(this, (byte) 4));
    }

    /**
     * The caller chooses the kind; nothing checks that the three values fit it.
     */
    public MultiRoleHolder(final Object o, final Object o2, final Object o3, final byte b) {
        this.kind = b;
        this.primary = o;
        this.secondary = o2;
        this.tertiary = o3;
    }

    public MultiRoleHolder(final ValueSupplier supplier) {
        this.kind = 7;
        this.primary = supplier;
    }

    public MultiRoleHolder(final ItemSource itemSource) {
        this.kind = 5;
        final NetworkErrorClassifier classifier = new NetworkErrorClassifier(itemSource);
        final TaggedHolder taggedHolder = new TaggedHolder(itemSource, (byte) 24);
        final StateHolder4 ta = new StateHolder4(classifier, taggedHolder, (byte) 20);
        final PlayerErrorMapper nz = new PlayerErrorMapper(itemSource);
        final MapperHolder mapperHolder = new MapperHolder(nz, (byte) 20);
        final ClientConfig config = new ClientConfig((byte) 9, ta, nz, mapperHolder, false);
        this.primary = ta;
        this.secondary = config;
        this.tertiary = new ErrorInfoBuilder(itemSource);
    }

    public MultiRoleHolder(final CallContext callContext) {
        this.kind = 10;
    }

    public MultiRoleHolder(final CallContext callContext, final Clock clock) {
        this.kind = 1;
        this.primary = callContext;
        this.secondary = clock;
        this.tertiary = new AtomicLong(1L);
    }

    public MultiRoleHolder(final StateSource stateSource) {
        this.kind = 2;
        this.primary = new CompactSet(0);
        this.secondary = new ContextOwner((byte) 2);
        this.tertiary = new SwitchingLambda(this, stateSource, (byte) 13);
    }

    public MultiRoleHolder(final ExtractorSink output, final SubtitleParserFactory parserFactory) {
        this.kind = 18;
        this.primary = output;
        this.secondary = parserFactory;
        this.tertiary = new SparseArray<>();
    }

    /**
     * The deque stays empty until loadQueue fills it.
     */
    public MultiRoleHolder(final SharedPreferences sharedPreferences, final ScheduledThreadPoolExecutor scheduledThreadPoolExecutor) {
        this.kind = 16;
        this.secondary = new ArrayDeque<>();
        this.primary = sharedPreferences;
        this.tertiary = scheduledThreadPoolExecutor;
    }

    public MultiRoleHolder(final SystemForegroundService systemForegroundService) {
        this.kind = 15;
        this.primary = new LifecycleTracker(systemForegroundService, true);
        this.secondary = new Handler(Looper.getMainLooper());
    }

    /**
     * Starts with a random id, a spec naming the worker class, and the class name as the only tag.
     */
    public MultiRoleHolder(final Class clazz) {
        this.kind = 3;
        final UUID uuid = UUID.randomUUID();
        this.primary = uuid;
        this.secondary = new WorkSpecEntry(((UUID) this.primary).toString(), null, clazz.getName(), null, null, null, 0L, 0L, 0L,
                null, 0, null, 0L, 0L, 0L, 0L, false, null, 0, 0L, 0, 0, null, null, 33554426);
        final String[] array = {clazz.getName()};
        final LinkedHashSet set = new LinkedHashSet<>(MapsKt.mapCapacity(1));
        ArraysKt.toCollection(array, set);
        this.tertiary = set;
    }

    public MultiRoleHolder(final String s) {
        this.kind = 9;
        final FormatBuilder builder = new FormatBuilder();
        builder.sampleMimeType = MimeNormalizer.normalize(s);
        this.primary = new Format2(builder);
    }

    /**
     * One output slot per format, filled by createCaptionTracks.
     */
    public MultiRoleHolder(final List list) {
        this.kind = 14;
        this.primary = list;
        this.secondary = new TrackOutput[list.size()];
        this.tertiary = new LazyValue(new ActionDispatcher2(this, (byte) 23));
    }

    /**
     * secondary keeps start/end pairs in segment order for getCuesAtTime; tertiary holds the same
     * values sorted, for the time lookups. Example: segments [0,5) and [2,8) give pairs 0,5,2,8
     * and sorted 0,2,5,8.
     */
    public MultiRoleHolder(final ArrayList segments) {
        this.kind = 26;
        // The segment list is copied and wrapped, so later changes to the argument do not reach
        // it.
        this.primary = Collections.unmodifiableList(new ArrayList<>(segments));
        this.secondary = new long[segments.size() * 2];
        for (int i = 0; i < segments.size(); ++i) {
            final SegmentWindow segment = (SegmentWindow) segments.get(i);
            final int n = i * 2;
            final long[] bounds = (long[]) this.secondary;
            bounds[n] = segment.startOffset;
            bounds[n + 1] = segment.endOffset;
        }
        final long[] bounds = (long[]) this.secondary;
        final long[] sorted = Arrays.copyOf(bounds, bounds.length);
        this.tertiary = sorted;
        Arrays.sort(sorted);
    }

    public MultiRoleHolder(final SourceRegistry registry, final TaggedAdapter adapter) {
        this.kind = 6;
        this.primary = registry;
        this.secondary = adapter;
        this.tertiary = new ConcurrentHashMap<>();
    }
}
