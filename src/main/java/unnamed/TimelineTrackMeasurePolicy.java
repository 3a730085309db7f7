/*
 * Measures and positions a playback timeline made of four slotted children: thumb, time code, live
 * marker and track. It finds each child by slot and measures the track in the width the thumb
 * leaves. It then writes the track height and total width into the shared TimelineState and
 * computes offsets for three children: the thumb at the current or dragged position, the time code
 * centered over the thumb, and the live marker at the maximum position. A TimelinePlacement built
 * from these values does the placing.
 */
package unnamed;

import java.util.List;
import kotlin.collections.MapsKt;

public final class TimelineTrackMeasurePolicy implements BackgroundBrush {
    public final TimelineState state;
    public final boolean mirrored;

    public TimelineTrackMeasurePolicy(TimelineState state, boolean mirrored) {
      this.state = state;
      this.mirrored = mirrored;
    }

    @Override
    public final LayoutResult measure(LayoutScope scope, List<? extends MeasurableItem> measurables, long constraints) {
      TimelineState state = this.state;
      FloatHolder duration = state.duration;

      MeasurableItem thumbMeasurable = null;
      // Each slot is found by a linear scan that takes the first match. A missing slot throws, so
      // all four children are required.
      for (int i = 0; i < measurables.size(); i++) {
         MeasurableItem item = measurables.get(i);
         if (ColorUtil.slotOf(item) == TimelineSlot.THUMB) {
            thumbMeasurable = item;
            break;
         }
      }
      if (thumbMeasurable == null) {
         throw HashUtils.noSuchElement("Collection contains no element matching the predicate.");
      }
      MeasuredItem thumb = thumbMeasurable.measure(constraints);

      MeasurableItem timeCodeMeasurable = null;
      for (int i = 0; i < measurables.size(); i++) {
         MeasurableItem item = measurables.get(i);
         if (ColorUtil.slotOf(item) == TimelineSlot.TIME_CODE) {
            timeCodeMeasurable = item;
            break;
         }
      }
      if (timeCodeMeasurable == null) {
         throw HashUtils.noSuchElement("Collection contains no element matching the predicate.");
      }
      MeasuredItem timeCode = timeCodeMeasurable.measure(constraints);

      MeasurableItem liveMarkerMeasurable = null;
      for (int i = 0; i < measurables.size(); i++) {
         MeasurableItem item = measurables.get(i);
         if (ColorUtil.slotOf(item) == TimelineSlot.LIVE_MARKER) {
            liveMarkerMeasurable = item;
            break;
         }
      }
      if (liveMarkerMeasurable == null) {
         throw HashUtils.noSuchElement("Collection contains no element matching the predicate.");
      }
      MeasuredItem liveMarker = liveMarkerMeasurable.measure(constraints);

      MeasurableItem trackMeasurable = null;
      for (int i = 0; i < measurables.size(); i++) {
         MeasurableItem item = measurables.get(i);
         if (ColorUtil.slotOf(item) == TimelineSlot.TRACK) {
            trackMeasurable = item;
            break;
         }
      }
      if (trackMeasurable == null) {
         throw HashUtils.noSuchElement("Collection contains no element matching the predicate.");
      }
      // The track gets the width left over after the thumb.
      MeasuredItem track = trackMeasurable.measure(
              ConstraintsCopier.copy(ConstraintsOffsetter.offset(-thumb.width, 0, 2, constraints), 0, 0, 0, 0, 11));

      // Half the thumb overhangs each end of the track, so the total width is thumb width plus
      // track width, and the height is the taller of the two. With a 24-pixel thumb and a 4-pixel
      // track, trackTop is 10.
      int timelineWidth = thumb.width + track.width;
      int timelineHeight = Math.max(track.height, thumb.height);
      float trackHeight = track.height;
      // These values are published into the state during measurement, before placement.
      state.trackHeight.update(trackHeight);
      state.totalWidth.update(timelineWidth);
      int halfThumbWidth = thumb.width / 2;
      int trackTop = (timelineHeight - track.height) / 2;
      float trackWidthFloat = track.width;
      float durationValue = duration.floatValue();

      // Current position, clamped to the allowed range.
      float position;
      float clampedPosition;
      // Uses the drag position while dragging, else the playback position. The value is raised to
      // minPosition and capped at maxPosition, so with a range of 0 to 50, 70 becomes 50 and -5
      // becomes 0.
      if (state.isDragging()) {
         position = state.dragPosition.floatValue();
         float min = state.minPosition();
         clampedPosition = state.maxPosition();
         if (position < min) {
            position = min;
         }
         if (!(position > clampedPosition)) {
            clampedPosition = position;
         }
      } else {
         position = state.position.floatValue();
         float min = state.minPosition();
         clampedPosition = state.maxPosition();
         if (position < min) {
            position = min;
         }
         if (!(position > clampedPosition)) {
            clampedPosition = position;
         }
      }

      // The thumb's left edge is the fraction returned for the clamped position between 0 and the
      // duration, multiplied by the track width and rounded.
      int thumbLeft = kotlin.math.MathKt.roundToInt(TimelineMath.fraction(0.0F, durationValue, clampedPosition) * trackWidthFloat);
      int thumbTop = (timelineHeight - thumb.height) / 2;
      int timeCodeWidth = timeCode.width;
      int timeCodeOffset = thumbLeft - timeCodeWidth / 2;
      int halfThumb = thumb.width / 2;
      // Centers the time code on the thumb, then keeps it within the track span shifted by half a
      // thumb. With halfThumb 8, track 200, time code 40 and thumbLeft 10, 8 + (10 - 20) = -2 is
      // raised to 8, and the upper bound is 168.
      int timeCodeLeft = SideSheetLayout.coerceIn(halfThumb + timeCodeOffset, halfThumb, track.width - timeCodeWidth + halfThumb);
      int timeCodeCenteredLeft = timelineWidth / 2 - timeCode.width / 2;
      // With the next line this puts the time code's bottom at the thumb's top edge, up to integer
      // rounding, because the thumb is vertically centered.
      int timeCodeAboveTrack = trackTop - timeCode.height - thumb.height / 2;
      int timeCodeTop = track.height / 2 + timeCodeAboveTrack;
      float liveTrackWidth = track.width;
      duration.floatValue();
      state.minPosition();
      // The live marker is centered over the point for maxPosition, shifted by half a thumb to
      // line up with the track's start, and sits directly on top of the track.
      int liveMarkerLeft = kotlin.math.MathKt.roundToInt(TimelineMath.fraction(0.0F, duration.floatValue(), state.maxPosition()) * liveTrackWidth)
              + halfThumbWidth - liveMarker.width / 2;
      int liveMarkerTop = trackTop - liveMarker.height;
      TimelinePlacement placement = new TimelinePlacement(
              track,
              halfThumbWidth,
              trackTop,
              timeCodeLeft,
              timeCode,
              liveMarkerLeft,
              this.mirrored,
              state,
              liveMarker,
              liveMarkerTop,
              thumb,
              thumbLeft,
              thumbTop,
              timeCodeCenteredLeft,
              timeCodeTop
      );
      // No alignment lines are reported.
      return scope.layout(timelineWidth, timelineHeight, MapsKt.emptyMap(), placement);
    }
  }
