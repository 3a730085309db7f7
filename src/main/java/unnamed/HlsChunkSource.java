/*
 * Decides which HLS media chunks and key chunks to load next for a set of variant playlists. The
 * constructor creates separate data sources for media and for keys, builds one track group from
 * the playlist formats, and starts with a selection that leaves out formats carrying role flag
 * 0x4000. createMediaChunkIterators and resolveChunkIndex read the latest playlist snapshots from
 * the playlist tracker. getNextChunkPosition maps a previous chunk or a load position to a
 * sequence number and part index. loadKeyChunk consults a shared key cache before creating a
 * key-loading chunk.
 */
package unnamed;

import android.net.Uri;
import android.util.Pair;

import androidx.media3.exoplayer.source.BehindLiveWindowException;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Source of HLS chunks.
 */
public final class HlsChunkSource {
    public final ChunkExtractorFactory dataSourceFactory;
    public final pv1 mediaDataSource;
    public final pv1 encryptionDataSource;
    public final TaggedAdapter timestampAdjuster;
    public final PlaylistWatcher playlistTracker;
    public final Uri[] playlistUrls;
    public final Format2[] playlistFormats;
    public final List<Format2> muxedCaptionFormats;
    public final TaggedContainer keyCache;
    public final FormatGroup trackGroup;
    /**
     * Replaceable selection. Iterators, key chunks and resolveChunkIndex all map through it or
     * through trackGroup, so its indexes must refer to trackGroup.
     */
    public ChunkTrackSelection trackSelection;
    public byte[] encryptionKey;

    public final KeyStatusListener trackNames;

    public boolean isLive;
    /**
     * Long.MIN_VALUE + 1 serves as the unset marker. The same value is compared against
     * serverControlHoldUs below.
     */
    public long liveEdgeTimeUs = -9223372036854775807L;
    public Uri lastPlaylistUri;
    /**
     * When false, getNextChunkPosition positions from the previous chunk's start time instead of
     * the requested load position.
     */
    public boolean independentSegments;

    public boolean hasLoadedPlaylist;
    public BehindLiveWindowException behindLiveWindowError;

    public HlsChunkSource(
            ChunkExtractorFactory dataSourceFactory,
            PlaylistWatcher playlistTracker,
            Uri[] playlistUrls,
            Format2[] playlistFormats,
            ValueHolder ExtractorFactory,
            TransferObserver mediaTransferListener,
            TaggedAdapter timestampAdjuster,
            List<Format2> muxedCaptionFormats,
            KeyStatusListener trackNames) {
        this.dataSourceFactory = dataSourceFactory;
        this.playlistTracker = playlistTracker;
        this.playlistUrls = playlistUrls;
        this.playlistFormats = playlistFormats;
        this.timestampAdjuster = timestampAdjuster;
        this.muxedCaptionFormats = muxedCaptionFormats;
        this.trackNames = trackNames;
        // The container's value is used as a BoundedKeyMap of key bytes per URI in loadKeyChunk.
        keyCache = new TaggedContainer((byte) 23);
        encryptionKey = BuildInfo.EMPTY_BYTE_ARRAY;

        DataSourceProvider dataSourceProvider = (DataSourceProvider) ExtractorFactory.value;
        pv1 dataSource = dataSourceProvider.createDataSource();
        this.mediaDataSource = dataSource;
        if (mediaTransferListener != null) {
            // Only the media source reports transfers to the listener. Key loads go through
            // encryptionDataSource without it.
            dataSource.z(mediaTransferListener);
        }
        encryptionDataSource = dataSourceProvider.createDataSource();
        trackGroup = new FormatGroup("", playlistFormats);
        // Formats carrying role flag 0x4000 are left out of the initial selection.
        List<Integer> initialTrackSelection = new ArrayList<>();
        // Indexes playlistFormats by playlist URL position, so the formats array must be at least
        // as long as playlistUrls.
        for (int i = 0; i < playlistUrls.length; i++) {
            if ((playlistFormats[i].roleFlags & 0x4000) == 0) {
                initialTrackSelection.add(i);
            }
        }
        // At least one format must lack flag 0x4000. Otherwise this list is empty and
        // initialTracks[0] below throws ArrayIndexOutOfBoundsException.
        int[] initialTracks = ComposeResourceHelper.toIntArray(initialTrackSelection);
        StartupTrackSelection selection = new StartupTrackSelection(0, trackGroup, initialTracks);
        // Starts on the first included format. For example, if format 0 is flagged and formats 1
        // and 2 are not, initialTracks is [1, 2] and the selection points at format 1.
        selection.selectedIndex = selection.indexOf(trackGroup.formats[initialTracks[0]]);
        trackSelection = selection;
    }

    /**
     * Returns one chunk iterator per selected track, starting at the position that follows
     * {@code previous} or {@code loadPositionUs}.
     */
    public final ChunkIterator[] createMediaChunkIterators(
            SegmentChunk previous,
            long loadPositionUs) {
        // With no previous chunk, -1 matches no track, so every selected track counts as a new
        // selection.
        int prevTrackIndex = previous == null
                ? -1
                : trackGroup.indexOf(previous.trackFormat);

        int selectedTracks = trackSelection.length();
        ChunkIterator[] segmentTimelines = new ChunkIterator[selectedTracks];
        for (int i = 0; i < selectedTracks; i++) {
            int selectedTrackIndex = trackSelection.getIndexInTrackGroup(i);
            Uri uri = playlistUrls[selectedTrackIndex];
            PlaylistWatcher playlistTracker1 = this.playlistTracker;
            // A playlist the tracker has not loaded yet yields the shared empty iterator instead
            // of failing.
            if (!playlistTracker1.hasSnapshot(uri)) {
                segmentTimelines[i] = ChunkIterator.EMPTY;
            } else {
                MediaPlaylistSnapshot build = playlistTracker1.getPlaylistSnapshot(false, uri);
                build.getClass();
                // The start time is made relative to the tracker's offset. It is used both to find
                // the next position and as the iterator's base time.
                long startTimeUs = build.startTimeUs - playlistTracker1.startTimeOffsetUs;
                boolean hasNewSelection = selectedTrackIndex != prevTrackIndex;
                Pair<Long, Integer> chunkInfo = getNextChunkPosition(previous, hasNewSelection, build, startTimeUs, loadPositionUs);
                long sequenceNumber = chunkInfo.first;
                int partIndex = chunkInfo.second;

                long startSequenceNumber = build.startOffsetUs;
                List trailingParts = build.trailingParts;
                List filteredSegments = build.segments;
                // Turns the absolute sequence number into a list index. For example, sequence 105
                // with a playlist starting at 100 gives index 5.
                int segmentIndex = (int) (sequenceNumber - startSequenceNumber);

                List segments;
                // An index equal to the segment count is allowed: no full segment remains, but
                // trailing parts still may. Negative or larger indexes give an empty list.
                if (segmentIndex >= 0 && filteredSegments.size() >= segmentIndex) {
                    ArrayList retainedSegments = new ArrayList<>();
                    if (segmentIndex < filteredSegments.size()) {
                        // With a known part index only the remaining parts of that segment are kept.
                        if (partIndex != -1) {
                            PlaylistSegment segment = (PlaylistSegment) filteredSegments.get(segmentIndex);
                            // Part 0 keeps the whole segment. A part index past the segment's
                            // parts adds nothing for that segment, and the index still moves on to
                            // the next one.
                            if (partIndex == 0) {
                                retainedSegments.add(segment);
                            } else if (partIndex < segment.parts.size()) {
                                List partsSublist = segment.parts;
                                retainedSegments.addAll(partsSublist.subList(partIndex, partsSublist.size()));
                            }
                            segmentIndex++;
                        }

                        retainedSegments.addAll(filteredSegments.subList(segmentIndex, filteredSegments.size()));
                        // After whole segments are added, trailing parts are taken from the first
                        // one.
                        partIndex = 0;
                    }
                    // Trailing parts are appended only when the playlist has a set server hold
                    // time.
                    if (build.serverControlHoldUs != -9223372036854775807L) {
                        // Reached with an unchanged part index only when the segment index equals
                        // the segment count. For example, part 2 with 4 trailing parts appends
                        // parts 2 and 3, and -1 starts from part 0.
                        int startOfPreloadPartIndex = partIndex == -1 ? 0 : partIndex;
                        if (startOfPreloadPartIndex < trailingParts.size()) {
                            retainedSegments.addAll(trailingParts.subList(startOfPreloadPartIndex, trailingParts.size()));
                        }
                    }
                    segments = Collections.unmodifiableList(retainedSegments);
                } else {
                    SequenceIterator emptyIterator = ImmutableSequence.EMPTY_ITERATOR;
                    segments = ArraySequence.EMPTY;
                }
                // Every selected track gets an entry, so the array length always equals the
                // selection length.
                segmentTimelines[i] = new SegmentTimeline(startTimeUs, segments);
            }
        }
        return segmentTimelines;
    }

    /**
     * Returns 0 when the chunk's next part is flagged live, 1 when there is no next part to check
     * or it loads from the chunk's own URI, and 2 otherwise.
     */
    public final int resolveChunkIndex(SegmentChunk loadCompletable) {
        if (loadCompletable.partIndex == -1) {
            return 1;
        }

        // Assumes the chunk's format is in trackGroup and that a snapshot exists for its URL.
        // getClass throws NullPointerException when it does not.
        int index = trackGroup.indexOf(loadCompletable.trackFormat);
        Uri uri = playlistUrls[index];
        MediaPlaylistSnapshot playlistSnapshot = playlistTracker.getPlaylistSnapshot(false, uri);
        playlistSnapshot.getClass();
        List segments = playlistSnapshot.segments;
        // A negative index means the chunk's segment is no longer in the playlist. This is
        // reported as 1, the same result as having no part to check.
        int segmentIndex = (int) (loadCompletable.chunkIndex - playlistSnapshot.startOffsetUs);
        if (segmentIndex < 0) {
            return 1;
        }
        List parts;
        // An index at or past the last segment refers to the trailing parts.
        if (segmentIndex < segments.size()) {
            parts = ((PlaylistSegment) segments.get(segmentIndex)).parts;
        } else {
            parts = playlistSnapshot.trailingParts;
        }
        if (loadCompletable.partIndex >= parts.size()) {
            // Next part isn't in the playlist
            return 2;
        }
        TimedSegment nextPart = (TimedSegment) parts.get(loadCompletable.partIndex);
        if (nextPart.isLive) {
            return 0;
        }
        // The part's URL is resolved against the playlist base URI before it is compared with the
        // URI the chunk was loaded from.
        Uri nextUri = Uri.parse(TextFieldUtils.resolveUrl(playlistSnapshot.baseUri, nextPart.url));
        Uri currentUri = loadCompletable.dataSpec.a;
        int sdkInt = BuildInfo.SDK_INT;
        if (Objects.equals(nextUri, currentUri)) {
            return 1;
        }
        return 2;
    }

    /**
     * Creates a chunk that loads the key at {@code uri}, or returns null when the uri is null or
     * the key is already cached.
     */
    public final EncryptionKeyChunk loadKeyChunk(Uri uri, int index, boolean addOverwriteMappings) {
        // The cache is shared by every call and also touched on hits, so it changes even when no
        // chunk is created.
        AbstractMap cache = (BoundedKeyMap) keyCache.value;
        if (uri == null) {
            return null;
        }
        byte[] keyBytes = (byte[]) cache.remove(uri);
        if (keyBytes != null) {
            // Re-insert to refresh the entry's position in the cache.
            cache.put(uri, keyBytes);
            return null;
        }
        Map map = Collections.EMPTY_MAP;
        sv1 dataSpec = new sv1(uri, 0L, 1, null, map, 0L, -1L, null, 1);
        // The key chunk loads through the key data source, carries the playlist format at index,
        // and takes the current selection's reason and data. Both of its times are the unset
        // marker.
        EncryptionKeyChunk chunk = new EncryptionKeyChunk(encryptionDataSource,
                dataSpec,
                3,
                playlistFormats[index],
                trackSelection.getSelectionReason(),
                trackSelection.getSelectionData(),
                -9223372036854775807L,
                -9223372036854775807L);
        // A null key falls back to an empty array, so the chunk never holds a null buffer.
        chunk.keyBuffer = encryptionKey == null ? BuildInfo.EMPTY_BYTE_ARRAY : encryptionKey;
        return chunk;
    }

    /**
     * Returns the sequence number and part index (-1 if none) of the next chunk to load.
     */
    public final Pair<Long, Integer> getNextChunkPosition(
            SegmentChunk previous,
            boolean switchingTrack,
            MediaPlaylistSnapshot mediaPlaylist,
            long startOfPlaylistInPeriodUs,
            long loadPositionUs) {
        // Continuing on the same track depends only on the previous chunk, not on the playlist or
        // load position.
        if (previous != null && !switchingTrack) {
            boolean endOfStream = previous.loadCompleted;
            long previousChunkEndTimeUs = previous.chunkIndex;
            if (endOfStream) {
                // A finished whole segment moves to the chunk's next index with no part. A
                // finished part stays on the same index with the next part: chunk 42 at part 3
                // gives (42, 4).
                long sequenceNumber = previous.partIndex == -1 ? previous.nextChunkIndex()
                        : (previousChunkEndTimeUs);
                int partIndex = previous.partIndex == -1 ? -1 : previous.partIndex + 1;
                return new Pair<>(sequenceNumber, partIndex);
            }
            // An unfinished previous chunk returns its own position, so the same chunk is
            // requested again.
            return new Pair<>(previousChunkEndTimeUs, previous.partIndex);
        }
        long endOfPlaylistInPeriodUs =
                mediaPlaylist.durationUs + startOfPlaylistInPeriodUs;
        List trailingParts = mediaPlaylist.trailingParts;
        long startOffsetUs = mediaPlaylist.startOffsetUs;
        List segments = mediaPlaylist.segments;
        long bufferedDurationUs = loadPositionUs;
        // Without independent segments, the previous chunk's start time replaces the load
        // position.
        if (previous != null && !independentSegments) {
            bufferedDurationUs = previous.startTimeUs;
        }
        // In a playlist with no end tag, a target at or past its end points just after the last
        // segment. For example, start 100 with 6 segments gives (106, -1).
        if (!mediaPlaylist.hasEndTag && bufferedDurationUs >= endOfPlaylistInPeriodUs) {
            return new Pair<>(startOffsetUs + segments.size(), -1);
        }
        // For example, a target of 12,000,000 µs with the playlist starting at 2,000,000 µs in the
        // period gives 10,000,000 µs within the playlist.
        long bufferedPositionInPlaylistUs = bufferedDurationUs - startOfPlaylistInPeriodUs;
        // The last flag is true when the tracker is not live or there is no previous chunk.
        int segmentIndex =
                BuildInfo.binarySearchFloor(
                        segments,
                        bufferedPositionInPlaylistUs,
                        !playlistTracker.live || previous == null);
        long absoluteSegmentIndex = segmentIndex + startOffsetUs;

        int partIndex = -1;
        if (segmentIndex >= 0) {
            PlaylistSegment nextSegment = (PlaylistSegment) segments.get(segmentIndex);
            // A position inside the found segment searches that segment's parts. A position past
            // its end searches the playlist's trailing parts.
            List parts =
                    bufferedPositionInPlaylistUs < nextSegment.relativeStartTimeUs + nextSegment.durationUs
                            ? nextSegment.parts
                            : trailingParts;
            for (int i = 0; i < parts.size(); i++) {
                TimedSegment candidatePart = (TimedSegment) parts.get(i);
                // The first part whose end lies beyond the position stops the search, whether or
                // not that part is taken.
                if (bufferedPositionInPlaylistUs < candidatePart.relativeStartTimeUs + candidatePart.durationUs) {
                    // Only a flagged part is taken as the position; trailing parts advance the segment.
                    if (candidatePart.isEncrypted) {
                        if (parts == trailingParts) {
                            absoluteSegmentIndex += 1;
                        }
                        partIndex = i;
                    }
                    break;
                }
            }
        }

        // partIndex stays -1 when no part qualified, which callers treat as a whole-segment
        // position.
        return new Pair<>(absoluteSegmentIndex, partIndex);
    }
}
