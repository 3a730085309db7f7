/*
 * Keeps CacheEntry records in a map keyed by strings from THREAD_NAME, marks one as current
 * through currentKey, and remembers the last assigned sequence number in lastSeq.
 * findOrCreateEntry is the shared lookup used by updateCache and onCallback, which move the
 * current entry forward and notify the listener once per entry; listener must be non-null whenever
 * updateCache runs.
 */
package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.Random;

public final class VersionTracker {
    public static final ThreadNameHolder THREAD_NAME = new ThreadNameHolder((byte) 0);
    public static final Random RANDOM = new Random();
    public CacheScope defaultScope;
    public TrackerListener listener;
    public final PendingQueue pendingQueue;
    public final HashMap entries = new HashMap();
    public final KeyReferenceQueue keyQueue = new KeyReferenceQueue();
    public String currentKey;
    public long lastSeq;

    public VersionTracker() {
        pendingQueue = new PendingQueue();
        defaultScope = CacheScope.DEFAULT;
        lastSeq = -1L;
    }

    public final void onEntryAccessed(CacheEntry entry) {
        long seq = entry.seqNo;
        if (seq != -1L) {
            lastSeq = seq;
        }
        currentKey = null;
    }

    /**
     * Unassigned entries carry seqNo -1; among matches the last unassigned one wins, otherwise the
     * lowest seqNo, with ties going to the later entry when both have source keys.
     */
    public final CacheEntry findOrCreateEntry(int windowIndex, CacheKey key) {
        HashMap entries = this.entries;
        CacheEntry best = null;
        long bestSeq = Long.MAX_VALUE;
        for (CacheEntry entry : (Collection<CacheEntry>) entries.values()) {
            long seq = entry.seqNo;
            CacheKey entryKey = entry.sourceKey;
            // An unassigned entry in this window takes the key's seq if it reaches the owner's
            // next seq: with no current entry and lastSeq 4 the bar is 5, so 7 is assigned and 3
            // is not.
            if (seq == -1L && windowIndex == entry.windowIndex && key != null) {
                long querySeq = key.seq;
                VersionTracker owner = entry.owner;
                CacheEntry currentEntry = (CacheEntry) owner.entries.get(owner.currentKey);
                long ownerSeq;
                if (currentEntry == null || (ownerSeq = currentEntry.seqNo) == -1L) {
                    ownerSeq = owner.lastSeq + 1L;
                }
                if (querySeq >= ownerSeq) {
                    entry.seqNo = querySeq;
                }
            }
            // With no key only the window must match; with a key, an entry lacking a source key
            // matches a non-lazy key of equal seq, otherwise seq, index and flag must all agree.
            if (key == null) {
                if (windowIndex != entry.windowIndex) continue;
            } else {
                long querySeq = key.seq;
                if (entryKey == null ? (key.isLazy() || querySeq != entry.seqNo) : (querySeq != entryKey.seq || key.index != entryKey.index || key.flag != entryKey.flag)) {
                    continue;
                }
            }
            long entrySeq = entry.seqNo;
            if (entrySeq != -1L && entrySeq >= bestSeq) {
                if (entrySeq != bestSeq) continue;
                int buildFlag = BuildInfo.FLAG;
                if (best.sourceKey == null || entryKey == null) continue;
            }
            best = entry;
            bestSeq = entrySeq;
        }
        if (best == null) {
            // With no match, a new entry under a fresh THREAD_NAME key is stored and returned.
            String newKey = (String) THREAD_NAME.get();
            best = new CacheEntry(this, newKey, windowIndex, key);
            entries.put(newKey, best);
        }
        return best;
    }

    public final synchronized String getKeyFor(CacheScope scope, CacheKey key) {
        return findOrCreateEntry(scope.resolve(key.value, pendingQueue).id, key).key;
    }

    public final synchronized void onCallback(EventTime eventTime) {
        CacheScope timeline = eventTime.timeline;
        int windowIndex = eventTime.windowIndex;
        CacheKey mediaPeriodId = eventTime.mediaPeriodId;
        // On an empty timeline the current entry, if any, records its assigned seq and currentKey
        // is cleared; getClass throws if currentKey names no entry.
        if (timeline.isEmpty()) {
            if (currentKey != null) {
                CacheEntry entry = (CacheEntry) entries.get(currentKey);
                entry.getClass();
                onEntryAccessed(entry);
            }
            return;
        }
        // The previous current entry is read before currentKey moves, so the lazy check below
        // compares against it.
        CacheEntry entry = (CacheEntry) entries.get(currentKey);
        currentKey = findOrCreateEntry(windowIndex, mediaPeriodId).key;
        updateCache(eventTime);
        if (mediaPeriodId == null) {
            return;
        }
        long querySeq = mediaPeriodId.seq;
        if (!mediaPeriodId.isLazy()) {
            return;
        }

        // Skips the extra entry when the previous one already had this seq and a source key with
        // the same index and flag.
        if (entry != null) {
            if (entry.seqNo == querySeq) {
                CacheKey existing = entry.sourceKey;
                if (existing != null && existing.index == mediaPeriodId.index && existing.flag == mediaPeriodId.flag) {
                    return;
                }
            }
        }
        findOrCreateEntry(windowIndex, new CacheKey(mediaPeriodId.value, querySeq));
        listener.getClass();
    }

    public final synchronized void updateCache(EventTime eventTime) {
        listener.getClass();
        if (eventTime.timeline.isEmpty()) {
            return;
        }
        CacheKey mediaPeriodId = eventTime.mediaPeriodId;
        if (mediaPeriodId != null) {
            long querySeq = mediaPeriodId.seq;
            CacheEntry current = (CacheEntry) entries.get(currentKey);
            long ownerSeq;
            if (current == null || (ownerSeq = current.seqNo) == -1L) {
                ownerSeq = lastSeq + 1L;
            }
            // Events older than the current entry are ignored: with current seqNo 6, a period of
            // seq 5 returns here.
            if (querySeq < ownerSeq) {
                return;
            }

            CacheEntry currentEntry = (CacheEntry) entries.get(currentKey);
            // Also ignored while the current entry is unassigned and in another window.
            if (currentEntry != null && currentEntry.seqNo == -1L && currentEntry.windowIndex != eventTime.windowIndex) {
                return;
            }
        }
        CacheEntry entry = findOrCreateEntry(eventTime.windowIndex, mediaPeriodId);
        if (currentKey == null) {
            currentKey = entry.key;
        }
        if (mediaPeriodId != null && mediaPeriodId.isLazy()) {

            CacheKey key = new CacheKey(mediaPeriodId.value, mediaPeriodId.index, mediaPeriodId.seq);
            CacheEntry lazyEntry = findOrCreateEntry(eventTime.windowIndex, key);
            // Resolved once per entry: the first pass resolves the value on the timeline and
            // queues the period index.
            if (!lazyEntry.resolved) {
                lazyEntry.resolved = true;
                eventTime.timeline.resolve(mediaPeriodId.value, pendingQueue);
                pendingQueue.push(mediaPeriodId.index);

                int buildFlag = BuildInfo.FLAG;
                listener.getClass();
            }
        }
        if (!entry.resolved) {
            entry.resolved = true;
            listener.getClass();
        }

        // Only the current entry is reported, and the notified flag limits listener.onCallback to
        // once per entry.
        if (entry.key.equals(currentKey) && !entry.notified) {
            entry.notified = true;
            listener.onCallback(eventTime, entry.key);
        }
    }
}
