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
        if (clickHandler instanceof androidx.compose.foundation.IndicationNodeFactory) {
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

    // DigitInputField (from Delay): no caller in the build
    public static final void DigitInputField(String code, Function1 onCodeInput, int i, Function0 onNextFocus, Function0 onPreviousFocus, Function0 onLastFocus, FocusRequester focusRequester, boolean z, boolean z2, Composer composer, int i2) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(285080541);
        int i3;
        // Each parameter owns three bits of i2, starting at bit 1. code uses 0xe, onCodeInput uses
        // 0x70, and so on, up to z2 at 0xe000000. Where the caller left a slot as 0, it is filled
        // here by comparing with the remembered value: 4 in the slot means changed, 2 means
        // unchanged. Bit 0 forces the body to run.
        if ((i2 & 6) == 0) {
            i3 = (composerImpl.changed(code) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 0x30) == 0) {
            i3 |= composerImpl.changedInstance(onCodeInput) ? 32 : 16;
        }
        if ((i2 & 0x180) == 0) {
            i3 |= composerImpl.changed(i) ? 256 : 128;
        }
        if ((i2 & 0xc00) == 0) {
            i3 |= composerImpl.changedInstance(onNextFocus) ? 2048 : 1024;
        }
        if ((i2 & 0x6000) == 0) {
            i3 |= composerImpl.changedInstance(onPreviousFocus) ? 16384 : 8192;
        }
        if ((0x30000 & i2) == 0) {
            i3 |= composerImpl.changedInstance(onLastFocus) ? 131072 : 65536;
        }
        if ((0x180000 & i2) == 0) {
            i3 |= composerImpl.changed(focusRequester) ? 1048576 : 524288;
        }
        if ((0xc00000 & i2) == 0) {
            i3 |= composerImpl.changed(z) ? 8388608 : 4194304;
        }
        if ((i2 & 0x6000000) == 0) {
            i3 |= composerImpl.changed(z2) ? 67108864 : 33554432;
        }
        // The mask keeps bit 0 plus the lowest bit of each of the nine slots. That bit is set for
        // "unchanged" (2) and "static" (6), but not for "changed" (4). The body is skipped only
        // when every slot reports unchanged or static and bit 0 is clear, which is exactly the
        // value 0x2492492 (38347922).
        if (((i3 & 0x2492493) != 38347922 || !composerImpl.getSkipping())) {
            Modifier testTag = TestTagKt.testTag(Modifier.Companion, "TEST_TAG_NUMERIC_CODE_DIGIT_INPUT");
            Modifier sizedModifier = FocusRequesterModifierKt.focusRequester(SizeModifier.size(ActionRunner.composed(testTag, new EchoInputConnectionWrapper(z2)), 62.0F), focusRequester);
            int codeBits = i3 & 0xe;
            int inputBits = i3 & 0x70;
            // The key handler closes over code, onCodeInput and onPreviousFocus, so it is rebuilt
            // when any of those three report a change. focusRequester and the other callbacks are
            // not keys here.
            int keyHandlerChanged = (inputBits == 32 ? 1 : 0) | (codeBits == 4 ? 1 : 0) | ((0xe000 & i3) == 16384 ? 1 : 0);
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (keyHandlerChanged != 0 || rememberedValue == empty) {
                rememberedValue = new DigitKeyHandler(code, onCodeInput, onPreviousFocus, (byte) 3);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Modifier keyModifier = KeyInputModifierKt.onKeyEvent(sizedModifier, (Function1) rememberedValue);
            KeyboardOptions keyboardOptions = new KeyboardOptions(8, i, 115);
            int lastFocusChanged = (0x70000 & i3) == 131072 ? 1 : 0;
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (lastFocusChanged != 0 || rememberedValue2 == empty) {
                rememberedValue2 = new FocusActionLambda(onLastFocus, (byte) 11);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            Function1 onDone = (Function1) rememberedValue2;
            int nextFocusChanged = (i3 & 0x1c00) == 2048 ? 1 : 0;
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (nextFocusChanged != 0 || rememberedValue3 == empty) {
                rememberedValue3 = new FocusActionLambda(onNextFocus, (byte) 10);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            Function1 onNext = (Function1) rememberedValue3;
            KeyboardActions keyboardActions = new KeyboardActions(onDone, null, onNext, null, null, null);
            ComponentHolder componentHolder = ComponentHolderDefaults.DEFAULT;
            long e = TextUnitKt.getSp(30);
            TextStyle textStyle = TextStyles.create(0L, e, null, null, 0L, 3, 0L, 16744445);
            long transparent = ComposeColors.TRANSPARENT;
            ColorPair selectionColors = new ColorPair(transparent, transparent);
            long unspecified = ComposeColors.UNSPECIFIED;
            long indicatorColor;
            // Both branches open a replace group with its own key, so the slot table stays aligned
            // when z2 flips between compositions.
            if (z2) {
                composerImpl.startReplaceGroup(751361284);
                indicatorColor = ThemeDefaults.colorResource(composerImpl, R.color.error);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(751362696);
                composerImpl.endReplaceGroup();
                indicatorColor = unspecified;
            }
            TextFieldColors h = UiDefaults.textFieldColors(unspecified, unspecified, transparent, transparent, selectionColors, unspecified, unspecified, indicatorColor, ThemeDefaults.colorResource(composerImpl, R.color.error), composerImpl, 2147451132);
            float borderWidth;
            // With z2 set the focused border is 4 and the other one widens from 1 to 4. The
            // indicator also switches to the error color above.
            if (z2) {
                borderWidth = 4.0F;
            } else {
                borderWidth = 1.0F;
            }
            BorderThickness borderThickness = new BorderThickness(4.0F, borderWidth);
            int inputChanged = inputBits == 32 ? 1 : 0;
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (inputChanged != 0 || rememberedValue4 == empty) {
                rememberedValue4 = new TextChangeLambda(onCodeInput, (byte) 18);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            // The mask is rebuilt in TextFieldWithState's slot layout. codeBits stays in slot 0,
            // and z moves from 0x1c00000 down 12 bits to slot 3 (0x1c00). z2 moves from 0xe000000
            // down 6 bits to slot 6 (0x380000). 0x30030000 marks slot 5 (the empty slot lambda)
            // and slot 9 (the constant true) as static.
            TextFieldWithState(code, (Function1) rememberedValue4, keyModifier, z, textStyle, ListDefaults.emptySlot, z2, keyboardOptions, keyboardActions, true, componentHolder, h, borderThickness, composerImpl,
                    0x30030000 | codeBits | i3 >> 12 & 0x1c00 | 0x380000 & i3 >> 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            final String restart0 = code;
            final Function1 restart1 = onCodeInput;
            final int restart2 = i;
            final Function0 restart3 = onNextFocus;
            final Function0 restart4 = onPreviousFocus;
            final Function0 restart5 = onLastFocus;
            final FocusRequester restart6 = focusRequester;
            final boolean restart7 = z;
            final boolean restart8 = z2;
            endRestartGroup.updateScope((c, n) -> { DigitInputField(restart0, restart1, restart2, restart3, restart4, restart5, restart6, restart7, restart8, c, RecomposeScopeImplKt.updateChangedFlags(i2 | 1)); return Unit.INSTANCE; });
        }
    }

    // DigitInputRow (from Delay): no caller in the build
    /**
     * Renders one DigitInputField per entry of code in a row spaced 24 apart. The same change-bit
     * layout applies as in DigitInputField, with 0x92493 covering bit 0 and seven slots; 0x92492
     * (599186) means nothing changed.
     */
    public static final void DigitInputRow(List code, Function2 onCodeInput, Modifier modifier, int i, Function0 onSubmitPin, boolean z, boolean z2, Composer composer, int i2) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(2093392773);
        int i3;
        if ((i2 & 6) == 0) {
            // When bit 3 of code's slot is set, code is compared by instance instead of by
            // equality.
            i3 = (((i2 & 8) == 0 ? composerImpl.changed(code) : composerImpl.changedInstance(code)) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 0x30) == 0) {
            i3 |= composerImpl.changedInstance(onCodeInput) ? 32 : 16;
        }
        // The digit-count parameter i is marked static (0xc00) whatever the caller passed. Its
        // value is never compared.
        int i4 = ((i2 & 0x180) == 0 ? i3 | (composerImpl.changed(modifier) ? 256 : 128) : i3) | 0xc00;
        if ((i2 & 0x6000) == 0) {
            i4 |= composerImpl.changedInstance(onSubmitPin) ? 16384 : 8192;
        }
        if ((0x30000 & i2) == 0) {
            i4 |= composerImpl.changed(z) ? 131072 : 65536;
        }
        int i5 = (0x180000 & i2) == 0 ? i4 | (composerImpl.changed(z2) ? 1048576 : 524288) : i4;
        if (((0x92493 & i5) != 599186 || !composerImpl.getSkipping())) {
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
                // The four focus requesters are remembered with no key, so the same instances
                // survive every recomposition. Every field is looked up with
                // focusRequesters.get(index), so code must hold at most four entries or the loop
                // throws.
                ArrayList newRequesters = new ArrayList<>(4);
                rememberedValue = newRequesters;
                for (int slot = 0; slot < 4; slot++) {
                    newRequesters.add(new FocusRequester());
                }
                composerImpl.updateRememberedValue(rememberedValue);
            }
            List focusRequesters = (List) rememberedValue;
            FocusManager focusManager = (FocusManager) composerImpl.consume(CompositionLocalsKt.getLocalFocusManager());
            SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) composerImpl.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
            Modifier paddedModifier = PaddingModifier.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 8.0F, 0.0F, 2);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(24.0F, true, new Logger3((byte) 1)), Alignment.Companion.getCenterVertically(), composerImpl, 6);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHash = hashCode;
            ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            composerImpl.startReplaceGroup(-1011379826);
            Iterator iterator = code.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // The index check guards against int overflow of the running index before it is
                // used.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String digit = (String) next;
                int countBits = i5 & 0x1c00;
                int codeBits = i5 & 0xe;
                // Each field's handler is rebuilt when the count, code, onCodeInput, this index or
                // the requester list change.
                boolean digitChanged = countBits == 2048 | (codeBits == 4 || (i5 & 8) != 0 && composerImpl.changedInstance(code)) | (i5 & 0x70) == 32
                        | composerImpl.changed(index) | composerImpl.changedInstance(focusRequesters);
                Object rememberedValue2 = composerImpl.rememberedValue();
                if (digitChanged || rememberedValue2 == empty) {
                    rememberedValue2 = new DigitChangeLambda(code, onCodeInput, index, focusRequesters);
                    composerImpl.updateRememberedValue(rememberedValue2);
                }
                Function1 onDigitChange = (Function1) rememberedValue2;
                // Only the fourth field (index 3) gets IME action 7; the others get 6.
                // DigitInputField wires onLastFocus as the done action and onNextFocus as the next
                // action.
                int imeAction = index == 3 ? 7 : 6;
                boolean nextChanged = composerImpl.changed(index) | countBits == 2048 | composerImpl.changedInstance(focusRequesters);
                Object rememberedValue3 = composerImpl.rememberedValue();
                if (nextChanged || rememberedValue3 == empty) {
                    rememberedValue3 = new FocusMoveLambda((byte) 0, index, focusRequesters);
                    composerImpl.updateRememberedValue(rememberedValue3);
                }
                Function0 onNext = (Function0) rememberedValue3;
                boolean previousChanged = composerImpl.changed(index) | composerImpl.changedInstance(focusRequesters);
                Object rememberedValue4 = composerImpl.rememberedValue();
                if (previousChanged || rememberedValue4 == empty) {
                    rememberedValue4 = new FocusMoveLambda((byte) 1, index, focusRequesters);
                    composerImpl.updateRememberedValue(rememberedValue4);
                }
                Function0 onPrevious = (Function0) rememberedValue4;
                boolean lastChanged = composerImpl.changed(keyboardController) | composerImpl.changedInstance(focusManager)
                        | (codeBits == 4 || (i5 & 8) != 0 && composerImpl.changedInstance(code)) | (i5 & 0xe000) == 16384;
                Object rememberedValue5 = composerImpl.rememberedValue();
                if (lastChanged || rememberedValue5 == empty) {
                    LastFocusLambda onLastFocus = new LastFocusLambda(keyboardController, focusManager, code, onSubmitPin, (byte) 9);
                    composerImpl.updateRememberedValue(onLastFocus);
                    rememberedValue5 = onLastFocus;
                }
                DigitInputField(digit, onDigitChange, imeAction, onNext, onPrevious, (Function0) rememberedValue5, (FocusRequester) focusRequesters.get(index), z, z2, composerImpl, i5 << 6 & 0xfc00000);
                index = nextIndex;
            }
            composerImpl.endReplaceGroup();
            // The block below is handed code as its key, so it is set up again each time the
            // digits change. It is also rebuilt when the keyboard controller, focus manager or
            // onSubmitPin change.
            boolean submitChanged = ((i5 & 0xe) == 4 || (i5 & 8) != 0 && composerImpl.changedInstance(code)) | composerImpl.changed(keyboardController)
                    | composerImpl.changedInstance(focusManager) | (i5 & 0xe000) == 16384;
            Object rememberedValue6 = composerImpl.rememberedValue();
            if (submitChanged || rememberedValue6 == empty) {
                SuspendActionLambda gw = new SuspendActionLambda(code, keyboardController, focusManager, onSubmitPin, null, (byte) 6);
                composerImpl.updateRememberedValue(gw);
                rememberedValue6 = gw;
            }
            EffectsKt.LaunchedEffect(code, (Function2) rememberedValue6, composerImpl, 0);
            composerImpl.endNode();
            boolean requestersChanged = composerImpl.changedInstance(focusRequesters);
            Object rememberedValue7 = composerImpl.rememberedValue();
            if (requestersChanged || rememberedValue7 == empty) {
                rememberedValue7 = new SuspendActionContinuation(focusRequesters, null, (byte) 17);
                composerImpl.updateRememberedValue(rememberedValue7);
            }
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) rememberedValue7, composerImpl, 0);
            // After a full run the restart block recomposes with 4, matching the four remembered
            // requesters. When skipped, the caller's i is passed on unchanged.
            i = 4;
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            final List restart0 = code;
            final Function2 restart1 = onCodeInput;
            final Modifier restart2 = modifier;
            final int restart3 = i;
            final Function0 restart4 = onSubmitPin;
            final boolean restart5 = z;
            final boolean restart6 = z2;
            endRestartGroup.updateScope((c, n) -> { DigitInputRow(restart0, restart1, restart2, restart3, restart4, restart5, restart6, c, RecomposeScopeImplKt.updateChangedFlags(i2 | 1)); return Unit.INSTANCE; });
        }
    }

    // TextFieldWithState (from Delay): no caller in the build
    /**
     * Wraps CustomTextField with locally held text state. Slot bits follow the same
     * three-bits-per-parameter layout in i; the last three parameters are always compared and
     * tracked in i2.
     */
    public static final void TextFieldWithState(String str, Function1 function1, Modifier modifier, boolean z, TextStyle contentKey, Function2 function2, boolean z2, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean z3, SessionFactory sessionFactory, TextFieldColors textFieldColors, BorderThickness borderThickness, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1457663183);
        int i1;
        if ((i & 6) == 0) {
            i1 = (composerImpl.changed(str) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 0x30) == 0) {
            i1 |= composerImpl.changedInstance(function1) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i1 |= composerImpl.changed(modifier) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i1 |= composerImpl.changed(z) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            i1 |= composerImpl.changed(contentKey) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            i1 |= composerImpl.changedInstance(function2) ? 131072 : 65536;
        }
        if ((0x180000 & i) == 0) {
            i1 |= composerImpl.changed(z2) ? 1048576 : 524288;
        }
        if ((i & 0xc00000) == 0) {
            i1 |= composerImpl.changed(keyboardOptions) ? 8388608 : 4194304;
        }
        if ((i & 0x6000000) == 0) {
            i1 |= composerImpl.changed(keyboardActions) ? 67108864 : 33554432;
        }
        if ((i & 0x30000000) == 0) {
            i1 |= composerImpl.changed(z3) ? 536870912 : 268435456;
        }
        int i2 = (composerImpl.changed(sessionFactory) ? 4 : 2) | (composerImpl.changed(textFieldColors) ? 32 : 16) | (composerImpl.changed(borderThickness) ? 256 : 128);
        // The body is skipped only if the ten slots in i (mask 0x12492493 against 0x12492492,
        // which is 306783378) and the three in i2 (mask 0x93 against 0x92, which is 146) all
        // report unchanged or static.
        if (((i1 & 0x12492493) != 306783378 || (i2 & 0x93) != 146 || !composerImpl.getSkipping())) {
            composerImpl.startDefaults();
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            int textChanged = (i1 & 0xe) == 4 ? 1 : 0;
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (textChanged != 0 || rememberedValue == empty) {
                // The state is recreated only when str reports a change, so local edits survive
                // recompositions that pass the same str. A non-empty value is normalized first; an
                // empty string is kept as is.
                rememberedValue = SnapshotStateKt.mutableStateOf(str.length() == 0 ? str : String.valueOf(StringSearch.normalize(str)), SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedValue);
            }
            MutableState mutableState = (MutableState) rememberedValue;
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == empty) {
                // This holder is remembered with no key, so it outlives text changes. The action
                // below is handed the current text as its key.
                rememberedValue2 = SnapshotStateKt.mutableStateOf(new ObjectHolder(), SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            MutableState mutableState2 = (MutableState) rememberedValue2;
            String value = (String) mutableState.getValue();
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (rememberedValue3 == empty) {
                rememberedValue3 = new StateResetAction(mutableState2, null, (byte) 1);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            EffectsKt.LaunchedEffect(value, (Function2) rememberedValue3, composerImpl, 0);
            String currentValue = (String) mutableState.getValue();
            boolean changed = composerImpl.changed(mutableState) | (i1 & 0x70) == 32;
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (changed || rememberedValue4 == empty) {
                rememberedValue4 = new TextFieldValueLambda(function1, mutableState, (byte) 5);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            Function1 onValueChange = (Function1) rememberedValue4;
            TextSearchState searchState = (TextSearchState) mutableState2.getValue();
            int shifted = i1 >> 6;
            // The three masks re-pack i1 and i2 into CustomTextField's own parameter slots, which
            // sit at different positions because of the extra searchState and constant arguments.
            TextFields.CustomTextField(currentValue, onValueChange, modifier, z, contentKey, function2, z2, searchState, keyboardOptions, keyboardActions, z3, 0, 0, null, sessionFactory, textFieldColors, borderThickness, composerImpl,
                    i1 & 0x1f80 | i1 << 3 & 0x70000 | i1 << 6 & 0x1c00000,
                    i1 >> 9 & 0x1c00 | shifted & 0x70000 | 0x380000 & shifted | shifted & 0x1c00000, i2 << 3 & 0x1ff0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            final String restart0 = str;
            final Function1 restart1 = function1;
            final Modifier restart2 = modifier;
            final boolean restart3 = z;
            final TextStyle restart4 = contentKey;
            final Function2 restart5 = function2;
            final boolean restart6 = z2;
            final KeyboardOptions restart7 = keyboardOptions;
            final KeyboardActions restart8 = keyboardActions;
            final boolean restart9 = z3;
            final SessionFactory restart10 = sessionFactory;
            final TextFieldColors restart11 = textFieldColors;
            final BorderThickness restart12 = borderThickness;
            endRestartGroup.updateScope((c, n) -> { TextFieldWithState(restart0, restart1, restart2, restart3, restart4, restart5, restart6, restart7, restart8, restart9, restart10, restart11, restart12, c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }

    // LoadingScreen (from Delay): no caller in the build
    public static final void LoadingScreen(PlayerViewModel3 playerViewModel, Modifier modifier, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1481527768);
        int i2 = (composerImpl.changedInstance(playerViewModel) ? 4 : 2) | i | (composerImpl.changed(modifier) ? 32 : 16);
        if (((i2 & 0x13) != 18 || !composerImpl.getSkipping())) {
            // The label is shown only when a DRM license URL is present. Otherwise an empty
            // replace group keeps the group structure identical.
            String str = ((PlayerSettings) SnapshotStateKt.collectAsState(playerViewModel.playerSettings, null, composerImpl, 0, 1).getValue()).playback.stream.manifest.drm.licenseUrl;
            if (str == null) {
                composerImpl.startReplaceGroup(1110095991);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1110095992);
                Modifier fillMaxWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                MeasurePolicy j = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterVertically(), composerImpl, 6);
                int hashCode = composerImpl.getCompoundKeyHash();
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialize = ComposedModifierKt.materializeModifier(composerImpl, fillMaxWidth);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composerImpl.useNode();
                }
                ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), j);
                ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                Integer keyHash = hashCode;
                ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
                ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialize);
                long background = ComposeColors.withAlpha(ComposeColors.BLACK, 0.2F);
                Shape shape = ThemeDefaults.roundedShape;
                Modifier labelModifier = PaddingModifier.padding(ComposeModifiers.background(Modifier.Companion, background, shape), 4.0F);
                TextStyle style = TextStyles.copy((TextStyle) composerImpl.consume(TextKt.getLocalTextStyle()), 0L, 0L, null, FontWeights.medium, 0L, 0, 0L, null, null, 16777183);
                Texts.text(str, labelModifier, ComposeColors.UNSPECIFIED, style, TextUnitKt.getSp(12), 0, 0, 0, 0, null, null, composerImpl, 25008, 2016);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            final PlayerViewModel3 restart0 = playerViewModel;
            final Modifier restart1 = modifier;
            endRestartGroup.updateScope((c, n) -> { LoadingScreen(restart0, restart1, c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }

    // AddToMyListButton (from Delay): no caller in the build
    public static final void AddToMyListButton(ButtonData data, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-82671176);
        int i1 = (composerImpl.changed(data) ? 4 : 2) | i;
        boolean z = false;
        if (((i1 & 3) != 2 || !composerImpl.getSkipping())) {
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            int i2 = data.labelTextId;
            Modifier paddingSymmetric = PaddingModifier.padding(Modifier.Companion, 0.0F, 16.0F, 1);
            Integer valueOf = R.drawable.ic_plus_black_my_list;
            boolean dataChanged = (i1 & 0xe) == 4 ? true : z;
            boolean changedInstance = composerImpl.changedInstance(context) | dataChanged;
            Object rememberedValue = composerImpl.rememberedValue();
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = (Function0) () -> { data.onClick.invoke(context); return Unit.INSTANCE; };
                composerImpl.updateRememberedValue(rememberedValue);
            }
            ActionRunner.IconTextButton(i2, paddingSymmetric, valueOf, (Function0) rememberedValue, composerImpl, 48, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            final ButtonData restart0 = data;
            endRestartGroup.updateScope((c, n) -> { AddToMyListButton(restart0, c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }

    // MyListContent (from Delay): no caller in the build
    /**
     * The i2 argument is a defaults mask. Bit 1 is rowItem, bit 2 repairRequested, bit 3
     * onAddToMyList and bit 4 onItemAction. A defaulted parameter is marked static and replaced by
     * a default that is remembered with no key, so its identity stays stable across
     * recompositions.
     */
    public static final void MyListContent(MyListTabState state, Function2 rowItem, Function0 repairRequested, Function1 onAddToMyList, Function2 onItemAction, Composer composer, int i, int i2) {
        MyListTab myListTab = state.tab;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1914045209);
        int i3;
        if ((i & 6) == 0) {
            i3 = (((i & 8) == 0 ? composerImpl.changed(state) : composerImpl.changedInstance(state)) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        int rowItemDefault = i2 & 2;
        Function2 usedRowItem;
        if (rowItemDefault != 0) {
            i3 |= 0x30;
            usedRowItem = rowItem;
        } else if ((i & 0x30) == 0) {
            usedRowItem = rowItem;
            i3 |= composerImpl.changedInstance(rowItem) ? 32 : 16;
        } else {
            usedRowItem = rowItem;
        }
        int repairDefault = i2 & 4;
        if (repairDefault != 0) {
            i3 |= 0x180;
        } else if ((i & 0x180) == 0) {
            i3 |= composerImpl.changedInstance(repairRequested) ? 256 : 128;
        }
        int addDefault = i2 & 8;
        Function1 usedOnAdd;
        if (addDefault != 0) {
            i3 |= 0xc00;
            usedOnAdd = onAddToMyList;
        } else if ((i & 0xc00) == 0) {
            usedOnAdd = onAddToMyList;
            i3 |= composerImpl.changedInstance(onAddToMyList) ? 2048 : 1024;
        } else {
            usedOnAdd = onAddToMyList;
        }
        int actionDefault = i2 & 0x10;
        if (actionDefault != 0) {
            i3 |= 0x6000;
        } else if ((i & 0x6000) == 0) {
            i3 |= composerImpl.changedInstance(onItemAction) ? 16384 : 8192;
        }
        Function0 usedRepair;
        Function2 usedAction;
        // 0x2493 covers bit 0 and four slots; 9362 (0x2492) means none of them changed.
        if (((i3 & 0x2493) != 9362 || !composerImpl.getSkipping())) {
            if (rowItemDefault != 0) {
                usedRowItem = ActionRunner.defaultRowItem;
            }
            Object obj = Composer.Companion.getEmpty();
            if (repairDefault != 0) {
                Object rememberedValue = composerImpl.rememberedValue();
                if (rememberedValue == obj) {
                    rememberedValue = new NoOpFunction0((byte) 15);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                usedRepair = (Function0) rememberedValue;
            } else {
                usedRepair = repairRequested;
            }
            if (addDefault != 0) {
                Object rememberedValue2 = composerImpl.rememberedValue();
                if (rememberedValue2 == obj) {
                    rememberedValue2 = new NoOpFunction1((byte) 16);
                    composerImpl.updateRememberedValue(rememberedValue2);
                }
                usedOnAdd = (Function1) rememberedValue2;
            }
            if (actionDefault != 0) {
                Object rememberedValue3 = composerImpl.rememberedValue();
                if (rememberedValue3 == obj) {
                    rememberedValue3 = new LambdaCallback((byte) 14);
                    composerImpl.updateRememberedValue(rememberedValue3);
                }
                usedAction = (Function2) rememberedValue3;
            } else {
                usedAction = onItemAction;
            }
            // An empty item list shows the tab's empty description and button instead of the
            // category list.
            if (state.items.isEmpty()) {
                composerImpl.startReplaceGroup(1335293753);
                EmptyListView(myListTab.getEmptyDescription(), myListTab.getEmptyButtonData(), composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1335477893);
                List list = state.items;
                int shifted = i3 << 9;
                ListComponents.ContentCategoryList(list, null, true, null, usedRowItem, usedRepair, usedOnAdd, usedAction, composerImpl,
                        0xe000 & shifted | 0x180 | 0x70000 & shifted | 0x380000 & shifted | shifted & 0x1c00000, 10);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
            usedRepair = repairRequested;
            usedAction = onItemAction;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block receives the resolved values, so later recompositions reuse the
            // same default instances instead of creating new ones.
            final MyListTabState restart0 = state;
            final Function2 restart1 = usedRowItem;
            final Function0 restart2 = usedRepair;
            final Function1 restart3 = usedOnAdd;
            final Function2 restart4 = usedAction;
            endRestartGroup.updateScope((c, n) -> { MyListContent(restart0, restart1, restart2, restart3, restart4, c, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2); return Unit.INSTANCE; });
        }
    }

    // EmptyContentView (from Delay): no caller in the build
    public static final void EmptyContentView(Function0 onRetryButtonClick, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1480248944);
        int i2;
        if ((i & 6) == 0) {
            i2 = i | (composerImpl.changedInstance(onRetryButtonClick) ? 4 : 2);
        } else {
            i2 = i;
        }
        if (((i2 & 3) != 2 || !composerImpl.getSkipping())) {
            Modifier emptyModifier = Modifier.Companion;
            Modifier boxModifier = PaddingModifier.padding(SizeKt.fillMaxSize(emptyModifier, 1.0F), 0.0F, 0.0F, 0.0F, 150.0F, 7);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int i3 = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUpdater.set(composerImpl, setMeasurePolicy, boxPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUpdater.set(composerImpl, setLocalMap, localMap);
            Integer keyHash = i3;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUpdater.set(composerImpl, setKeyHash, keyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUpdater.set(composerImpl, setModifier, materialize);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(80.0F, true, new Logger3((byte) 0)), centerHorizontally, composerImpl, 54);
            int columnHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, emptyModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
            ComposeUpdater.set(composerImpl, setLocalMap, columnLocalMap);
            ComposeUpdater.set(composerImpl, setKeyHash, columnHash);
            ComposeUpdater.set(composerImpl, setModifier, columnMaterialized);
            String message = StringResources_androidKt.stringResource(R.string.load_error_view_message_text, composerImpl, 0);
            Modifier titleModifier = PaddingModifier.padding(PaddingModifier.padding(emptyModifier, 0.0F, 24.0F, 0.0F, 0.0F, 13), 24.0F, 0.0F, 2);
            Modifier bodyModifier = PaddingModifier.padding(emptyModifier, 24.0F, 0.0F, 2);
            CompositionLocal typographyLocal = TypographyLocals.local;
            UiHelpers.messageText(null, titleModifier, bodyModifier, message, null, ((AppTypography) composerImpl.consume(typographyLocal)).titleStyle,
                    ((AppTypography) composerImpl.consume(typographyLocal)).bodyStyle, 99.0F, 0L, true, composerImpl, 817889712, 273);
            AppButtons.button(onRetryButtonClick, ColumnScopeInstance.INSTANCE.align(PaddingModifier.padding(emptyModifier, 0.0F, 24.0F, 0.0F, 0.0F, 13), centerHorizontally), null, PrimaryButtonStyle.INSTANCE,
                    StringResources_androidKt.stringResource(R.string.empty_content_retry, composerImpl, 0), false, false, null, null, 0.0F, null, null, 0, composerImpl,
                    i2 & 0xe | 0xc00, 0, 8164);
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            final Function0 restart0 = onRetryButtonClick;
            endRestartGroup.updateScope((c, n) -> { EmptyContentView(restart0, c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }

    // MyListTabContent (from Delay): no caller in the build
    /**
     * The uiState must be LoadedState, Defaults or ErrorState2; any other type throws.
     */
    public static final void MyListTabContent(MyListTab myListTab, UiStateBase uiState, ListEntryAction eventSink, Function0 repairRequested, Function0 onRetry, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1174744761);
        // repairRequested is marked static (0xc00). A full run uses a remembered no-op instead of
        // the caller's value, and the caller's value is only passed on when the body is skipped.
        int i1 = i | (composerImpl.changed(myListTab.ordinal()) ? 4 : 2) | (composerImpl.changed(uiState) ? 32 : 16) | (composerImpl.changed(eventSink) ? 256 : 128) | 0xc00
                | (composerImpl.changedInstance(onRetry) ? 16384 : 8192);
        boolean z = true;
        Function0 usedRepair;
        if (((i1 & 0x2493) != 9362 || !composerImpl.getSkipping())) {
            Object rememberedValue = composerImpl.rememberedValue();
            Object obj = Composer.Companion.getEmpty();
            if (rememberedValue == obj) {
                rememberedValue = new NoOpFunction0((byte) 14);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            usedRepair = (Function0) rememberedValue;
            if (uiState instanceof LoadedState) {
                composerImpl.startReplaceGroup(-1427366157);
                Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                MyListTabState state = (MyListTabState) ((LoadedState) uiState).data;
                androidx.compose.runtime.internal.ComposableLambda rowItem = ComposableLambdaKt.rememberComposableLambda(1450717835, true, new LambdaDispatcher4(myListTab, uiState, (byte) 13), composerImpl, 54);
                int eventSinkBits = i1 & 0x380;
                // Both handlers are rebuilt when eventSink reports a change (slot bits 0x380 equal
                // to 256) or the context instance changes.
                boolean changed = eventSinkBits == 256 | composerImpl.changedInstance(context);
                Object rememberedValue2 = composerImpl.rememberedValue();
                if (changed || rememberedValue2 == obj) {
                    rememberedValue2 = new ContextActionHandler((byte) 0, eventSink, context);
                    composerImpl.updateRememberedValue(rememberedValue2);
                }
                Function1 function1 = (Function1) rememberedValue2;
                boolean changed2 = composerImpl.changedInstance(context) | (eventSinkBits != 256 ? false : z);
                Object rememberedValue3 = composerImpl.rememberedValue();
                if (changed2 || rememberedValue3 == obj) {
                    rememberedValue3 = new ContextItemActionLambda((byte) 0, eventSink, context);
                    composerImpl.updateRememberedValue(rememberedValue3);
                }
                MyListContent(state, rowItem, usedRepair, function1, (Function2) rememberedValue3, composerImpl, 440, 0);
                composerImpl.endReplaceGroup();
            } else if (uiState instanceof LoadingState) {
                composerImpl.startReplaceGroup(-1426309708);
                ComposeHelpers.renderLoadingIndicator(composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                if (!(uiState instanceof ErrorState2)) {
                    throw StringToStringAppender.unexpectedBranch(composerImpl, 646691059, false);
                }
                composerImpl.startReplaceGroup(-1426239493);
                // onRetry's change bits sit at 0xe000; shifting right by 12 puts them in
                // EmptyContentView's slot 0 (0xe).
                EmptyContentView(onRetry, composerImpl, i1 >> 12 & 0xe);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
            usedRepair = repairRequested;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            final MyListTab restart0 = myListTab;
            final UiStateBase restart1 = uiState;
            final ListEntryAction restart2 = eventSink;
            final Function0 restart3 = usedRepair;
            final Function0 restart4 = onRetry;
            endRestartGroup.updateScope((c, n) -> { MyListTabContent(restart0, restart1, restart2, restart3, restart4, c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }

    // ErrorBanner (from Delay): no caller in the build
    public static final void ErrorBanner(Modifier modifier, ErrorBannerState error, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-74931271);
        // The modifier slot is forced to static (6). A full run replaces the modifier with the
        // plain Modifier.Companion, and that value is what the restart block receives.
        int i2 = i | 6;
        if ((i & 0x30) == 0) {
            i2 |= ((i & 0x40) == 0 ? composerImpl.changed(error) : composerImpl.changedInstance(error)) ? 32 : 16;
        }
        Modifier modifier2;
        if (((i2 & 0x13) != 18 || !composerImpl.getSkipping())) {
            Modifier cardScope = Modifier.Companion;
            SurfaceHelpers.surface(SizeKt.wrapContentSize(cardScope, Alignment.Companion.getCenter(), false), null, ColorDefaults.containerColor, ColorDefaults.contentColor, null, null, false,
                    ComposableLambdaKt.rememberComposableLambda(-497033899, true, new ComposeLambdaDispatch(error, (byte) 5), composerImpl, 54), composerImpl, 12582912, 114);
            modifier2 = cardScope;
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier restart0 = modifier2;
            final ErrorBannerState restart1 = error;
            final int restart2 = i;
            endRestartGroup.updateScope((restartComposer, restartForce) -> { ErrorBanner(restart0, restart1, restartComposer, RecomposeScopeImplKt.updateChangedFlags(restart2 | 1)); return Unit.INSTANCE; });
        }
    }

    // InfoDialog (from Delay): no caller in the build
    public static final void InfoDialog(DialogContent content, Function1 onConfirm, Function1 onDismiss, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1622549174);
        int i1 = (composerImpl.changedInstance(content) ? 4 : 2) | i | (composerImpl.changedInstance(onConfirm) ? 32 : 16) | (composerImpl.changedInstance(onDismiss) ? 256 : 128);
        if (((i1 & 0x93) != 146 || !composerImpl.getSkipping())) {
            String title = content.title;
            String message = content.message;
            String confirmLabel = content.confirmLabel;
            Dialogs.show(24576, 4, ComposableLambdaKt.rememberComposableLambda(1858745888, true, new DialogButtonsLambda(content, onDismiss, onConfirm, (byte) 8), composerImpl, 54), composerImpl, null, title, message, confirmLabel);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            final DialogContent restart0 = content;
            final Function1 restart1 = onConfirm;
            final Function1 restart2 = onDismiss;
            endRestartGroup.updateScope((c, n) -> { InfoDialog(restart0, restart1, restart2, c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }

