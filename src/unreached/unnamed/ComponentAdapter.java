// Cases of unnamed.ComponentAdapter that no file of the tree creates, moved here as they stood (see README)
// class header (its library roles SegmentIndex, ProfileResultListener, SourceMapping, FrameReleaseListener, CompletionListener, LoadCallback, MenuEventListener, FlingTarget, SuccessListener, EntryProvider, ResultCallback and CompositionStrategy moved below)
public final class ComponentAdapter implements SegmentIndex, ProfileResultListener, SourceMapping, FrameReleaseListener, CompletionListener, LoadCallback, MenuEventListener, FlingTarget, SuccessListener, EntryProvider, ResultCallback, CompositionStrategy {
    public final byte kind;
    public final Object target;
// role member SourceMapping resolveDelegate(SourceFile classId, Position name) (from ComponentAdapter; no file creates its kind)
    @Override
    public SourceMapping resolveDelegate(SourceFile classId, Position name) {
        return null;
    }
// role member void pushRope(UnknownFields rope) (from ComponentAdapter; no file creates its kind)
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
// role member void setRegionBounds(RectBounds bounds) (from ComponentAdapter; no file creates its kind)
    public void setRegionBounds(RectBounds bounds) {
        ((Region) this.target).set(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }
// role member BackoffPolicy onLoadError(LoadTask loadEventInfo, long loadDurationMs, long bytesLoaded, IOException error, int errorCount) (from ComponentAdapter; no file creates its kind)
    @Override
    public BackoffPolicy onLoadError(LoadTask loadEventInfo, long loadDurationMs, long bytesLoaded, IOException error, int errorCount) {
        ((NtpCallback) ((NtpSync) this.target).callback).onFailure(error);
        return ResourceHolder.NO_RETRY;
    }
// role member float getScrollOffset() (from ComponentAdapter; no file creates its kind)
    @Override
    public float getScrollOffset() {
        RecyclerView recyclerView = (RecyclerView) this.target;
        if (recyclerView.n.canScrollVertically()) {
            return -recyclerView.c0;
        }
        return recyclerView.n.canScrollHorizontally() ? -recyclerView.b0 : 0.0f;
    }
// role member int getPlayServicesAvailability(Context context, PlayServicesClient client) (from ComponentAdapter; no file creates its kind)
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
// role member void resetLayoutState() (from ComponentAdapter; no file creates its kind)
    @Override
    public void resetLayoutState() {
        ((RecyclerView) this.target).q0();
    }
// role member long adjustTimestamp(long timestampUs) (from ComponentAdapter; no file creates its kind)
    @Override
    public long adjustTimestamp(long timestampUs) {
        return 0L;
    }
// role member long adjustPosition(long relativePositionUs, long defaultPositionUs) (from ComponentAdapter; no file creates its kind)
    @Override
    public long adjustPosition(long relativePositionUs, long defaultPositionUs) {
        return defaultPositionUs;
    }
// role member void releaseSurface() (from ComponentAdapter; no file creates its kind)
    @Override
    public void releaseSurface() {
        SurfaceRenderer renderer = (SurfaceRenderer) this.target;
        if (renderer.displaySurface != null) {
            SurfaceRenderer._access$100(renderer);
        }
    }
// role member long getSkipDuration(long positionUs, long bufferedDurationUs) (from ComponentAdapter; no file creates its kind)
    @Override
    public long getSkipDuration(long positionUs, long bufferedDurationUs) {
        return 0L;
    }
// role member void onSourceLoaded(LoadTask loadEventInfo, long loadDurationMs, long bytesLoaded, boolean released) (from ComponentAdapter; no file creates its kind)
    @Override
    public void onSourceLoaded(LoadTask loadEventInfo, long loadDurationMs, long bytesLoaded, boolean released) {
    }
// role member void onDispose() (from ComponentAdapter; no file creates its kind)
    @Override
    public void onDispose() {
    }
// role member SharedEntry get(int i) (from ComponentAdapter; no file creates its kind)
    @Override
    public SharedEntry get(int i) {
        return (SharedEntry) this.target;
    }
// role member long getDefaultOffset(long minimumSpanUs, long maximumSpanUs) (from ComponentAdapter; no file creates its kind)
    @Override
    public long getDefaultOffset(long minimumSpanUs, long maximumSpanUs) {
        return -9223372036854775807L;
    }
// role member RangedUri getSample(long playbackPositionUs) (from ComponentAdapter; no file creates its kind)
    @Override
    public RangedUri getSample(long playbackPositionUs) {
        return (RangedUri) this.target;
    }
// role member Function0 createDataTrack(ComposeHost descriptor) (from ComponentAdapter; no file creates its kind)
    @Override
    public Function0 createDataTrack(ComposeHost descriptor) {
        return LifecycleDisposer.install(descriptor, (LifecycleHandle) this.target);
    }
// role member void onActivityResult(Object activityResult) (from ComponentAdapter; no file creates its kind)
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
// role member void logCompressed() (from ComponentAdapter; no file creates its kind)
    @Override
    public void logCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }
// role member void onInstallResult(int resultCode, Object error) (from ComponentAdapter; no file creates its kind)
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
// role member void setMetadata(Position name, Object value) (from ComponentAdapter; no file creates its kind)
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
// role member void onLoadCompleted(LoadTask loadEventInfo, long loadDurationMs, long bytesLoaded) (from ComponentAdapter; no file creates its kind)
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
// role member void onComplete(SignalFuture signalFuture) (from ComponentAdapter; no file creates its kind)
    @Override
    public void onComplete(SignalFuture signalFuture) {
        ResultDispatcher dispatcher = (ResultDispatcher) ((NamespaceHelper) this.target).dispatcher;
        dispatcher.dispatch("joinApplication", signalFuture);
    }
// role member void onSuccess(Object apiResponseResult) (from ComponentAdapter; no file creates its kind)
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
// role member long seekOffset(long requestedSeekPositionUs, long currentPositionUs) (from ComponentAdapter; no file creates its kind)
    @Override
    public long seekOffset(long requestedSeekPositionUs, long currentPositionUs) {
        return 0L;
    }
// role member void onStreamMetadata(Position name, Comment attached) (from ComponentAdapter; no file creates its kind)
    @Override
    public void onStreamMetadata(Position name, Comment attached) {
    }
// role member ArrayValueVisitor createRecordLoader(Position name) (from ComponentAdapter; no file creates its kind)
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
// role member boolean isEnabled() (from ComponentAdapter; no file creates its kind)
    @Override
    public boolean isEnabled() {
        return true;
    }
// role member void reportDroppedFrame() (from ComponentAdapter; no file creates its kind)
    @Override
    public void reportDroppedFrame() {
        SurfaceRenderer renderer = (SurfaceRenderer) this.target;
        if (renderer.displaySurface != null) {
            renderer.updateDroppedBufferCounters(0, 1);
        }
    }
// role member long getBufferedPosition() (from ComponentAdapter; no file creates its kind)
    @Override
    public long getBufferedPosition() {
        return 0L;
    }
// role member void onIndexChanged(Position name, SourceFile enumClassId, Position entryName) (from ComponentAdapter; no file creates its kind)
    @Override
    public void onIndexChanged(Position name, SourceFile enumClassId, Position entryName) {
    }
// role member void markDirty(String key) (from ComponentAdapter; no file creates its kind)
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
// role member long getStepSize(long deltaPositionChecksum) (from ComponentAdapter; no file creates its kind)
    @Override
    public long getStepSize(long deltaPositionChecksum) {
        return 1L;
    }
// role member long getLimit(long positionUs, long durationUs) (from ComponentAdapter; no file creates its kind)
    @Override
    public long getLimit(long positionUs, long durationUs) {
        return 1L;
    }
// role member boolean scrollBy(float distance) (from ComponentAdapter; no file creates its kind)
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
// role member ComponentAdapter(LifecycleHolder lifecycle, byte b) (from ComponentAdapter; no file creates its kind)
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
// role member ComponentAdapter(View container, Window window) (from ComponentAdapter; no file creates its kind)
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
// role member ComponentAdapter(byte b) (from ComponentAdapter; no file creates its kind)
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
// role member ComponentAdapter(TypeTableProto initial) (from ComponentAdapter; kind 14; its only creator ChannelScope is a kotlin-reflect copy outside the build)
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
// role member TypeProto getItem(int i) (from ComponentAdapter; kind 14; its only creator ChannelScope is a kotlin-reflect copy outside the build)
    public TypeProto getItem(int i) {
        return (TypeProto) ((List) this.target).get(i);
    }
// role member void onMenuUpdated(MenuModel menuBuilder) (from ComponentAdapter; kind 13; its only creator ToolbarActionBarWrapper is an appcompat copy outside the build)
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
// role member boolean onMenuItemSelected(MenuModel menuBuilder, MenuItem item) (from ComponentAdapter; kind 13; its only creator ToolbarActionBarWrapper is an appcompat copy outside the build)
    @Override
    public boolean onMenuItemSelected(MenuModel menuBuilder, MenuItem item) {
        return false;
    }
}
