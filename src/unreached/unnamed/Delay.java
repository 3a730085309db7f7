// Members of unnamed.Delay that are decompiled library code, moved here as they stood (see README)
    // from Delay.Delay
    /**
     * Every instance created here has kind 29, which selects the name-based toString and hashCode.
     */
    public Delay() {
        this.kind = (byte) 29;
    }

    // from Delay.isNullOrEmpty
    public static boolean isNullOrEmpty(String str) {
        return str == null || str.isEmpty();
    }

    // from Delay.hexToBytes
    /**
     * Each pair of characters becomes one byte, high nibble first, so "0aff" gives {0x0a, (byte)
     * 0xff}. An empty string gives an empty array. An odd length is logged and returns null, so
     * callers must check for null.
     */
    public static byte[] hexToBytes(String str) {
        int length = str.length();
        if (length % 2 != 0) {
            Logger3.logError("String must be of even-length");
            return null;
        }
        int i = length / 2;
        byte[] bArr = new byte[i];
        for (int i2 = 0; i2 < length; i2 += 2) {
            bArr[i2 / 2] = (byte) ((Character.digit(str.charAt(i2), 16) << 4) + Character.digit(str.charAt(i2 + 1), 16));
        }
        return bArr;
    }

    // from Delay.getOrCreateProvider
    /**
     * Unwraps ContextWrapper layers from the application context until an Application appears. If
     * none is found, this logs and returns null.
     */
    public static final Object getOrCreateProvider(Context context, Class providerClass) {
        Application application;
        Context applicationContext = context.getApplicationContext();
        if (applicationContext instanceof Application) {
            application = (Application) applicationContext;
        } else {
            Context baseContext = applicationContext;
            while (true) {
                if (!(baseContext instanceof ContextWrapper)) {
                    ContextErrors.logNotFound(applicationContext, "Could not find an Application in the given context: ");
                    return null;
                }
                baseContext = ((ContextWrapper) baseContext).getBaseContext();
                if (baseContext instanceof Application) {
                    application = (Application) baseContext;
                    break;
                }
            }
        }
        return ProviderHelper.findProvider(application, providerClass);
    }

    // from Delay.cancelScope
    public static final void cancelScope(CoroutineScope coroutineScope, CancellationException cancellationException) {
        Job cancelable = (Job) coroutineScope.getCoroutineContext().get(Job.Key);
        if (cancelable != null) {
            cancelable.cancel(cancellationException);
        } else {
            ErrorReporter.reportMissingJob(coroutineScope, "Scope cannot be cancelled because it does not have a job: ");
        }
    }

    // from Delay.hasNoGetter
    public static final boolean hasNoGetter(PropertyRef property) {
        return property.getGetter() == null;
    }

    // from Delay.checkRoundingNecessary
    public static void checkRoundingNecessary(boolean z) {
        if (!z) {
            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
    }

    // from Delay.statusCodeToString
    /**
     * Codes 1, 9, 11 and 12 have no name and fall through to the default. 21 is the length of
     * "unknown status code: ", so 42 produces "unknown status code: 42" with no buffer growth.
     */
    public static String statusCodeToString(int i) {
        switch (i) {
            case -1:
                return "SUCCESS_CACHE";
            case 0:
                return "SUCCESS";
            case 2:
                return "SERVICE_VERSION_UPDATE_REQUIRED";
            case 3:
                return "SERVICE_DISABLED";
            case 4:
                return "SIGN_IN_REQUIRED";
            case 5:
                return "INVALID_ACCOUNT";
            case 6:
                return "RESOLUTION_REQUIRED";
            case 7:
                return "NETWORK_ERROR";
            case 8:
                return "INTERNAL_ERROR";
            case 10:
                return "DEVELOPER_ERROR";
            case 13:
                return "ERROR";
            case 14:
                return "INTERRUPTED";
            case 15:
                return "TIMEOUT";
            case 16:
                return "CANCELED";
            case 17:
                return "API_NOT_CONNECTED";
            case 18:
                return "DEAD_CLIENT";
            case 19:
                return "REMOTE_EXCEPTION";
            case 20:
                return "CONNECTION_SUSPENDED_DURING_CALL";
            case 21:
                return "RECONNECTION_TIMED_OUT_DURING_UPDATE";
            case 22:
                return "RECONNECTION_TIMED_OUT";
            default:
                return ListToStringAppender.append(new StringBuilder(String.valueOf(i).length() + 21), "unknown status code: ", i);
        }
    }

    // from Delay.checkNonNegative
    /**
     * Zero passes. checkNonNegative(-3, "count") throws with "count (-3) must be >= 0".
     */
    public static void checkNonNegative(long j, String str) {
        if (j >= 0) {
            return;
        }
        throw new IllegalArgumentException(str + " (" + j + ") must be >= 0");
    }

    // from Delay.getDiscriminatorName
    /**
     * The first JsonClassDiscriminator on the descriptor overrides the configured discriminator.
     */
    public static final String getDiscriminatorName(JsonConfigHolder jsonConfigHolder, SerialDescriptor descriptor) {
        for (Annotation annotation : (List<Annotation>) descriptor.getAnnotations()) {
            if (annotation instanceof JsonClassDiscriminator) {
                return ((JsonClassDiscriminator) annotation).discriminator();
            }
        }
        return jsonConfigHolder.config.classDiscriminator;
    }

    // from Delay.awaitSuspend
    public static final Object awaitSuspend(Function2 block, Continuation uCont) {
        ChildJobNode fc = new ChildJobNode(uCont, uCont.getContext());
        return CoroutineStarter.startUndispatched(fc, true, fc, block);
    }

    // from Delay.handshakeFromSession
    /**
     * A null or NULL-suite cipher and a null or "NONE" protocol each end in a report and a null
     * result; the cipher is checked first. Unverified peers yield an empty peer certificate list
     * instead of failing.
     */
    public static Handshake handshakeFromSession(SSLSession sslSession) {
        String cipherSuite = sslSession.getCipherSuite();
        if (cipherSuite != null) {
            if (cipherSuite.equals("TLS_NULL_WITH_NULL_NULL") || cipherSuite.equals("SSL_NULL_WITH_NULL_NULL")) {
                ErrorLogger.report("cipherSuite == ".concat(cipherSuite));
                return null;
            }
            CipherSuiteRegistry cipherSuiteEntry = CipherSuiteRegistry.instance.forJavaName(cipherSuite);
            String protocolString = sslSession.getProtocol();
            if (protocolString == null) {
                CoroutineErrors.reportError("tlsVersion == null");
                return null;
            }
            if ("NONE".equals(protocolString)) {
                ErrorLogger.report("tlsVersion == NONE");
                return null;
            }
            TlsVersion tlsVersion = PlayerActionsHelper.parseTlsVersion(protocolString);
            List list;
            try {
                list = CertificateUtils.toCertificateList(sslSession.getPeerCertificates());
            } catch (SSLPeerUnverifiedException unused) {
                list = EmptyList.INSTANCE;
            }
            return new Handshake(tlsVersion, cipherSuiteEntry, CertificateUtils.toCertificateList(sslSession.getLocalCertificates()), new ArgumentSupplier(list, (byte) 2));
        }
        CoroutineErrors.reportError("cipherSuite == null");
        return null;
    }

    // from Delay.isScopeActive
    /**
     * A scope without the ProfileCodec.VALUE_FOURTEEN element is treated as active.
     */
    public static final boolean isScopeActive(CoroutineScope coroutineScope) {
        Job cancelable = (Job) coroutineScope.getCoroutineContext().get(Job.Key);
        return cancelable == null || cancelable.isActive();
    }

    // from Delay.isTablet
    /**
     * The size bits (screenLayout & 15) must be at most 3 and the smallest width must be at least
     * 600 dp. The first result is kept in a static field, so later configuration changes are not
     * seen. Null resources return false without caching.
     */
    public static boolean isTablet(Resources resources) {
        if (resources == null) {
            return false;
        }
        Boolean bool = cachedIsTablet;
        if (bool == null) {
            boolean tablet = false;
            Configuration configuration = resources.getConfiguration();
            if ((configuration.screenLayout & 15) <= 3 && configuration.smallestScreenWidthDp >= 600) {
                tablet = true;
            }
            bool = Boolean.valueOf(tablet);
            cachedIsTablet = bool;
        }
        return bool.booleanValue();
    }

    // from Delay.isLargeScreen
    public static boolean isLargeScreen(Context context) {
        Resources resources = context.getResources();
        if (resources == null) {
            return false;
        }
        Boolean bool = cachedIsLargeScreen;
        if (bool == null) {
            // An extra-large layout (size bits above 3) counts as large even below 600 dp;
            // anything else defers to isTablet. The result is cached the same way.
            bool = Boolean.valueOf((resources.getConfiguration().screenLayout & 15) > 3 || isTablet(resources));
            cachedIsLargeScreen = bool;
        }
        return bool.booleanValue();
    }

    // from Delay.isTelevision
    /**
     * Any one of the three features is enough. The first answer is cached for every later context.
     */
    public static boolean isTelevision(Context context) {
        PackageManager packageManager = context.getPackageManager();
        Boolean bool = cachedIsTelevision;
        if (bool == null) {
            bool = Boolean.valueOf(packageManager.hasSystemFeature("com.google.android.tv") || packageManager.hasSystemFeature("android.hardware.type.television") || packageManager.hasSystemFeature("android.software.leanback"));
            cachedIsTelevision = bool;
        }
        return bool.booleanValue();
    }

    // from Delay.isAutomotive
    public static boolean isAutomotive(Context context) {
        PackageManager packageManager = context.getPackageManager();
        Boolean bool = cachedIsAutomotive;
        if (bool == null) {
            // The automotive feature is only consulted from API 26; earlier releases always report
            // false.
            bool = Boolean.valueOf(Build.VERSION.SDK_INT >= 26 && packageManager.hasSystemFeature("android.hardware.type.automotive"));
            cachedIsAutomotive = bool;
        }
        return bool.booleanValue();
    }

    // from Delay.getAnalytics
    /**
     * Double-checked locking. The volatile field makes the instance fully visible to threads that
     * skip the lock. Firebase is initialized before the instance is requested.
     */
    public static final FirebaseAnalytics getAnalytics() {
        if (firebaseAnalytics == null) {
            synchronized (analyticsLock) {
                if (firebaseAnalytics == null) {
                    FirebaseAppProvider application = FirebaseAppProvider.getInstance();
                    application.ensureInitialized();
                    firebaseAnalytics = FirebaseAnalytics.getInstance(application.applicationContext);
                }
            }
        }
        FirebaseAnalytics firebaseAnalytics2 = firebaseAnalytics;
        return firebaseAnalytics2;
    }

    // from Delay.applyDefaultModifier
    public static Modifier applyDefaultModifier(Modifier modifier, boolean z, Function0 onClick) {
        return modifier.then(new ClickableNode(z, null, null, true, true, null, onClick));
    }

    // from Delay.createDisposableEffect
    public static final TaggedDispatcher createDisposableEffect(Function2 coroutine, Function1 onDispose) {
        EffectsLambda source = new EffectsLambda(coroutine);
        // onDispose must take exactly one argument; this is checked before it is wrapped.
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(onDispose, 1);
        return new TaggedDispatcher(source, onDispose, (byte) 3);
    }

    // from Delay.applyClickableModifier
    public static final Modifier applyClickableModifier(Modifier modifier, boolean z, SessionLoader sessionLoader, ClickHandler clickHandler, boolean z2, ClickConfig clickConfig, Function0 function0) {
        Modifier with;
        if (clickHandler != null) {
            with = new ClickableNode(z, sessionLoader, clickHandler, false, z2, clickConfig, function0);
        } else if (clickHandler == null) {
            with = new ClickableNode(z, sessionLoader, null, false, z2, clickConfig, function0);
        } else {
            Modifier cardScope = Modifier.Companion;
            if (sessionLoader != null) {
                with = IndicationModifiers.indication(cardScope, sessionLoader, clickHandler).then(new ClickableNode(z, sessionLoader, null, false, z2, clickConfig, function0));
            } else {
                with = ActionRunner.composed(cardScope, new ClickableLazyNode(clickHandler, z, z2, clickConfig, function0));
            }
        }
        return modifier.then(with);
    }

    // from Delay.getFunctionReturnType
    /**
     * Flag 8 means the type is stored inline and wins if both bits are set; flag 16 means it is an
     * index into typeTable.
     */
    public static final TypeProto getFunctionReturnType(FunctionProto functionProto, ComponentAdapter typeTable) {
        int flags = functionProto.flags;
        if ((flags & 8) == 8) {
            return functionProto.returnType;
        }
        if ((flags & 0x10) == 16) {
            return typeTable.getItem(functionProto.returnTypeId);
        }
        CoroutineErrors.reportError("No returnType in ProtoBuf.Function");
        return null;
    }

    // from Delay.asSafeSerializer
    /**
     * Serializers whose descriptor is already nullable are returned as they are, so nothing is
     * wrapped twice.
     */
    public static final KSerializer asSafeSerializer(KSerializer kSerializer) {
        if (kSerializer.getDescriptor().isNullable()) {
            return kSerializer;
        }
        return new NullableSerializer(kSerializer);
    }

    // from Delay.getPropertyReturnType
    public static final TypeProto getPropertyReturnType(PropertyProto propertyProto, ComponentAdapter typeTable) {
        int flags = propertyProto.flags;
        if ((flags & 8) == 8) {
            return propertyProto.returnType;
        }
        if ((flags & 0x10) == 16) {
            return typeTable.getItem(propertyProto.returnTypeId);
        }
        CoroutineErrors.reportError("No returnType in ProtoBuf.Property");
        return null;
    }

    // from Delay.getValueParameterType
    /**
     * Value parameters use bits 4 (inline) and 8 (table index), one position lower than functions
     * and properties.
     */
    public static final TypeProto getValueParameterType(ValueParameterProto valueParameterProto, ComponentAdapter typeTable) {
        int flags = valueParameterProto.flags;
        if ((flags & 4) == 4) {
            return valueParameterProto.type;
        }
        if ((flags & 8) == 8) {
            return typeTable.getItem(valueParameterProto.typeId);
        }
        CoroutineErrors.reportError("No type in ProtoBuf.ValueParameter");
        return null;
    }

    // from Delay.getOffsetInPx
    /**
     * The two axes share one long. The vertical axis is the low 32 bits and the other axis is the
     * high 32 bits. For packed 0x0000000A00000014, a vertical offset reads 20 and any other reads
     * 10.
     */
    public static final int getOffsetInPx(OffsetValue offsetValue) {
        return (int) (offsetValue.orientation == PictureSpec.Vertical ? offsetValue.packedValue() & 4294967295L : offsetValue.packedValue() >> 32);
    }

    // from Delay.putAllInBatches
    /**
     * Copies receiver into target in chunks of at most 999 entries. 2000 entries give calls with
     * 999, 999 and 2. An empty receiver never calls target. The same batch map is cleared after
     * each call, so target must not keep a reference to it.
     */
    public static final void putAllInBatches(LockState2 receiver, Function1 target) {
        Clock batch = new LockState2(999);
        int size = receiver.size;
        int index = 0;
        int batchCount = 0;
        while (index < size) {
            batch.put(receiver.key(index), receiver.valueAt(index));
            index++;
            if (++batchCount == 999) {
                target.invoke(batch);
                batch.clear();
                batchCount = 0;
            }
        }
        // A trailing partial batch is flushed here. Without this step, up to 998 entries at the
        // end would be dropped.
        if (batchCount > 0) {
            target.invoke(batch);
        }
    }

    // from Delay.applyModifier
    public static final Modifier applyModifier(Modifier modifier, DelegateProvider provider, ModifierOptions options, PictureSpec direction, boolean z) {
        return modifier.then(new ModifierElement(provider, options, direction, z));
    }

    // from Delay.scheduleTimeout
    /**
     * Queues node for the watchdog and starts the daemon watchdog thread the first time any node
     * is queued. The deadline is the earlier of now + timeoutNanos and the node's own deadline.
     * With timeoutNanos 5000 and a deadline 3000 ns away, deadlineNanos becomes now + 3000. A node
     * with neither a timeout nor a deadline is not queued.
     */
    public static void scheduleTimeout(TimeoutNode node) {
        if (TimeoutNode.watchdogNode == null) {
            TimeoutNode.watchdogNode = new TimeoutNode();
            Thread watchdog = new Watchdog("Okio Watchdog");
            watchdog.setDaemon(true);
            watchdog.start();
        }
        long nanoTime = System.nanoTime();
        long timeoutNanos = node.timeoutNanos;
        boolean hasDeadline = node.hasDeadline;
        if (timeoutNanos != 0L && hasDeadline) {
            // Taking min over durations and adding nanoTime back compares elapsed spans, not raw
            // nanoTime readings. Raw readings may be negative or wrap, so they cannot be compared
            // directly.
            node.deadlineNanos = Math.min(timeoutNanos, node.deadlineNanoTime() - nanoTime) + nanoTime;
        } else if (timeoutNanos != 0L) {
            node.deadlineNanos = nanoTime + timeoutNanos;
        } else {
            if (!hasDeadline) {
                CoroutineErrors.fail();
                return;
            }
            node.deadlineNanos = node.deadlineNanoTime();
        }
        IconResource queue = TimeoutNode.timeoutQueue;
        // Slots are used from index 1 and slot 0 stays empty, so the new count is also the index
        // the node goes in. When count equals the array length that index would be out of bounds,
        // so the array doubles first: the 8th node in an 8-slot array forces a 16-slot array.
        int count = queue.count + 1;
        queue.count = count;
        TimeoutNode[] timeoutNodeArr = (TimeoutNode[]) queue.slots;
        if (count == timeoutNodeArr.length) {
            TimeoutNode[] timeoutNodeArr2 = new TimeoutNode[count * 2];
            ArrayUtils.copyArray(timeoutNodeArr, 0, timeoutNodeArr2, 0, 14);
            queue.slots = timeoutNodeArr2;
        }
        queue.insertAt(count, node);
        // The node became the head of the queue, so the watchdog must re-evaluate its wait.
        if (node.index == 1) {
            TimeoutNode.queueCondition.signal();
        }
    }

    // from Delay.takeFromTimeoutQueue
    /**
     * Returns the expired head, after removing it and setting exitState to 2. Returns null after
     * waiting, so the caller must loop and look again. Returns TimeoutNode.watchdogNode only when
     * the queue stayed empty for at least idleThresholdNanos.
     */
    public static TimeoutNode takeFromTimeoutQueue() throws InterruptedException {
        IconResource queue = TimeoutNode.timeoutQueue;
        TimeoutNode node = ((TimeoutNode[]) queue.slots)[1];
        if (node == null) {
            long nanoTime = System.nanoTime();
            TimeoutNode.queueCondition.await(TimeoutNode.idleTimeoutMillis, TimeUnit.MILLISECONDS);
            // Slot 1 is re-read after the wait because scheduleTimeout may have inserted a node
            // and signalled. Elapsed time is measured with nanoTime instead of trusting the await,
            // which can return early.
            if (((TimeoutNode[]) queue.slots)[1] == null && System.nanoTime() - nanoTime >= TimeoutNode.idleThresholdNanos) {
                return TimeoutNode.watchdogNode;
            }
            return null;
        }
        long nanoTime = System.nanoTime();
        long waitNanos = node.deadlineNanos - nanoTime;
        // The head is not due yet. The method waits at most until its deadline and returns null
        // rather than the node, because an earlier node may be inserted and signalled during the
        // wait.
        if (waitNanos > 0L) {
            TimeoutNode.queueCondition.await(waitNanos, TimeUnit.NANOSECONDS);
            return null;
        }
        queue.remove(node);
        node.exitState = 2;
        return node;
    }

    // from Delay.createScope
    /**
     * A context lacking the ProfileCodec.VALUE_FOURTEEN element gets a new job added, so
     * cancelScope on the result always finds one.
     */
    public static final ContextScope createScope(CoroutineContext context) {
        return new ContextScope(context.get(ProfileCodec.VALUE_FOURTEEN) == null ? context.plus(Jobs.newJob()) : context);
    }

    // from Delay.createMainScope
    /**
     * The supervisor job keeps one failing child from cancelling its siblings; work runs on the
     * main dispatcher.
     */
    public static final ContextScope createMainScope() {
        SupervisorJob job = SupervisorJobs.create();
        Dispatcher defaultDispatcher = Dispatchers.DEFAULT;
        CoroutineContext context = ContextOps.combine(job, MainDispatcherHolder.dispatcher);
        return new ContextScope(context);
    }

    // from Delay.hashCode
    /**
     * Kind 29 hashes the qualified class name, so all such instances of one class share a hash
     * code.
     */
    @Override
    public int hashCode() {
        switch (kind) {
            case 29:
                return toString().hashCode();
            default:
                return super.hashCode();
        }
    }

    // from Delay.toString
    @Override
    public String toString() {
        switch (kind) {
            case 29:
                {
                    Class c = getClass();
                    String s = ReflectionHelper.factory.classFor(c).qualifiedName();
                    return s;
                }
            default:
                return super.toString();
        }
    }

    // from Delay (fields of the moved members: the instance kind of toString/hashCode, the analytics instance and its lock, the device-type caches)
    public final byte kind;
    public static volatile FirebaseAnalytics firebaseAnalytics;
    /**
     * Each cached flag stays null until its first computation and then keeps that value for the
     * lifetime of the class.
     */
    public static Boolean cachedUnusedFlag;
    public static Boolean cachedIsLargeScreen;
    public static Boolean cachedReservedFlag;
    public static Boolean cachedIsTablet;
    public static Boolean cachedSpareFlag;
    public static Boolean cachedIsAutomotive;
    public static Boolean cachedIsTelevision;
    public static final Object analyticsLock = new Object();
