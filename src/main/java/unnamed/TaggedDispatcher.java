/*
 * Packs many unrelated helpers into one class: the byte kind records which constructor built an
 * instance, and the untyped slots primary and secondary hold that role's state, cast by each
 * method to the types it expects. Roles include lock signalling, a keyed type registry, caches,
 * caption track setup, executor submission, binder requests, keyset validation with MAC primitive
 * building, and an atomic protobuf write through a temporary file. Only accept and toString branch
 * on kind; other methods assume the matching constructor was used and otherwise fail on a cast or
 * null slot.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.measurement.zzsk;
import com.google.android.gms.internal.pal.zzadi;
import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TaggedDispatcher implements StreamWriter, BiAcceptor, BitmapDeliverer, CompletionListener, TwoArgCallback, ValueProvider {
    /**
     * Tag of this instance's role; in accept, kind 12 means a Cast request and every other kind
     * takes the string-array request path, and toString formats kinds 0 and 17 specially.
     */
    public final byte kind;
    /**
     * Role state whose type depends on the constructor, e.g. a ReentrantLock for kind 6, a
     * ConcurrentHashMap for kind 7, a Keyset for kind 17 or an AtomicReferenceArray for kind 19.
     */
    public Object primary;
    /**
     * Second role slot, e.g. the lock's Condition for kind 6, the Registry for kind 11, or the
     * optional StreamHolder array that turns on syncing in writeAtomically.
     */
    public Object secondary;

    /**
     * Kind 14: keeps the state holder, registers a ListenerAdapter around this instance with the
     * measurement SDK, and only afterwards sets primary to an empty HashSet.
     */
    public TaggedDispatcher(AppMeasurementSdk appMeasurementSdk, StateHolder4 stateHolder4) {
        kind = 14;
        secondary = stateHolder4;
        appMeasurementSdk.a(new ListenerAdapter(this, (byte) 0));
        primary = new HashSet();
    }

    /**
     * Kind 6 helper that wakes all threads waiting on the condition in secondary. A ReentrantLock
     * condition may only be signalled while its lock is held, otherwise
     * IllegalMonitorStateException is thrown, and the finally block releases the lock even if
     * signalling fails.
     */
    public static void signalAll(TaggedDispatcher dispatcher) {
        ReentrantLock lock = (ReentrantLock) dispatcher.primary;
        lock.lock();
        try {
            ((Condition) dispatcher.secondary).signalAll();
        } finally {
            lock.unlock();
        }
    }

    /**
     * An empty list maps to the shared ListValue.EMPTY, so no wrapper is allocated and all empty
     * results share one instance; any other list is wrapped as given.
     */
    public static ListValue listValueOf(List list) {
        if (list.isEmpty()) {
            return ListValue.EMPTY;
        }
        return new ListValue(list);
    }

    /**
     * Kind 11: once the task completes, drops this instance's completer from the registry's entry
     * map so the registry no longer tracks it; if it was already removed the call changes nothing.
     */
    @Override
    public final void onComplete(SignalFuture task) {
        ((Map) ((Registry) secondary).entries).remove((SignalCompleter) primary);
    }

    /**
     * With no stored error nothing happens. When the holder has an IOException, a non-null bitmap
     * is still drawn into the target first and then the error is thrown; a null bitmap skips the
     * drawing but the error is thrown all the same.
     */
    @Override
    public final void deliverBitmap(BitmapTarget target, Bitmap bitmap) {
        try {
            ErrorHolder holder = (ErrorHolder) secondary;
            IOException error = holder.error;
            if (error != null) {
                if (bitmap != null) {
                    target.drawBitmap(bitmap);
                }
                throw error;
            }
        } catch (Throwable thrown) {
            // Rethrows the checked IOException unchanged although the interface method declares
            // none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Delegates to the Kotlin one-argument function held in secondary.
     */
    @Override
    public final Object applyFunction(Object t) {
        return ((Function1) secondary).invoke(t);
    }

    /**
     * Kind 19: a table of i cache slots, all null at first, filled on demand by the getOrPut
     * methods through the factory in secondary.
     */
    public TaggedDispatcher(HolderFactory holderFactory, int i) {
        kind = 19;
        secondary = holderFactory;
        primary = new AtomicReferenceArray(i);
    }

    /**
     * Issues a binder request through the client and either parks the completer or wraps it so the
     * outcome reaches it later; kind decides which request is sent.
     */
    @Override
    public final void accept(Object obj, Object obj2) {
        switch (kind) {
            case 12: {
                SignalCompleter completer = (SignalCompleter) obj2;
                PendingRequest pendingRequest = (PendingRequest) primary;
                String str = (String) secondary;
                GmsClientBase client = (ServiceClientA) obj;
                // Fails before any parcel is built when the request is not connected to a device.
                Checks.checkState("Not connected to device", pendingRequest.isConnected());
                BinderProxyBase service = (CastDeviceControllerProxy) client.getService();
                client.getContext();
                RequestOptions options = RequestOptionsFactory.create();
                // The parcel carries the string and then the request options, in that order, and
                // is sent as transaction 5.
                Parcel readyParcel = service.obtainParcel();
                readyParcel.writeString(str);
                ParcelWriter.writeParams(readyParcel, options);
                service.recycleAndTransact(5, readyParcel);
                Object lock = pendingRequest.lock;
                // Only one callback may wait at a time: if one is already pending, this completer
                // fails at once with an ApiException of status 2001 and the earlier one stays. The
                // check and the store happen under the request's lock, so two callers cannot both
                // register.
                synchronized (lock) {
                    if (pendingRequest.pendingCallback != null) {
                        Status status = new Status(2001, null, null, null);
                        completer.setException(new ApiException(status));
                    } else {
                        pendingRequest.pendingCallback = completer;
                    }
                }
                return;
            }
            // Any kind other than 12: the reply comes back through the callback wrapper, which
            // links the result handler in primary to the completer; nothing is stored on this
            // instance.
            default: {
                ResultHandler resultHandler = (ResultHandler) primary;
                SignalCompleter completer2 = (SignalCompleter) obj2;
                GmsClientBase clientB = (ServiceClientB) obj;
                CallbackWrapper callbackWrapper = new CallbackWrapper(resultHandler, completer2, (byte) 1);
                BinderProxyBase serviceProxyB = (ServiceProxyB) clientB.getService();
                clientB.getContext();
                RequestOptions options2 = RequestOptionsFactory.create();
                String[] strArr = (String[]) secondary;
                // Fields go in as callback, string array, then options, sent as transaction 6;
                // this order must match the order the receiving side reads them.
                Parcel readyParcel2 = serviceProxyB.obtainParcel();
                ParcelWriter.writeCallback(readyParcel2, callbackWrapper);
                readyParcel2.writeStringArray(strArr);
                ParcelWriter.writeParams(readyParcel2, options2);
                serviceProxyB.recycleAndTransact(6, readyParcel2);
                return;
            }
        }
    }

    /**
     * Reads i bytes into the byte array in primary, starting at the offset kept in secondary[0],
     * then advances that offset so the next call appends. With offset 10 and i 4 the bytes land at
     * 10 to 13 and the offset becomes 14. If the read throws, the offset stays unchanged; the
     * source is closed either way.
     */
    @Override
    public final void readInto(ReadableSource readableSource, int i) throws IOException {
        int[] iArr = (int[]) secondary;
        try {
            readableSource.read((byte[]) primary, iArr[0], i);
            iArr[0] = iArr[0] + i;
        } finally {
            readableSource.close();
        }
    }

    @Override
    public final Object invokeWith(InvocationArg arg, Object other) {
        // Delegates to the Kotlin two-argument function held in primary.
        return ((Function2) primary).invoke(arg, other);
    }

    /**
     * Writes the message in primary to a temporary file beside the target and hands it to commit
     * only when writing, the optional sync and closing have all succeeded; on failure the
     * temporary file is deleted and an IOException is raised.
     */
    @Override
    public final Object writeAtomically(WriteRequest writeRequest) {
        try {
            Uri uri = writeRequest.target;
            AtomicLong atomicLong = Counters.counter;
            int myPid = android.os.Process.myPid();
            long id = Thread.currentThread().getId();
            long currentTimeMillis = System.currentTimeMillis();
            // The counter keeps names unique within the process even when the same thread writes
            // twice in one millisecond.
            long andIncrement = Counters.counter.getAndIncrement();
            int pidLength = String.valueOf(myPid).length();
            int idLength = String.valueOf(id).length();
            int timeLength = String.valueOf(currentTimeMillis).length();
            int counterLength = String.valueOf(andIncrement).length();
            // Capacity is only a size hint: 15 covers the 14-character prefix plus the dash after
            // the pid, and each 1 one further separator; the builder grows if the timestamp part
            // is longer.
            StringBuilder builder = new StringBuilder(pidLength + 15 + idLength + 1 + timeLength + 1 + counterLength);
            builder.append(".mobstore_tmp-");
            builder.append(myPid);
            builder.append("-");
            builder.append(id);
            HashUtils.appendTimestampTo(currentTimeMillis, "-", "-", builder);
            String tempSuffix = builder.append(andIncrement).toString();
            // The suffix is appended to the target path itself, so /data/a.pb gets a temporary
            // such as /data/a.pb.mobstore_tmp-1234-7 followed by the timestamp and counter parts,
            // in the same directory. A null path becomes the text null.
            Uri buildUri = uri.buildUpon().path(String.valueOf(uri.getPath()).concat(tempSuffix)).build();
            StorageAccess storageAccess = writeRequest.storage;
            OutputStream openOutput = storageAccess.openOutput(buildUri);
            // Stream chain, starting with the raw storage stream; any wrappers are added after it.
            ArrayList arrayList = new ArrayList();
            arrayList.add(openOutput);
            ArrayList filters = writeRequest.filters;
            if (!filters.isEmpty()) {
                int mode = FilteringStream.mode;
                ArrayList wrappedFilters = new ArrayList();
                Iterator filterIterator = filters.iterator();
                if (filterIterator.hasNext()) {
                    throw StringUtil.failOnElement(filterIterator);
                }
                FilteringStream wrapStreams;
                if (!wrappedFilters.isEmpty()) {
                    wrapStreams = new FilteringStream(openOutput, wrappedFilters);
                } else {
                    wrapStreams = null;
                }
                if (wrapStreams != null) {
                    arrayList.add(wrapStreams);
                }
            }
            Iterator it = writeRequest.pending.iterator();
            if (!it.hasNext()) {
                // Reversing puts the outermost stream first, so get(0) is the stream the message
                // is written through and the last element is the raw storage stream.
                Collections.reverse(arrayList);
            } else {
                if (it.next() == null) {
                    OutputStream inNested = (OutputStream) ListUtils.lastElement(arrayList);
                    throw null;
                }
                ErrorLogger.logFailure();
                arrayList = null;
            }
            // A non-null StreamHolder array asks for a sync to disk after writing; its first
            // holder records the streams needed for that.
            StreamHolder[] streamHolderArr = (StreamHolder[]) secondary;
            if (streamHolderArr != null) {
                StreamHolder streamHolder = streamHolderArr[0];
                streamHolder.getClass();
                OutputStream inNested2 = (OutputStream) ListUtils.lastElement(arrayList);
                // Only a file-backed innermost stream is recorded for syncing; if none is
                // recorded, the check after writing throws.
                if (inNested2 instanceof FileSyncStream) {
                    streamHolder.syncStream = (FileSyncStream) inNested2;
                    streamHolder.outputStream = (OutputStream) arrayList.get(0);
                }
            }
            try {
                OutputStream os = (OutputStream) arrayList.get(0);
                try {
                    MessageHolder messageHolder = (MessageHolder) primary;
                    messageHolder.getClass();
                    GeneratedMessage generatedMessage = (GeneratedMessage) messageHolder;
                    int size = generatedMessage.serializedSize();
                    boolean hasUnsafe = CodedOutput.hasUnsafe;
                    // The write buffer is capped at 4096 bytes.
                    int bufferSize = size > 4096 ? 4096 : size;
                    // For example a 100-byte message gets a 100-byte buffer, while a 10000-byte
                    // one is written through 4096 bytes at a time.
                    StreamOutputBuffer outputBuffer = new StreamOutputBuffer(os, bufferSize);
                    generatedMessage.writeTo(outputBuffer);
                    // Bytes still held in the buffer would otherwise never reach the stream.
                    if (outputBuffer.position > 0) {
                        outputBuffer.flushBuffer();
                    }
                    StreamHolder[] streamHolderArr2 = (StreamHolder[]) secondary;
                    if (streamHolderArr2 != null) {
                        StreamHolder streamHolder2 = streamHolderArr2[0];
                        // Throws when a sync was requested but no file-backed stream was recorded.
                        // Otherwise the outer stream is flushed before the descriptor is synced,
                        // so bytes held in wrapper buffers reach the file before it is forced to
                        // disk.
                        if ((FileSyncStream) streamHolder2.syncStream == null) {
                            throw new zzsk("Cannot sync underlying stream");
                        }
                        ((OutputStream) streamHolder2.outputStream).flush();
                        ((FileSyncStream) streamHolder2.syncStream).stream.getFD().sync();
                    }
                } catch (Throwable th) {
                    // On failure the stream is closed, and a failure while closing is attached as
                    // suppressed so the original error is the one that propagates.
                    if (os != null) {
                        try {
                            os.close();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                    }
                    throw th;
                }
                os.close();
            } catch (Exception e) {
                try {
                    storageAccess.delete(buildUri);
                } catch (FileNotFoundException unused) {
                }
                if (e instanceof IOException) {
                    throw (IOException) e;
                }
                throw new IOException(e);
            }
            // Reached only after a successful write and close; the temporary uri and the target
            // are passed to commit.
            storageAccess.commit(buildUri, uri);
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Moves position to the end of the data array, e.g. to 64 for a 64-byte array, holding the
     * buffer's own monitor so code that locks the same buffer sees the change as one step.
     */
    @Override
    public final void resetLength() {
        ByteBuf byteBuf = (ByteBuf) this.primary;
        synchronized (byteBuf) {
            byteBuf.position = byteBuf.data.length;
        }
    }

    /**
     * Kind 8: one TrackOutput slot per caption format, filled by initCaptionTracks in list order.
     */
    public TaggedDispatcher(List list) {
        kind = 8;
        primary = list;
        secondary = new TrackOutput[list.size()];
    }

    /**
     * For each format, obtains a track of type 3 from the logger, checks the MIME type, copies
     * role and selection flags, accessibility channel and language into a new format for that
     * track, and stores the track in the slot with the same index.
     */
    public final void initCaptionTracks(ProfileLogger profileLogger, CaptionTrackInfo captionTrackInfo) {
        TrackOutput[] trackOutputArr = (TrackOutput[]) secondary;
        for (int i = 0; i < trackOutputArr.length; i++) {
            captionTrackInfo.begin();
            captionTrackInfo.next();
            TrackOutput trackForId = profileLogger.trackFor(captionTrackInfo.trackId, 3);
            Format2 format2 = (Format2) ((List) primary).get(i);
            String str = format2.mimeType;
            // Only CEA-608 and CEA-708 caption types are accepted; any other type, including null,
            // makes checkArgument fail with a message naming it.
            boolean z = "application/cea-608".equals(str) || "application/cea-708".equals(str);
            StringBuilder sb = new StringBuilder();
            sb.append("Invalid closed caption MIME type provided: ");
            sb.append(str);
            ArgumentChecks.checkArgument(sb.toString(), z);
            FormatBuilder formatBuilder = new FormatBuilder();
            captionTrackInfo.next();
            formatBuilder.id = captionTrackInfo.trackIndex;
            formatBuilder.sampleMimeType = MimeTypeUtils.normalize(str);
            formatBuilder.roleFlags = format2.roleFlags;
            formatBuilder.selectionFlags = format2.selectionFlags;
            formatBuilder.accessibilityChannel = format2.accessibilityChannel;
            formatBuilder.language = format2.language;
            ListToStringAppender.configure(formatBuilder, trackForId);
            trackOutputArr[i] = trackForId;
        }
    }

    /**
     * Picks the state for roles needing no other input: kind 6 a lock and its condition, 7 a
     * concurrent map and counter, 9 sixteen reference slots and a ReferenceQueue, 13 nothing, and
     * every other kind the ordered key list and key-to-list map used by registerKey and
     * findAssignableTypes.
     */
    public TaggedDispatcher(byte b) {
        kind = b;
        if (b != 6) {
            if (b != 7) {
                if (b == 9) {
                    primary = new ItemList2(new Reference[16]);
                    secondary = new ReferenceQueue();
                    return;
                } else if (b != 13) {
                    primary = new ArrayList();
                    secondary = new HashMap();
                    return;
                } else {
                    return;
                }
            }
            primary = new ConcurrentHashMap();
            secondary = new AtomicInteger(0);
            return;
        }
        System.nanoTime();
        ReentrantLock reentrantLock = new ReentrantLock();
        primary = reentrantLock;
        Condition newCondition = reentrantLock.newCondition();
        // getClass serves only as a null check on the new condition.
        newCondition.getClass();
        secondary = newCondition;
    }

    /**
     * Returns the int cached under the key's name, loading it on a miss. The first lookup takes no
     * lock; a miss locks the map and looks again, so threads racing on one name through this
     * method run the loader once and all return its value.
     */
    public final int getCachedIntValue(KeyedType keyedType) {
        keyedType.getClass();
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) primary;
        String keyName = keyedType.getKeyName();
        keyName.getClass();
        IntLoader intLoader = new IntLoader(this, (byte) 3);
        Integer cached = (Integer) concurrentHashMap.get(keyName);
        if (cached == null) {
            int intValue;
            synchronized (concurrentHashMap) {
                Number number = (Integer) concurrentHashMap.get(keyName);
                if (number == null) {
                    Object invoke = intLoader.invoke(keyName);
                    concurrentHashMap.putIfAbsent(keyName, ((Number) invoke).intValue());
                    number = (Integer) invoke;
                }
                intValue = number.intValue();
            }
            return intValue;
        }
        return cached;
    }

    /**
     * Adds the key once, keeping first-registration order, and returns the live list stored for
     * it, creating an empty list on the first call; registering a duplicate returns the same list
     * without reordering.
     */
    public final synchronized List registerKey(String str) {
        ArrayList arrayList;
        if (!((ArrayList) primary).contains(str)) {
            ((ArrayList) primary).add(str);
        }
        List list = (List) ((HashMap) secondary).get(str);
        if (list == null) {
            arrayList = new ArrayList();
            ((HashMap) secondary).put(str, arrayList);
        } else {
            arrayList = (ArrayList) list;
        }
        return arrayList;
    }

    /**
     * Scans keys in registration order and collects each resource class whose pair accepts cls as
     * data and whose resource class is a subtype of cls2, skipping repeats. For a pair (Object,
     * String), cls Integer and cls2 CharSequence, both checks pass and String is added once.
     */
    public final synchronized ArrayList findAssignableTypes(Class cls, Class cls2) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        Iterator it = ((ArrayList) primary).iterator();
        while (it.hasNext()) {
            List list = (List) ((HashMap) secondary).get((String) it.next());
            if (list != null) {
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    ClassPair classPair = (ClassPair) it2.next();
                    if (classPair.dataClass.isAssignableFrom(cls) && cls2.isAssignableFrom(classPair.resourceClass)
                            && !arrayList.contains(classPair.resourceClass)) {
                        arrayList.add(classPair.resourceClass);
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * Needs at least nine bytes: two 4-byte ints and one unsigned byte. With fewer, nothing is
     * read; otherwise all nine are consumed even when the fields do not match, and only a full
     * match passes the payload and time j on to the caption tracks.
     */
    public final void parseBoxHeader(long j, ByteSink byteSink) {
        if (byteSink.bytesLeft() >= 9) {
            int providerCode = byteSink.readInt();
            int userIdentifier = byteSink.readInt();
            int dataType = byteSink.readUnsignedByte();
            if (providerCode == 434 && userIdentifier == 1195456820 && dataType == 3) {
                CollectionUtils.populateTracks(j, byteSink, (TrackOutput[]) secondary);
            }
        }
    }

    /**
     * Kind 15: keeps the string in primary and the key holder in secondary.
     */
    public TaggedDispatcher(KeyHolder keyHolder, String str) {
        kind = 15;
        primary = str;
        secondary = keyHolder;
    }

    /**
     * Wraps the task with the runtime options, a false flag and the given int, and hands it to the
     * wrapped executor; secondary must be an ExecutorWrapper for the cast to succeed.
     */
    public final void submitTaskWithFlag(TaskSpec taskSpec, int i) {
        taskSpec.getClass();
        ExecutorHolder executorHolder = (ExecutorHolder) secondary;
        ConfiguredTask configuredTask = new ConfiguredTask((RuntimeOptions) primary, taskSpec, false, i);
        executorHolder.getClass();
        ((ExecutorWrapper) executorHolder).executor.execute(configuredTask);
    }

    /**
     * Kind 10: both arguments are null-checked before being stored for the submit methods.
     */
    public TaggedDispatcher(RuntimeOptions runtimeOptions, ExecutorHolder executorHolder) {
        kind = 10;
        runtimeOptions.getClass();
        executorHolder.getClass();
        primary = runtimeOptions;
        secondary = executorHolder;
    }

    /**
     * Like submitTaskWithFlag, but the runnable is a TaskRunner that also receives this dispatcher
     * and the role holder.
     */
    public final void submitTask(TaskSpec taskSpec, MultiRoleHolder multiRoleHolder) {
        taskSpec.getClass();
        ExecutorHolder executorHolder = (ExecutorHolder) secondary;
        TaskRunner taskRunner = new TaskRunner(this, taskSpec, multiRoleHolder, (byte) 19);
        executorHolder.getClass();
        ((ExecutorWrapper) executorHolder).executor.execute(taskRunner);
    }

    /**
     * Kind 4: remembers the thread that created the instance alongside the given object.
     */
    public TaggedDispatcher(Object obj) {
        kind = 4;
        primary = obj;
        secondary = Thread.currentThread();
    }

    /**
     * Leaves primary null; only the kind and secondary are set.
     */
    public TaggedDispatcher(Object obj, byte b) {
        kind = b;
        secondary = obj;
    }

    /**
     * Kind 20: primary holds the message for writeAtomically, and with secondary null that write
     * skips the disk sync.
     */
    public TaggedDispatcher(MessageHolder messageHolder) {
        kind = 20;
        primary = messageHolder;
    }

    /**
     * Accepts only keysets whose keys carry material types other than unknown, symmetric or
     * private; any such key throws with its type and type URL. An empty keyset passes the loop and
     * then fails the count check. A zzadi failure is logged and returns null instead of throwing.
     */
    public static final TaggedDispatcher fromKeysetHandle(KeysetHandle keysetHandle) throws IOException, GeneralSecurityException {
        try {
            Keyset keyset = keysetHandle.getKeyset();
            for (KeyEntry keyEntry : (Iterable<KeyEntry>) keyset.getKeysList()) {
                if (keyEntry.getKeyData().getKeyMaterialType() == KeyMaterialType.UNKNOWN_KEYMATERIAL || keyEntry.getKeyData().getKeyMaterialType() == KeyMaterialType.SYMMETRIC || keyEntry.getKeyData().getKeyMaterialType() == KeyMaterialType.ASYMMETRIC_PRIVATE) {
                    throw new GeneralSecurityException("keyset contains key material of type " + keyEntry.getKeyData().getKeyMaterialType().name() + " for type url " + keyEntry.getKeyData().getTypeUrl());
                }
            }
            if (keyset.getKeyCount() <= 0) {
                throw new GeneralSecurityException("empty keyset");
            }
            return new TaggedDispatcher(keyset);
        } catch (zzadi unused) {
            ProfileUtils.logError("invalid keyset");
            return null;
        }
    }

    /**
     * Kind 17: the keyset to build from and the default key monitor.
     */
    public TaggedDispatcher(Keyset keyset) {
        kind = 17;
        primary = keyset;
        secondary = KeyMonitor.DEFAULT;
    }

    /**
     * A filled slot is returned without allocating. On a miss a candidate is installed by
     * compareAndSet; if another thread fills the slot first, the CAS fails, the loop stops because
     * the slot is no longer null, and that thread's entry is returned while this one is dropped. i
     * must be below the table size.
     */
    public final Cacheable getOrPutEntry(String str, int i, boolean z) {
        AtomicReferenceArray atomicReferenceArray = (AtomicReferenceArray) primary;
        Cacheable cacheable = (Cacheable) atomicReferenceArray.get(i);
        if (cacheable != null) {
            return cacheable;
        }
        Cell createEntry = ((HolderFactory) secondary).createEntry(str, z);
        do {
            if (atomicReferenceArray.compareAndSet(i, null, createEntry)) {
                return createEntry;
            }
        } while (atomicReferenceArray.get(i) == null);
        Cacheable cacheable2 = (Cacheable) atomicReferenceArray.get(i);
        cacheable2.getClass();
        return cacheable2;
    }

    /**
     * Kind 11: the completer to remove on completion and the registry holding it; a null registry
     * fails here rather than later in onComplete.
     */
    public TaggedDispatcher(Registry registry, SignalCompleter signalCompleter) {
        kind = 11;
        primary = signalCompleter;
        Objects.requireNonNull(registry);
        secondary = registry;
    }

    /**
     * Same install-once slot protocol as getOrPutEntry, with a LongEntry built from the factory's
     * config source and the value j.
     */
    public final Cacheable getOrPutLongEntry(int i, long j, String str) {
        AtomicReferenceArray atomicReferenceArray = (AtomicReferenceArray) primary;
        Cacheable cacheable = (Cacheable) atomicReferenceArray.get(i);
        if (cacheable != null) {
            return cacheable;
        }
        ConfigSource configSource = (ConfigSource) ((HolderFactory) secondary).configSource;
        LongEntry longEntry = new LongEntry(str, configSource, j);
        do {
            if (atomicReferenceArray.compareAndSet(i, null, longEntry)) {
                return longEntry;
            }
        } while (atomicReferenceArray.get(i) == null);
        Cacheable cacheable2 = (Cacheable) atomicReferenceArray.get(i);
        cacheable2.getClass();
        return cacheable2;
    }

    /**
     * Builds a MAC primitive from the keyset in primary. A first pass validates the keys with
     * status 3, the ones counted as enabled; a second pass turns each into a primitive, marks the
     * one matching the primary id, and the wrapper registered for MacComputer wraps the set. A
     * missing or duplicate primary or no enabled key is logged and returns null, while bad key
     * data and registry problems throw.
     */
    public final Object buildPrimitive() throws GeneralSecurityException {
        Keyset keyset = (Keyset) primary;
        WrapperEntry wrapperEntry = (WrapperEntry) Registries.wrappers.get(MacComputer.class);
        Class cls;
        if (wrapperEntry == null) {
            cls = null;
        } else {
            cls = wrapperEntry.getPrimitiveClass();
        }
        // Fails before reading any key when no wrapper is registered for MacComputer.
        if (cls == null) {
            throw new GeneralSecurityException("No wrapper found for ".concat(MacComputer.class.getName()));
        }
        int format = KeysetFormat.CURRENT;
        int primaryKeyId = keyset.getPrimaryKeyId();
        Iterator iterator = keyset.getKeysList().iterator();
        int allPublic = 1;
        int enabledCount = 0;
        int hasPrimary = 0;
        while (iterator.hasNext()) {
            KeyEntry keyEntry = (KeyEntry) iterator.next();
            if (keyEntry.getStatus() == 3) {
                if (!keyEntry.hasKeyData()) {
                    throw new GeneralSecurityException(String.format("key %d has no key data", Integer.valueOf(keyEntry.getKeyId())));
                }
                // Enabled keys with output prefix type 2 are rejected outright.
                if (keyEntry.getOutputPrefixType() == 2) {
                    throw new GeneralSecurityException(String.format("key %d has unknown prefix", Integer.valueOf(keyEntry.getKeyId())));
                }
                if (keyEntry.getStatus() == 2) {
                    throw new GeneralSecurityException(String.format("key %d has unknown status", Integer.valueOf(keyEntry.getKeyId())));
                }
                // A second enabled key carrying the primary id makes the whole build return null.
                if (keyEntry.getKeyId() == primaryKeyId) {
                    if (hasPrimary != 0) {
                        ProfileUtils.logError("keyset contains multiple primary keys");
                        return null;
                    }
                    hasPrimary = 1;
                }
                // allPublic stays 1 only if every enabled key is ASYMMETRIC_PUBLIC; with one
                // public and one symmetric key it goes 1, then 1 & 0 = 0.
                allPublic &= keyEntry.getKeyData().getKeyMaterialType() != KeyMaterialType.ASYMMETRIC_PUBLIC ? 0 : 1;
                enabledCount++;
            }
        }
        if (enabledCount != 0) {
            // A keyset of only public keys may lack a primary key.
            if (hasPrimary == 0 && allPublic == 0) {
                ProfileUtils.logError("keyset doesn't contain a valid primary key");
                return null;
            }
            KeysetBuilder keysetBuilder = new KeysetBuilder();
            keysetBuilder.entries = new ConcurrentHashMap();
            keysetBuilder.primitiveClass = cls;
            keysetBuilder.monitor = KeyMonitor.DEFAULT;
            KeyMonitor keyMonitor = (KeyMonitor) secondary;
            if ((ConcurrentHashMap) keysetBuilder.entries != null) {
                keysetBuilder.monitor = keyMonitor;
                for (KeyEntry keyEntry : (Iterable<KeyEntry>) keyset.getKeysList()) {
                    if (keyEntry.getStatus() == 3) {
                        KeyInfo keyData = keyEntry.getKeyData();
                        String typeUrl = keyData.getTypeUrl();
                        KeyParams params = keyData.getParams();
                        // The resolver maps the requested primitive class and the key's type URL
                        // to a factory, which parses the key parameters, validates them and
                        // creates the primitive.
                        NamespaceResolver namespaceResolver = ((ResolverProvider) Registries.resolvers.get()).resolve(cls, typeUrl);
                        PrimitiveFactory primitiveFactory = (PrimitiveFactory) namespaceResolver.factory;
                        Object createPrimitive;
                        try {
                            if (false) {
                                throw (zzadi) null;
                            }
                            KeyCodecWrapper keyCodecWrapper = primitiveFactory.parseKey(params);
                            PrimitiveFactory primitiveFactory2 = (PrimitiveFactory) namespaceResolver.factory;
                            Class<Void> voidClass = Void.class;
                            Class cls2 = (Class) namespaceResolver.primitiveClass;
                            // A resolver whose primitive class is Void cannot yield a primitive
                            // and is rejected.
                            if (voidClass.equals(cls2)) {
                                throw new GeneralSecurityException("Cannot create a primitive for Void");
                            }
                            primitiveFactory2.validate(keyCodecWrapper);
                            createPrimitive = primitiveFactory2.createPrimitive(keyCodecWrapper, cls2);
                        } catch (zzadi e) {
                            // Parse failures are rethrown as GeneralSecurityException naming the
                            // factory's key type class.
                            throw new GeneralSecurityException("Failures parsing proto of type ".concat(((Class) primitiveFactory.keyTypeClass).getName()), e);
                        }
                        if (keyEntry.getKeyId() == keyset.getPrimaryKeyId()) {
                            keysetBuilder.addEntry(createPrimitive, keyEntry, true);
                            continue;
                        }
                        keysetBuilder.addEntry(createPrimitive, keyEntry, false);
                    }
                }
                ConcurrentHashMap entries = (ConcurrentHashMap) keysetBuilder.entries;
                if (entries != null) {
                    Class builderClass;
                    PrimitiveSet primitiveSet = new PrimitiveSet(entries, (KeysetAnnotations) keysetBuilder.annotations, (KeyMonitor) keysetBuilder.monitor, builderClass = (Class) keysetBuilder.primitiveClass);
                    keysetBuilder.entries = null;
                    WrapperEntry wrapper = (WrapperEntry) Registries.wrappers.get(MacComputer.class);
                    if (wrapper == null) {
                        throw new GeneralSecurityException("No wrapper found for ".concat(builderClass.getName()));
                    }
                    // The wrapper must accept exactly the primitive class the set was built for.
                    if (!wrapper.getPrimitiveClass().equals(builderClass)) {
                        throw new GeneralSecurityException(StringUtil.join("Wrong input primitive class, expected ",
                                wrapper.getPrimitiveClass().toString(), ", got ", builderClass.toString()));
                    }
                    return wrapper.wrap(primitiveSet);
                }
                ProfileUtils.logWarning("build cannot be called twice");
                return null;
            }
            ProfileUtils.logWarning("setAnnotations cannot be called after build");
            return null;
        }
        ProfileUtils.logError("keyset must contain at least one ENABLED key");
        return null;
    }

    public final Cacheable getOrPutPairEntry(int i, String str, String str2) {
        AtomicReferenceArray atomicReferenceArray = (AtomicReferenceArray) primary;
        Cacheable cacheable = (Cacheable) atomicReferenceArray.get(i);
        if (cacheable != null) {
            return cacheable;
        }
        ConfigSource configSource = (ConfigSource) ((HolderFactory) secondary).configSource;
        PairEntry pairEntry = new PairEntry(str, configSource, str2);
        do {
            if (atomicReferenceArray.compareAndSet(i, null, pairEntry)) {
                return pairEntry;
            }
        } while (atomicReferenceArray.get(i) == null);
        Cacheable cacheable2 = (Cacheable) atomicReferenceArray.get(i);
        cacheable2.getClass();
        return cacheable2;
    }

    /**
     * Kind 0 lists the solver variable's first nine values, kind 17 prints the keyset as a
     * protobuf built from its metadata, and every other kind uses Object's default text.
     */
    @Override
    public final String toString() {
        switch (kind) {
            case 0: {
                SolverVariable variable = (SolverVariable) this.primary;
                String text = "[ ";
                if (variable != null) {
                    // Reads values[0] to values[8], so the array needs at least nine entries; a
                    // null variable skips the values.
                    for (int i = 0; i < 9; i++) {
                        text = new StringBuilder(text).append(((SolverVariable) this.primary).values[i]).append(" ").toString();
                    }
                }
                return StringBuilders.startWith(text, "] ").append((SolverVariable) this.primary).toString();
            }
            case 17: {
                Keyset keyset = (Keyset) this.primary;
                int format = KeysetFormat.CURRENT;
                // Only the primary id and each key's type URL, status, prefix type and id are
                // copied, so key material never appears in the text.
                ProtoBuilder keysetBuilder = KeysetProto.newBuilder();
                int primaryKeyId = keyset.getPrimaryKeyId();
                if (keysetBuilder.dirty) {
                    keysetBuilder.ensureMutable();
                    keysetBuilder.dirty = false;
                }
                KeysetProto.setPrimaryKeyId((KeysetProto) keysetBuilder.message, primaryKeyId);
                for (KeyEntry keyEntry : (Iterable<KeyEntry>) keyset.getKeysList()) {
                    ProtoBuilder keyInfoBuilder = KeyInfoProto.newBuilder();
                    String typeUrl = keyEntry.getKeyData().getTypeUrl();
                    if (keyInfoBuilder.dirty) {
                        keyInfoBuilder.ensureMutable();
                        keyInfoBuilder.dirty = false;
                    }
                    KeyInfoProto.setTypeUrl((KeyInfoProto) keyInfoBuilder.message, typeUrl);
                    int status = keyEntry.getStatus();
                    if (keyInfoBuilder.dirty) {
                        keyInfoBuilder.ensureMutable();
                        keyInfoBuilder.dirty = false;
                    }
                    KeyInfoProto.setStatus((KeyInfoProto) keyInfoBuilder.message, status);
                    int outputPrefixType = keyEntry.getOutputPrefixType();
                    if (keyInfoBuilder.dirty) {
                        keyInfoBuilder.ensureMutable();
                        keyInfoBuilder.dirty = false;
                    }
                    KeyInfoProto.setOutputPrefixType((KeyInfoProto) keyInfoBuilder.message, outputPrefixType);
                    int keyId = keyEntry.getKeyId();
                    if (keyInfoBuilder.dirty) {
                        keyInfoBuilder.ensureMutable();
                        keyInfoBuilder.dirty = false;
                    }
                    KeyInfoProto.setKeyId((KeyInfoProto) keyInfoBuilder.message, keyId);
                    KeyInfoProto keyInfoProto = (KeyInfoProto) keyInfoBuilder.build();
                    if (keysetBuilder.dirty) {
                        keysetBuilder.ensureMutable();
                        keysetBuilder.dirty = false;
                    }
                    KeysetProto.addKey((KeysetProto) keysetBuilder.message, keyInfoProto);
                }
                return ((KeysetProto) keysetBuilder.build()).toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Generic constructor for roles whose two slots and kind are supplied directly by the caller.
     */
    public TaggedDispatcher(Object obj, Object obj2, byte b) {
        kind = b;
        primary = obj;
        secondary = obj2;
    }

    /**
     * The unchecked cast to T lets a checked exception leave methods that do not declare it; the
     * method always throws, and its RuntimeException return type only lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
