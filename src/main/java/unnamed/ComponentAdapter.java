package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Region;
import android.os.Build;
import android.os.ResultReceiver;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.ProxyBillingActivityV2;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * One adapter serves many callback roles. kind records which constructor role was chosen, and
 * target holds that role's object. Each method casts target to the type it expects, so calling a
 * method of another role throws ClassCastException.
 */
public final class ComponentAdapter implements SegmentIndex, ProfileResultListener, SourceMapping, FrameReleaseListener, CompletionListener, LoadCallback, MenuEventListener, FlingTarget, SuccessListener, EntryProvider, ResultCallback, CompositionStrategy {
    public final byte kind;
    public final Object target;

    /**
     * Role 14. When the lowest bit of bitField is set, every type at index firstNullable or later
     * is rebuilt as nullable, and earlier types are kept as they are. Example: four types with
     * firstNullable 2 make indices 2 and 3 nullable.
     */
    public ComponentAdapter(TypeTableProto initial) {
        this.kind = (byte) 14;
        initial.getClass();
        Iterable types = initial.types;
        if ((initial.bitField & 1) == 1) {
            int firstNullable = initial.firstNullable;
            types.getClass();
            ArrayList updated = new ArrayList(CollectionsKt.collectionSizeOrDefault(types, 10));
            int i = 0;
            // types from firstNullable on are rebuilt as nullable
            for (Object element : types) {
                int nextIndex = i + 1;
                // i only goes negative after the int counter overflows past Integer.MAX_VALUE
                // elements.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                TypeProto type = (TypeProto) element;
                if (i >= firstNullable) {
                    type.getClass();
                    TypeProtoBuilder builder = TypeProto.newBuilder(type);
                    builder.bitField |= 2;
                    builder.nullable = true;
                    type = builder.build();
                    // A built message that is missing required fields is rejected here rather than
                    // stored.
                    if (!type.isInitialized()) {
                        throw new UninitializedMessageException();
                    }
                }
                updated.add(type);
                i = nextIndex;
            }
            types = updated;
        }
        types.getClass();
        this.target = types;
    }

    @Override
    public SourceMapping resolveDelegate(SourceFile classId, Position name) {
        return null;
    }

    /**
     * Adds a piece to the balancing stack. Balanced pieces are merged by size class, and
     * unbalanced Rope nodes are split and their halves pushed in order. The bottom of the stack
     * holds the earliest content, so a popped piece always goes on the left.
     */
    public void pushRope(UnknownFields rope) {
        if (rope.isBalanced()) {
            int size = rope.size();
            int[] minLengths = Rope.minLengthByDepth;
            int depth;
            // minLengthByDepth must be sorted ascending. On a miss the search returns -(insertion
            // point) - 1, so depth is the index of the largest entry not above size. With a table
            // [1, 2, 3, 5, 8] and size 4, the search returns -4 and depth is 2.
            int found = Arrays.binarySearch(minLengths, size);
            if (found < 0) {
                depth = (-(found + 1)) - 1;
            } else {
                depth = found;
            }
            // depth + 1 must be a valid index, so size must be below the last table entry.
            int nextMinLength = minLengths[depth + 1];
            Stack stack = (Stack) this.target;
            // A top piece shorter than the next size class triggers a merge. Smaller stack pieces
            // are folded together first, then joined with the new piece.
            if (!stack.isEmpty() && ((UnknownFields) stack.peek()).size() < nextMinLength) {
                int depthMinLength = minLengths[depth];
                UnknownFields combined = (UnknownFields) stack.pop();
                while (!stack.isEmpty() && ((UnknownFields) stack.peek()).size() < depthMinLength) {
                    UnknownFields popped = (UnknownFields) stack.pop();
                    combined = new Rope(popped, combined);
                }
                Rope newTree = new Rope(combined, rope);
                // The joined tree keeps absorbing stack tops while they are shorter than the size
                // class above its own depth. This keeps the stack ordered by size.
                while (!stack.isEmpty()) {
                    int[] lengths = Rope.minLengthByDepth;
                    int treeDepth = Arrays.binarySearch(lengths, newTree.totalLength);
                    if (treeDepth < 0) {
                        treeDepth = (-(treeDepth + 1)) - 1;
                    }
                    int parentMinLength = lengths[treeDepth + 1];
                    if (((UnknownFields) stack.peek()).size() >= parentMinLength) {
                        break;
                    }
                    UnknownFields popped = (UnknownFields) stack.pop();
                    newTree = new Rope(popped, newTree);
                }
                stack.push(newTree);
                return;
            }
            stack.push(rope);
            return;
        }
        if (rope instanceof Rope) {
            Rope node = (Rope) rope;
            // Pushing left before right keeps content order on the stack.
            pushRope(node.left);
            pushRope(node.right);
            return;
        }
        String className = String.valueOf(rope.getClass());
        // Any other type that is not balanced is reported through Logger3.raise instead of being
        // pushed.
        Logger3.raise(StringToStringAppender.concat(new StringBuilder(className.length() + 49), "Has a new type of ByteString been created? Found ", className));
    }

    public TypeProto getItem(int i) {
        return (TypeProto) ((List) this.target).get(i);
    }

    @Override
    public void onMenuUpdated(MenuModel menuBuilder) {
        // If the overflow menu is showing, the callback is told panel 108 closed. Otherwise the
        // panel opens only when onPreparePanel accepts the menu.
        ToolbarActionBarWrapper toolbarActionBarWrapper = (ToolbarActionBarWrapper) this.target;
        boolean visible = toolbarActionBarWrapper.toolbarWrapper.toolbar.isOverflowMenuShowing();
        Window.Callback callback = toolbarActionBarWrapper.windowCallback;
        if (visible) {
            callback.onPanelClosed(108, menuBuilder);
            return;
        }
        if (callback.onPreparePanel(0, null, menuBuilder)) {
            callback.onMenuOpened(108, menuBuilder);
        }
    }

    /**
     * Picks a player and a media variant. list holds earlier items: variants matching any of them
     * are skipped, and its last entry decides the fallback flag. Never returns null; when nothing
     * fits, the result has no player, no variant and score 0.
     */
    public PlayerSelection selectPlayer(PlaybackLocation location, PlaybackSource source, StartPosition overrideStartPosition, List linkedList, List list) {
        location.getClass();
        source.getClass();
        linkedList.getClass();
        MultiCaseFunction filter = (MultiCaseFunction) this.target;
        Iterable variants = source.variants;
        ArrayList accepted = new ArrayList();
        for (Object element : variants) {
            MediaItem item = (MediaItem) element;
            filter.invoke(item.type);
            // every variant is kept whatever the filter returns
            if (Boolean.TRUE) {
                accepted.add(element);
            }
        }
        if (list != null && !list.isEmpty()) {
            ArrayList remaining = new ArrayList();
            for (Object element : accepted) {
                MediaItem item = (MediaItem) element;
                Iterator excluded = list.iterator();
                while (true) {
                    Object match;
                    if (excluded.hasNext()) {
                        match = excluded.next();
                        MediaItem other = (MediaItem) match;
                        // A variant is dropped only when a single entry matches its url, type and
                        // format together.
                        if (!Intrinsics.areEqual(item.url, other.url) || item.type != other.type || item.format != other.format) {
                            continue;
                        }
                    } else {
                        match = null;
                    }
                    if (match == null) {
                        remaining.add(element);
                    }
                    break;
                }
            }
            accepted = remaining;
        }
        ArrayList withStartPosition = new ArrayList(CollectionsKt.collectionSizeOrDefault(accepted, 10));
        for (MediaItem item : (ArrayList<MediaItem>) accepted) {
            // With an override, each variant gets a config carrying that start position. The other
            // config fields are copied when a config exists.
            if (overrideStartPosition != null) {
                MediaConfig config = item.config;
                MediaConfig updatedConfig;
                if (config != null) {
                    MediaDuration duration = config.duration;
                    Boolean autoPlay = config.autoPlay;
                    String title = config.title;
                    List audioTracks = config.audioTracks;
                    List subtitleTracks = config.subtitleTracks;
                    PlayerLanguage audioLanguage = config.audioLanguage;
                    PlayerLanguage subtitleLanguage = config.subtitleLanguage;
                    List adBreaks = config.adBreaks;
                    List chapters = config.chapters;
                    List markers = config.markers;
                    updatedConfig = new MediaConfig(duration, overrideStartPosition, autoPlay, title, audioTracks, subtitleTracks, audioLanguage, subtitleLanguage, adBreaks, chapters, markers);
                } else {
                    updatedConfig = new MediaConfig(null, overrideStartPosition, null, null, null, null, null, null, null, null, null, 2045);
                }
                item = MediaItem.copy(item, null, updatedConfig, 223);
            }
            withStartPosition.add(item);
        }
        MediaItem previous = list != null ? (MediaItem) CollectionsKt.lastOrNull(list) : null;
        MultiCaseFunction multiCaseFunction = (MultiCaseFunction) this.target;
        ArrayList candidates = new ArrayList();
        for (BasePlaybackController player : (List<BasePlaybackController>) linkedList) {
            Iterable locations = player.capabilities().locations.keySet();
            // Players with no supported locations are skipped.
            if (locations instanceof Collection && ((Collection) locations).isEmpty()) {
                continue;
            }
            for (Object playerLocation : locations) {
                multiCaseFunction.invoke(playerLocation);
                if (Boolean.TRUE) {
                    player.capabilities().getClass();
                    if (PlaybackLocation.Local != location) {
                        break;
                    }
                    String tryingMessage = "Trying player " + player.getName() + " with variants " + withStartPosition;
                    synchronized (BundleUtil.LOCK) {
                        Log.d("PlayerSelector", tryingMessage, (Throwable) null);
                    }
                    for (MediaItem variant : (ArrayList<MediaItem>) withStartPosition) {
                        if (player.supports(variant)) {
                            // Set only when the last earlier item was VIDEO_RASH and this variant
                            // is VIDEO_OTT.
                            boolean fallbackToOtt = (previous != null ? previous.type : null) == MediaItemType.VIDEO_RASH && variant.type == MediaItemType.VIDEO_OTT;
                            candidates.add(new PlayerSelection(player, variant, fallbackToOtt, player.score(variant)));
                        }
                    }
                    break;
                }
            }
        }
        PlayerSelection first = (PlayerSelection) CollectionsKt.firstOrNull(candidates);
        PlayerSelection selected;
        found: {
            if (first != null) {
                BasePlaybackController firstPlayer = first.player;
                String playerName = firstPlayer != null ? firstPlayer.getName() : null;
                MediaItem firstVariant = first.variant;
                boolean firstFallback = first.fallbackToOtt;
                String selectedMessage = "Selected player " + playerName + " with variant " + firstVariant + ", isFallbackToOtt = " + firstFallback;
                synchronized (BundleUtil.LOCK) {
                    Log.d("PlayerSelector", selectedMessage, (Throwable) null);
                }
                Iterator scores = candidates.iterator();
                if (scores.hasNext()) {
                    long score = ((PlayerSelection) scores.next()).score;
                    // the first candidate is kept with the highest score of all candidates
                    search: while (true) {
                        long best = score;
                        // continue search restarts the loop with best raised to the newer score,
                        // so best ends as the maximum. Scores 3, 7, 5 give best 7, attached to the
                        // first candidate's player and variant.
                        while (scores.hasNext()) {
                            score = ((PlayerSelection) scores.next()).score;
                            if (best < score) {
                                continue search;
                            }
                        }
                        selected = new PlayerSelection(first.player, first.variant, first.fallbackToOtt, best);
                        break found;
                    }
                }
                CoroutineErrors.fail();
                return null;
            }
            selected = null;
        }
        if (selected == null) {
            String failureMessage = "Unable to find a player/media item matching inputs: playbackLocation = " + location + ", source = " + source + ", overrideStartPosition = " + overrideStartPosition;
            synchronized (BundleUtil.LOCK) {
                Log.e("PlayerSelector", failureMessage, (Throwable) null);
            }
            return new PlayerSelection(null, null, false, 0L);
        }
        return selected;
    }

    public void setRegionBounds(RectBounds bounds) {
        ((Region) this.target).set(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    @Override
    public BackoffPolicy onLoadError(LoadTask loadEventInfo, long loadDurationMs, long bytesLoaded, IOException error, int errorCount) {
        ((NtpCallback) ((NtpSync) this.target).callback).onFailure(error);
        return ResourceHolder.NO_RETRY;
    }

    @Override
    public float getScrollOffset() {
        RecyclerView recyclerView = (RecyclerView) this.target;
        if (recyclerView.n.canScrollVertically()) {
            return -recyclerView.c0;
        }
        return recyclerView.n.canScrollHorizontally() ? -recyclerView.b0 : 0.0f;
    }

    public int getPlayServicesAvailability(Context context, PlayServicesClient client) {
        // Returns 0 without a lookup when the client does not need Play Services. Results are
        // cached per minimum APK version, and -1 marks a missing entry.
        Checks.checkNotNull(context);
        Checks.checkNotNull(client);
        boolean requiresGooglePlayServices = client.requiresGooglePlayServices();
        // result stays 0 when the loop breaks early, and that 0 is the value reused.
        int result = 0;
        if (!requiresGooglePlayServices) {
            return 0;
        }
        int minApkVersion = client.getMinApkVersion();
        SparseIntArray cache = (SparseIntArray) this.target;
        int cached;
        synchronized (cache) {
            cached = cache.get(minApkVersion, -1);
        }
        if (cached != -1) {
            return cached;
        }
        // The cache is locked twice, so two threads can both miss and compute; the later put wins.
        SparseIntArray versions = (SparseIntArray) this.target;
        synchronized (versions) {
            int index = 0;
            // a result of 0 stored for a higher minimum version is reused
            while (true) {
                if (index >= versions.size()) {
                    result = -1;
                    break;
                }
                int keyAt = versions.keyAt(index);
                // Example: with {20: 0} cached, a request for 15 returns 0 and stores it without
                // calling isAvailable.
                if (keyAt > minApkVersion && versions.get(keyAt) == 0) {
                    break;
                }
                index++;
            }
            if (result == -1) {
                result = PlayServicesAvailability.LIGHT.isAvailable(context, minApkVersion);
            }
            versions.put(minApkVersion, result);
            return result;
        }
    }

    @Override
    public void resetLayoutState() {
        ((RecyclerView) this.target).q0();
    }

    @Override
    public long adjustTimestamp(long timestampUs) {
        return 0L;
    }

    @Override
    public long adjustPosition(long relativePositionUs, long defaultPositionUs) {
        return defaultPositionUs;
    }

    @Override
    public void releaseSurface() {
        SurfaceRenderer renderer = (SurfaceRenderer) this.target;
        if (renderer.displaySurface != null) {
            SurfaceRenderer._access$100(renderer);
        }
    }

    @Override
    public long getSkipDuration(long positionUs, long bufferedDurationUs) {
        return 0L;
    }

    @Override
    public void onSourceLoaded(LoadTask loadEventInfo, long loadDurationMs, long bytesLoaded, boolean released) {
    }

    @Override
    public void onDispose() {
    }

    @Override
    public boolean onMenuItemSelected(MenuModel menuBuilder, MenuItem item) {
        return false;
    }

    @Override
    public SharedEntry get(int i) {
        return (SharedEntry) this.target;
    }

    @Override
    public long getDefaultOffset(long minimumSpanUs, long maximumSpanUs) {
        return -9223372036854775807L;
    }

    @Override
    public RangedUri getSample(long playbackPositionUs) {
        return (RangedUri) this.target;
    }

    @Override
    public Function0 createDataTrack(ComposeHost descriptor) {
        return LifecycleDisposer.install(descriptor, (LifecycleHandle) this.target);
    }

    @Override
    public void onActivityResult(Object activityResult) {
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.target;
        ActivityResult result = (ActivityResult) activityResult;
        Intent data = result.data;
        int responseCode = Log2.resultFromIntent("ProxyBillingActivityV2", data).responseCode;
        ResultReceiver resultReceiver = proxyBillingActivityV2.t;
        if (resultReceiver != null) {
            resultReceiver.send(responseCode, data == null ? null : data.getExtras());
        }
        int resultCode = result.resultCode;
        if (resultCode != -1 || responseCode != 0) {
            StringBuilder sb = new StringBuilder("External offer dialog finished with resultCode: ");
            sb.append(resultCode);
            sb.append(" and billing's responseCode: ");
            sb.append(responseCode);
            Log2.warn("ProxyBillingActivityV2", sb.toString());
        }
        proxyBillingActivityV2.finish();
    }

    @Override
    public void logCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public void onInstallResult(int resultCode, Object error) {
        String resultMsg;
        if (resultCode == 1) {
            resultMsg = "RESULT_INSTALL_SUCCESS";
        } else if (resultCode == 2) {
            resultMsg = "RESULT_ALREADY_INSTALLED";
        } else if (resultCode == 3) {
            resultMsg = "RESULT_UNSUPPORTED_ART_VERSION";
        } else if (resultCode == 4) {
            resultMsg = "RESULT_NOT_WRITABLE";
        } else if (resultCode == 5) {
            resultMsg = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
        } else if (resultCode == 6) {
            resultMsg = "RESULT_BASELINE_PROFILE_NOT_FOUND";
        } else if (resultCode == 7) {
            resultMsg = "RESULT_IO_EXCEPTION";
        } else if (resultCode == 8) {
            resultMsg = "RESULT_PARSE_EXCEPTION";
        } else if (resultCode == 10) {
            resultMsg = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
        } else if (resultCode != 11) {
            resultMsg = "";
        } else {
            resultMsg = "RESULT_DELETE_SKIP_FILE_SUCCESS";
        }
        if (resultCode != 6 && resultCode != 7 && resultCode != 8) {
            Log.d("ProfileInstaller", resultMsg);
        } else {
            Log.e("ProfileInstaller", resultMsg, (Throwable) error);
        }
        ((ProfileInstallReceiver) this.target).setResultCode(resultCode);
    }

    @Override
    public void setMetadata(Position name, Object value) {
        HeaderReader reader = (HeaderReader) this.target;
        String key = name.asString();
        if ("k".equals(key)) {
            if (value instanceof Integer) {
                Integer id = (Integer) value;
                HeaderKind kind = (HeaderKind) HeaderKind.BY_ID.get(id);
                if (kind == null) {
                    kind = HeaderKind.UNKNOWN;
                }
                reader.kind = kind;
                return;
            }
            return;
        }
        if ("mv".equals(key)) {
            if (value instanceof int[]) {
                reader.metadataVersion = (int[]) value;
            }
        } else {
            if ("xs".equals(key)) {
                if (value instanceof String) {
                    String text = (String) value;
                    if (text.length() > 0) {
                        reader.extraString = text;
                    }
                }
                return;
            }
            if (!"xi".equals(key)) {
                "pn".equals(key);
            } else if (value instanceof Integer) {
                reader.extraInt = (Integer) value;
            }
        }
    }

    @Override
    public void onLoadCompleted(LoadTask loadEventInfo, long loadDurationMs, long bytesLoaded) {
        NtpSync sync = (NtpSync) this.target;
        boolean initialized;
        synchronized (NtpClock.LOCK) {
            initialized = NtpClock.initialized;
        }
        if (!initialized) {
            IOException error = new IOException(new ConcurrentModificationException());
            ((NtpCallback) sync.callback).onFailure(error);
            return;
        }
        sync.complete();
    }

    @Override
    public void onComplete(SignalFuture signalFuture) {
        ResultDispatcher dispatcher = (ResultDispatcher) ((NamespaceHelper) this.target).dispatcher;
        dispatcher.dispatch("joinApplication", signalFuture);
    }

    @Override
    public void onSuccess(Object apiResponseResult) {
        PayloadHolder holder = (PayloadHolder) apiResponseResult;
        TaggedLogger logger = ApiLog.LOGGER;
        boolean success = false;
        if (holder != null) {
            SafeParcelPayload payload = holder.result.payload;
            Checks.checkNotNull(payload);
            if (payload.versionCode == 1) {
                success = true;
            }
        }
        ((TaskResultSource) this.target).setResult(success);
    }

    @Override
    public long seekOffset(long requestedSeekPositionUs, long currentPositionUs) {
        return 0L;
    }

    @Override
    public void onStreamMetadata(Position name, Comment attached) {
    }

    @Override
    public ArrayValueVisitor createRecordLoader(Position name) {
        String key = name.asString();
        if ("d1".equals(key)) {
            return new ArrayCollector(this, (byte) 0);
        }
        if ("d2".equals(key)) {
            return new ArrayCollector(this, (byte) 1);
        }
        return null;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void reportDroppedFrame() {
        SurfaceRenderer renderer = (SurfaceRenderer) this.target;
        if (renderer.displaySurface != null) {
            renderer.updateDroppedBufferCounters(0, 1);
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                MultiRoleHolder provider = (MultiRoleHolder) this.target;
                StringBuilder sb = new StringBuilder("NavControllerViewModel(provider=");
                sb.append(provider);
                sb.append(")");
                return sb.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public long getBufferedPosition() {
        return 0L;
    }

    @Override
    public void onIndexChanged(Position name, SourceFile enumClassId, Position entryName) {
    }

    public void markDirty(String key) {
        // The item is flagged cleared before it is removed and its handle released. A missing key
        // changes nothing.
        MultiRoleHolder holder = (MultiRoleHolder) this.target;
        Object lazyValue = holder.lazyValue;
        CacheEntry entry = (CacheEntry) ((LazyJsonAdapter) lazyValue).getValue();
        CacheItem item = (CacheItem) entry.entries.get(key);
        if (item != null) {
            item.cleared = true;
            CacheItem removed = (CacheItem) entry.entries.remove(key);
            if (removed != null) {
                removed.handle.release();
            }
        }
    }

    @Override
    public long getStepSize(long deltaPositionChecksum) {
        return 1L;
    }

    @Override
    public long getLimit(long positionUs, long durationUs) {
        return 1L;
    }

    @Override
    public boolean scrollBy(float distance) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        int dx = 0;
        int dy = 0;
        if (recyclerView.n.canScrollVertically()) {
            dy = (int) distance;
        } else if (recyclerView.n.canScrollHorizontally()) {
            dx = (int) distance;
        }
        if (dx != 0 || dy != 0) {
            recyclerView.q0();
            return recyclerView.J(dx, dy, 0, Integer.MAX_VALUE);
        }
        return false;
    }

    public ComponentAdapter(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    /**
     * Role 17 holds the lifecycle through a WeakReference. Any other role holds
     * lifecycle.getLifecycle() directly.
     */
    public ComponentAdapter(LifecycleHolder lifecycle, byte b) {
        this.kind = b;
        switch (b) {
            case 17:
                lifecycle.getClass();
                this.target = new WeakReference(lifecycle);
                break;
            default:
                LifecycleHandle lifecycle2 = lifecycle.getLifecycle();
                this.target = lifecycle2;
                break;
        }
    }

    /**
     * Role 18. The insets controller is chosen by API level: 35 and up, 30 and up, 26 and up,
     * otherwise the base one.
     */
    public ComponentAdapter(View container, Window window) {
        this.kind = (byte) 18;
        KeyboardController keyboardController = new KeyboardController(container);
        if (Build.VERSION.SDK_INT >= 35) {
            this.target = new InsetsControllerApi35(window, keyboardController);
        } else if (Build.VERSION.SDK_INT >= 30) {
            this.target = new InsetsControllerApi30(window, keyboardController);
        } else if (Build.VERSION.SDK_INT >= 26) {
            this.target = new InsetsControllerApi26(window, keyboardController);
        } else {
            this.target = new InsetsControllerBase(window, keyboardController);
        }
    }

    /**
     * The role decides the new target: 9 a Region, 19 the SparseIntArray cache, 20 a
     * SessionAuthToken, 25 an AtomicInteger. Any other role gets the Stack used by pushRope.
     */
    public ComponentAdapter(byte b) {
        this.kind = b;
        switch (b) {
            case 9:
                this.target = new Region();
                break;
            case 19:
                Object defaultAvailability = PlayServicesAvailability.DEFAULT;
                this.target = new SparseIntArray();
                break;
            case 20:
                this.target = new SessionAuthToken();
                break;
            case 25:
                this.target = new AtomicInteger();
                break;
            default:
                this.target = new Stack();
                break;
        }
    }
}
