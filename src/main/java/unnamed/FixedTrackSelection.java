/*
 * Provides a track selection that stays on the first of its tracks, with no selection data and
 * reason 0.
 */
package unnamed;

import java.util.List;

public final class FixedTrackSelection extends BaseTrackSelection {
   public FixedTrackSelection(int type, TrackGroup group, int[] tracks) {
      super(type, group, tracks);
   }

   @Override
   public final int getSelectedIndex() {
      return 0;
   }

   @Override
   public final Object getSelectionData() {
      return null;
   }

   @Override
   public final int getSelectionReason() {
      return 0;
   }

   /**
    * Does nothing, so neither playback nor buffer changes ever move the selection off index 0.
    */
   @Override
   public final void updateSelectedTrack(long playbackPositionUs, long bufferedDurationUs, long availableDurationUs, List queue, ChunkIterator[] iterators) {
   }
}
