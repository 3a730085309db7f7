package unnamed;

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
import androidx.media3.datasource.FbxRtspDataSource;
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
import net.soldenia.player.core.DataSourceException;
import net.soldenia.player.core.RashException;
import net.soldenia.player.core.network.DrmLicenseApiException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.ArraysKt;

/**
 * Multi-role holder: `kind` records which constructor built the instance, and `first`/`second`
 * hold whatever that constructor stored. Each method casts the slots to the types its own
 * constructor put there. Calling a method on an instance built for another role throws
 * ClassCastException, so keep each method paired with its constructor.
 */
public class StateHolder4 implements ParameterizedCache, ClassLookup, UriParser, StateCompanion4, Marker2, StackTraceTrimmer, TypeCarrier, ExecutorWrapping
{
    /**
     * The order is relied on: index 0 is read as the indeterminate drawable and index 1 as the
     * progress drawable.
     */
    public static final int[] PROGRESS_ATTRS = {android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable};
    public final byte kind;
    public Object first;
    public Object second;

    /**
     * kind 3 keeps the hardware-bitmap policy in `second`. Hardware bitmaps exist only from API
     * 26.
     */
    public StateHolder4(ChannelRepositoryHolder holder) {
        this.kind = 3;
        this.first = holder;
        int sdk = Build.VERSION.SDK_INT;
        Object policy;
        if (sdk >= 26) {
            if (!HardwareBitmapFlags.blocked) {
                // API 26 and 27 get the limited policy. Later versions allow hardware bitmaps
                // outright.
                policy = sdk != 26 && sdk != 27 ? new FixedHardwarePolicy(true) : new FdLimitedHardwarePolicy((byte) 29);
                this.second = policy;
                return;
            }
        } else {
            boolean blocked = HardwareBitmapFlags.blocked;
        }
        // Reached below API 26, or when HardwareBitmapFlags.blocked is set, so hardware bitmaps
        // are never allowed in either case.
        policy = new FixedHardwarePolicy(false);
        this.second = policy;
    }

    /**
     * Walks the ContextWrapper chain from the view's context, or else the request's context.
     * Returns null when the chain ends without a LifecycleHolder.
     */
    public static ComponentLifecycle findLifecycle(LoadRequest request) {
        RequestTarget object = request.target;
        Context context;
        if (object instanceof ViewBackedTarget) {
            context = ((ViewBackedTarget) object).getView().getContext();
        } else {
            context = request.context;
        }
        while (!(context instanceof LifecycleHolder)) {
            if (context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            } else {
                return null;
            }
        }
        return ((LifecycleHolder) context).getLifecycle();
    }

    /**
     * Non-hardware configs are always allowed. A hardware config additionally needs the
     * allowHardware extra to be true.
     */
    public static boolean allowHardwareConfig(LoadRequest requestBuilder, Bitmap.Config config) {
        if (!BitmapConfigs.isHardware(config)) {
            return true;
        }
        Object result = RequestExtras.getExtra(requestBuilder, ImageExtras.allowHardware);
        if (!((Boolean) result).booleanValue()) {
            return false;
        }
        RequestTarget target = requestBuilder.target;
        if (!(target instanceof ViewBackedTarget)) {
            return true;
        }
        View view = ((ViewBackedTarget) target).getView();
        // A hardware bitmap cannot be drawn on a software canvas. An attached view must therefore
        // be hardware accelerated, while a detached view is allowed because its final canvas is
        // not known yet.
        return !view.isAttachedToWindow() || view.isHardwareAccelerated();
    }

    /**
     * Sends onPositioned to the nodes of `holder`'s chain that carry kind bit 0x100, then recurses
     * into every child. Detached holders (attachCount 0) are skipped together with their whole
     * subtree, and their flag is left as it is.
     */
    public static void propagateInvalidation(TypeHolder25 holder) {
        if (holder.attachCount > 0) {
            NodeLayoutState state = holder.layoutDelegate.layoutState;
            NodeLayoutState idle = NodeLayoutState.Idle;
            int index = 0;
            // Dispatch happens only when layout is idle, nothing is pending, and the holder is
            // active and placed. Otherwise only the flag reset and the recursion below run.
            if (state == idle && !holder.isLayoutPending() && !holder.isMeasurePending() && !holder.deactivated && holder.isPlaced()) {
                ChainNode cursor = (ChainNode) holder.nodeChain.head;
                // 0x100 marks nodes that want to be told about their global position
                if ((cursor.aggregateChildKindSet & 0x100) != 0) {
                    // The head's aggregate set covers the whole chain. The walk below stops once
                    // no node past the cursor carries the bit.
                    for (; cursor != null; cursor = cursor.child) {
                        if ((cursor.kindSet & 0x100) != 0) {
                            ChainNode current = cursor;
                            // `branch` is a pending-node stack, created only when a delegating
                            // node has two or more matching delegates. With a single match the
                            // walk follows it directly and allocates nothing.
                            ItemList2 branch = null;
                            while (current != null) {
                                if (current instanceof PositionAwareNode) {
                                    PositionAwareNode modifierNode = (PositionAwareNode) current;
                                    modifierNode.onPositioned(NodeUtils.requireCoordinator(modifierNode, 256));
                                } else if ((current.kindSet & 0x100) != 0 && current instanceof DelegatingChainNode) {
                                    ChainNode child = ((DelegatingChainNode) current).delegate;
                                    int childCount = 0;
                                    for (; child != null; child = child.child) {
                                        if ((child.kindSet & 0x100) != 0) {
                                            // The first match replaces `current`. On the second
                                            // match, that first match and every later one are
                                            // pushed onto the stack instead.
                                            if (++childCount == 1) {
                                                current = child;
                                            } else {
                                                if (branch == null) {
                                                    branch = new ItemList2(new ChainNode[16]);
                                                }
                                                if (current != null) {
                                                    branch.add(current);
                                                    current = null;
                                                }
                                                branch.add(child);
                                            }
                                        }
                                    }
                                    // Exactly one matching delegate: keep walking from it without
                                    // popping.
                                    if (childCount == 1) {
                                        continue;
                                    }
                                }
                                // Take the next pending node. When the stack is empty or was never
                                // created, this yields null and ends the walk for this cursor.
                                current = NodeUtils.popOrNull(branch);
                            }
                        }
                        if ((cursor.aggregateChildKindSet & 0x100) == 0) {
                            break;
                        }
                    }
                }
            }
            // The flag is cleared even when dispatch was skipped, so the holder is not revisited
            // until it is flagged again.
            holder.needsPositionDispatch = false;
            ItemList2 children = holder.childrenVector();
            Object[] buffer = children.items;
            int count = children.size;
            for (; index < count; index++) {
                propagateInvalidation((TypeHolder25) buffer[index]);
            }
        }
    }

    /**
     * Checks a deserialized constant against the parameter's declared type. It uses the same kind
     * index as createAnnotationValue, where 10 is a class literal and 13 an array. A null kind
     * maps to -1 and is compared by type equality.
     */
    public boolean checkArgumentType(ArgumentConstant v, ElementType expectedType, SampleMessage argument) {
        ModuleScope nameResolver = (ModuleScope) this.first;
        ValueKind valueKind = argument.type;
        int typeOrdinal;
        if (valueKind == null) {
            typeOrdinal = -1;
        } else {
            typeOrdinal = ValueKindSwitch.INDEX[valueKind.ordinal()];
        }
        if (typeOrdinal != 10) {
            if (typeOrdinal != 13) {
                return Intrinsics.areEqual(v.typeIn(nameResolver), expectedType);
            }
            if (v instanceof ArrayConstant) {
                Object list = ((ArrayConstant) v).value;
                if (((List) list).size() == argument.items.size()) {
                    ElementType elementType = nameResolver.builtIns().arrayElementType(expectedType);
                    Collection collection = (Collection) list;
                    // The index range is 0..size-1. For three elements that is 0, 1, 2. An empty
                    // array gives 0..-1, which yields no index and returns true.
                    IntSpan range = new IntSpanRange(0, collection.size() - 1, 1);
                    if (range instanceof Collection && ((Collection) range).isEmpty()) {
                        return true;
                    }
                    Iterator iterator = range.iterator();
                    ArgumentConstant arrayElement;
                    SampleMessage elementMessage;
                    do {
                        if (!((SpanIterator) iterator).hasNextValue) {
                            return true;
                        }
                        int index = ((IntIteratorBase) iterator).nextInt();
                        arrayElement = (ArgumentConstant) ((List) list).get(index);
                        elementMessage = (SampleMessage) argument.items.get(index);
                    } while (checkArgumentType(arrayElement, elementType, elementMessage));
                    return false;
                }
            }
            // Reached when the constant is not an array or the element counts differ. The mismatch
            // is reported and the check fails.
            Failures.report(v, "Deserialized ArrayValue should have the same number of elements as the original array value: ");
            return false;
        }
        ClassifierRef classifier = expectedType.constructorRef().descriptor();
        FetchSource classDescriptor = classifier instanceof FetchSource ? (FetchSource) classifier : null;
        // Without a class descriptor for the expected type, a class literal is accepted as is.
        if (classDescriptor == null) {
            return true;
        }
        Position fqName = BuiltInTypes.defaultName;
        return BuiltInTypes.isClassWithName(classDescriptor, EmptyArgs.classReference);
    }

    /**
     * The manager is produced on first call by the initializer set up in the View constructor,
     * then reused.
     */
    public InputMethodManager getInputMethodManager() {
        return (InputMethodManager) ((LazyValue) this.second).getValue();
    }

    /**
     * Reads the two PROGRESS_ATTRS drawables and installs wrapped copies on the seek bar.
     */
    public void setDrawablesFromAttributes(AttributeSet attrs, int defStyleAttr) {
        AbsSeekBar seekBar = (AbsSeekBar) this.first;
        MultiRoleHolder a = MultiRoleHolder.fromStyledAttributes(defStyleAttr,0, seekBar.getContext(), attrs, PROGRESS_ATTRS);

        Drawable tickMark = a.resolveDrawable(0);
        if (tickMark != null) {
            Drawable d = tickMark;
            if (d instanceof AnimationDrawable) {
                AnimationDrawable old = (AnimationDrawable) d;
                int count = old.getNumberOfFrames();
                AnimationDrawable newAnim = new AnimationDrawable();
                // The one-shot flag and each frame's duration are copied, so the rebuilt animation
                // plays like the old one.
                newAnim.setOneShot(old.isOneShot());
                for (int i = 0; i < count; i++) {
                    Drawable frame = wrapDrawableForSeekBar(old.getFrame(i), true);
                    // 10000 is the maximum drawable level. The clipped frames therefore draw in
                    // full.
                    frame.setLevel(10000);
                    newAnim.addFrame(frame, old.getDuration(i));
                }
                newAnim.setLevel(10000);
                d = newAnim;
            }
            seekBar.setIndeterminateDrawable(d);
        }

        Drawable background = a.resolveDrawable(1);
        if (background != null) {
            // The top level is wrapped as not-progress, so only layers with the progress or
            // secondaryProgress id get clipped.
            seekBar.setProgressDrawable(wrapDrawableForSeekBar(background, false));
        }

        // Recycle only after both reads. The attributes must not be used afterwards.
        a.recycleAttributes();
    }

    /**
     * Forwards an analytics event to one of two listeners, chosen by its origin parameter.
     */
    public void handleAnalyticsMessage(int m, Bundle args) {
        String message = String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", m, args);
        // Level 2 is verbose. The message is logged only when verbose logging is enabled for that
        // tag.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }

        String action = args.getString("name");
        if (action != null) {
            Bundle params = args.getBundle("params");
            // A missing params bundle is replaced with an empty one, so the origin check and the
            // listener never see null.
            if (params == null) {
                params = new Bundle();
            }

            Listener handler2 = null;
            // Origin "clx" goes to the listener in `first`. Every other origin goes to the one in
            // `second`.
            if ("clx".equals(params.getString("_o"))) {
                handler2 = (ResourceHolder) this.first;
            } else {
                handler2 = (EventLogger) this.second;
            }

            // An empty slot drops the event.
            if (handler2 != null) {
                handler2.onEvent(action, params);
            }

        }
    }

    /**
     * Ends the in-flight request and notifies every queued entry. `isRetry` selects code 1 or 3
     * for onError.
     */
    public void notifyErrorListeners(Exception error, boolean isRetry) {
        this.second = null;
        HashSet safeListeners = (HashSet) this.first;
        FrozenList copy = FrozenList.copyOf(safeListeners);
        // The set is emptied before any listener runs. An entry re-added through startRequest
        // during a callback starts a fresh round instead of being notified twice.
        safeListeners.clear();
        FrozenListIterator iterator = copy.listIterator(0);

        while (iterator.hasNext()) {
            DrmSessionEntry request = (DrmSessionEntry) iterator.next();
            request.onError(isRetry ? 1 : 3, error);
        }

    }

    /**
     * Resolves a request's options for decoding. The bitmap config falls back to ARGB_8888 in two
     * cases: transformations are present and the config is not one they support, or a hardware
     * config is rejected for the target or by the policy for this size on the main thread.
     */
    public ResolvedOptions applyRequestedOptions(LoadRequest requestBuilder, TargetSize size) {
        Context context = requestBuilder.context;
        ScaleMode data = requestBuilder.scale;
        PrecisionMode target = requestBuilder.precision;
        FileStore lifecycle1 = requestBuilder.fileSystem;
        CacheRule logger = requestBuilder.memoryCachePolicy;
        CacheRule fetcherFactory = requestBuilder.diskCachePolicy;
        CacheRule bitmapFactoryExportDiagnostics = requestBuilder.networkCachePolicy;
        ExtraKey configKey = ImageExtras.bitmapConfig;
        Bitmap.Config value = (Bitmap.Config) RequestExtras.getExtra(requestBuilder, configKey);
        ExtraKey rgb565Key = ImageExtras.allowRgb565;
        boolean allowRgb565 = (Boolean) RequestExtras.getExtra(requestBuilder, rgb565Key);
        ExtraKey transformationsKey = TransformationExtras.transformations;
        // 0 means a transformation will run on a config it does not support.
        int configSupported = !((List) RequestExtras.getExtra(requestBuilder, transformationsKey)).isEmpty()
                && !ArraysKt.contains(TransformConfigs.supported, (Bitmap.Config) RequestExtras.getExtra(requestBuilder, configKey)) ? 0 : 1;
        int hardwareAllowed;
        if (BitmapConfigs.isHardware((Bitmap.Config) RequestExtras.getExtra(requestBuilder, configKey))
                && (!allowHardwareConfig(requestBuilder, (Bitmap.Config) RequestExtras.getExtra(requestBuilder, configKey))
                        || !((HardwareBitmapPolicy) this.second).allowOnMainThread(size))) {
            hardwareAllowed = 0;
        } else {
            hardwareAllowed = 1;
        }
        if (configSupported == 0 || hardwareAllowed == 0) {
            value = Bitmap.Config.ARGB_8888;
        }
        boolean safeCastFromInt;
        // RGB_565 stays allowed only when requested, with no transformations and a config other
        // than ALPHA_8.
        if (allowRgb565 && ((List) RequestExtras.getExtra(requestBuilder, transformationsKey)).isEmpty() && value != Bitmap.Config.ALPHA_8) {
            safeCastFromInt = true;
        } else {
            safeCastFromInt = false;
        }
        // The default extras are merged with the request's extras, and only entries whose resolved
        // value differs from the requested one are overwritten.
        LinkedHashMap scheme = MapsKt.plus(requestBuilder.defaults.extras.entries, requestBuilder.extras.entries);
        Map config = new LinkedHashMap<>(scheme);
        if (value != (Bitmap.Config) RequestExtras.getExtra(requestBuilder, configKey)) {
            if (value != null) {
                config.put(configKey, value);
            } else {
                config.remove(configKey);
            }
        }

        if (safeCastFromInt != ((Boolean) RequestExtras.getExtra(requestBuilder, rgb565Key)).booleanValue()) {
            config.put(rgb565Key, safeCastFromInt);
        }

        ExtrasBag tags = new ExtrasBag(AbstractMarkerBase.toReadOnly(config));
        // The disk cache key is left null here.
        return new ResolvedOptions(context,  size,
                data, target,
                null, lifecycle1, logger, fetcherFactory, bitmapFactoryExportDiagnostics, tags);
    }

    /**
     * Maps a playback IOException to a PlaybackFailure code, detail map and retry policy. The
     * instanceof order matters: InvalidContentTypeException and InvalidResponseCodeException both
     * extend HttpDataSourceException, so they must be tested before the generic HTTP branch or
     * they would get its connectivity codes.
     */
    public PlaybackFailure mapExceptionToError(IOException exception) {
        boolean invalidContentType = exception instanceof HttpDataSource.InvalidContentTypeException;
        RetryPolicy noRetry = RetryPolicies.NONE;
        if (invalidContentType) {
            NamedErrorKind errorKind = new NamedErrorKind("unknown");
            KeyValue[] entries = new KeyValue[3];
            RequestSpec spec = ((HttpDataSource.InvalidContentTypeException) exception).dataSpec;
            String method = RequestSpec.httpMethodName(spec.httpMethod);
            entries[0] = new KeyValue("method", method);
            String uri = spec.uri.toString();
            entries[1] = new KeyValue("uri", uri);
            entries[2] = new KeyValue("content-type", null);
            Map details = MapsKt.mapOf(entries);
            DataSourceException error = new DataSourceException(errorKind, exception, details);
            // An invalid content type always maps to 1001 with no retry. The "content-type" entry
            // is always null.
            return new PlaybackFailure(1001, null, null, error, noRetry, false, 78);
        }
        if (exception instanceof HttpDataSource.InvalidResponseCodeException) {
            HttpDataSource.InvalidResponseCodeException ex = (HttpDataSource.InvalidResponseCodeException) exception;
            RequestSpec spec = ex.dataSpec;
            int errorType = ex.responseCode;
            String method = RequestSpec.httpMethodName(spec.httpMethod);
            KeyValue methodEntry = new KeyValue("method", method);
            String uri = spec.uri.toString();
            KeyValue uriEntry = new KeyValue("uri", uri);
            String code = String.valueOf(errorType);
            KeyValue codeEntry = new KeyValue("code", code);
            String responseMessage = String.valueOf(ex.responseMessage);
            KeyValue messageEntry = new KeyValue("message", responseMessage);
            // The response body is always decoded as UTF-8, whatever charset the server declared.
            byte[] body = ex.responseBody;
            Charset charset = TextCharsets.UTF_8;
            String bodyText = new String(body, charset);
            KeyValue bodyEntry = new KeyValue("body", bodyText);
            Map errorHeaders = ex.headerFields;
            LinkedHashMap namedHeaders = new LinkedHashMap<>();
            // Entries with a null key are dropped, so only named headers reach the detail map.
            for (Map.Entry entry : (Set<Map.Entry>) errorHeaders.entrySet()) {
                if ((String) entry.getKey() != null) {
                    namedHeaders.put(entry.getKey(), entry.getValue());
                }
            }
            int headerCount = namedHeaders.size();
            ArrayList lines = new ArrayList<>(headerCount);
            // Each header becomes one line such as "Name: [v1, v2]", built from the value list's
            // own string form. The lines are joined with newlines below.
            for (Map.Entry entry : (Set<Map.Entry>) namedHeaders.entrySet()) {
                String name = (String) entry.getKey();
                List values = (List) entry.getValue();
                lines.add(new StringBuilder(name).append(": ").append(values).toString());
            }
            KeyValue[] entries = new KeyValue[6];
            entries[0] = methodEntry;
            entries[1] = uriEntry;
            entries[2] = codeEntry;
            String headers = CollectionsKt.joinToString(lines, "\n", "", "", -1, "...", null);
            KeyValue headersEntry = new KeyValue("headers", headers);
            entries[3] = messageEntry;
            entries[4] = bodyEntry;
            entries[5] = headersEntry;
            Map details = MapsKt.mapOf(entries);
            DataSourceException error;
            // 429 and 451 get their own error kinds. Every other status is reported as
            // "unexpected".
            if (errorType != 429) {
                if (errorType != 451) {
                    NamedErrorKind errorKind = new NamedErrorKind("unexpected");
                    error = new DataSourceException(errorKind, exception, details);
                } else {
                    LegalBlockError errorKind = LegalBlockError.INSTANCE;
                    error = new DataSourceException(errorKind, exception, details);
                }
            } else {
                RateLimitError errorKind = RateLimitError.INSTANCE;
                error = new DataSourceException(errorKind, exception, details);
            }
            // The failure code is the HTTP status plus 2000, so 404 becomes 2404 and 504 becomes
            // 2504.
            int failureCode = errorType + 2000;
            // Of all HTTP status codes, only 504 gets the backoff retry policy. Every other status
            // is final.
            RetryPolicy policy = errorType == 504 ? new ExponentialBackoffPolicy() : noRetry;
            return new PlaybackFailure(failureCode, null, null, error, policy, false, 78);
        }
        if (exception instanceof HttpDataSource.HttpDataSourceException) {
            TaggedHolder stateRegistry = (TaggedHolder) this.second;
            HttpDataSource.HttpDataSourceException source = (HttpDataSource.HttpDataSourceException) exception;
            ConnectivityTracker tracker = (ConnectivityTracker) stateRegistry.delegate;
            RequestSpec spec = source.dataSpec;
            byte connectivityState = source.type;
            int statusCode;
            // The media3 exception type gives the base code: 1 (open) is 1010, 2 (read) is 1030, 3
            // (close) is 1020, anything else is 1040. The cause branches below add 1 to 4, or 9
            // when no known cause matches. For example, a read failing with SocketTimeoutException
            // gives 1032.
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
            String method = RequestSpec.httpMethodName(spec.httpMethod);
            KeyValue methodEntry = new KeyValue("method", method);
            String uri = spec.uri.toString();
            KeyValue uriEntry = new KeyValue("uri", uri);
            ConnectivityMonitor monitor = (ConnectivityMonitor) tracker;
            NetworkStatus lastConnected = monitor.lastConnected;
            // This is the state read before the update below, so the details show the previous
            // connected state next to the current one.
            String lastConnectedState = lastConnected != null ? lastConnected.describe() : "no state";
            KeyValue lastStateEntry = new KeyValue("lastConnectedState", lastConnectedState);
            NetworkStatus currentConnectivityState = PlayerModule.currentPlayerNetworkState(monitor.environment.context);
            // lastConnected moves only to a connected state that differs from the stored one. A
            // disconnected reading never overwrites the last good state.
            if (currentConnectivityState instanceof ConnectedStatus && !currentConnectivityState.equals(monitor.lastConnected)) {
                monitor.lastConnected = (ConnectedStatus) currentConnectivityState;
            }
            KeyValue[] entries = new KeyValue[4];
            entries[0] = methodEntry;
            entries[1] = uriEntry;
            entries[2] = lastStateEntry;
            String currentState = currentConnectivityState.describe();
            entries[3] = new KeyValue("connectivityState", currentState);
            Map details = MapsKt.mapOf(entries);
            ClassMapping mapping = KClassMapper.instance;
            // Only the first matching cause type is used, tested in this order: connect, socket
            // timeout, malformed URL, unknown host. If a chain holds several, reordering these
            // checks changes the code.
            if (TypeUtils.hasCause(source, mapping.of(ConnectException.class))) {
                Throwable cause = TypeUtils.findCause(source, mapping.of(ConnectException.class));
                ConnectFailure errorKind = ConnectFailure.INSTANCE;
                DataSourceException error = new DataSourceException(errorKind, cause, details);
                ExponentialBackoffPolicy policy = new ExponentialBackoffPolicy();
                return new PlaybackFailure(statusCode + 1, null,
                        "\u00c9chec de connexion\r\n\r\nUne erreur s'est produite, veuillez essayer de\r\nnouveau dans quelques instants.",
                        error, policy, false, 74);
            }
            if (TypeUtils.hasCause(source, mapping.of(SocketTimeoutException.class))) {
                Throwable cause = TypeUtils.findCause(source, mapping.of(SocketTimeoutException.class));
                SocketTimeoutFailure errorKind = SocketTimeoutFailure.INSTANCE;
                DataSourceException error = new DataSourceException(errorKind, cause, details);
                ExponentialBackoffPolicy policy = new ExponentialBackoffPolicy();
                return new PlaybackFailure(statusCode + 2, null,
                        "Connexion instable\r\n\r\nVeuillez v\u00e9rifier votre ligne r\u00e9seau.\r\nSi le souci persiste, contactez l\u2019Assistance Nuvola sur https://tv.nuvola.example/aide",
                        error, policy, false, 74);
            }
            if (TypeUtils.hasCause(source, mapping.of(MalformedURLException.class))) {
                Throwable cause = TypeUtils.findCause(source, mapping.of(MalformedURLException.class));
                MalformedUrlFailure errorKind = MalformedUrlFailure.INSTANCE;
                DataSourceException error = new DataSourceException(errorKind, cause, details);
                return new PlaybackFailure(statusCode + 3, null,
                        "URL invalide\r\n\r\nUne erreur s'est produite, veuillez essayer de\r\nnouveau dans quelques instants.",
                        error, noRetry, false, 74);
            }
            if (TypeUtils.hasCause(source, mapping.of(UnknownHostException.class))) {
                Throwable cause = TypeUtils.findCause(source, mapping.of(UnknownHostException.class));
                UnknownHostFailure errorKind = UnknownHostFailure.INSTANCE;
                DataSourceException error = new DataSourceException(errorKind, cause, details);
                ExponentialBackoffPolicy policy = new ExponentialBackoffPolicy();
                return new PlaybackFailure(statusCode + 4, null,
                        "Service momentan\u00e9ment indisponible\r\n\r\nVeuillez r\u00e9essayer dans quelques instants.\r\nSi le souci persiste, contactez l\u2019Assistance Nuvola sur https://tv.nuvola.example/aide",
                        error, policy, false, 74);
            }
            statusCode += 9;
            NamedErrorKind errorKind = new NamedErrorKind("unexpected");
            DataSourceException error = new DataSourceException(errorKind, source, details);
            ExponentialBackoffPolicy policy = new ExponentialBackoffPolicy();
            return new PlaybackFailure(statusCode, null, null, error, policy, false, 78);
        }
        boolean parserError = exception instanceof ParserException;
        Map emptyDetails = MapsKt.emptyMap();
        if (parserError) {
            byte dataType = ((ParserException) exception).dataType;
            // The parser's data type picks the code: 0 gives 1062, 1 gives 1061, 4 gives 1060, and
            // any other value gives 1069. None of these is retried.
            int code = dataType != 0 ? dataType != 1 ? dataType != 4 ? 1069 : 1060 : 1061 : 1062;
            StreamParseError errorKind = StreamParseError.INSTANCE;
            DataSourceException error = new DataSourceException(errorKind, exception, emptyDetails);
            return new PlaybackFailure(code, null,
                    "Flux indisponible\r\n\r\nUne erreur s'est produite, veuillez essayer de\r\nnouveau dans quelques instants.",
                    error, noRetry, false, 74);
        }
        if (exception instanceof BehindLiveWindowException) {
            Exception cause = new Exception("Behind live window");
            LiveWindowError errorKind = LiveWindowError.INSTANCE;
            net.soldenia.player.core.BehindLiveWindowException error = new net.soldenia.player.core.BehindLiveWindowException(errorKind,
                    cause, emptyDetails);
            return new PlaybackFailure(1070, null, null, error, noRetry, false, 78);
        }
        // DRM failures are split by the direct cause. A MediaDrmCallbackException cause gives 1087
        // or 1088, or is handed to the DRM mapper. Any other cause gives 1089 with retry.
        if (exception instanceof DrmSession.DrmSessionException) {
            if (exception.getCause() instanceof MediaDrmCallbackException) {
                ClassMapping mapping = KClassMapper.instance;
                // A license API error anywhere in the cause chain is handed to the mapper in
                // `first`, and the mapper alone picks the code and policy.
                if (TypeUtils.hasCause(exception, mapping.of(DrmLicenseApiException.class))) {
                    DrmErrorMapper mapper = (DrmErrorMapper) this.first;
                    Throwable cause = TypeUtils.findCause(exception, mapping.of(DrmLicenseApiException.class));
                    return mapper.map((Exception) cause);
                }
                // A cancelled callback is not retried (1087). Other callback failures get backoff
                // (1088).
                if (TypeUtils.hasCause(exception, mapping.of(CancellationException.class))) {
                    NamedErrorKind errorKind = new NamedErrorKind("unknown");
                    Throwable cause = TypeUtils.findCause(exception, mapping.of(CancellationException.class));
                    DataSourceException error = new DataSourceException(errorKind, cause, emptyDetails);
                    return new PlaybackFailure(1087, null, null, error, noRetry, false, 78);
                }
                NamedErrorKind errorKind = new NamedErrorKind("unknown");
                DataSourceException error = new DataSourceException(errorKind, exception, emptyDetails);
                ExponentialBackoffPolicy policy = new ExponentialBackoffPolicy();
                return new PlaybackFailure(1088, null, null, error, policy, false, 78);
            }
            NamedErrorKind errorKind = new NamedErrorKind("unknown");
            DataSourceException error = new DataSourceException(errorKind, exception, emptyDetails);
            ExponentialBackoffPolicy policy = new ExponentialBackoffPolicy();
            return new PlaybackFailure(1089, null, null, error, policy, false, 78);
        }
        if (exception instanceof FbxRtspDataSource.FbxRtspException) {
            FbxRtspDataSource.FbxRtspException rtspError = (FbxRtspDataSource.FbxRtspException) exception;
            // Each RTSP error code selects its own code and key. Control errors use 60xx, errors
            // reported by the box's server use 61xx, and data-channel errors use 62xx. The
            // server-reported 61xx cases from 6102 up, plus 6000, 6210 and the default 6999, use
            // RetryPolicies.NONE. Every other case gets exponential backoff.
            switch (DescriptorUtil.ordinalOf(rtspError.errorCode)) {
                case 0:
                    {
                        Throwable cause = rtspError.getCause();
                        FbxRtspDataSource.FbxRtspException nested;
                        if (cause instanceof FbxRtspDataSource.FbxRtspException) {
                            nested = (FbxRtspDataSource.FbxRtspException) cause;
                        } else {
                            nested = null;
                        }
                        int nestedCode;
                        String suffix;
                        // A nested RTSP error with a non-zero code adds its lowercased name to the
                        // key. A zero code or a missing nested error leaves the plain key.
                        if (nested != null && (nestedCode = nested.errorCode) != 0) {
                            suffix = CommonUtils.controlErrorName(nestedCode).toLowerCase(Locale.ROOT);
                        } else {
                            suffix = null;
                        }
                        String receiveTimeout = suffix != null ? "rtsp_control_option_request_failed_".concat(suffix)
                                : "rtsp_control_option_request_failed";
                        RashException failure = new RashException(receiveTimeout, rtspError, null, 12);
                        ExponentialBackoffPolicy policy = new ExponentialBackoffPolicy();
                        return new PlaybackFailure(6019, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, policy, false, 74);
                    }
                case 1:
                    {
                        RashException failure = new RashException("rtsp_control_connection_failed", rtspError, null, 12);
                        return new PlaybackFailure(6000, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, noRetry, false, 74);
                    }
                case 2:
                    {
                        RashException failure = new RashException("rtsp_control_send_failed", rtspError, null, 12);
                        ExponentialBackoffPolicy policy = new ExponentialBackoffPolicy();
                        return new PlaybackFailure(6001, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, policy, false, 74);
                    }
                case 3:
                    {
                        RashException failure = new RashException("rtsp_control_receive_status_timeout", rtspError, null, 12);
                        ExponentialBackoffPolicy policy = new ExponentialBackoffPolicy();
                        return new PlaybackFailure(6010, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, policy, false, 74);
                    }
                case 4:
                    {
                        RashException failure = new RashException("rtsp_control_receive_headers_timeout", rtspError, null, 12);
                        ExponentialBackoffPolicy policy = new ExponentialBackoffPolicy();
                        return new PlaybackFailure(6011, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, policy, false, 74);
                    }
                case 5:
                    {
                        RashException failure = new RashException("rtsp_control_receive_body_timeout", rtspError, null, 12);
                        ExponentialBackoffPolicy policy = new ExponentialBackoffPolicy();
                        return new PlaybackFailure(6012, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, policy, false, 74);
                    }
                case 6:
                    {
                        RashException failure = new RashException("rtsp_control_reader_null", rtspError, null, 12);
                        ExponentialBackoffPolicy policy = new ExponentialBackoffPolicy();
                        return new PlaybackFailure(6002, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, policy, false, 74);
                    }
                // This case alone shows the unstable-connection text instead of the box-connection
                // text.
                case 7:
                    {
                        RashException failure = new RashException("rtsp_control_writer_null", rtspError, null, 12);
                        ExponentialBackoffPolicy policy = new ExponentialBackoffPolicy();
                        return new PlaybackFailure(6003, null,
                                "Connexion instable. Veuillez v\u00e9rifier votre ligne r\u00e9seau. Si le souci persiste, contactez l\u2019Assistance Nuvola sur https://tv.nuvola.example/aide",
                                failure, policy, false, 74);
                    }
                case 8:
                    {
                        RashException failure = new RashException("rtsp_control_receive_status_failed", rtspError, null, 12);
                        ExponentialBackoffPolicy policy = new ExponentialBackoffPolicy();
                        return new PlaybackFailure(6013, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, policy, false, 74);
                    }
                case 9:
                    {
                        RashException failure = new RashException("rtsp_control_receive_headers_failed", rtspError, null, 12);
                        ExponentialBackoffPolicy policy = new ExponentialBackoffPolicy();
                        return new PlaybackFailure(6014, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, policy, false, 74);
                    }
                case 10:
                    {
                        RashException failure = new RashException("rtsp_control_receive_empty", rtspError, null, 12);
                        ExponentialBackoffPolicy policy = new ExponentialBackoffPolicy();
                        return new PlaybackFailure(6015, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, policy, false, 74);
                    }
                case 11:
                    {
                        RashException failure = new RashException("rtsp_control_receive_malformed_status", rtspError, null, 12);
                        ExponentialBackoffPolicy policy = new ExponentialBackoffPolicy();
                        return new PlaybackFailure(6016, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, policy, false, 74);
                    }
                case 12:
                    {
                        RashException failure = new RashException("rtsp_control_receive_wrong_sequence", rtspError, null, 12);
                        ExponentialBackoffPolicy policy = new ExponentialBackoffPolicy();
                        return new PlaybackFailure(6017, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, policy, false, 74);
                    }
                case 13:
                    {
                        RashException failure = new RashException("rtsp_control_receive_unsupported_protocol", rtspError, null, 12);
                        ExponentialBackoffPolicy policy = new ExponentialBackoffPolicy();
                        return new PlaybackFailure(6018, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, policy, false, 74);
                    }
                case 14:
                    {
                        RashException failure = new RashException("rtsp_control_describe_no_content_length", rtspError, null, 12);
                        ExponentialBackoffPolicy policy = new ExponentialBackoffPolicy();
                        return new PlaybackFailure(6030, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, policy, false, 74);
                    }
                case 15:
                    {
                        RashException failure = new RashException("rtsp_control_describe_malformed_content_length", rtspError, null,
                                12);
                        ExponentialBackoffPolicy policy = new ExponentialBackoffPolicy();
                        return new PlaybackFailure(6031, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, policy, false, 74);
                    }
                case 16:
                    {
                        RashException failure = new RashException("rtsp_control_describe_unmatched_content_length", rtspError, null,
                                12);
                        ExponentialBackoffPolicy policy = new ExponentialBackoffPolicy();
                        return new PlaybackFailure(6032, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, policy, false, 74);
                    }
                case 17:
                    {
                        RashException failure = new RashException("rtsp_control_describe_sdp_read_failed", rtspError, null, 12);
                        ExponentialBackoffPolicy policy = new ExponentialBackoffPolicy();
                        return new PlaybackFailure(6033, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, policy, false, 74);
                    }
                case 18:
                    {
                        RashException failure = new RashException("rtsp_control_describe_unsupported_transport", rtspError, null,
                                12);
                        ExponentialBackoffPolicy policy = new ExponentialBackoffPolicy();
                        return new PlaybackFailure(6034, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, policy, false, 74);
                    }
                case 19:
                    {
                        RashException failure = new RashException("rtsp_control_setup_session_not_found", rtspError, null, 12);
                        ExponentialBackoffPolicy policy = new ExponentialBackoffPolicy();
                        return new PlaybackFailure(6040, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, policy, false, 74);
                    }
                case 20:
                    {
                        RashException failure = new RashException("rtsp_control_setup_session_parse_failed", rtspError, null, 12);
                        ExponentialBackoffPolicy policy = new ExponentialBackoffPolicy();
                        return new PlaybackFailure(6041, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, policy, false, 74);
                    }
                case 21:
                    {
                        RashException failure = new RashException("rtsp_control_fbx_error_unknown", rtspError, null, 12);
                        ExponentialBackoffPolicy policy = new ExponentialBackoffPolicy();
                        return new PlaybackFailure(6100, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, policy, false, 74);
                    }
                case 22:
                    {
                        RashException failure = new RashException("rtsp_control_fbx_error_timeout", rtspError, null, 12);
                        ExponentialBackoffPolicy policy = new ExponentialBackoffPolicy();
                        return new PlaybackFailure(6101, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, policy, false, 74);
                    }
                case 23:
                    {
                        RashException failure = new RashException("rtsp_control_fbx_error_not_enough_bandwidth", rtspError, null,
                                12);
                        return new PlaybackFailure(6102, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, noRetry, false, 74);
                    }
                case 24:
                    {
                        RashException failure = new RashException("rtsp_control_fbx_error_session_not_found", rtspError, null, 12);
                        return new PlaybackFailure(6103, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, noRetry, false, 74);
                    }
                case 25:
                    {
                        RashException failure = new RashException("rtsp_control_fbx_error_max_session", rtspError, null, 12);
                        return new PlaybackFailure(6104, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, noRetry, false, 74);
                    }
                case 26:
                    {
                        RashException failure = new RashException("rtsp_control_fbx_error_server_fail", rtspError, null, 12);
                        return new PlaybackFailure(6105, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, noRetry, false, 74);
                    }
                case 27:
                    {
                        RashException failure = new RashException("rtsp_control_fbx_error_wan_down", rtspError, null, 12);
                        return new PlaybackFailure(6106, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, noRetry, false, 74);
                    }
                case 28:
                    {
                        RashException failure = new RashException("rtsp_control_fbx_error_kick_for_bandwidth", rtspError, null, 12);
                        return new PlaybackFailure(6107, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, noRetry, false, 74);
                    }
                case 29:
                    {
                        RashException failure = new RashException("rtsp_control_fbx_error_max_instance", rtspError, null, 12);
                        return new PlaybackFailure(6108, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, noRetry, false, 74);
                    }
                case 30:
                    {
                        RashException failure = new RashException("rtsp_control_fbx_error_no_channel", rtspError, null, 12);
                        return new PlaybackFailure(6109, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, noRetry, false, 74);
                    }
                case 31:
                    {
                        RashException failure = new RashException("rtsp_control_fbx_error_not_subscribed", rtspError, null, 12);
                        return new PlaybackFailure(6110, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, noRetry, false, 74);
                    }
                case 32:
                    {
                        RashException failure = new RashException("rtsp_control_fbx_error_too_much_viewer", rtspError, null, 12);
                        return new PlaybackFailure(6111, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, noRetry, false, 74);
                    }
                case 33:
                    {
                        RashException failure = new RashException("rtsp_control_fbx_error_not_allowed", rtspError, null, 12);
                        return new PlaybackFailure(6112, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, noRetry, false, 74);
                    }
                case 34:
                    {
                        RashException failure = new RashException("rtsp_control_fbx_error_capabilities_mismatch", rtspError, null,
                                12);
                        return new PlaybackFailure(6113, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, noRetry, false, 74);
                    }
                case 35:
                    {
                        RashException failure = new RashException("rtsp_control_fbx_error_remote_leave", rtspError, null, 12);
                        return new PlaybackFailure(6114, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, noRetry, false, 74);
                    }
                case 36:
                    {
                        RashException failure = new RashException("rtsp_control_fbx_error_unsupported_transport", rtspError, null,
                                12);
                        return new PlaybackFailure(6115, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, noRetry, false, 74);
                    }
                case 37:
                    {
                        RashException failure = new RashException("rtsp_data_create_server_socket_failed", rtspError, null, 12);
                        ExponentialBackoffPolicy policy = new ExponentialBackoffPolicy();
                        return new PlaybackFailure(6200, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, policy, false, 74);
                    }
                case 38:
                    {
                        RashException failure = new RashException("rtsp_data_accept_connection_failed", rtspError, null, 12);
                        ExponentialBackoffPolicy policy = new ExponentialBackoffPolicy();
                        return new PlaybackFailure(6201, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, policy, false, 74);
                    }
                case 39:
                    {
                        RashException failure = new RashException("rtsp_data_set_socket_timeout_failed", rtspError, null, 12);
                        ExponentialBackoffPolicy policy = new ExponentialBackoffPolicy();
                        return new PlaybackFailure(6202, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, policy, false, 74);
                    }
                case 40:
                    {
                        RashException failure = new RashException("rtsp_data_first_read_timeout", rtspError, null, 12);
                        return new PlaybackFailure(6210, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, noRetry, false, 74);
                    }
                case 41:
                    {
                        RashException failure = new RashException("rtsp_data_normal_read_timeout", rtspError, null, 12);
                        ExponentialBackoffPolicy policy = new ExponentialBackoffPolicy();
                        return new PlaybackFailure(6211, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, policy, false, 74);
                    }
                case 42:
                    {
                        RashException failure = new RashException("rtsp_data_read_header_failed", rtspError, null, 12);
                        ExponentialBackoffPolicy policy = new ExponentialBackoffPolicy();
                        return new PlaybackFailure(6220, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, policy, false, 74);
                    }
                case 43:
                    {
                        RashException failure = new RashException("rtsp_data_read_payload_failed", rtspError, null, 12);
                        ExponentialBackoffPolicy policy = new ExponentialBackoffPolicy();
                        return new PlaybackFailure(6221, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, policy, false, 74);
                    }
                case 44:
                    {
                        RashException failure = new RashException("rtsp_data_read_full_header_delimiter_failed", rtspError, null,
                                12);
                        ExponentialBackoffPolicy policy = new ExponentialBackoffPolicy();
                        return new PlaybackFailure(6222, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, policy, false, 74);
                    }
                case 45:
                    {
                        RashException failure = new RashException("rtsp_data_read_wrong_header_delimiter", rtspError, null, 12);
                        ExponentialBackoffPolicy policy = new ExponentialBackoffPolicy();
                        return new PlaybackFailure(6223, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, policy, false, 74);
                    }
                case 46:
                    {
                        RashException failure = new RashException("rtsp_data_received_chunk_too_big", rtspError, null, 12);
                        ExponentialBackoffPolicy policy = new ExponentialBackoffPolicy();
                        return new PlaybackFailure(6230, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, policy, false, 74);
                    }
                // Unlisted RTSP codes map to 6999 with no retry.
                default:
                    {
                        RashException failure = new RashException("other_player_error", rtspError, null, 12);
                        return new PlaybackFailure(6999, null,
                                "La connexion \u00e0 votre Nuvolabox Server a \u00e9chou\u00e9. Veuillez v\u00e9rifier la connectivit\u00e9 entre votre appareil Android et votre Nuvolabox Server.",
                                failure, noRetry, false, 74);
                    }
            }
        }
        // Anything not matched above maps to 1099 with no retry.
        NamedErrorKind handlingPolicy1 = new NamedErrorKind("unknown");
        DataSourceException error = new DataSourceException(handlingPolicy1, exception, emptyDetails);
        return new PlaybackFailure(1099, null, null, error, noRetry, false, 78);
    }

    /**
     * Every entry is queued in the set, but only the first one starts a provisioning request.
     * Adding an entry already in the set changes nothing.
     */
    public void startRequest(DrmSessionEntry requestContext) {
        ((HashSet) this.first).add(requestContext);
        // A request is already in flight. This entry waits in the set and is notified when that
        // request fails.
        if ((DrmSessionEntry) this.second != null) {
            return;
        }
        this.second = requestContext;
        ProvisionRequestData loadRequest = requestContext.mediaDrm.getProvisionRequest();
        requestContext.currentProvisionRequest = loadRequest;
        Handler handler = requestContext.requestHandler;
        int sdkInt = PlatformInfo.sdkInt;
        // Message 1 goes to the entry's handler. The load id comes from a shared counter, so each
        // request gets a new id.
        handler.obtainMessage(1, new RequestTask(LoadIds.counter.getAndIncrement(), true,
                SystemClock.elapsedRealtime(), loadRequest)).sendToTarget();
    }

    /**
     * Builds a constant from a serialized annotation argument. Integral kinds come from
     * `zigzagValue` narrowed by a cast. With the unsigned flag, byte, short, int and long produce
     * UnsignedConstant, but char never does.
     */
    public ArgumentConstant createAnnotationValue(ElementType type, SampleMessage argument, StringTable nameTable) {
        boolean isUnsigned = ProtoFlags.IS_UNSIGNED.get(argument.flags);
        ValueKind valueKind = argument.type;
        switch (valueKind == null ? -1 : ValueKindSwitch.INDEX[valueKind.ordinal()]) {
            case 1:
                {
                    // The cast keeps only the low 8 bits. A value of 300 becomes 44.
                    byte value = (byte) (int) argument.zigzagValue;
                    if (isUnsigned) {
                        return new UnsignedConstant(value);
                    }
                    return new ByteConstant(value);
                }
            case 2:
                {
                    Character character = (char) (int) argument.zigzagValue;
                    return new CharConstant(character);
                }
            case 3:
                {
                    short value = (short) (int) argument.zigzagValue;
                    if (isUnsigned) {
                        return new UnsignedConstant(value);
                    }
                    return new ShortConstant(value);
                }
            case 4:
                {
                    int value = (int) argument.zigzagValue;
                    if (isUnsigned) {
                        return new UnsignedConstant(value);
                    }
                    return new IntConstant(value);
                }
            case 5:
                {
                    long value = argument.zigzagValue;
                    if (isUnsigned) {
                        return new UnsignedConstant(value);
                    }
                    return new LongConstant(value);
                }
            case 6:
                {
                    float value = argument.floatValue;
                    return new PrimitiveConstant(value);
                }
            case 7:
                {
                    double value = argument.weight;
                    return new PrimitiveConstant(value);
                }
            case 8:
                {
                    // Any non-zero value is true.
                    Boolean value = argument.zigzagValue != 0L;
                    return new PrimitiveConstant(value);
                }
            case 9:
                {
                    String string = nameTable.getString(argument.nameIndex);
                    return new StringConstant(string);
                }
            case 10:
                {
                    ClassKey classKey = ClassKeys.resolve(nameTable, argument.classId);
                    int dimensions = argument.typeFlags;
                    return new ClassLiteralConstant(classKey, dimensions);
                }
            case 11:
                {
                    ClassKey classKey = ClassKeys.resolve(nameTable, argument.classId);
                    Position entryName = Position.of(nameTable.getString(argument.enumNameIndex));
                    return new EnumConstant(classKey, entryName);
                }
            case 12:
                {
                    NestedMessage nested = argument.nested;
                    ResolvedAnnotation resolved = resolveAnnotation(nested, nameTable);
                    return new NestedAnnotationConstant((Object) resolved);
                }
            // Elements are built against the any type, not the array's element type. The declared
            // array type is attached to the result instead.
            case 13:
                {
                    Iterable items = argument.items;
                    int capacity = CollectionsKt.collectionSizeOrDefault(items, 10);
                    ArrayList list = new ArrayList<>(capacity);
                    for (SampleMessage element : (Iterable<SampleMessage>) items) {
                        SimpleTypeRef anyType = ((ModuleScope) this.first).builtIns().anyType();
                        list.add(createAnnotationValue(anyType, element, nameTable));
                    }
                    return new TypedArrayConstant(list, type);
                }
            // Kinds outside 1..13, including a null kind, are rejected.
            default:
                {
                    String message = "Unsupported annotation argument type: " + argument.type + " (expected " + type + ")";
                    throw new IllegalStateException(message);
                }
        }
    }

    /**
     * Rebuilds a drawable for the seek bar. Layer lists are rebuilt recursively, and bitmaps
     * become rounded, tiled shapes. `isProgress` decides whether a bitmap is wrapped in a
     * ClipDrawable so the level can reveal it.
     */
    public Drawable wrapDrawableForSeekBar(Drawable drawable, boolean isProgress) {
        if (drawable instanceof LayerDrawable) {
            LayerDrawable layer = (LayerDrawable) drawable;
            int count = ((LayerDrawable) layer).getNumberOfLayers();
            Drawable[] wrappedLayers = new Drawable[count];

            for (int i = 0; i < count; ++i) {
                int layerId = layer.getId(i);
                Drawable child = layer.getDrawable(i);
                boolean isProgressLayer = layerId == android.R.id.progress || layerId == android.R.id.secondaryProgress;
                wrappedLayers[i] = wrapDrawableForSeekBar(child, isProgressLayer);
            }

            // The LayerDrawable constructor takes only the drawables. Ids, gravity, size and
            // insets are copied per layer afterwards; without the ids, the progress layers could
            // not be found.
            LayerDrawable layerDrawable = new LayerDrawable(wrappedLayers);

            for (int i = 0; i < count; ++i) {
                LayerDrawable target = layerDrawable;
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
            // Only the first bitmap seen is kept. Later ones do not replace it.
            if ((Bitmap) this.second == null) {
                this.second = bitmap;
            }

            // Eight values give x and y radii for the four corners, 5 px each.
            float[] cornerRadii = new float[]{5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F};
            RoundRectShape roundRectShape = new RoundRectShape(cornerRadii, null, null);
            ShapeDrawable shapeDrawable = new ShapeDrawable(roundRectShape);
            // The bitmap repeats along the track and stretches its edge pixels vertically.
            BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
            shapeDrawable.getPaint().setShader(shader);
            // The color filter is carried over so tinting survives the rebuild.
            shapeDrawable.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());
            // Gravity 3 (LEFT) with orientation 1 (HORIZONTAL) clips from the left in proportion
            // to the level.
            return isProgress ? new ClipDrawable(shapeDrawable, 3, 1) : shapeDrawable;
        } else {
            // Other drawable types are used unchanged.
            return drawable;
        }
    }

    /**
     * `first` and `second` are parallel arrays. The first matching track type wins.
     */
    public TrackSink getOutputForTrackType(int u) {
        for (int i = 0; i < ((int[])this.first).length; ++i) {
            if (u == ((int[])this.first)[i]) {
                return ((QueuedTrackSink[])this.second)[i];
            }
        }

        // An unknown track type is logged and gets a no-op sink, so its samples are discarded
        // instead of failing the chunk.
        String message = "Unmatched track of type: " + u;
        AppLog.error("BaseMediaChunkOutput", message);
        return new NoOpListener();
    }

    /**
     * Both methods lock `this`, so this decrement and check cannot interleave with tryBlock's
     * check and increment.
     */
    public void unblock2() {
        synchronized(this) {
            ((AtomicInteger)this.first).decrementAndGet();
            if (((AtomicInteger)this.first).get() < 0) {
                throw new IllegalStateException("Unbalanced call to unblock() detected.");
            }

        }
    }

    /**
     * Rechecks a hardware config against the policy's worker-thread rule. If the config is
     * rejected, it is replaced with ARGB_8888 and a new ResolvedOptions is built. Otherwise the
     * same instance is returned.
     */
    public ResolvedOptions withDefaultConfig(ResolvedOptions result) {
        ExtrasBag tags = result.extras;
        ExtraKey key = ImageExtras.bitmapConfig;
        int iconSize;
        if (BitmapConfigs.isHardware((Bitmap.Config) RequestExtras.getOption(result, key))
                && !((HardwareBitmapPolicy) this.second).allowOnWorkerThread()) {
            Map map = MapsKt.toMutableMap(tags.entries);
            Bitmap.Config config = Bitmap.Config.ARGB_8888;
            if (config != null) {
                map.put(key, config);
            } else {
                map.remove(key);
            }
            tags = new ExtrasBag(AbstractMarkerBase.toReadOnly(map));
            iconSize = 1;
        } else {
            iconSize = 0;
        }

        // `iconSize` is 1 only when the config was replaced above.
        if (iconSize != 0) {
            return new ResolvedOptions(result.context,  result.size,
                    result.scale, result.precision, result.diskCacheKey, result.fileSystem,
                    result.memoryCachePolicy, result.diskCachePolicy, result.networkCachePolicy, tags);
        } else {
            return result;
        }
    }

    /**
     * Applies a batch of edit commands in order to the buffer in `second`, then builds the new
     * value and stores it in `first`.
     */
    public EditorValue applyEdits(List editCommands) {
        TextRangeValue keptSelection = null;
        EditCommand current = null;
        try {
            int size = editCommands.size();
            current = null;
            for (int i = 0; i < size; ++i) {
                current = (EditCommand) editCommands.get(i);
                current.applyTo((EditingBuffer) this.second);
            }
        } catch (Exception error) {
            // On failure, the exception is rethrown with the buffer length, composition, selection
            // and the full command list. The formatter gets the command that was running. Commands
            // applied before the failure stay applied to the buffer.
            StringBuilder commands = new StringBuilder();
            int length = ((PieceBuffer) ((EditingBuffer) this.second).text).length();
            TextRangeValue oldCursor = ((EditingBuffer) this.second).composition();
            EditingBuffer buffer = (EditingBuffer) this.second;
            String selection = TextRangeValue.format(RangePacker.pack(buffer.selectionStart, buffer.selectionEnd));
            commands.append("Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + oldCursor
                    + ", selection=" + selection + "):");
            commands.append('\n');
            CollectionOps.joinTo(editCommands, commands, "\n", null, null, new EditCommandFormatter(current, this), 60);
            String message = commands.toString();
            throw new RuntimeException(message, error);
        }
        EditingBuffer buffer = (EditingBuffer) this.second;
        String text = ((PieceBuffer) buffer.text).toString();
        AnnotatedText annotatedText = new AnnotatedText(text);
        EditingBuffer latest = (EditingBuffer) this.second;
        long packed = RangePacker.pack(latest.selectionStart, latest.selectionEnd);
        TextRangeValue newSelection = new TextRangeValue(packed);
        // keep the selection direction of the previous value
        if (!TextRangeValue.isReversed(((EditorValue) this.first).selection)) {
            keptSelection = newSelection;
        }
        // When the previous selection was reversed, start and end are swapped so the new selection
        // keeps that direction. With a buffer selection of 2..5 and a reversed previous value, the
        // result is packed as (5, 2).
        long selection = keptSelection != null ? keptSelection.packed
                : RangePacker.pack(TextRangeValue.endOf(packed), TextRangeValue.startOf(packed));
        TextRangeValue cursor = ((EditingBuffer) this.second).composition();
        EditorValue textEdit = new EditorValue(annotatedText, selection, cursor);
        // The next batch compares its selection direction against this value.
        this.first = textEdit;
        return textEdit;
    }

    /**
     * Two-level cache: per root class, then per list of argument types. Because putIfAbsent is
     * used at both levels, concurrent callers end up sharing one ResultCache and one stored
     * result, even if the factory runs more than once.
     */
    @Override
    public Object invoke2(ClassToken kClass, ArrayList result) {
        ConcurrentHashMap cache = (ConcurrentHashMap) this.second;
        Class rootClass = ActionRunner.javaClassOf(kClass);
        Object cached = cache.get(rootClass);
        if (cached == null) {
            cached = new ResultCache();
            Object existing = cache.putIfAbsent(rootClass, cached);
            if (existing != null) {
                cached = existing;
            }
        }
        ResultCache resultCache = (ResultCache) cached;
        ArrayList descriptors = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(result, 10));
        for (KClassType descriptor : (ArrayList<KClassType>) result) {
            // Argument types are wrapped as TypeKey in an ArrayList. The list's element-wise
            // equals and hashCode make equal type lists hit the same entry.
            descriptors.add(new TypeKey(descriptor));
        }
        ConcurrentHashMap entries = resultCache.cache;
        Object key2 = entries.get(descriptors);
        if (key2 == null) {
            Object computedResult;
            try {
                // A throwing factory is cached as a FailureResult, so a failed lookup is returned
                // again instead of recomputed.
                computedResult = (SerializerRef) ((SerializerFactory) this.first).invoke(kClass, result);
            } catch (Throwable computationError) {
                computedResult = new FailureResult(computationError);
            }
            Result2 candidate = new Result2(computedResult);
            // If another thread stored first, its result wins and this candidate is dropped.
            key2 = entries.putIfAbsent(descriptors, candidate);
            if (key2 == null) {
                key2 = candidate;
            }
        }
        return ((Result2) key2).value;
    }

    /**
     * Counts a holder of the gate unless the flag in `second` is set. Each true result must be
     * matched by exactly one unblock2.
     */
    public boolean tryBlock() {
        synchronized (this) {
            // With the flag set, the counter is left unchanged and false is returned.
            if (!((AtomicBoolean) this.second).get()) {
                ((AtomicInteger) this.first).incrementAndGet();
                return true;
            }
        }
        return false;
    }

    /**
     * Lazily computes and caches `second`. The default branch recomputes only while `second` still
     * holds the UNSET sentinel, so a null result is cached like any other value.
     */
    @Override
    public Object getLazyValue(PropertyRef property, Object thisRef) {
        switch (this.kind) {
            // kind 24 starts with `second` null and caches the factory's result for `thisRef`
            // without locking. Concurrent first calls may each run the factory.
            case 24: {
                BindingRef coroutineInstance = (BindingRef) this.second;
                if (coroutineInstance == null) {
                    coroutineInstance = null;
                }
                if (coroutineInstance == null) {
                    coroutineInstance = (BindingRef) ((Function1) this.first).invoke(thisRef);
                    this.second = coroutineInstance;
                }
                return coroutineInstance;
            }
            default: {
                Object current = this.second;
                LazySentinel unset = LazySentinel.UNSET;
                Object value;
                // Checked once without the lock and again inside it, so the factory runs at most
                // once even under concurrent first reads.
                if (Intrinsics.areEqual(current, unset)) {
                    synchronized (this) {
                        if (Intrinsics.areEqual(this.second, unset)) {
                            value = ((ValueFactory) this.first).invoke();
                            this.second = value;
                        } else {
                            value = this.second;
                        }
                    }
                } else {
                    value = this.second;
                }
                return value;
            }
        }
    }

    /**
     * Resolves a nested annotation's class and arguments. Arguments are read only when there are
     * some, the descriptor is not an error type, it is of kind 5, and it has exactly one
     * constructor. Otherwise the argument map is empty.
     */
    public ResolvedAnnotation resolveAnnotation(NestedMessage nestedProto, StringTable nameTable) {
        ClassKey classKey = ClassKeys.resolve(nameTable, nestedProto.classId);
        FetchSource classDescriptor = DescriptorLookup.findOrCreateClassDescriptor((ModuleScope) this.first, classKey, (ClassStubRegistry) this.second);
        Map arguments;
        if (nestedProto.arguments.size() != 0 && !ErrorTypes.isError(classDescriptor) && DescriptorKinds.isOfKind(classDescriptor, 5)) {
            Collection constructors = classDescriptor.constructors();
            CallableRef constructor = (ClassConstructor) CollectionsKt.singleOrNull((Iterable) constructors);
            if (constructor != null) {
                Iterable parameters = constructor.valueParameters();
                // Map capacity from the parameter count, never below 16.
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(parameters, 10));
                int initial = capacity < 16 ? 16 : capacity;
                LinkedHashMap parametersByName = new LinkedHashMap<>(initial);
                for (Object parameter : parameters) {
                    parametersByName.put(((ValueParameter) parameter).getName(), parameter);
                }
                Iterable protoArguments = nestedProto.arguments;
                ArrayList list = new ArrayList<>();
                for (ArgumentProto argumentProto : (Iterable<ArgumentProto>) protoArguments) {
                    // Arguments whose name matches no constructor parameter are dropped.
                    Variable parameter = (ValueParameter) parametersByName.get(Position.of(nameTable.getString(argumentProto.nameId)));
                    Object entry = null;
                    if (parameter != null) {
                        Position name = Position.of(nameTable.getString(argumentProto.nameId));
                        ElementType expectedType = parameter.getType();
                        SampleMessage value = argumentProto.value;
                        ArgumentConstant constant = createAnnotationValue(expectedType, value, nameTable);
                        if (checkArgumentType(constant, expectedType, value)) {
                            entry = constant;
                        }
                        // A value that fails the type check is kept as an ErrorConstant carrying
                        // both types, so one bad argument does not fail the whole annotation.
                        if (entry == null) {
                            String message = "Unexpected argument value: actual type " + value.type + " != expected type " + expectedType;
                            entry = new ErrorConstant(message);
                        }
                        entry = new KeyValue(name, entry);
                    }
                    if (entry != null) {
                        list.add(entry);
                    }
                }
                arguments = MapsKt.toMap(list);
            } else {
                arguments = MapsKt.emptyMap();
            }
        } else {
            arguments = MapsKt.emptyMap();
        }
        SimpleTypeRef defaultType = classDescriptor.defaultType();
        SourceRef source = SourceElements.NO_SOURCE;
        return new ResolvedAnnotation(defaultType, arguments, source);
    }

    /**
     * Returns null when no class data is found for the key.
     */
    @Override
    public ClassDescriptorRef create(ClassKey key) {
        BinaryClassFinder finder = (BinaryClassFinder) this.first;
        ClassDeserializer deserializer = (ClassDeserializer) this.second;
        ClassDataBundle found = BinaryClassLookup.findClassData(finder, key, MetadataVersions.current);
        if (found == null) {
            return null;
        }

        ClassIds.of(found.data).equals(key);
        return deserializer.deserialize(found);
    }

    /**
     * Sorts the queued holders with the depth comparator, copies them into a reusable buffer, then
     * dispatches from the last sorted entry back to the first.
     */
    public void flushNodes() {
        ItemList2 nodesToSort = (ItemList2) this.first;
        NodeDepthComparator comparator = NodeDepthComparator.INSTANCE;
        Object[] a = nodesToSort.items;
        int size = nodesToSort.size;
        int i = 0;
        Arrays.sort(a, 0, size, comparator);

        int count = nodesToSort.size;
        TypeHolder25[] sortedBuffer = (TypeHolder25[]) this.second;
        // The buffer is reused across flushes and grows only when the count exceeds it, with at
        // least 16 slots. For example, 20 holders allocate 20 slots and 5 reuse any buffer of 16
        // or more.
        if (sortedBuffer == null || sortedBuffer.length < count) {
            sortedBuffer = new TypeHolder25[Math.max(16, count)];
        }

        // `second` stays null while dispatching. A nested flushNodes call then allocates its own
        // buffer instead of overwriting the slots this call is walking.
        this.second = null;

        for (; i < count; i++) {
            ((Object[]) sortedBuffer)[i] = nodesToSort.items[i];
        }

        // The queue is emptied before any dispatch runs. Holders queued during dispatch wait for
        // the next flush instead of being lost or processed twice.
        nodesToSort.clear();

        int index = count - 1;
        for (; -1 < index; index--) {
            TypeHolder25 holder = sortedBuffer[index];
            if (holder.needsPositionDispatch) {
                propagateInvalidation(holder);
            }
            // Each slot is cleared after use, so the kept buffer does not hold on to holders
            // between flushes.
            sortedBuffer[index] = null;
        }

        // The buffer is handed back for reuse by the next flush.
        this.second = sortedBuffer;
    }

    /**
     * Traces up to 1024 frames are returned untouched. Longer ones go through the first trimmer,
     * then through the helper in `second` if still longer than 1024.
     */
    @Override
    public StackTraceElement[] trimStackTrace(StackTraceElement[] stackTraceArr) {
        if (stackTraceArr.length <= 1024) {
            return stackTraceArr;
        }
        StackTraceTrimmer[] filters = (StackTraceTrimmer[]) this.first;
        StackTraceElement[] filteredTrace = stackTraceArr;
        for (int i = 0; i < 1; i++) {
            StackTraceTrimmer filter = filters[i];
            if (filteredTrace.length <= 1024) {
                break;
            }
            filteredTrace = filter.trimStackTrace(stackTraceArr);
        }
        if (filteredTrace.length > 1024) {
            return ((PlayerActionsHelper) this.second).trimStackTrace(filteredTrace);
        }
        return filteredTrace;
    }

    /**
     * Parses through the wrapped parser. The transforms in `second` are applied only when the list
     * is present and non-empty.
     */
    @Override
    public Object open(Uri uri, DataSourceRequest request) throws IOException {
        CopyableManifest origin = (CopyableManifest) ((UriParser) this.first).open(uri, request);
        List transforms = (List) this.second;
        if (transforms != null && !transforms.isEmpty()) {
            return (CopyableManifest) origin.copyWith(transforms);
        }
        return origin;
    }

    @Override
    public Type getType() {
        return (Type) this.first;
    }

    /**
     * The event is forwarded first to the parent's dispatcher with onlyRecursive true, so
     * ancestors see it before this manager's registrations.
     */
    public void dispatchOnAttach(Fragment fragment, boolean onlyRecursive) {
        Fragment parent = ((FragmentManager) this.first).mParent;
        if (parent != null) {
            FragmentManager parentFragmentManager = parent.getParentFragmentManager();
            parentFragmentManager.mLifecycleCallbacksDispatcher.dispatchOnAttach(fragment, true);
        }
        // A CopyOnWriteArrayList iterator walks a snapshot, so callbacks may register or
        // unregister during dispatch.
        Iterator iterator = ((CopyOnWriteArrayList) this.second).iterator();
        while (iterator.hasNext()) {
            CallbackRegistration registration = (CallbackRegistration) iterator.next();
            if (onlyRecursive) {
                continue;
            }
            FragmentCallbacks callback = registration.callback;
        }
    }

    public void dispatchOnCreate(Fragment fragment, boolean onlyRecursive) {
        FragmentManager ref = (FragmentManager) this.first;
        Context context = ref.mHost.mContext;
        Fragment parent = ref.mParent;
        if (parent != null) {
            FragmentManager parentFragmentManager = parent.getParentFragmentManager();
            parentFragmentManager.mLifecycleCallbacksDispatcher.dispatchOnCreate(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.second).iterator();
        while (iterator.hasNext()) {
            CallbackRegistration registration = (CallbackRegistration) iterator.next();
            if (onlyRecursive) {
                continue;
            }
            FragmentCallbacks callback = registration.callback;
        }
    }

    /**
     * With no executor, the callback is returned unchanged instead of being wrapped.
     */
    @Override
    public Object wrapExecutor(TaskCallback execute) {
        Executor executor = (Executor) this.second;
        if (executor == null) {
            return execute;
        }
        return new ExecutorCallback(executor, execute);
    }

    public void dispatchOnActivityCreated(Fragment fragment, boolean onlyRecursive) {
        Fragment parent = ((FragmentManager) this.first).mParent;
        if (parent != null) {
            FragmentManager parentFragmentManager = parent.getParentFragmentManager();
            parentFragmentManager.mLifecycleCallbacksDispatcher.dispatchOnActivityCreated(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.second).iterator();
        while (iterator.hasNext()) {
            CallbackRegistration registration = (CallbackRegistration) iterator.next();
            if (onlyRecursive) {
                continue;
            }
            FragmentCallbacks callback = registration.callback;
        }
    }

    public void dispatchOnStart(Fragment fragment, boolean onlyRecursive) {
        FragmentManager ref = (FragmentManager) this.first;
        Fragment parent = ref.mParent;
        if (parent != null) {
            FragmentManager parentFragmentManager = parent.getParentFragmentManager();
            parentFragmentManager.mLifecycleCallbacksDispatcher.dispatchOnStart(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.second).iterator();
        while (iterator.hasNext()) {
            CallbackRegistration registration = (CallbackRegistration) iterator.next();
            if (onlyRecursive) {
                continue;
            }
            registration.callback.onFragmentStarted(ref, fragment);
        }
    }

    public void dispatchOnResume(Fragment fragment, boolean onlyRecursive) {
        Fragment parent = ((FragmentManager) this.first).mParent;
        if (parent != null) {
            FragmentManager parentFragmentManager = parent.getParentFragmentManager();
            parentFragmentManager.mLifecycleCallbacksDispatcher.dispatchOnResume(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.second).iterator();
        while (iterator.hasNext()) {
            CallbackRegistration registration = (CallbackRegistration) iterator.next();
            if (onlyRecursive) {
                continue;
            }
            FragmentCallbacks callback = registration.callback;
        }
    }

    public void dispatchOnPause(Fragment fragment, boolean onlyRecursive) {
        Fragment parent = ((FragmentManager) this.first).mParent;
        if (parent != null) {
            FragmentManager parentFragmentManager = parent.getParentFragmentManager();
            parentFragmentManager.mLifecycleCallbacksDispatcher.dispatchOnPause(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.second).iterator();
        while (iterator.hasNext()) {
            CallbackRegistration registration = (CallbackRegistration) iterator.next();
            if (onlyRecursive) {
                continue;
            }
            FragmentCallbacks callback = registration.callback;
        }
    }

    public void dispatchOnStop(Fragment fragment, boolean onlyRecursive) {
        FragmentManager ref = (FragmentManager) this.first;
        Context context = ref.mHost.mContext;
        Fragment parent = ref.mParent;
        if (parent != null) {
            FragmentManager parentFragmentManager = parent.getParentFragmentManager();
            parentFragmentManager.mLifecycleCallbacksDispatcher.dispatchOnStop(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.second).iterator();
        while (iterator.hasNext()) {
            CallbackRegistration registration = (CallbackRegistration) iterator.next();
            if (onlyRecursive) {
                continue;
            }
            FragmentCallbacks callback = registration.callback;
        }
    }

    public void dispatchOnDestroyView(Fragment fragment, boolean onlyRecursive) {
        Fragment parent = ((FragmentManager) this.first).mParent;
        if (parent != null) {
            FragmentManager parentFragmentManager = parent.getParentFragmentManager();
            parentFragmentManager.mLifecycleCallbacksDispatcher.dispatchOnDestroyView(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.second).iterator();
        while (iterator.hasNext()) {
            CallbackRegistration registration = (CallbackRegistration) iterator.next();
            if (onlyRecursive) {
                continue;
            }
            FragmentCallbacks callback = registration.callback;
        }
    }

    public void dispatchOnDestroy(Fragment fragment, boolean onlyRecursive) {
        Fragment parent = ((FragmentManager) this.first).mParent;
        if (parent != null) {
            FragmentManager parentFragmentManager = parent.getParentFragmentManager();
            parentFragmentManager.mLifecycleCallbacksDispatcher.dispatchOnDestroy(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.second).iterator();
        while (iterator.hasNext()) {
            CallbackRegistration registration = (CallbackRegistration) iterator.next();
            if (onlyRecursive) {
                continue;
            }
            FragmentCallbacks callback = registration.callback;
        }
    }

    public void dispatchOnSaveInstanceState(Fragment fragment, Bundle savedInstanceState, boolean onlyRecursive) {
        Fragment parent = ((FragmentManager) this.first).mParent;
        if (parent != null) {
            FragmentManager parentFragmentManager = parent.getParentFragmentManager();
            parentFragmentManager.mLifecycleCallbacksDispatcher.dispatchOnSaveInstanceState(fragment, savedInstanceState, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.second).iterator();
        while (iterator.hasNext()) {
            CallbackRegistration registration = (CallbackRegistration) iterator.next();
            if (onlyRecursive) {
                continue;
            }
            FragmentCallbacks callback = registration.callback;
        }
    }

    public void dispatchOnDetach(Fragment fragment, boolean onlyRecursive) {
        Fragment parent = ((FragmentManager) this.first).mParent;
        if (parent != null) {
            FragmentManager parentFragmentManager = parent.getParentFragmentManager();
            parentFragmentManager.mLifecycleCallbacksDispatcher.dispatchOnDetach(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.second).iterator();
        while (iterator.hasNext()) {
            CallbackRegistration registration = (CallbackRegistration) iterator.next();
            if (onlyRecursive) {
                continue;
            }
            FragmentCallbacks callback = registration.callback;
        }
    }

    public void dispatchOnPreAttach(Fragment fragment, boolean onlyRecursive) {
        Fragment parent = ((FragmentManager) this.first).mParent;
        if (parent != null) {
            FragmentManager parentFragmentManager = parent.getParentFragmentManager();
            parentFragmentManager.mLifecycleCallbacksDispatcher.dispatchOnPreAttach(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.second).iterator();
        while (iterator.hasNext()) {
            CallbackRegistration registration = (CallbackRegistration) iterator.next();
            if (onlyRecursive) {
                continue;
            }
            FragmentCallbacks callback = registration.callback;
        }
    }

    public void dispatchOnViewCreated(Fragment fragment, View view, Bundle savedInstanceState, boolean onlyRecursive) {
        FragmentManager ref = (FragmentManager) this.first;
        Fragment parent = ref.mParent;
        if (parent != null) {
            FragmentManager parentFragmentManager = parent.getParentFragmentManager();
            parentFragmentManager.mLifecycleCallbacksDispatcher.dispatchOnViewCreated(fragment, view, savedInstanceState, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.second).iterator();
        while (iterator.hasNext()) {
            CallbackRegistration registration = (CallbackRegistration) iterator.next();
            if (onlyRecursive) {
                continue;
            }
            registration.callback.onFragmentViewCreated(ref, fragment, view);
        }
    }

    public void dispatchOnPostCreate(Fragment fragment, boolean onlyRecursive) {
        Fragment parent = ((FragmentManager) this.first).mParent;
        if (parent != null) {
            FragmentManager parentFragmentManager = parent.getParentFragmentManager();
            parentFragmentManager.mLifecycleCallbacksDispatcher.dispatchOnPostCreate(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.second).iterator();
        while (iterator.hasNext()) {
            CallbackRegistration registration = (CallbackRegistration) iterator.next();
            if (onlyRecursive) {
                continue;
            }
            FragmentCallbacks callback = registration.callback;
        }
    }

    /**
     * kind 29 prepares the flush queue with room for 16 holders. The default case prepares the
     * pending-request set, with `second` left null to mean no request in flight.
     */
    public StateHolder4(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 14:
                this.first = new ToggleState(true);
                this.second = new ToggleState(true);
                return;
            case 29:
                this.first = new ItemList2(new TypeHolder25[16]);
                return;
            default:
                this.first = new HashSet<>();
                return;
        }
    }

    public StateHolder4(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The sentinel marks the value as not yet computed.
     */
    public StateHolder4(ValueFactory factory) {
        this.kind = 26;
        this.first = factory;
        this.second = LazySentinel.UNSET;
    }

    public StateHolder4(FragmentManager fragmentManager) {
        this.kind = 18;
        this.first = fragmentManager;
        this.second = new CopyOnWriteArrayList<>();
    }

    /**
     * Only the second factory is kept. `second` starts null for the lazy branch.
     */
    public StateHolder4(Function1 unusedFactory, Function1 factory) {
        this.kind = 24;
        this.first = factory;
    }

    public StateHolder4(StackTraceTrimmer[] trimmers) {
        this.kind = 25;
        this.first = trimmers;
        this.second = new PlayerActionsHelper((byte) 2);
    }

    public StateHolder4(ModuleScope module, ClassStubRegistry registry) {
        this.kind = 4;
        this.first = module;
        this.second = registry;
    }

    /**
     * The counter starts at 0 with the block flag cleared.
     */
    public StateHolder4(GateOwner owner) {
        this.kind = 8;
        this.first = new AtomicInteger(0);
        this.second = new AtomicBoolean(false);
    }

    public StateHolder4(AbsSeekBar seekBar) {
        this.kind = 1;
        this.first = seekBar;
    }

    public StateHolder4(View view) {
        this.kind = 0;
        this.first = view;
        LazyInitializer initializer = new LazyInitializer(this, (byte) 12);
        this.second = LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
    }

    public StateHolder4(TypeTable table, HashMap primary, HashMap extra) {
        this.kind = 2;
        this.first = table;
        this.second = primary;
    }

    public StateHolder4(Map states) {
        this.kind = 28;
        this.first = states;
        this.second = new MemoStorage("Java nullability annotation states").memoize(new MemoLoader(this, (byte) 27));
    }

    public StateHolder4(SerializerFactory factory) {
        this.kind = 9;
        this.first = factory;
        this.second = new ConcurrentHashMap<>();
    }

    public StateHolder4(MediaCodec.CryptoInfo cryptoInfo) {
        this.kind = 11;
        this.first = cryptoInfo;
        this.second = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    /**
     * Colors and positions are paired by index. `positions` needs at least as many entries as
     * `colors`, and a null element fails when it is unboxed.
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
     * Two colors at stops 0 and 1.
     */
    public StateHolder4(int startColor, int endColor) {
        this.kind = 19;
        this.first = new int[]{startColor, endColor};
        this.second = new float[]{0.0F, 1.0F};
    }

    /**
     * Three colors at stops 0, 0.5 and 1.
     */
    public StateHolder4(int startColor, int centerColor, int endColor) {
        this.kind = 19;
        this.first = new int[]{startColor, centerColor, endColor};
        this.second = new float[]{0.0F, 0.5F, 1.0F};
    }

    public StateHolder4(SourceCollection source, int[] values) {
        this.kind = 27;
        this.first = FrozenList.copyOf(source);
        this.second = values;
    }

    /**
     * Both slots stay null.
     */
    public StateHolder4(byte kind, boolean unused) {
        this.kind = kind;
    }
}
