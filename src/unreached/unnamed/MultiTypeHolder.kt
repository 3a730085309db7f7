// Cases of unnamed.MultiTypeHolder that no file of the tree creates, moved here as they stood (see README)
// class header (its library roles SpanProcessCallback, ChainedTask, QualifiedNameSource, ActionProvider, SerializerLookup, RawCallCallback and ItemListProvider moved below)
class MultiTypeHolder : SpanProcessCallback, ChainedTask, QualifiedNameSource, ActionProvider, SerializerLookup,
    RawCallCallback, ItemListProvider {
// case 14 (from MultiTypeHolder.constructor)
            14 -> {
                primary = HashMap<Any?, Any?>()
                secondary = WriteLockPool(1.toByte())
            }
// case 19 (from MultiTypeHolder.constructor)
            19 -> {
                primary = LinkedEntry(null)
                secondary = HashMap<Any?, Any?>()
            }
// case 23 (from MultiTypeHolder.constructor)
            23 -> {
                val converter: TwoWayConverter = Converters.floatConverter
                val zero: Float = 0.0f
                secondary = AnimationState(
                    converter,
                    zero,
                    converter.convertToVector.invoke(zero) as AnimationVector,
                    Long.MIN_VALUE,
                    Long.MIN_VALUE,
                    false
                )
            }
// case 25 (from MultiTypeHolder.constructor)
            25 -> {
                primary = AtomicReference<Any?>()
                secondary = ValueHolder(0)
            }
// role member `constructor(stringTable: StringTable, nameTable: QualifiedNameTable)` (from MultiTypeHolder; no file creates its kind)
    constructor(stringTable: StringTable, nameTable: QualifiedNameTable) {
        type = 27
        primary = stringTable
        secondary = nameTable
    }
// role member `constructor(source: ValueSource)` (from MultiTypeHolder; no file creates its kind)
    constructor(source: ValueSource) {
        type = 20
        primary = source
        secondary = LazyFactory.create(DefaultValueFactory(3.toByte()))
    }
// role member `constructor(editText: EditText)` (from MultiTypeHolder; no file creates its kind)
    constructor(editText: EditText) {
        type = 4
        primary = editText
        secondary = EmojiHelperHolder(editText)
    }
// role member `constructor(context: Context, type: Byte)` (from MultiTypeHolder; no file creates its kind)
    constructor(context: Context, type: Byte) {
        this.type = type
        when (type.toInt()) {
            11 -> {
                primary = context
            }

            else -> {
                primary = context
                secondary = InlineExecutor(1.toByte())
            }
        }
    }
// role member `constructor(element: ElementObject, index: Int)` (from MultiTypeHolder; no file creates its kind)
    constructor(element: ElementObject, index: Int) {
        // Index -2 maps to "start", -1 to "end", 0 to "left" and 1 to "right". Any other index is
        // logged and falls back to "start".
        type = 9
        primary = element
        secondary = when (index) {
            -2 -> "start"
            -1 -> "end"
            0 -> "left"
            1 -> "right"
            else -> {
                Log.e("CCL", "verticalAnchorIndexToAnchorName: Unknown vertical index")
                "start"
            }
        }
    }
// role member `constructor(holder: ContextHolder)` (from MultiTypeHolder; no file creates its kind)
    // Detects the development platform (Unity or Flutter) from the app's resources and assets.
    constructor(holder: ContextHolder) {
        type = 13
        val context: Context = holder.context as Context
        val unitySourceStringId = ResourceUtils.getResourcesIdentifier(
            context,
            "com.google.firebase.crashlytics.unity_version",
            "string"
        )
        // A non-zero id means the Unity version string resource exists, and its value becomes the
        // version.
        if (unitySourceStringId != 0) {
            this.primary = "Unity"
            val string = context.resources.getString(unitySourceStringId)
            this.secondary = string
            val msg = StringConcat.concat("Unity Editor version is: ", string)
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", msg, null)
            }
        } else {
            if (context.assets != null) {
                var found = true
                try {
                    // The only check is whether this asset can be opened. Any IOException means
                    // the app is not Flutter.
                    val inputStream: InputStream? = context.assets.open("flutter_assets/NOTICES.Z")
                    inputStream?.close()
                } catch (e: IOException) {
                    found = false
                }
                if (found) {
                    primary = "Flutter"
                    secondary = null
                    if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                        Log.v("FirebaseCrashlytics", "Development platform is: Flutter", null)
                    }
                    return
                }
            }
            // When neither platform is detected, both fields stay null.
            primary = null
            secondary = null
        }
    }
// role member `constructor(mutex: MutatorLock)` (from MultiTypeHolder; no file creates its kind)
    constructor(mutex: MutatorLock) {
        type = 2
        secondary = mutex
        primary = DragScopeImpl(mutex, 0.toByte())
    }
// role member `fun removeLast(): Any?` (from MultiTypeHolder; no file creates its kind)
    // Walks from the least recently used entry and removes the first value found;
    // entries left without values are unlinked and their keys returned to the pool.
    fun removeLast(): Any? {
        val head = primary as LinkedEntry
        var entry = head.prev
        while (true) {
            val isHead = entry == head
            val key = entry.key
            var removed: Any? = null
            if (isHead) {
                return null
            }
            val values = entry.values
            var size = values?.size ?: 0
            if (size > 0) {
                size--
                removed = entry.values.removeAt(size)
            }
            if (removed != null) {
                return removed
            }
            // An entry with no values left is unlinked and dropped from the map, and its key goes
            // back to the pool. The entry's own prev link is left intact, so the walk continues
            // from it.
            val prev = entry.prev
            prev.next = entry.next
            entry.next.prev = prev
            (secondary as HashMap<Any?, Any?>).remove(key)
            (key as PoolableKey).offer()
            // Stepping back through the unlinked entry's prev keeps the walk going toward the
            // head; reaching the head again means no entry held a value, and null is returned.
            entry = entry.prev
        }
    }
// role member `fun setEnabled(enabled: Boolean)` (from MultiTypeHolder; no file creates its kind)
    fun setEnabled(enabled: Boolean) {
        val watcher = ((secondary as EmojiHelperHolder).impl as EmojiHelperImpl).textWatcher as EmojiTextWatcher
        if (watcher.enabled != enabled) {
            if (watcher.initCallback != null) {
                // A pending init callback is unregistered under the write lock, so it cannot run
                // while the enabled state changes.
                val compat = EmojiCompatInstance.get()
                val callback = watcher.initCallback
                ArgChecks.checkNotNull(callback, "initCallback cannot be null")
                val initLock: ReentrantReadWriteLock = compat.initLock
                initLock.writeLock().lock()
                try {
                    compat.initCallbacks.remove(callback)
                } finally {
                    initLock.writeLock().unlock()
                }
            }
            watcher.enabled = enabled
            // Turning the watcher on reprocesses the text already in the field, based on the
            // current load state.
            if (enabled) {
                EmojiTextWatcher.processTextOnEnabling(watcher.editText, EmojiCompatInstance.get().getLoadState())
            }
        }
    }
// role member `fun startWrite(): SyncedFileOutputStream` (from MultiTypeHolder; no file creates its kind)
    @Throws(IOException::class)
    fun startWrite(): SyncedFileOutputStream {
        // A backup file is taken as the last complete copy. If it already exists, the base file
        // may be half written and is deleted. Otherwise the current base is renamed to become the
        // backup before it is overwritten.
        val backup = secondary as File
        val base = primary as File
        if (base.exists()) {
            if (!backup.exists()) {
                if (!base.renameTo(backup)) {
                    // A failed rename is only logged. The write still goes ahead, and in that case
                    // no backup is left behind.
                    LogUtil.warn("AtomicFile", "Couldn't rename file $base to backup file $backup")
                }
            } else {
                base.delete()
            }
        }

        try {
            return SyncedFileOutputStream(base)
        } catch (e: FileNotFoundException) {
            // Opening the file fails when its directory is missing. The parent is created once and
            // the open is retried. A null parent, or a mkdirs() call that returns false, is
            // reported as an IOException.
            val parent: File? = base.parentFile
            if (parent == null || !parent.mkdirs()) {
                throw IOException("Couldn't create $base", e)
            }
            try {
                return SyncedFileOutputStream(base)
            } catch (e1: FileNotFoundException) {
                throw IOException("Couldn't create $base", e1)
            }
        }
    }
// role member `fun resetOffset()` (from MultiTypeHolder; no file creates its kind)
    fun resetOffset() {
        val job: CancellableJob? = this.primary as StandaloneJob?
        job?.cancel(null)
        // Cancels any running offset animation and starts again from 0.
        secondary = AnimationState(Converters.floatConverter, 0.0f, null, 60)
    }
// role member `fun traverseIds(index: Int): ValueTriple` (from MultiTypeHolder; no file creates its kind)
    fun traverseIds(index: Int): ValueTriple {
        val packageNameSegments = LinkedList<String>()
        val relativeClassNameSegments = LinkedList<String>()
        var local = false
        var current = index
        // Follows parent links until -1. Each name is added at the front, so segments end up
        // ordered from outermost to innermost.
        while (current != -1) {
            val name = (secondary as QualifiedNameTable).names[current] as QualifiedName
            val shortName = (primary as StringTable).strings[name.shortName] as String
            when (name.kind.ordinal) {
                0 -> relativeClassNameSegments.addFirst(shortName)
                1 -> packageNameSegments.addFirst(shortName)
                // Kind 2 names go into the class segments and also mark the result as local.
                2 -> {
                    relativeClassNameSegments.addFirst(shortName)
                    local = true
                }
            }
            current = name.parentIndex
        }
        return ValueTriple(packageNameSegments, relativeClassNameSegments, local)
    }
// role member `fun animateOffset(delta: Float, density: Density, scope: LaunchScope)` (from MultiTypeHolder; no file creates its kind)
    fun animateOffset(delta: Float, density: Density, scope: LaunchScope) {
        // Moves of up to 1 dp, converted to pixels, are ignored.
        if (delta <= density.toPx(1.0f)) {
            return
        }
        val snapshot: Snapshot? = SnapshotUtils.currentSnapshot()
        val readObserver: (Any?) -> Any?? = snapshot?.readObserver()
        val previous = SnapshotUtils.makeCurrentNonObservable(snapshot)
        try {
            // The current value is read inside a non-observable snapshot so that this read does
            // not subscribe the caller to the state.
            val current = ((secondary as AnimationState).valueState.getValue() as Number).toFloat()
            val job: CancellableJob? = this.primary as StandaloneJob?
            job?.cancel(null)
            val state = secondary as AnimationState
            // A running animation goes on from where it is now, shifted by delta. A stopped one
            // starts fresh at -delta.
            secondary = if (state.isRunning) {
                AnimationStates.copy(state, current - delta, 0.0f, 30)
            } else {
                AnimationState(Converters.floatConverter, -delta, null, 60)
            }
            primary = scope.launch(block = OffsetAnimationTask(this, null, 25.toByte()) as suspend CoroutineScope.() -> Unit)
        } finally {
            SnapshotUtils.restoreNonObservable(snapshot, previous, readObserver)
        }
    }
// role member `override fun accepts(candidate: Candidate): Boolean` (from MultiTypeHolder; no file creates its kind)
    override fun accepts(candidate: Candidate): Boolean {
        return true
    }
// role member `override fun getSerializer(key: TypeKey): Serializer` (from MultiTypeHolder; no file creates its kind)
    override fun getSerializer(key: TypeKey): Serializer {
        val cache = secondary as ConcurrentHashMap<Any, Any>
        val javaClass = ClassMapping.javaClassOf(key)
        var entry: Any? = cache[javaClass]
        // Two threads may both build a serializer for the same class. putIfAbsent keeps the first
        // one stored, so every caller gets that same instance.
        if (entry == null) {
            entry = CacheEntry((primary as (Any?) -> Any?).invoke(key) as Serializer)
            val existing = cache.putIfAbsent(javaClass, entry)
            if (existing != null) {
                entry = existing
            }
        }
        return (entry as CacheEntry).serializer
    }
// role member `override fun apply(): ActionResult` (from MultiTypeHolder; no file creates its kind)
    override fun apply(): ActionResult {
        return (primary as ActionFactory).create(secondary)
    }
// role member `override fun isSupported(): Boolean` (from MultiTypeHolder; no file creates its kind)
    override fun isSupported(): Boolean {
        return true
    }
// role member `override fun getQualifiedClassName(index: Int): String` (from MultiTypeHolder; no file creates its kind)
    override fun getQualifiedClassName(index: Int): String {
        val parts = traverseIds(index)
        val packageParts = parts.first as List<*>
        // Example: package ["kotlin", "collections"] with classes ["Map", "Entry"] gives
        // "kotlin/collections/Map.Entry".
        val className = (parts.second as List<*>).joinToString(".")
        if (packageParts.isEmpty()) {
            return className
        }
        return StringBuilder((packageParts).joinToString("/"))
            .append('/')
            .append(className)
            .toString()
    }
// role member `override fun cancel()` (from MultiTypeHolder; no file creates its kind)
    override fun cancel() {
    }
// role member `override fun getResult(): Any?` (from MultiTypeHolder; no file creates its kind)
    override fun getResult(): Any? {
        return primary as EmojiSpannable?
    }
// role member `override fun drag(block: DragBlock, continuation: ResumeCallback): Any?` (from MultiTypeHolder; no file creates its kind)
    override fun drag(block: DragBlock, continuation: ResumeCallback): Any? {
        val mutex = secondary as MutatorLock
        val task = DragTask(this, block, null)
        val result = mutex.mutateWith(MutatePriority.UserInput, task, continuation)
        // The suspend marker is passed up unchanged, so the caller suspends. Otherwise Unit is
        // returned.
        if (result === SuspendMarker.COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }
// role member `override fun isLocalClassName(index: Int): Boolean` (from MultiTypeHolder; no file creates its kind)
    override fun isLocalClassName(index: Int): Boolean {
        return traverseIds(index).third as Boolean
    }
// role member `override fun getItems(key: Int?): List<*>` (from MultiTypeHolder; no file creates its kind)
    override fun getItems(key: Int?): List<*> {
        val items = (primary as ItemListProvider).getItems(null)
        val cursor = secondary as SourceCursor
        val position = cursor.position
        // A negative cursor position adds nothing, so the wrapped list is returned unchanged.
        if (position < 0) {
            return items
        }
        return CollectionUtils.plus(items, ItemBuilder.build(cursor, key, position, cursor.segmentAt(cursor.source, position)))
    }
// role member `override fun getString(index: Int): String` (from MultiTypeHolder; no file creates its kind)
    override fun getString(index: Int): String {
        return (primary as StringTable).strings[index] as String
    }
// role member `override fun handleEmoji(text: CharSequence, start: Int, end: Int, rasterizer: EmojiRasterizer): Boolean` (from MultiTypeHolder; no file creates its kind)
    override fun handleEmoji(text: CharSequence, start: Int, end: Int, rasterizer: EmojiRasterizer): Boolean {
        // Emojis already rendered by the system are left untouched.
        if ((rasterizer.cacheFlags and 4) > 0) {
            return true
        }
        // The spannable copy is made only for the first emoji. getResult() stays null when the
        // text had none to replace.
        if (primary as EmojiSpannable? == null) {
            primary = EmojiSpannable(if (text is Spannable) text else SpannableString(text))
        }
        val span = EmojiTypefaceSpan(rasterizer)
        (primary as EmojiSpannable).setSpan(span, start, end, 33)
        return true
    }
// role member `override fun isAvailable(): Boolean` (from MultiTypeHolder; no file creates its kind)
    override fun isAvailable(): Boolean {
        return (primary as ItemListProvider).isAvailable()
    }
// role member `override fun onResponse(call: RawCall, rawResponse: RawResponse)` (from MultiTypeHolder; no file creates its kind)
    override fun onResponse(call: RawCall, rawResponse: RawResponse) {
        val callback = primary as ResponseCallback
        val httpCall = secondary as HttpCall
        val response: ParsedResponse
        try {
            // A response that fails to parse goes to onFailure instead of onResponse, so the
            // callback gets exactly one of the two.
            response = httpCall.parseResponse(rawResponse)
        } catch (e: Throwable) {
            // Fatal throwables are rethrown. Other exceptions thrown by the callback are only
            // printed, so they never reach the HTTP layer.
            ErrorUtils.throwIfFatal(e)
            try {
                callback.onFailure(httpCall, e)
            } catch (e1: Throwable) {
                ErrorUtils.throwIfFatal(e1)
                e1.printStackTrace()
            }
            return
        }

        try {
            callback.onResponse(httpCall, response)
        } catch (e: Throwable) {
            ErrorUtils.throwIfFatal(e)
            e.printStackTrace()
        }
    }
// role member `fun createMarker()` (from MultiTypeHolder; no file creates its kind)
    fun createMarker() {
        val markerName = this.primary as String
        try {
            val fileStore = this.secondary as FileStore
            File(fileStore.rootDir as File, markerName).createNewFile()
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", "Error creating marker: $markerName", e)
        }
    }
// role member `fun get(key: PoolableKey): Any?` (from MultiTypeHolder; no file creates its kind)
    fun get(key: PoolableKey): Any? {
        val map = secondary as HashMap<Any?, LinkedEntry>
        var entry = map[key]
        if (entry == null) {
            entry = LinkedEntry(key)
            // When an entry already exists, its stored key stays in the map and the caller's equal
            // key is no longer needed, so it is returned to the pool.
            map[key] = entry
        } else {
            key.offer()
        }
        // Move the entry to the head of the list.
        val prev = entry.prev
        prev.next = entry.next
        entry.next.prev = prev
        // Relinks the entry right after the head, so the walk in removeLast() reaches it last.
        entry.prev = primary as LinkedEntry
        entry.next = entry.prev.next
        entry.next.prev = entry
        entry.prev.next = entry
        // Values come off the end of the list, so the value added most recently for a key is
        // returned first.
        val values = entry.values
        var size = values?.size ?: 0
        if (size > 0) {
            size--
            return entry.values.removeAt(size)
        }
        return null
    }
// role member `fun wrapKeyListener(listener: KeyListener?): KeyListener?` (from MultiTypeHolder; no file creates its kind)
    fun wrapKeyListener(listener: KeyListener?): KeyListener? {
        // A NumberKeyListener is passed through unwrapped, null stays null, and an
        // EmojiKeyListener is not wrapped a second time.
        if (listener !is NumberKeyListener) {
            if (listener is EmojiKeyListener) {
                return listener
            }
            if (listener == null) {
                return null
            }
            if (listener is NumberKeyListener) {
                return listener
            }
            return EmojiKeyListener(listener)
        }
        return listener
    }
// role member `fun linkTo(anchor: VerticalAnchor, margin: Float)` (from MultiTypeHolder; no file creates its kind)
    fun linkTo(anchor: VerticalAnchor, margin: Float) {
        val side = when (anchor.index.toInt()) {
            -2 -> "start"
            -1 -> "end"
            0 -> "left"
            1 -> "right"
            else -> {
                Log.e("CCL", "verticalAnchorIndexToAnchorName: Unknown vertical index")
                "start"
            }
        }
        // The array holds the anchor id, the side name, the margin and a trailing 0, and is stored
        // under this holder's anchor name.
        val elements: ElementContainer = ElementArray(CharArray(0))
        elements.add(StringElement.from(anchor.id.toString()))
        elements.add(StringElement.from(side))
        elements.add(NumberElement(margin))
        elements.add(NumberElement(0.0f))
        (primary as ElementObject).put(secondary as String, elements)
    }
// role member `fun loadFromAttributes(attrs: AttributeSet?, defStyleAttr: Int)` (from MultiTypeHolder; no file creates its kind)
    fun loadFromAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val array: TypedArray =
            (primary as EditText).context.obtainStyledAttributes(attrs, Styleables.textView, defStyleAttr, 0)
        val enabled: Boolean
        try {
            // The attribute defaults to enabled when it is absent. The array is recycled even if
            // reading it throws.
            enabled = if (array.hasValue(14)) array.getBoolean(14, true) else true
        } finally {
            array.recycle()
        }
        setEnabled(enabled)
    }
// role member `fun lock()` (from MultiTypeHolder; no file creates its kind)
    @Throws(IOException::class)
    fun lock() {
        val lockPath = primary as String
        // A non-null channel means the lock is already held by this holder, so a second call does
        // nothing.
        if (secondary as FileChannel? == null) {
            try {
                val file = File(lockPath)
                val parent: File? = file.parentFile
                parent?.mkdirs()
                val channel: FileChannel? = FileOutputStream(file).channel
                secondary = channel
                channel?.lock()
            } catch (e: Throwable) {
                // On any failure the half-opened channel is closed and cleared, so a later call
                // can try again from the start.
                val channel: AbstractInterruptibleChannel? = secondary as FileChannel?
                channel?.close()
                secondary = null
                Errors.fail(StringConcat.concat3("Unable to lock file: '", lockPath, "'."), e)
                return
            }
        }
    }
// role member `override fun onFailure(call: RawCall, e: IOException)` (from MultiTypeHolder; no file creates its kind)
    override fun onFailure(call: RawCall, e: IOException) {
        try {
            (primary as ResponseCallback).onFailure(secondary as HttpCall, e)
        } catch (e1: Throwable) {
            ErrorUtils.throwIfFatal(e1)
            e1.printStackTrace()
        }
    }
// case 19 (from MultiTypeHolder.toString)
            19 -> {
                val builder = StringBuilder("GroupedLinkedMap( ")
                val head = primary as LinkedEntry
                var entry = head.next
                var hasEntries = false
                // Each entry is printed as {key:valueCount}. The last ", " is trimmed only when at
                // least one entry was written.
                while (entry != head) {
                    builder.append('{')
                    builder.append(entry.key)
                    builder.append(':')
                    val values = entry.values
                    builder.append(values?.size ?: 0)
                    builder.append("}, ")
                    entry = entry.next
                    hasEntries = true
                }
                if (hasEntries) {
                    builder.delete(builder.length - 2, builder.length)
                }
                builder.append(" )").toString()
            }

// role member `fun onCreateInputConnection(connection: InputConnection?, info: EditorInfo): EmojiInputConnection?` (from MultiTypeHolder; no file creates its kind)
    fun onCreateInputConnection(connection: InputConnection?, info: EditorInfo): EmojiInputConnection? {
        val helper = secondary as EmojiHelperHolder
        val result: InputConnection? = if (connection == null) {
            null
        } else {
            val impl = helper.impl as EmojiHelperImpl
            // An existing emoji connection is reused as it is, so wrapping happens only once.
            if (connection !is EmojiInputConnection) {
                EmojiInputConnection(info, connection, impl.editText as EditText)
            } else {
                connection
            }
        }
        return result as EmojiInputConnection?
    }
// role member `fun onTriggerRegistrationFailed(error: Throwable)` (from MultiTypeHolder; no file creates its kind)
    fun onTriggerRegistrationFailed(error: Throwable) {
        val service = secondary as TriggerService
        service.checkWorkerThread()
        val app = service.app as MeasurementApp
        service.isRegistering = false
        service.pendingTriggers().add(primary as TriggerRecord)
        val maxRetries = Flags.maxTriggerRetries.get(null) as Int
        // Once the delay has passed the configured maximum, it is reset to 1 and no retry is
        // scheduled. The failure is only logged.
        if (service.retryDelay > maxRetries) {
            service.retryDelay = 1
            val logger = app.logger
            MeasurementApp.ensureInitialized(logger)
            logger.warning.log2(
                "registerTriggerAsync failed. May try later. App ID, throwable",
                EventLogger.safeArg(app.identity().getAppId()),
                EventLogger.safeArg(error.toString())
            )
            return
        }
        val logger = app.logger
        MeasurementApp.ensureInitialized(logger)
        logger.warning.log3(
            "registerTriggerAsync failed. App ID, delay in seconds, throwable",
            EventLogger.safeArg(app.identity().getAppId()),
            EventLogger.safeArg(service.retryDelay.toString()),
            EventLogger.safeArg(error.toString())
        )
        val delay = service.retryDelay
        var retryTask = service.retryTask
        if (retryTask == null) {
            retryTask = RetryRunnable(service, app, 1.toByte(), false)
            service.retryTask = retryTask
        }
        // The delay is counted in seconds and doubles after each failure, e.g. 1, 2, 4, 8 seconds,
        // so 8 schedules the task 8000 ms ahead.
        retryTask.schedule(delay * 1000L)
        val current = service.retryDelay
        service.retryDelay = current + current
    }
// role member `fun onTypefaceResult(result: TypefaceResult)` (from MultiTypeHolder; no file creates its kind)
    fun onTypefaceResult(result: TypefaceResult) {
        val executor = secondary as CallbackHandler
        val callback = primary as FontCallback
        val resultCode = result.resultCode
        // Result code 0 means the typeface loaded. Any other code is passed to the failure
        // callback.
        if (resultCode == 0) {
            val typeface: Typeface = result.typeface
            executor.execute(TypefaceReadyTask(callback, typeface, 3.toByte()))
            return
        }
        executor.execute(FontFailedTask(callback, resultCode, 0.toByte()))
    }
// role member `fun process(intent: Intent): PendingTask` (from MultiTypeHolder; no file creates its kind)
    fun process(intent: Intent): PendingTask {
        val rawData = intent.getStringExtra("gcm.rawData64")
        if (rawData != null) {
            // The payload arrives Base64 encoded. It is put back as raw bytes under "rawData", and
            // the encoded copy is removed.
            intent.putExtra("rawData", Base64.decode(rawData, 0))
            intent.removeExtra("gcm.rawData64")
        }
        val context = primary as Context
        val executor = secondary as InlineExecutor
        val atLeastO = SdkChecks.isAtLeastO()
        var isForeground = true
        val restricted = atLeastO && context.applicationInfo.targetSdkVersion >= 26
        // Without that flag bit, the intent is treated as a background delivery.
        if ((intent.flags and 0x10000000) == 0) {
            isForeground = false
        }
        // On O and later, an app targeting API 26 or above sends background intents through the
        // bound connection and does not start the service directly.
        if (restricted && !isForeground) {
            return startService(context, intent, isForeground)
        }
        // Otherwise the intent is first started as a service. BindFallback decides from that
        // outcome whether to bind instead.
        return TaskUtils.call(StartServiceCallable(context, intent, 0.toByte()), executor)
            .continueWithTask(executor, BindFallback(context, intent, isForeground))
    }
// role member `fun put(key: PoolableKey, value: Any?)` (from MultiTypeHolder; no file creates its kind)
    fun put(key: PoolableKey, value: Any?) {
        val map = secondary as HashMap<Any?, LinkedEntry>
        var entry = map[key]
        if (entry == null) {
            entry = LinkedEntry(key)
            entry.prev = entry
            // Insert the new entry at the tail of the list.
            val head = primary as LinkedEntry
            // A new key is linked just before the head, at the tail, so it counts as least
            // recently used until get() asks for it.
            entry.prev = head.prev
            entry.next = head
            head.prev = entry
            entry.prev.next = entry
            map[key] = entry
        } else {
            // Same pooling rule as in get(): the caller's duplicate key is given back and the
            // stored one is kept.
            key.offer()
        }
        var values = entry.values
        if (values == null) {
            values = ArrayList<Any?>()
            entry.values = values
        }
        values.add(value)
    }
// role member `fun release(safeKey: String)` (from MultiTypeHolder; no file creates its kind)
    fun release(safeKey: String) {
        val writeLock: WriteLock
        synchronized(this) {
            val locks = primary as HashMap<String, WriteLock>
            val current = locks[safeKey]
            // interestedThreads counts holders and waiters for this key. It is checked and
            // decremented under this object's monitor, so the map and the count change together.
            NullChecks.requireNonNullArg(current, "Argument must not be null")
            writeLock = current!!
            val held = writeLock.interestedThreads
            if (held < 1) {
                throw IllegalStateException(
                    "Cannot release a lock that is not held, safeKey: " + safeKey +
                        ", interestedThreads: " + writeLock.interestedThreads
                )
            }
            writeLock.interestedThreads = held - 1
            if (writeLock.interestedThreads == 0) {
                val removed = locks.remove(safeKey) as WriteLock
                if (removed != writeLock) {
                    throw IllegalStateException(
                        "Removed the wrong lock, expected to remove: " + writeLock +
                            ", but actually removed: " + removed + ", safeKey: " + safeKey
                    )
                }
                // Freed locks are kept for reuse, at most 10 of them. Any beyond that are left for
                // the garbage collector.
                val pool = secondary as WriteLockPool
                synchronized(pool.pool) {
                    if (pool.pool.size < 10) {
                        pool.pool.offer(removed)
                    }
                }
            }
        }
        // The unlock happens after the monitor is left, so the lock is never released while this
        // object is locked.
        writeLock.lock.unlock()
    }
// role member `companion object` (from MultiTypeHolder; no file creates its kind)
    companion object {
        @JvmField
        var serviceConnection: ServiceConnectionClient? = null

        @JvmField
        val connectionLock = Any()

        @JvmStatic
        fun startService(context: Context, intent: Intent, wakeful: Boolean): PendingTask {
            if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                Log.d("FirebaseMessaging", "Binding to service")
            }
            val connection: ServiceConnectionClient
            synchronized(connectionLock) {
                var current = serviceConnection
                if (current == null) {
                    current = ServiceConnectionClient(context)
                    serviceConnection = current
                }
                connection = current
            }
            // A wakeful send returns -1 at once and does not wait for the delivery result.
            if (wakeful) {
                if (ServiceStarter.getInstance().hasWakeLockPermission(context)) {
                    synchronized(WakeLockHolder.syncObject) {
                        WakeLockHolder.checkAndInitWakeLock(context)
                        // The extra marks an intent that already holds the wake lock, so sending
                        // it again does not acquire the lock a second time. The completion
                        // listener releases it.
                        val alreadyWakeful = intent.getBooleanExtra(
                            "com.google.firebase.iid.WakeLockHolder.wakefulintent",
                            false
                        )
                        intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", true)
                        if (!alreadyWakeful) {
                            WakeLockHolder.wakeLock.acquire()
                        }
                        connection.sendIntent(intent).addOnCompleteListener(WakeLockReleaseListener(intent, 10.toByte()))
                    }
                } else {
                    connection.sendIntent(intent)
                }
                return TaskUtils.forResult(-1)
            }
            return connection.sendIntent(intent).continueWith(InlineExecutor(1.toByte()), ResultCodeMapper(3.toByte()))
        }

        @JvmStatic
        fun linkToDefault(holder: MultiTypeHolder, anchor: VerticalAnchor, margin: Float, mask: Int) {
            // Bit 2 of the mask means the default margin, so 0 is used instead of the given value.
            holder.linkTo(anchor, if ((mask and 2) != 0) 0.0f else margin)
        }
    }
