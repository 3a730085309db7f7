// Cases of unnamed.TaggedAdapter that no file of the tree creates, moved here as they stood (see README)

// case 19 (from TaggedAdapter.TaggedAdapter(float,float,AnimVector))
    public TaggedAdapter(float dampingRatio, float stiffness, AnimVector threshold) {
        this.tag = 19;
        int[] table = SpringTables.EMPTY;
        VectorAnimations animations;
        // These exact defaults share the DefaultAnimations instance instead of allocating. A
        // threshold gives one spring per dimension, with the array sized to threshold.size().
        if (threshold == null && dampingRatio == 1.0F && stiffness == 1500.0F) {
            animations = DefaultAnimations.DEFAULT;
        } else if (threshold != null) {
            PerDimensionAnimations perDimension = new PerDimensionAnimations();
            int size = threshold.size();
            FloatSpring[] springs = new FloatSpring[size];
            for (int i = 0; i < size; i++) {
                springs[i] = new FloatSpring(dampingRatio, stiffness, threshold.get(i));
            }
            perDimension.springs = springs;
            animations = perDimension;
        } else {
            animations = new UniformAnimations(dampingRatio, stiffness);
        }
        this.target = new SpecDelegate(animations);
    }

// case ? (from TaggedAdapter.visitAnnotation)
    @Override
    public ArgumentVisitor visitAnnotation(ClassIdentifier classId, SimpleName name) {
        return null;
    }

// case ? (from TaggedAdapter.onSessionStarted)
    @Override
    public void onSessionStarted(RemoteSession session, String sessionId) {
        SessionInfo sessionInfo = (SessionInfo) session;
        TransferSessionHandler handler = (TransferSessionHandler) this.target;
        handler.getClass();
        Object[] args = {0};
        TransferSessionHandler.logger.logDebug("onSessionStarted with transferType = %d", args);
        // Whether or not the handler is active, the transfer is finished.
        if (handler.active) {
            boolean resumable = handler.config.resumable;
        }
        handler.finishTransfer();
    }

// case ? (from TaggedAdapter.onSessionStarting)
    @Override
    public void onSessionStarting(RemoteSession session) {
        SessionInfo sessionInfo = (SessionInfo) session;
    }

// case ? (from TaggedAdapter.getValueFromNanos)
    @Override
    public AnimVector getValueFromNanos(long playTimeNanos, AnimVector initialValue, AnimVector targetValue,
            AnimVector initialVelocity) {
        return ((SpecDelegate) target).getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

// case ? (from TaggedAdapter.onSessionResuming)
    @Override
    public void onSessionResuming(RemoteSession session, String sessionId) {
        SessionInfo sessionInfo = (SessionInfo) session;
    }

// case ? (from TaggedAdapter.getEndVelocity)
    @Override
    public AnimVector getEndVelocity(AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        return ((SpecDelegate) target).getEndVelocity(initialValue, targetValue, initialVelocity);
    }

// case ? (from TaggedAdapter.getScaledScrollFactor)
    @Override
    public float getScaledScrollFactor() {
        // The compat scroll factor is returned negated.
        return -((NestedScrollView) target).getVerticalScrollFactorCompat();
    }

// case ? (from TaggedAdapter.onSessionStartFailed)
    @Override
    public void onSessionStartFailed(RemoteSession session, int error) {
        SessionInfo sessionInfo = (SessionInfo) session;
    }

// case ? (from TaggedAdapter.stopScroll)
    @Override
    public void stopScroll() {
        ((NestedScrollView) target).mScroller.abortAnimation();
    }

// case ? (from TaggedAdapter.loadClassByName)
    public ReflectClassHandle loadClassByName(ClassIdentifier classId, MetadataVersion version) {
        classId.getClass();
        version.getClass();
        // Nested classes are separated by '$' in binary names. Example: relative "Outer.Inner" in
        // package "a.b" loads as "a.b.Outer$Inner".
        String name = classId.relativeClassName().asString().replace('.', '$');
        name.getClass();
        if (!classId.packageFqName().isRoot()) {
            name = classId.packageFqName() + "." + name;
        }
        ClassLoader classLoader = (ClassLoader) this.target;
        ReflectClassHandle result = null;
        Class found = null;
        try {
            // Passing false loads the class without running its static initializers. A missing
            // class or one without a readable header yields null.
            found = Class.forName(name, false, classLoader);
        } catch (ClassNotFoundException e) {
            // not on this class path
        }
        if (found != null) {
            ClassHeaderData header = ReflectClassReader.readHeader(found);
            if (header != null) {
                result = new ReflectClassHandle(header, (byte) 27);
            }
        }
        return result;
    }

// case ? (from TaggedAdapter.readCachedImage)
    public CachedImage readCachedImage(ImageLoadRequest request, MemoryCacheKey key, TargetSize size, ScaleMode scale) {
        CacheReadPolicy memoryCachePolicy = request.memoryCachePolicy;
        PrecisionMode precision = request.precision;
        if (memoryCachePolicy.readEnabled) {
            MemoryCacheStore cache = ((ImageLoaderCore) this.target).memoryCache();
            boolean sampledByDefault = false;
            CachedImage cached;
            if (cache != null) {
                synchronized (cache.lock) {
                    // The strong cache is checked first. Weak entries are used only on a miss
                    // there, and the first entry whose image has not been collected wins.
                    StrongEntry strongEntry = (StrongEntry) ((LinkedHashMap) ((LruMap) cache.strongCache.lruCache).map)
                            .get(key);
                    if (strongEntry != null) {
                        cached = new CachedImage(strongEntry.image, strongEntry.extras);
                    } else {
                        cached = null;
                    }
                    if (cached == null) {
                        WeakCacheStore weakCache = cache.weakCache;
                        ArrayList entries = (ArrayList) ((LinkedHashMap) weakCache.map).get(key);
                        if (entries != null) {
                            int count = entries.size();
                            int index = 0;
                            while (true) {
                                if (index >= count) {
                                    cached = null;
                                    break;
                                }
                                WeakEntry weakEntry = (WeakEntry) entries.get(index);
                                ImageValue image = (ImageValue) weakEntry.imageRef.get();
                                if (image != null) {
                                    cached = new CachedImage(image, weakEntry.extras);
                                } else {
                                    cached = null;
                                }
                                if (cached != null) {
                                    break;
                                }
                                index++;
                            }
                            // Runs after every weak lookup, whether it hit or missed.
                            weakCache.cleanUp();
                        } else {
                            cached = null;
                        }
                    }
                    // an image that can't be shared is taken out of the cache
                    if (cached != null && !cached.image.isShareable()) {
                        // The lock is already held, so this re-entry does not block. Removing the
                        // entry also lowers the LRU size by sizeOf of the removed value, keeping
                        // its size count consistent.
                        synchronized (cache.lock) {
                            LruMap lruMap = (LruMap) cache.strongCache.lruCache;
                            Object removed = ((LinkedHashMap) lruMap.map).remove(key);
                            if (removed != null) {
                                lruMap.size = lruMap.currentSize() - lruMap.sizeOf(key, removed);
                                lruMap.entryRemoved(key, removed, null);
                            }
                            if (((LinkedHashMap) cache.weakCache.map).remove(key) != null) {}
                        }
                    }
                }
            } else {
                cached = null;
            }
            if (cached != null) {
                ImageValue image = cached.image;
                BitmapImageValue bitmapImage;
                if (image instanceof BitmapImageValue) {
                    bitmapImage = (BitmapImageValue) image;
                } else {
                    bitmapImage = null;
                }
                boolean configValid;
                if (bitmapImage == null) {
                    configValid = true;
                } else {
                    Bitmap.Config config = bitmapImage.bitmap.getConfig();
                    // A bitmap with no reported config is checked as if it were ARGB_8888.
                    configValid = RequestChecks.isConfigValid(request,
                            config == null ? Bitmap.Config.ARGB_8888 : config);
                }
                if (configValid) {
                    String sizeKey = (String) key.extras.get("coil#size");
                    // The key carries a size only when transformations applied (see
                    // computeMemoryKey), and then the string must match exactly.
                    if (sizeKey != null) {
                        if (!sizeKey.equals(size.toString())) {
                            return null;
                        }
                    } else {
                        Object sampledValue = cached.extras.get("coil#is_sampled");
                        Boolean sampled;
                        if (sampledValue instanceof Boolean) {
                            sampled = (Boolean) sampledValue;
                        } else {
                            sampled = null;
                        }
                        // An entry is checked against the target size if it was recorded as
                        // sampled, or if a concrete size was asked for with a precision other than
                        // INEXACT. Otherwise an ORIGINAL or INEXACT request takes any size. A
                        // missing flag counts as not sampled.
                        if ((sampled != null ? sampled.booleanValue() : sampledByDefault)
                                || !Intrinsics.areEqual(size, TargetSize.ORIGINAL) && precision != PrecisionMode.INEXACT) {
                            int width = image.getWidth();
                            int height = image.getHeight();
                            TargetSize maxSize;
                            if (image instanceof BitmapImageValue) {
                                maxSize = (TargetSize) ExtraAccess.fromRequest(request, ExtraKeys.MAX_BITMAP_SIZE);
                            } else {
                                maxSize = TargetSize.ORIGINAL;
                            }
                            SizeDimension requestedWidth = size.width;
                            int widthLimit = requestedWidth instanceof PixelDimension
                                    ? ((PixelDimension) requestedWidth).px : Integer.MAX_VALUE;
                            SizeDimension maxWidth = maxSize.width;
                            int dstWidth = Math.min(widthLimit,
                                    maxWidth instanceof PixelDimension ? ((PixelDimension) maxWidth).px : Integer.MAX_VALUE);
                            SizeDimension requestedHeight = size.height;
                            int heightLimit = requestedHeight instanceof PixelDimension
                                    ? ((PixelDimension) requestedHeight).px : Integer.MAX_VALUE;
                            SizeDimension maxHeight = maxSize.height;
                            int dstHeight = Math.min(heightLimit,
                                    maxHeight instanceof PixelDimension ? ((PixelDimension) maxHeight).px : Integer.MAX_VALUE);
                            // When both limits are finite, ordinal 0 keeps the larger of the two
                            // ratios and ordinal 1 the smaller; an unbounded side forces FIT.
                            // Example: a 200x100 image with a 100x100 target gives ratios 0.5 and
                            // 1.0. Ordinal 0 picks 1.0 with a difference of 0 pixels, while
                            // ordinal 1 picks 0.5 with a difference of 100 pixels.
                            double multiplier = (double) dstWidth / width;
                            double heightMultiplier = (double) dstHeight / height;
                            int scaleOrdinal = (dstWidth != Integer.MAX_VALUE && dstHeight != Integer.MAX_VALUE ? scale
                                    : ScaleMode.FIT).ordinal();
                            int difference;
                            if (scaleOrdinal != 0) {
                                if (scaleOrdinal != 1) {
                                    Branches.noWhenBranchMatched();
                                    return null;
                                }
                                if (multiplier < heightMultiplier) {
                                    difference = Math.abs(dstWidth - width);
                                } else {
                                    difference = Math.abs(dstHeight - height);
                                    multiplier = heightMultiplier;
                                }
                            } else if (multiplier > heightMultiplier) {
                                difference = Math.abs(dstWidth - width);
                            } else {
                                difference = Math.abs(dstHeight - height);
                                multiplier = heightMultiplier;
                            }
                            // A mismatch of at most one pixel is accepted whatever the precision.
                            // Past that, precision ordinal 0 needs a ratio of exactly 1.0, and
                            // ordinal 1 accepts any image at least as large as needed (ratio <=
                            // 1.0). In the example above, ordinal 1 accepts 0.5 and ordinal 0
                            // rejects it.
                            if (difference > 1) {
                                int precisionOrdinal = precision.ordinal();
                                if (precisionOrdinal != 0) {
                                    if (precisionOrdinal != 1) {
                                        Branches.noWhenBranchMatched();
                                        return null;
                                    }
                                    if (!(multiplier <= 1.0)) {
                                        return null;
                                    }
                                } else if (multiplier != 1.0) {
                                    return null;
                                }
                            }
                        }
                    }
                    return cached;
                }
            }
        }
        return null;
    }

// case ? (from TaggedAdapter.hideKeyboard)
    public void hideKeyboard() {
        View view = (View) this.target;
        // With no view there is no window token, so nothing is hidden.
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method"))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

// case ? (from TaggedAdapter.computeMemoryKey)
    public MemoryCacheKey computeMemoryKey(ImageLoadRequest request, Object data, RequestOptions options,
            RequestListener listener) {
        CacheReadPolicy memoryCachePolicy = request.memoryCachePolicy;
        Map extras = request.memoryKeyExtras;
        if (memoryCachePolicy != CacheReadPolicy.DISABLED) {
            List keyers = ((ImageLoaderCore) this.target).components.keyers;
            int count = keyers.size();
            int index = 0;
            String cacheKey;
            while (true) {
                if (index >= count) {
                    cacheKey = null;
                    break;
                }
                KeyerBinding binding = (KeyerBinding) keyers.get(index);
                UriKeyer keyer = (UriKeyer) binding.keyer;
                // Keyers are tried in list order, and the first matching keyer that yields a
                // non-null key decides. If none does, the request has no memory key.
                if (((TypePredicate) binding.matcher).matches(data)) {
                    keyer.getClass();
                    switch (keyer.kind) {
                        case 0:
                            {
                                UriValue uri = (UriValue) data;
                                if (Intrinsics.areEqual(uri.scheme, "android.resource")) {
                                    Configuration configuration = options.context.getResources().getConfiguration();
                                    Bitmap.Config[] configs = BitmapConfigs.CONFIGS;
                                    // Only the night-mode bits of uiMode (mask 0x30) go into the
                                    // key, so a resource cached in day mode is not reused in night
                                    // mode.
                                    int nightMode = configuration.uiMode & 0x30;
                                    cacheKey = uri + ":" + nightMode;
                                    break;
                                }
                                cacheKey = null;
                                break;
                            }
                        case 1:
                            {
                                UriValue uri = (UriValue) data;
                                String scheme = uri.scheme;
                                // Only file URIs, or URIs with no scheme, that have a path get a
                                // key here. Assets and requests with ADD_LAST_MODIFIED turned off
                                // get none.
                                if (scheme != null && !scheme.equals("file") || uri.path == null) {
                                    cacheKey = null;
                                    break;
                                }
                                Bitmap.Config[] configs = BitmapConfigs.CONFIGS;
                                if (Intrinsics.areEqual(uri.scheme, "file")
                                        && Intrinsics.areEqual(CollectionsKt.firstOrNull(UriPaths.pathSegments(uri)), "android_asset")
                                        || !(Boolean) ExtraAccess.fromOptions(options, ExtraKeys.ADD_LAST_MODIFIED)) {
                                    cacheKey = null;
                                    break;
                                }
                                String filePath = UriPaths.filePath(uri);
                                if (filePath != null) {
                                    FileSystemAccess fileSystem = options.fileSystem;
                                    String separator = PathUtils.SEPARATOR;
                                    Long lastModified = (Long) fileSystem
                                            .metadata(ProgramActionsDelegate.toPath(filePath)).lastModified;
                                    cacheKey = uri + "-" + lastModified;
                                    break;
                                }
                                cacheKey = null;
                                break;
                            }
                        default:
                            cacheKey = ((UriValue) data).value;
                            break;
                    }
                    if (cacheKey != null) {
                        break;
                    }
                }
                index++;
            }
            if (cacheKey == null) {
                return null;
            }
            // The extras are copied before the size is added, so the request's own map is never
            // changed. Transformed results at different sizes then get separate cache entries.
            if (!((List) ExtraAccess.fromRequest(request, ExtraKeys.TRANSFORMATIONS)).isEmpty()) {
                Map map = new LinkedHashMap<>(extras);
                map.put("coil#size", options.size.toString());
                return new MemoryCacheKey(cacheKey, map);
            }
            return new MemoryCacheKey(cacheKey, extras);
        }
        return null;
    }

// case ? (from TaggedAdapter.buildFrameList)
    /**
     * previousData keeps one entry per pointer that is still down, and that entry is the
     * "previous" state for the next batch. A pointer with no entry reports its current time and
     * position as previous, with previousDown false.
     */
    public Frame buildFrameList(PointerEventBatch event, OwnerHost positionCalculator) {
        TimeWindowMap previousData = (TimeWindowMap) this.target;
        ArrayList pointers = (ArrayList) event.pointers;
        TimeWindowMap changes = new TimeWindowMap(pointers.size());
        int size = pointers.size();
        for (int i = 0; i < size; i++) {
            PointerInputEventData pointer = (PointerInputEventData) pointers.get(i);
            long pointerId = pointer.pointerId;
            TimeWindow previous = (TimeWindow) previousData.get(pointerId);
            long previousTime;
            long previousPosition;
            boolean previousDown;
            if (previous == null) {
                previousTime = pointer.uptime;
                previousPosition = pointer.position;
                previousDown = false;
            } else {
                previousTime = previous.startMillis;
                previousDown = previous.isActive;
                previousPosition = positionCalculator.resolveTime(previous.endMillis);
            }
            long id = pointer.pointerId;
            changes.put(new PointerEventData(id, pointer.uptime, pointer.position, pointer.down, pointer.pressure,
                    previousTime, previousPosition, previousDown, pointer.type, pointer.issuesEnterExit,
                    pointer.historical, pointer.scrollDelta, pointer.scaleGestureFactor, pointer.panGestureOffset), id);
            boolean down = pointer.down;
            // Lifting a pointer drops its history, so its next press starts fresh.
            if (down) {
                previousData.put(new TimeWindow(pointer.uptime, pointer.originalEventPosition, down), pointerId);
            } else {
                previousData.remove(pointerId);
            }
        }
        return new Frame(changes, event);
    }

// case ? (from TaggedAdapter.removeChildAt)
    public void removeChildAt(int index) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        // Detach callbacks fire while the child is still attached, and its animation is cleared
        // before removal.
        View childAt = recyclerView.getChildAt(index);
        if (childAt != null) {
            recyclerView.dispatchChildDetached(childAt);
            childAt.clearAnimation();
        }
        recyclerView.removeViewAt(index);
    }

// case ? (from TaggedAdapter.showKeyboard)
    public void showKeyboard() {
        View view = (View) this.target;
        if (view != null) {
            View focused;
            // A view that is not a text editor does not take focus itself, so the window's current
            // focus is used. If nothing is focused, the content view is used instead.
            if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
                focused = view.getRootView().findFocus();
            } else {
                view.requestFocus();
                focused = view;
            }
            if (focused == null) {
                focused = view.getRootView().findViewById(android.R.id.content);
            }
            // The show request is posted, and only if the window has focus.
            if (focused != null && focused.hasWindowFocus()) {
                focused.post(new ShowImeRunnable(focused, (byte) 0));
            }
        }
    }

// case ? (from TaggedAdapter.writeInt64Field)
    public void writeInt64Field(int fieldNumber, long value) throws zzct {
        ((CodedOutput) target).writeInt64(fieldNumber, value >> 63 ^ value + value);
    }

// case ? (from TaggedAdapter.writeGroupField)
    public void writeGroupField(int fieldNumber, Object value, MessageSchema schema) throws zzct {
        CodedOutput output = (CodedOutput) this.target;
        ProtoMessage message = (ProtoMessage) value;
        // Wire types 3 and 4 open and close a group, so the group's fields sit between two tags
        // carrying the same field number.
        output.writeTag(fieldNumber, 3);
        schema.writeTo(message, output.writer);
        output.writeTag(fieldNumber, 4);
    }

// case ? (from TaggedAdapter.writeMessageField)
    public void writeMessageField(int fieldNumber, Object value, MessageSchema schema) throws zzct {
        CodedOutput output = (CodedOutput) this.target;
        ProtoMessage message = (ProtoMessage) value;
        // Wire type 2 marks a length-delimited field, for example field 5 gives tag 42. The size
        // written next must equal the bytes writeTo produces, or a reader will misframe every
        // later field.
        output.writeUInt32NoTag(fieldNumber << 3 | 2);
        output.writeUInt32NoTag(message.getSerializedSize(schema));
        schema.writeTo(message, output.writer);
    }

// case ? (from TaggedAdapter.writeSInt32Field)
    public void writeSInt32Field(int fieldNumber, int value) throws zzct {
        CodedOutput output = (CodedOutput) this.target;
        // Wire type 0 is a varint. Example: field 3 gives tag 24, and value -1 zigzags to 1 while
        // 2 becomes 4.
        output.writeUInt32NoTag(fieldNumber << 3);
        output.writeUInt32NoTag(value >> 31 ^ value + value);
    }

// case ? (from TaggedAdapter.isInfinite)
    @Override
    public boolean isInfinite() {
        return false;
    }

// case ? (from TaggedAdapter.accept)
    @Override
    public void accept(Object client, Object taskSource) {
        // Both branches send a one-way transaction (flag 1 is IBinder.FLAG_ONEWAY), so there is no
        // reply parcel. The int 1 written before each parcelable marks it as present. The parcel
        // is recycled even when transact throws.
        try {
            switch (this.tag) {
                case 22:
                    {
                        TaskSource source = (TaskSource) taskSource;
                        BaseBinderProxy service = (RequestServiceProxy) ((RequestClient) client).getService();
                        RequestParcel request = (RequestParcel) this.target;
                        service.getClass();
                        Parcel parcel = Parcel.obtain();
                        parcel.writeInterfaceToken(service.descriptor);
                        int marker = RequestParcelCodec.marker;
                        parcel.writeInt(1);
                        request.writeToParcel(parcel, 0);
                        try {
                            service.remote.transact(1, parcel, null, 1);
                        } finally {
                            parcel.recycle();
                        }
                        // A one-way call gives no answer, so the task completes as soon as the
                        // request is handed off.
                        source.setResult(null);
                        return;
                    }
                default:
                    {
                        Bundle bundle = (Bundle) this.target;
                        BaseServiceClient serviceClient = (BundleClient) client;
                        TaskSource source = (TaskSource) taskSource;
                        // In this branch the task is completed later, through this callback binder
                        // that travels inside the parcel.
                        BundleResultStub callback = new BundleResultStub(source);
                        BaseBinderProxy service = (BundleServiceProxy) (BundleService) serviceClient.getService();
                        Parcel parcel = service.obtainParcel();
                        int marker = ParcelHelper.marker;
                        parcel.writeInt(1);
                        bundle.writeToParcel(parcel, 0);
                        ParcelHelper.writeBinder(parcel, callback);
                        try {
                            service.remote.transact(1, parcel, null, 1);
                        } finally {
                            parcel.recycle();
                        }
                        return;
                    }
            }
        } catch (Throwable thrown) {
            // Binder calls throw checked exceptions like RemoteException, which the interface does
            // not declare, so they are rethrown unchecked.
            throw sneakyThrow(thrown);
        }
    }

// case ? (from TaggedAdapter.setParameters)
    @Override
    public void setParameters(Bundle bundle) {
        ((MediaCodec) target).setParameters(bundle);
    }

// case ? (from TaggedAdapter.queueSecureInput)
    @Override
    public void queueSecureInput(int index, CryptoData cryptoData, long timeUs, int flags) {
        ((MediaCodec) target).queueSecureInputBuffer(index, 0, cryptoData.frameworkCryptoInfo, timeUs, flags);
    }

// case ? (from TaggedAdapter.queueInput)
    @Override
    public void queueInput(int index, int size, int flags, long timeUs) {
        ((MediaCodec) target).queueInputBuffer(index, 0, size, timeUs, flags);
    }

// case ? (from TaggedAdapter.onRequestComplete)
    @Override
    public void onRequestComplete(String name, int status, Throwable error, byte[] body, Map headers) {
        ((RequestCompletionHandler) target).onComplete(status, error, body);
    }

// case ? (from TaggedAdapter.waitUntilQueueingComplete)
    @Override
    public void waitUntilQueueingComplete() {}

// case ? (from TaggedAdapter.flush)
    @Override
    public void flush() {}

// case ? (from TaggedAdapter.getDurationNanos)
    @Override
    public long getDurationNanos(AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        return ((SpecDelegate) target).getDurationNanos(initialValue, targetValue, initialVelocity);
    }

// case ? (from TaggedAdapter.onPageNext)
    @Override
    public boolean onPageNext(View view) {
        ViewPager2 pager = (ViewPager2) view;
        SpecDelegate delegate = (SpecDelegate) this.target;
        int item = pager.getCurrentItem() + 1;
        ViewPager2 owner = (ViewPager2) delegate.owner;
        // The page advances only while user input is enabled, but the action always reports it as
        // handled.
        if (owner.mUserInputEnabled) {
            owner.setCurrentItemInternal(item, true);
        }
        return true;
    }

// case ? (from TaggedAdapter.onSessionResumeFailed)
    @Override
    public void onSessionResumeFailed(RemoteSession session, int error) {
        SessionInfo sessionInfo = (SessionInfo) session;
    }

// case ? (from TaggedAdapter.fetchNextResponse)
    @Override
    public PooledConnection fetchNextResponse() {
        try {
            IOException firstFailure = null;
            // Plans are tried until one succeeds, the call is canceled, or no plans remain. TLS is
            // attempted only when TCP returned neither a follow-up plan nor a failure.
            while (!((RoutePlanSource) this.target).call.canceled) {
                try {
                    ConnectPlan plan = ((RoutePlanSource) this.target).plan();
                    if (!plan.isReady()) {
                        ConnectResult result = plan.connectTcp();
                        if (result.nextPlan == null && result.failure == null) {
                            result = plan.connectTlsEtc();
                        }
                        ConnectPlan nextPlan = result.nextPlan;
                        Throwable failure = result.failure;
                        if (failure != null) {
                            throw failure;
                        }
                        if (nextPlan != null) {
                            ((RoutePlanSource) this.target).deferredPlans.addFirst(nextPlan);
                            continue;
                        }
                    }
                    return plan.handleSuccess();
                } catch (IOException failure) {
                    // The first IOException is the one reported, with later ones attached as
                    // suppressed. An untrusted-ECH failure ends the loop at once instead of trying
                    // other routes.
                    if (firstFailure == null) {
                        firstFailure = failure;
                    } else {
                        Throwables.addSuppressed(firstFailure, failure);
                    }
                    if (failure instanceof EchUntrustedException) {
                        throw firstFailure;
                    }
                    if (!((RoutePlanSource) this.target).hasNext(null)) {
                        throw firstFailure;
                    }
                }
            }
            Errors.fail("Canceled");
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

// case ? (from TaggedAdapter.onOfferResult)
    @Override
    public void onOfferResult(Object result) {
        // -1 is Activity.RESULT_OK. Any other code makes sure a bundle exists and tags it with
        // error details before it is sent.
        ProxyBillingActivityV2 activity = (ProxyBillingActivityV2) this.target;
        LaunchResult launchResult = (LaunchResult) result;
        Intent data = launchResult.data;
        int resultCode = launchResult.resultCode;
        Bundle bundle;
        if (data == null) {
            bundle = null;
        } else {
            bundle = data.getExtras();
        }
        if (resultCode != -1) {
            if (bundle == null) {
                bundle = new Bundle();
            }
            BillingHelper.logWarning("ProxyBillingActivityV2", "External offer flow finished with resultCode: " + resultCode);
            bundle.putInt("INTERNAL_LOG_ERROR_REASON", 134);
            bundle.putString("INTERNAL_LOG_ERROR_ADDITIONAL_DETAILS",
                    "External offer flow finished with error resultCode: " + resultCode);
        }
        // The response code is read from the intent whatever the resultCode. The activity finishes
        // even when there is no receiver to notify.
        int responseCode = BillingHelper.resultFromIntent("ProxyBillingActivityV2", data).responseCode;
        ResultReceiver receiver = activity.u;
        if (receiver != null) {
            receiver.send(responseCode, bundle);
        } else {
            BillingHelper.logWarning("ProxyBillingActivityV2", "External offer flow result receiver is null");
        }
        if (responseCode != 0) {
            BillingHelper.logWarning("ProxyBillingActivityV2",
                    "External offer flow finished with billing responseCode: " + responseCode);
        }
        activity.finish();
    }

// case ? (from TaggedAdapter.onResponse)
    @Override
    public void onResponse(HttpCall call, HttpResponse response) {
        ((ResponseCallback) target).onResponse(response);
    }

// case ? (from TaggedAdapter.getPlanSource)
    @Override
    public RoutePlanSource getPlanSource() {
        return (RoutePlanSource) target;
    }

// case ? (from TaggedAdapter.visit)
    @Override
    public void visit(SimpleName name, Object value) {}

// case ? (from TaggedAdapter.getVelocityFromNanos)
    @Override
    public AnimVector getVelocityFromNanos(long playTimeNanos, AnimVector initialValue, AnimVector targetValue,
            AnimVector initialVelocity) {
        return ((SpecDelegate) target).getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

// case ? (from TaggedAdapter.onSessionEnded)
    @Override
    public void onSessionEnded(RemoteSession session, int error) {
        SessionInfo sessionInfo = (SessionInfo) session;
        TaggedLogger logger = TransferSessionHandler.logger;
        Object[] args = {error};
        TaggedLogger logger2 = TransferSessionHandler.logger;
        logger2.logDebug("onSessionEnded with error = %d", args);
        // The transfer is finished regardless of the error code, which is only logged.
        TransferSessionHandler handler = (TransferSessionHandler) this.target;
        handler.getClass();
        logger2.logDebug("No need to notify transferred if the transfer type is unknown");
        handler.finishTransfer();
    }

// case ? (from TaggedAdapter.visitClassLiteral)
    @Override
    public void visitClassLiteral(SimpleName name, ClassLiteral value) {}

// case ? (from TaggedAdapter.visitArray)
    @Override
    public ArrayArgumentVisitor visitArray(SimpleName name) {
        // Only an argument named "b" is collected. All other arrays are ignored.
        if ("b".equals(name.asString())) {
            return new ArrayValueCollector(this, (byte) 2);
        }
        return null;
    }

// case ? (from TaggedAdapter.onSessionEnding)
    @Override
    public void onSessionEnding(RemoteSession session) {
        SessionInfo sessionInfo = (SessionInfo) session;
    }

// case ? (from TaggedAdapter.shutdown)
    @Override
    public void shutdown() {}

// case ? (from TaggedAdapter.start)
    @Override
    public void start() {}

// case ? (from TaggedAdapter.onFailure)
    @Override
    public void onFailure(HttpCall call, IOException e) {
        ((ResponseCallback) target).onFailure(e);
    }

// case ? (from TaggedAdapter.onSessionSuspended)
    @Override
    public void onSessionSuspended(RemoteSession session, int reason) {
        SessionInfo sessionInfo = (SessionInfo) session;
    }

// case ? (from TaggedAdapter.visitEnum)
    @Override
    public void visitEnum(SimpleName name, ClassIdentifier enumClassId, SimpleName entryName) {}

// case ? (from TaggedAdapter.visitEnd)
    @Override
    public void visitEnd() {}

// case ? (from TaggedAdapter.onSessionResumed)
    @Override
    public void onSessionResumed(RemoteSession session, boolean wasSuspended) {
        SessionInfo sessionInfo = (SessionInfo) session;
    }

// case ? (from TaggedAdapter.startFling)
    @Override
    public boolean startFling(float velocity) {
        // A zero velocity does nothing and reports false. Otherwise any running scroll is stopped
        // first, and the velocity is truncated to int.
        if (velocity == 0.0F) {
            return false;
        }
        stopScroll();
        ((NestedScrollView) target).fling((int) velocity);
        return true;
    }

// case 28 (from TaggedAdapter.TaggedAdapter(ClientContext,Bundle))
    public TaggedAdapter(ClientContext context, Bundle bundle) {
        tag = 28;
        this.target = bundle;
    }

// case 25 (from TaggedAdapter.TaggedAdapter(TransferSessionHandler))
    public TaggedAdapter(TransferSessionHandler handler) {
        tag = 25;
        Objects.requireNonNull(handler);
        this.target = handler;
    }

// case 26 (from TaggedAdapter.TaggedAdapter(CodedOutput))
    public TaggedAdapter(CodedOutput output) {
        this.tag = 26;
        Charset charset = ProtoInternal.UTF_8;
        this.target = output;
        // The schema writes back through output.writer, so nested messages and groups are routed
        // through this adapter's write methods.
        output.writer = this;
    }

// case 3 (from TaggedAdapter.TaggedAdapter(ImageLoaderCore,RequestChecks))
    public TaggedAdapter(ImageLoaderCore loader, RequestChecks checks) {
        tag = 3;
        this.target = loader;
    }

// case 21 (from TaggedAdapter.TaggedAdapter(TrackedOwner))
    public TaggedAdapter(TrackedOwner owner) {
        tag = 21;
        // Held weakly, so this adapter does not keep the owner reachable.
        target = new WeakReference<>(owner);
    }

// case 14 (from TaggedAdapter.TaggedAdapter(byte))
            case 14:
                target = new TaggedBuffer((byte) 11);
                return;

// case default (from TaggedAdapter.TaggedAdapter(byte))
            default:
                target = new TimeWindowMap(null);
                return;
