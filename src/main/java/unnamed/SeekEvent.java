/*
 * Serializable value pairing a playback position before and after a seek, with value-based equals,
 * hashCode and toString.
 */
package unnamed;

@SerializableClass
public final class SeekEvent {
   public static final SeekEventCompanion Companion = new SeekEventCompanion();
   public final double oldPosition;
   public final double newPosition;

   /**
    * seen is the bit mask of fields present during deserialization; both low bits must be set, so
    * seen 1 or 2 throws through throwMissingFields while 3 or 7 passes.
    */
   public SeekEvent(int seen, double oldPosition, double newPosition) {
      if (3 != (seen & 3)) {
         ColorUtil.throwMissingFields(seen, 3, SeekEventSerializer.INSTANCE.getDescriptor());
         throw null;
      }
         this.oldPosition = oldPosition;
         this.newPosition = newPosition;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SeekEvent)) {
         return false;
      } else {
         SeekEvent event = (SeekEvent) other;
         // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, consistent
         // with Double.hashCode.
         if (Double.compare(this.oldPosition, event.oldPosition) != 0) {
            return false;
         } else {
            return Double.compare(this.newPosition, event.newPosition) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      int oldHash = Double.hashCode(this.oldPosition);
      int newHash = Double.hashCode(this.newPosition);
      // Combines with the usual multiplier 31; hashes 2 and 5 give 67.
      return oldHash * 31 + newHash;
   }

   @Override
   public final String toString() {
      double oldPosition = this.oldPosition;
      double newPosition = this.newPosition;
      return "SeekEvent(oldPosition=" + oldPosition + ", newPosition=" + newPosition + ")";
   }
}
