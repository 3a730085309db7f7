// Cases of unnamed.StateHolder4 that no file of the tree creates, moved here as they stood (see README)

// case 3 (from StateHolder4.StateHolder4(ChannelRepositoryHolder))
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

// case 3 (from StateHolder4.findLifecycle)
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

// case 3 (from StateHolder4.allowHardwareConfig)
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

// case 29 (from StateHolder4.propagateInvalidation)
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

// case 4 (from StateHolder4.checkArgumentType)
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

// case ? (from StateHolder4.handleAnalyticsMessage)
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

// case default-of-(byte) (from StateHolder4.notifyErrorListeners)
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

// case 3 (from StateHolder4.applyRequestedOptions)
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

// case default-of-(byte) (from StateHolder4.startRequest)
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

// case 4 (from StateHolder4.createAnnotationValue)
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

// case ? (from StateHolder4.getOutputForTrackType)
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

// case 8 (from StateHolder4.unblock2)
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

// case 3 (from StateHolder4.withDefaultConfig)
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

// case 15 (from StateHolder4.applyEdits)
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

// case 9 (from StateHolder4.invoke2)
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

// case 8 (from StateHolder4.tryBlock)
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

// case 24/26 (from StateHolder4.getLazyValue)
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

// case 4 (from StateHolder4.resolveAnnotation)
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

// case ? (from StateHolder4.create)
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

// case 29 (from StateHolder4.flushNodes)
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

// case 25 (from StateHolder4.trimStackTrace)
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

// case ? (from StateHolder4.open)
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

// case 18 (from StateHolder4.dispatchOnAttach)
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

// case 18 (from StateHolder4.dispatchOnCreate)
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

// case ? (from StateHolder4.wrapExecutor)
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

// case 18 (from StateHolder4.dispatchOnActivityCreated)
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

// case 18 (from StateHolder4.dispatchOnStart)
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

// case 18 (from StateHolder4.dispatchOnResume)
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

// case 18 (from StateHolder4.dispatchOnPause)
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

// case 18 (from StateHolder4.dispatchOnStop)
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

// case 18 (from StateHolder4.dispatchOnDestroyView)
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

// case 18 (from StateHolder4.dispatchOnDestroy)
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

// case 18 (from StateHolder4.dispatchOnSaveInstanceState)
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

// case 18 (from StateHolder4.dispatchOnDetach)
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

// case 18 (from StateHolder4.dispatchOnPreAttach)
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

// case 18 (from StateHolder4.dispatchOnViewCreated)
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

// case 18 (from StateHolder4.dispatchOnPostCreate)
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

// case 14/29/default (from StateHolder4.StateHolder4(byte))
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

// case 26 (from StateHolder4.StateHolder4(ValueFactory))
    /**
     * The sentinel marks the value as not yet computed.
     */
    public StateHolder4(ValueFactory factory) {
        this.kind = 26;
        this.first = factory;
        this.second = LazySentinel.UNSET;
    }

// case 25 (from StateHolder4.StateHolder4(StackTraceTrimmer[]))
    public StateHolder4(StackTraceTrimmer[] trimmers) {
        this.kind = 25;
        this.first = trimmers;
        this.second = new PlayerActionsHelper((byte) 2);
    }

// case 4 (from StateHolder4.StateHolder4(ModuleScope,ClassStubRegistry))
    public StateHolder4(ModuleScope module, ClassStubRegistry registry) {
        this.kind = 4;
        this.first = module;
        this.second = registry;
    }

// case 8 (from StateHolder4.StateHolder4(GateOwner))
    /**
     * The counter starts at 0 with the block flag cleared.
     */
    public StateHolder4(GateOwner owner) {
        this.kind = 8;
        this.first = new AtomicInteger(0);
        this.second = new AtomicBoolean(false);
    }

// case 0 (from StateHolder4.StateHolder4(View))
    public StateHolder4(View view) {
        this.kind = 0;
        this.first = view;
        LazyInitializer initializer = new LazyInitializer(this, (byte) 12);
        this.second = LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
    }

// case 2 (from StateHolder4.StateHolder4(TypeTable,HashMap,HashMap))
    public StateHolder4(TypeTable table, HashMap primary, HashMap extra) {
        this.kind = 2;
        this.first = table;
        this.second = primary;
    }

// case 28 (from StateHolder4.StateHolder4(Map))
    public StateHolder4(Map states) {
        this.kind = 28;
        this.first = states;
        this.second = new MemoStorage("Java nullability annotation states").memoize(new MemoLoader(this, (byte) 27));
    }

// case 9 (from StateHolder4.StateHolder4(SerializerFactory))
    public StateHolder4(SerializerFactory factory) {
        this.kind = 9;
        this.first = factory;
        this.second = new ConcurrentHashMap<>();
    }

// case 27 (from StateHolder4.StateHolder4(SourceCollection,int[]))
    public StateHolder4(SourceCollection source, int[] values) {
        this.kind = 27;
        this.first = FrozenList.copyOf(source);
        this.second = values;
    }

// case ? (from StateHolder4.getType)
    @Override
    public Type getType() {
        return (Type) this.first;
    }
