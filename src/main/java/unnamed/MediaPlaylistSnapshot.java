/*
 * Holds one parsed media playlist as an immutable snapshot. The constructor stores segments,
 * trailing parts and entries in frozen collections, then derives the total duration and a clamped
 * target offset from the passed lists. Every field is final, and copy ignores its keys and returns
 * the same instance.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;

public final class MediaPlaylistSnapshot extends PlaylistBase {

    public final boolean hasStartTime;
    public final long startTimeUs;
    public final boolean hasTimeline;
    public final FrozenList segments;
    public final FrozenList trailingParts;
    public final boolean hasEndTag;
    public final FrozenMap drmInitData;
    public final boolean hasIndependentSegments;
    public final PlaylistInfo playlistInfo;
    public final long targetOffsetUs;
    public final boolean hasStartOffset;
    public final long startOffsetUs;
    public final long partTargetDurationUs;
    public final int mediaSequence;
    public final int discontinuitySequence;
    public final long durationUs;
    public final int type;
    public final ServerControl serverControl;
    public final long serverControlHoldUs;

    public MediaPlaylistSnapshot(int type, String baseUri, List tags, long targetOffsetUs, boolean hasStartTime, long startTimeUs, boolean hasTimeline, int mediaSequence, long startOffsetUs, int discontinuitySequence, long partTargetDurationUs, long serverControlHoldUs, boolean baseFlag, boolean hasEndTag, boolean hasIndependentSegments, ServerControl serverControl, List segments, List trailingParts, PlaylistInfo playlistInfo, Map entries) {
       super(baseUri, baseFlag, tags);
      this.type = type;
      this.startTimeUs = startTimeUs;
      this.hasStartTime = hasStartTime;
      this.hasTimeline = hasTimeline;
      this.mediaSequence = mediaSequence;
      this.startOffsetUs = startOffsetUs;
      this.discontinuitySequence = discontinuitySequence;
      this.partTargetDurationUs = partTargetDurationUs;
      this.serverControlHoldUs = serverControlHoldUs;
      this.hasEndTag = hasEndTag;
      this.hasIndependentSegments = hasIndependentSegments;
      this.serverControl = serverControl;
      this.segments = FrozenList.copyOf(segments);
      this.trailingParts = FrozenList.copyOf(trailingParts);
      this.drmInitData = FrozenMap.copyOf(entries);
      // End time of the last trailing part, else of the last segment.
      long endUs;
      if (!trailingParts.isEmpty()) {
         TimedSegment last = (TrailingPart) CollectionsKt.last(trailingParts);
         endUs = last.offsetUs + last.lengthUs;
         this.durationUs = endUs;
      } else if (!segments.isEmpty()) {
         TimedSegment last = (PlaylistSegment) CollectionsKt.last(segments);
         endUs = last.offsetUs + last.lengthUs;
         this.durationUs = endUs;
      } else {
         // With no segments and no parts the duration is 0, so any non-negative target offset also
         // clamps to 0.
         this.durationUs = 0L;
         endUs = 0L;
      }

      // A non-negative offset counts from the start and is capped at the end. A negative offset
      // counts back from the end and is floored at 0. The value one above Long.MIN_VALUE passes
      // through untouched. With endUs 10,000,000, 12,000,000 gives 10,000,000, -3,000,000 gives
      // 7,000,000 and -15,000,000 gives 0.
      this.targetOffsetUs = targetOffsetUs != -9223372036854775807L ? (targetOffsetUs >= 0L ? Math.min(endUs, targetOffsetUs) : Math.max(0L, endUs + targetOffsetUs)) : -9223372036854775807L;
      // Taken from the raw argument, so the passed-through value one above Long.MIN_VALUE yields
      // false.
      this.hasStartOffset = targetOffsetUs >= 0L;
      this.playlistInfo = playlistInfo;
   }

    /**
     * Returns this snapshot whatever keys are given.
     */
    @Override
    public final Object copy(List keys) {
      return this;
    }
}
