// Members of unnamed.ViewUtils that are decompiled library code (their library has the real member), moved here as they stood (see README)

// member readIntData (from ViewUtils)
    // Reads the integer payload of a "data" atom.
    fun readIntData(data: ParsableBytes): Int {
        var size = data.readInt()
        // The size word counts the 8-byte atom header plus the 8 bytes skipped below, so 16 is
        // subtracted to leave the payload length. A 5-byte payload, for example, matches none of
        // the widths and falls through to -1.
        if (data.readInt() == 1684108385) { // "data"
            data.skipBytes(8)
            size -= 16
            if (size == 1) {
                return data.readUnsignedByte()
            }
            if (size == 2) {
                return data.readUnsignedShort()
            }
            if (size == 3) {
                return data.readUnsignedInt24()
            }
            // A 4-byte value with its top bit set would turn negative as an Int. It is rejected so
            // that -1 stays the only failure result and callers can treat any negative value as
            // failure.
            if (size == 4 && (data.bytes[data.position].toInt() and 0x80) == 0) {
                return data.readUnsignedIntToInt()
            }
        }
        MediaLog.warn("MetadataUtil", "Failed to parse data atom to int")
        // Callers rely on -1 being negative. No accepted payload can produce it.
        return -1
    }

// member parseUint8Attribute (from ViewUtils)
    fun parseUint8Attribute(
        key: Int,
        id: String,
        data: ParsableBytes,
        isTextInformationFrame: Boolean,
        isCompilation: Boolean
    ): MetadataEntry? {
        var value = readIntData(data)
        // A compilation flag collapses any positive value to 1, while -1 stays -1 and still counts
        // as failure. For example, 7 becomes 1.
        if (isCompilation) value = Math.min(1, value)
        if (value >= 0) {
            return if (isTextInformationFrame) {
                TextFrame(id, null, ImmutableLists.of(Integer.toString(value)))
            } else {
                // "und" is the language code for an undetermined language.
                CommentEntry("und", id, Integer.toString(value))
            }
        }
        MediaLog.warn("MetadataUtil", "Failed to parse uint8 attribute: " + AtomTypes.toTypeString(key))
        return null
    }

// member parseTextAttribute (from ViewUtils)
    fun parseTextAttribute(type: Int, data: ParsableBytes, id: String): TextFrame? {
        // The string length is the size word minus 16: 4 bytes of size, 4 of type and 8 skipped
        // flag bytes.
        var size = data.readInt()
        if (data.readInt() == 1684108385) { // "data"
            data.skipBytes(8)
            size -= 16
            val value = data.readString(size)
            return TextFrame(id, null, ImmutableLists.of(value))
        }
        MediaLog.warn("MetadataUtil", "Failed to parse text attribute: " + AtomTypes.toTypeString(type))
        return null
    }

// member removeEntry (from ViewUtils)
    // Removes an item from the shared ordered set, retrying until the compare-and-set succeeds.
    fun removeEntry(item: TrackedItem?) {
        var ref: AtomicValue
        var value: OrderedSetState
        var updated: OrderedSetState
        do {
            // The state is re-read on every pass, so a lost compare-and-set retries against the
            // newest set.
            ref = SharedState.orderedEntries
            value = ref.getValue() as OrderedSetState
            var links = value.links
            val entry = links.get(item) as Links?
            if (entry == null) {
                // An item not in the set leaves the state identical. The loop condition then exits
                // without a compare-and-set.
                updated = value
            } else {
                var previous = entry.previous
                val next = entry.next
                val root = links.root
                val newRoot = root.remove(item?.hashCode() ?: 0, 0, item)
                // The root only changes if the item was present. The size drops by one, and an
                // empty root becomes the shared empty map.
                if (root !== newRoot) {
                    links = if (newRoot == null) {
                        LinksMap.EMPTY
                    } else {
                        LinksMap(newRoot, links.size - 1)
                    }
                }
                val end = Markers.END_OF_CHAIN
                // The neighbours are relinked around the removed item. Removing B from A, B, C
                // gives A.next = C and C.previous = A.
                if (previous !== end) {
                    val previousLinks = links.get(previous)!! as Links
                    links = links.put(previous, Links(previousLinks.previous, next))
                }
                if (next !== end) {
                    val nextLinks = links.get(next)!! as Links
                    links = links.put(next, Links(previous, nextLinks.next))
                }
                // Removing the head makes its successor the new first item. Otherwise first is
                // kept.
                val first = if (previous !== end) value.first else next
                // The old last item is kept unless the removed item was the tail. In that case its
                // predecessor becomes the new last item.
                if (next !== end) {
                    previous = value.last
                }
                updated = OrderedSetState(first, previous, links)
            }
        } while (value !== updated && !ref.compareAndSet(value, updated))
    }

// member roundToInt (from ViewUtils)
    fun roundToInt(x: Double): Int {
        if (!x.isNaN()) {
            // Out-of-range doubles saturate to the Int bounds instead of wrapping. For example,
            // 3e10 gives Int.MAX_VALUE.
            if (x > Int.MAX_VALUE.toDouble()) {
                return Int.MAX_VALUE
            }
            if (x < Int.MIN_VALUE.toDouble()) {
                return Int.MIN_VALUE
            }
            return Math.round(x).toInt()
        }
        IllegalArguments.raise("Cannot round NaN value.")
        return 0
    }

// member roundToInt (from ViewUtils)
    fun roundToInt(x: Float): Int {
        if (!x.isNaN()) {
            return Math.round(x)
        }
        IllegalArguments.raise("Cannot round NaN value.")
        return 0
    }

// member roundToLong (from ViewUtils)
    fun roundToLong(x: Double): Long {
        if (!x.isNaN()) {
            return Math.round(x)
        }
        IllegalArguments.raise("Cannot round NaN value.")
        return 0L
    }

// member fields (from ViewUtils)
    val ElementBuffer.fields: ArrayList<BufferElement>
        get() {
            // This builds a new list holding only the first size slots of the backing array. Slots
            // past size are ignored.
            val l: ArrayList<BufferElement> = ArrayList()
            val count = size
            var i = 0
            while (i < count) {
                val element: BufferElement = array[i]
                l.add(element)
                i++
            }
            return l
        }

// member relativeTo (from ViewUtils)
    fun relativeTo(name: QualifiedName, prefix: QualifiedName): QualifiedName {
        // A prefix only matches on a whole segment boundary. "a.bc" relative to "a.b" is returned
        // unchanged, while "a.b.c" becomes "c".
        if (name != prefix && !prefix.isRoot()) {
            val nameString = name.asString()
            val prefixString = prefix.asString()
            // Evaluation stops at startsWith first, so the index read happens only when name is at
            // least as long as prefix. Because name differs from prefix, a character exists at
            // that index.
            if (!nameString.startsWith(prefixString, false) || nameString[prefixString.length] != '.') {
                return name
            }
        }
        if (!prefix.isRoot()) {
            if (name == prefix) {
                return QualifiedName.ROOT
            }
            // The + 1 drops the dot that separates the prefix from the rest.
            return QualifiedName(name.asString().substring(prefix.asString().length + 1))
        }
        return name
    }

// member toRequest (from ViewUtils)
    fun HttpResponse.toRequest(): NetworkResponse {
        val responseCode = code
        val sentAt = sentRequestAtMillis
        val receivedAt = receivedResponseAtMillis
        // Header names are lowercased and repeated headers are grouped in first-seen order.
        // "Set-Cookie" and "set-cookie" land in one list.
        val headerMap = LinkedHashMap<String, MutableList<String>>()
        for ((name, value) in headers) {
            val key = (name as String).lowercase(Locale.ROOT)
            var values = headerMap[key]
            if (values == null) {
                values = ArrayList()
                headerMap[key] = values
            }
            values.add(value as String)
        }
        val networkHeaders = NetworkHeaders(Maps.copyOf(headerMap))
        // The stream body is null when there is no body or the body gives no source.
        val responseBody = body
        val source: ByteSource?
        val streamBody = if (responseBody != null && responseBody.source().also { source = it } != null) {
            StreamBody(source!!)
        } else {
            null
        }
        return NetworkResponse(responseCode, sentAt, receivedAt, networkHeaders, streamBody, this)
    }

// member buildHeaders (from ViewUtils)
    suspend fun NetworkRequest.buildHeaders(): HttpRequest {
        val builder = RequestBuilder(12)
        builder.url(url)
        builder.method(method, null)
        // The list alternates name, value, name, value, so a header with two values adds four
        // entries.
        val names = ArrayList<String>(20)
        for ((key, values) in headers.map) {
            for (value in values) {
                // The name is checked once per value, so a header with no values is never checked
                // or added.
                HeaderChecks.checkName(key)
                names.add(key)
                // Values are trimmed before sending; names are not.
                names.add(value.trim().toString())
            }
        }
        val headerList = HeaderList(names.toTypedArray())
        builder.headers = HeaderChecks.newBuilder(headerList)
        return HttpRequest(builder)
    }

// member withAnimationFrame (from ViewUtils)
    suspend fun <R> withAnimationFrame(onFrame: (Long) -> R): Any? {
        // Frame waiting is only allowed when the context carries no animation policy element.
        // Otherwise the call fails.
        if (coroutineContext[Markers.ANIMATION_POLICY_KEY] == null) {
            return FrameClocks.from(coroutineContext).withFrameNanos(onFrame)
        }
        UnsupportedCalls.fail()
        return null
    }

// member awaitClose (from ViewUtils)
    // Suspends until the producer is closed, then runs onClose.
    suspend fun awaitClose(producer: ProducerHandle, onClose: () -> Unit): Any? {
        // Only the producer's own job may wait here. A call from any other coroutine fails.
        if (coroutineContext[ContextKeys.JOB] !== producer) {
            Failures.illegalState("awaitClose() can only be invoked from the producer context")
            return null
        }
        try {
            suspendCancellableCoroutine<Unit> { cont ->
                (producer as ProducerCoroutine).invokeOnClose { cont.resume(Unit) }
            }
        } finally {
            onClose()
        }
        return Unit
    }

// member awaitAllDown (from ViewUtils)
    // Waits for an event in which every change satisfies the down check and returns its first change.
    suspend fun awaitAllDown(scope: PointerScope): Any? {
        while (true) {
            val event = scope.awaitEvent(EventPass.Main) as PointerEventData
            val changes = event.changes
            // Events without one of the 0x42 flag bits are ignored and waiting continues.
            if ((event.flags and 0x42) != 0) {
                val size = changes.size
                var i = 0
                while (true) {
                    if (i >= size) {
                        return changes[0]
                    }
                    // A single change that is not down rejects the whole event and waiting
                    // resumes.
                    if (!UiSupport.isChangeDown(changes[i] as PointerChange)) {
                        break
                    }
                    i++
                }
            }
        }
    }

// member collectIndicesToCompose (from ViewUtils)
    fun collectIndicesToCompose(itemProvider: LazyItemProvider, stateHolder: LazyStateHolder, intervalHolder: ValueHolder): MutableInts? {
        val pinned = PinnedItemLists.from(stateHolder.state).items
        val intervals = intervalHolder.value as IntervalVector
        val intervalCount = intervals.size
        var minIndex = 1
        // With no intervals and no pinned items, the shared empty result is returned.
        if ((if (intervalCount != 0) 1 else 0) == 0 && pinned.isEmpty()) {
            return EmptyInts.EMPTY
        }
        val result = MutableInts()
        val maxIndex: Int
        // The range runs from the lowest interval start to the highest end, gaps included, and is
        // capped at the last item index. For example, intervals 3..5 and 8..10 with 9 items give
        // 3..8.
        if ((intervalHolder.value as IntervalVector).size != 0) {
            val count = intervals.size
            if (count == 0) {
                NoSuchElements.fail("MutableVector is empty.")
                return null
            }
            val content = intervals.content
            minIndex = (content[0] as IndexInterval).start
            for (i in 0 until count) {
                val start = (content[i] as IndexInterval).start
                if (start < minIndex) {
                    minIndex = start
                }
            }
            if (minIndex < 0) {
                Requirements.fail("negative minIndex")
            }
            val count2 = intervals.size
            if (count2 == 0) {
                NoSuchElements.fail("MutableVector is empty.")
                return null
            }
            val content2 = intervals.content
            var max = (content2[0] as IndexInterval).end
            for (i in 0 until count2) {
                val end = (content2[i] as IndexInterval).end
                if (end > max) {
                    max = end
                }
            }
            maxIndex = Math.min(max, itemProvider.itemCount() - 1)
        } else {
            // With no intervals, minIndex stays 1 and maxIndex is 0, so the range is empty and
            // only pinned items are added.
            maxIndex = 0
        }
        val pinnedCount = pinned.size()
        for (i in 0 until pinnedCount) {
            val item = pinned.get(i) as PinnedItem
            val key = item.key
            // A pinned item's index is looked up again by key, because items may have moved since
            // it was pinned.
            val index = LayoutSupport.findIndexByKey(item.index, itemProvider, key)
            // Pinned indices inside the range are skipped to avoid duplicates. Indices no longer
            // within the item count are dropped.
            if ((minIndex > index || index > maxIndex) && index >= 0 && index < itemProvider.itemCount()) {
                result.add(index)
            }
        }
        if (minIndex <= maxIndex) {
            var index = minIndex
            while (true) {
                result.add(index)
                if (index == maxIndex) {
                    break
                }
                index++
            }
        }
        val size = result.size
        if (size == 0) {
            return result
        }
        // Pinned indices were added before the range, so the result is sorted into ascending
        // order.
        Arrays.sort(result.content, 0, size)
        return result
    }

// member checkCast (from ViewUtils)
    fun checkCast(type: RuntimeType, value: Any?) {
        if (!type.isInstance(value)) {
            throw ClassCastException("Value cannot be cast to " + type.qualifiedName())
        }
    }

// member hexDigitValue (from ViewUtils)
    fun hexDigitValue(c: Char): Int {
        // ':' follows '9' and 'g' follows 'f', so these are exclusive upper bounds. 'a' gives 10
        // (97 − 87) and 'A' gives 10 (65 − 55).
        if ('0' <= c && c < ':') {
            return c.code - 48
        }
        if ('a' <= c && c < 'g') {
            return c.code - 87
        }
        if ('A' > c || c >= 'G') {
            throw IllegalArgumentException("Unexpected hex digit: $c")
        }
        return c.code - 55
    }

// member paintParagraphs (from ViewUtils)
    fun paintParagraphs(
        paragraphs: StackedParagraphs,
        canvas: DrawCanvas,
        brush: BrushValue,
        alpha: Float,
        shadow: ShadowValue,
        decoration: DecorationValue,
        drawStyle: DrawStyleValue
    ) {
        val infos = paragraphs.infos
        val size = infos.size
        for (i in 0 until size) {
            val entry = infos[i] as ParagraphEntry
            entry.paragraph.paint(canvas, brush, alpha, shadow, decoration, drawStyle)
            // Each paragraph is drawn below the previous one. The canvas is left translated down
            // by the sum of all heights.
            canvas.translate(0.0f, entry.paragraph.height)
        }
    }

// member findEntry (from ViewUtils)
    fun findEntry(metadata: MetadataList, key: String): KeyedEntry? {
        var i = 0
        while (true) {
            // The first entry with a matching key wins. Entries that are not KeyedEntry are
            // skipped.
            val entries = metadata.entries
            if (i >= entries.size) {
                return null
            }
            val entry = entries[i]
            if (entry is KeyedEntry) {
                if (entry.key == key) {
                    return entry
                }
            }
            i++
        }
    }

// member fitPrioritizingHeight (from ViewUtils)
    fun fitPrioritizingHeight(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
        // The taller the height, the smaller the width limit. Below 8191 the limit is 262142,
        // below 32767 it is 65534, below 65535 it is 32766, and otherwise it is 8190. A height of
        // 40000 caps width at 32766.
        var maxAllowed = 262142
        val clampedMinHeight = Math.min(minHeight, 262142)
        // Int.MAX_VALUE means unbounded and is kept as is. Other heights are capped at 262142.
        val clampedMaxHeight = if (maxHeight == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(maxHeight, 262142)
        // An unbounded maximum falls back to the minimum height when choosing the width limit.
        val heightValue = if (clampedMaxHeight == Int.MAX_VALUE) clampedMinHeight else clampedMaxHeight
        if (heightValue >= 8191) {
            if (heightValue < 32767) {
                maxAllowed = 65534
            } else if (heightValue < 65535) {
                maxAllowed = 32766
            } else {
                if (heightValue >= 262143) {
                    ConstraintsFactory.failForSize(heightValue)
                    Failures.unreachable()
                    return 0L
                }
                maxAllowed = 8190
            }
        }
        // Both width bounds are capped by the limit, but an unbounded maximum width stays
        // unbounded.
        val clampedMaxWidth = if (maxWidth != Int.MAX_VALUE) Math.min(maxAllowed, maxWidth) else Int.MAX_VALUE
        return ConstraintsFactory.create(Math.min(maxAllowed, minWidth), clampedMaxWidth, clampedMinHeight, clampedMaxHeight)
    }

// member fitPrioritizingWidth (from ViewUtils)
    fun fitPrioritizingWidth(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
        var maxAllowed = 262142
        // This mirrors fitPrioritizingHeight with the roles swapped, so width picks the height
        // limit. A width of 10000 caps height at 65534.
        val clampedMinWidth = Math.min(minWidth, 262142)
        val clampedMaxWidth = if (maxWidth == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(maxWidth, 262142)
        val widthValue = if (clampedMaxWidth == Int.MAX_VALUE) clampedMinWidth else clampedMaxWidth
        if (widthValue >= 8191) {
            if (widthValue < 32767) {
                maxAllowed = 65534
            } else if (widthValue < 65535) {
                maxAllowed = 32766
            } else {
                if (widthValue >= 262143) {
                    ConstraintsFactory.failForSize(widthValue)
                    Failures.unreachable()
                    return 0L
                }
                maxAllowed = 8190
            }
        }
        val clampedMaxHeight = if (maxHeight != Int.MAX_VALUE) Math.min(maxAllowed, maxHeight) else Int.MAX_VALUE
        return ConstraintsFactory.create(clampedMinWidth, clampedMaxWidth, Math.min(maxAllowed, minHeight), clampedMaxHeight)
    }

// member getLocalValue (from ViewUtils)
    fun getLocalValue(node: LocalOwnerNode, key: LocalKey): Any? {
        val value = node.providedValues.map[key]
        // A value mapped to null counts as absent. The lookup then falls through to the owner's
        // value and finally to the key's default.
        if (value == null) {
            val inherited = node.owner.providedValues.map[key]
            return inherited ?: key.defaultValue
        }
        return value
    }

// member valueOrDefault (from ViewUtils)
    fun valueOrDefault(scope: LocalScope, key: LocalKey): Any? {
        val value = scope.providedValues.map[key]
        // Unlike getLocalValue, this does not consult an owner.
        return value ?: key.defaultValue
    }

// member getParentActivityIntent (from ViewUtils)
    fun getParentActivityIntent(activity: BaseActivity): Intent? {
        val parentActivityIntent = activity.parentActivityIntent
        if (parentActivityIntent != null) {
            // A parent intent reported by the activity itself takes precedence over the manifest
            // lookup.
            return parentActivityIntent
        }
        val parentName: String?
        try {
            parentName = getParentActivityName(activity, activity.componentName)
        } catch (e: PackageManager.NameNotFoundException) {
            // A missing entry for the activity's own component is rethrown unchecked.
            throw IllegalArgumentException(e)
        }
        if (parentName == null) {
            return null
        }
        val target = ComponentName(activity, parentName)
        return try {
            // A parent that has its own parent gets a plain component intent. A top-level parent
            // gets a main-activity intent.
            if (getParentActivityName(activity, target) == null) {
                Intent.makeMainActivity(target)
            } else {
                Intent().setComponent(target)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e("NavUtils", "getParentActivityIntent: bad parentActivityName '$parentName' in manifest")
            null
        }
    }

// member getParentActivityIntent (from ViewUtils)
    @Throws(PackageManager.NameNotFoundException::class)
    fun getParentActivityIntent(context: Context, name: ComponentName): Intent? {
        val parentName = getParentActivityName(context, name) ?: return null
        // The parent is resolved in the same package as name, not the context's package.
        val target = ComponentName(name.packageName, parentName)
        if (getParentActivityName(context, target) == null) {
            return Intent.makeMainActivity(target)
        }
        return Intent().setComponent(target)
    }

// member getParentActivityName (from ViewUtils)
    @Throws(PackageManager.NameNotFoundException::class)
    fun getParentActivityName(context: Context, name: ComponentName): String? {
        val activityInfo: ActivityInfo = context.packageManager
            .getActivityInfo(name, if (Build.VERSION.SDK_INT >= 29) 269222528 else 787072)
        val parentActivityName = activityInfo.parentActivityName
        if (parentActivityName != null) {
            return parentActivityName
        }
        val metaData: BaseBundle = activityInfo.metaData ?: return null
        // The meta-data key is the fallback when the activity declares no parentActivityName.
        val string = metaData.getString("android.support.PARENT_ACTIVITY") ?: return null
        // A leading dot means the name is relative to the context's package. For example,
        // ".Parent" in package "a.b" gives "a.b.Parent".
        if (string[0] == '.') {
            return context.packageName + string
        }
        return string
    }

// member submitAsync (from ViewUtils)
    fun submitAsync(marker: MarkerValue, name: String, executor: Executor, block: () -> Unit): Markers {
        val flag = AtomicBool(0)
        val completer = FutureCompleter()
        completer.cancellationFuture = SettableFutureImpl()
        val future = CompleterFuture(completer)
        // The future is attached before execute, so the task can complete it as soon as it runs.
        completer.future = future
        completer.tag = CallbackTag::class.java
        try {
            executor.execute(ExecutorTask(marker, name, block, flag, completer))
            // The tag is only replaced once execute returns. A rejected submission keeps the class
            // tag and fails the future with the exception.
            completer.tag = Unit
        } catch (e: Exception) {
            future.delegate.setException(e)
        }
        return Markers(19)
    }

// member parseCoverArt (from ViewUtils)
    fun parseCoverArt(data: ParsableBytes): PictureFrame? {
        var size = data.readInt()
        if (data.readInt() == 1684108385) { // "data"
            val flags = data.readInt()
            // Only the low 24 bits carry the type. 13 and 14 map to JPEG and PNG; anything else is
            // rejected.
            val type = flags and 0xffffff
            val mimeType = if (type == 13) {
                "image/jpeg"
            } else if (type == 14) {
                "image/png"
            } else {
                null
            }
            if (mimeType == null) {
                LogMessages.warn(type, "Unrecognized cover art flags: ", "MetadataUtil")
                return null
            }
            data.skipBytes(4)
            // The 16 bytes consumed are 4 of size, 4 of type, 4 of flags and 4 skipped, so the
            // rest is image data.
            size -= 16
            val bytes = ByteArray(size)
            data.readBytes(0, bytes, size)
            return PictureFrame(mimeType, null, 3, bytes)
        }
        MediaLog.warn("MetadataUtil", "Failed to parse cover art attribute")
        return null
    }

// member parseIndexAndCountAttribute (from ViewUtils)
    fun parseIndexAndCountAttribute(type: Int, data: ParsableBytes, id: String): TextFrame? {
        val size = data.readInt()
        // At least 22 bytes are required: 8 already read, 10 skipped, then a 2-byte index and a
        // 2-byte count.
        if (data.readInt() == 1684108385 && size >= 22) { // "data"
            data.skipBytes(10)
            val index = data.readUnsignedShort()
            // Index 0 counts as failure.
            if (index > 0) {
                val indexText = StringConcat.concat(index, "")
                val count = data.readUnsignedShort()
                // Index 3 with count 12 gives "3/12". With count 0 the result is just "3".
                val value = if (count > 0) StringBuilder(indexText).append("/").append(count).toString() else indexText
                return TextFrame(id, null, ImmutableLists.of(value))
            }
        }
        MediaLog.warn("MetadataUtil", "Failed to parse index/count attribute: " + AtomTypes.toTypeString(type))
        return null
    }

// vals SurfaceColor, OutlineColor, ContentColor, DisabledAlpha (material3 colour-role tokens; from ViewUtils)
    // ---- theming / colors (ColorRole style) ----
    val SurfaceColor = ColorRole.OnSurfaceVariant
    val OutlineColor = ColorRole.OutlineVariant
    val ContentColor = SurfaceColor
    val DisabledAlpha = 0.38f
