// Cases of unnamed.MultiRoleHolder that no file of the tree creates, moved here as they stood (see README)
// class header (its library roles SnapProvider, ItemCallback, CueTimeline, ExtractorSink, CompletionListener and RoleMarker moved below)
public final class MultiRoleHolder
        implements EventListener.Factory, LoadErrorPolicy, ErrorInfoMapper, SnapProvider, ItemCallback, CueTimeline,
        ExtractorSink, CompletionListener, RoleMarker {
// role member MultiRoleHolder(final byte kind) (from MultiRoleHolder; no file creates its kind)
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
// role member Object awaitResult(final PendingTask task) throws IOException (from MultiRoleHolder; no file creates its kind)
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
// role member MultiRoleHolder loadQueue(final SharedPreferences preferences, final ScheduledThreadPoolExecutor executor) (from MultiRoleHolder; no file creates its kind)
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
// role member int computeSnapDistance() (from MultiRoleHolder; no file creates its kind)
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
// role member int invokeAsInt() (from MultiRoleHolder; no file creates its kind)
    public int invokeAsInt() {
        return ((Number) ((ValueSupplier) this.primary).invoke()).intValue();
    }
// role member boolean hasNoPendingParent() (from MultiRoleHolder; no file creates its kind)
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
// role member void invokeSuspend(final String topic, final String authToken, final String installationId, final String operation) throws IOException (from MultiRoleHolder; no file creates its kind)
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
// role member void postUpdate(final LifecycleEvent event) (from MultiRoleHolder; no file creates its kind)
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
// role member void setThreadValue(final Object value) (from MultiRoleHolder; no file creates its kind)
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
// role member void removeListener() (from MultiRoleHolder; no file creates its kind)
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
// role member float getSnapOffset(final float velocity) (from MultiRoleHolder; no file creates its kind)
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
// role member void bindItem(final TimestampAligner adjuster, final ExtractorSink output, final TrackIdGenerator idGenerator) (from MultiRoleHolder; no file creates its kind)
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
// role member int findSyncIndex(final long n) (from MultiRoleHolder; no file creates its kind)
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
// role member Object clone() throws CloneNotSupportedException (from MultiRoleHolder; no file creates its kind)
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
// role member void release(final ByteSink data) (from MultiRoleHolder; no file creates its kind)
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
// role member BuiltWorkRequest buildWorkSpecCopy() (from MultiRoleHolder; no file creates its kind)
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
// role member long getTimeUs(final int n) (from MultiRoleHolder; no file creates its kind)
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
// role member List getCuesAtTime(final long n) (from MultiRoleHolder; no file creates its kind)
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
// role member int getSampleCount() (from MultiRoleHolder; no file creates its kind)
    /**
     * Counts start and end times alike, two per segment.
     */
    @Override
    public int getSampleCount() {
        return ((long[]) this.tertiary).length;
    }
// role member void createCaptionTracks(final ExtractorSink output, final TrackIdGenerator idGenerator) (from MultiRoleHolder; no file creates its kind)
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
// role member Object getThreadValue() (from MultiRoleHolder; no file creates its kind)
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
// role member void finishTracks() (from MultiRoleHolder; no file creates its kind)
    @Override
    public void finishTracks() {
        ((ExtractorSink) this.primary).finishTracks();
    }
// role member void onComplete(final SignalFuture task) (from MultiRoleHolder; no file creates its kind)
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
// role member int getStartOffset() (from MultiRoleHolder; no file creates its kind)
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
// role member TrackOutput getTrackOutput(final int n, final int n2) (from MultiRoleHolder; no file creates its kind)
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
// role member void setListener(final SeekMap seekMap) (from MultiRoleHolder; no file creates its kind)
    @Override
    public void setListener(final SeekMap seekMap) {
        ((ExtractorSink) this.primary).setListener(seekMap);
    }
// role member float getFlingOffset(final float velocity, final float decayOffset) (from MultiRoleHolder; no file creates its kind)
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
// role member int getLastVisibleIndex() (from MultiRoleHolder; no file creates its kind)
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
// role member PageLayoutInfo layoutInfo() (from MultiRoleHolder; no file creates its kind)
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
// role member int getSnapDistance() (from MultiRoleHolder; no file creates its kind)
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
// role member MultiRoleHolder(final LinkedSource source, final List list, final MultiRoleHolder parent) (from MultiRoleHolder; no file creates its kind)
    public MultiRoleHolder(final LinkedSource source, final List list, final MultiRoleHolder parent) {
        this.kind = 11;
        this.primary = source;
        this.secondary = list;
        this.tertiary = parent;
    }
// role member MultiRoleHolder(final TimedLabel label) (from MultiRoleHolder; no file creates its kind)
    public MultiRoleHolder(final TimedLabel label) {
        this.kind = 29;
        this.primary = label;
        this.secondary = label.clone();
        this.tertiary = new ArrayList<>();
    }
// role member MultiRoleHolder(final Context context, final LocationManager locationManager) (from MultiRoleHolder; no file creates its kind)
    public MultiRoleHolder(final Context context, final LocationManager locationManager) {
        this.kind = 21;
        this.tertiary = new LocationState();
        this.primary = context;
        this.secondary = locationManager;
    }
// role member MultiRoleHolder(final AppInstance app, final FirebaseMessaging messaging, final SessionRequest request) (from MultiRoleHolder; no file creates its kind)
    public MultiRoleHolder(final AppInstance app, final FirebaseMessaging messaging, final SessionRequest request) {
        this.kind = 20;
        this.primary = request;
        this.secondary = app;
        this.tertiary = messaging;
    }
// role member MultiRoleHolder(final ValueSource source, final MultiRoleHolder parent) (from MultiRoleHolder; no file creates its kind)
    /**
     * Captures the current value so hasNoPendingParent can tell by reference whether it changed.
     */
    public MultiRoleHolder(final ValueSource source, final MultiRoleHolder parent) {
        this.kind = 22;
        this.primary = source;
        this.secondary = parent;
        this.tertiary = source.getValue();
    }
// role member MultiRoleHolder(final ViewModelStore viewModelStore) (from MultiRoleHolder; no file creates its kind)
    public MultiRoleHolder(final ViewModelStore viewModelStore) {
        this.kind = 25;
        SharedUtils.mapOf(Arrays.copyOf(new Pair[0], 0));
        EmptyExtras.INSTANCE.getClass();
        this.primary = viewModelStore;
        this.secondary = "androidx.navigation.NavControllerViewModel";
        this.tertiary = new LazyJsonAdapter(new SwitchRunnable(this, (byte) 4));
    }
// role member MultiRoleHolder(final ValueSupplier supplier) (from MultiRoleHolder; no file creates its kind)
    public MultiRoleHolder(final ValueSupplier supplier) {
        this.kind = 7;
        this.primary = supplier;
    }
// role member MultiRoleHolder(final StateSource stateSource) (from MultiRoleHolder; no file creates its kind)
    public MultiRoleHolder(final StateSource stateSource) {
        this.kind = 2;
        this.primary = new CompactSet(0);
        this.secondary = new ContextOwner((byte) 2);
        this.tertiary = new SwitchingLambda(this, stateSource, (byte) 13);
    }
// role member MultiRoleHolder(final ExtractorSink output, final SubtitleParserFactory parserFactory) (from MultiRoleHolder; no file creates its kind)
    public MultiRoleHolder(final ExtractorSink output, final SubtitleParserFactory parserFactory) {
        this.kind = 18;
        this.primary = output;
        this.secondary = parserFactory;
        this.tertiary = new SparseArray<>();
    }
// role member MultiRoleHolder(final SystemForegroundService systemForegroundService) (from MultiRoleHolder; no file creates its kind)
    public MultiRoleHolder(final SystemForegroundService systemForegroundService) {
        this.kind = 15;
        this.primary = new LifecycleTracker(systemForegroundService, true);
        this.secondary = new Handler(Looper.getMainLooper());
    }
// role member MultiRoleHolder(final Class clazz) (from MultiRoleHolder; no file creates its kind)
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
// role member MultiRoleHolder(final String s) (from MultiRoleHolder; no file creates its kind)
    public MultiRoleHolder(final String s) {
        this.kind = 9;
        final FormatBuilder builder = new FormatBuilder();
        builder.sampleMimeType = MimeNormalizer.normalize(s);
        this.primary = new Format2(builder);
    }
// role member MultiRoleHolder(final List list) (from MultiRoleHolder; no file creates its kind)
    /**
     * One output slot per format, filled by createCaptionTracks.
     */
    public MultiRoleHolder(final List list) {
        this.kind = 14;
        this.primary = list;
        this.secondary = new TrackOutput[list.size()];
        this.tertiary = new LazyValue(new ActionDispatcher2(this, (byte) 23));
    }
// role member MultiRoleHolder(final ArrayList segments) (from MultiRoleHolder; no file creates its kind)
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
// role member MultiRoleHolder(final SourceRegistry registry, final TaggedAdapter adapter) (from MultiRoleHolder; no file creates its kind)
    public MultiRoleHolder(final SourceRegistry registry, final TaggedAdapter adapter) {
        this.kind = 6;
        this.primary = registry;
        this.secondary = adapter;
        this.tertiary = new ConcurrentHashMap<>();
    }
// role member boolean hasItems() (from MultiRoleHolder; no file creates its kind)
    public boolean hasItems() {
        return !layoutInfo().visibleItems.isEmpty();
    }
// role member ColorStateList resolveColorStateList(final int n) (from MultiRoleHolder; no file calls it: TintTypedArray copy)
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
// role member Drawable resolveCachedDrawable(final int n) (from MultiRoleHolder; no file calls it: TintTypedArray copy)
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
// role member Typeface loadFontResource(final int n, final int n2, final FontCallback callback) (from MultiRoleHolder; no file calls it: TintTypedArray copy)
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
