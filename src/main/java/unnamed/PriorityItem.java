/*
 * Orders items with flag 4 clear before those with it set, then by ascending timeUs, then by
 * sequenceNumber; compareTo returns 0 only when all three match.
 */
package unnamed;

public final class PriorityItem extends TimedLongBase implements Comparable {
   public long sequenceNumber;

   public PriorityItem(int mode) {
      super(mode);
   }

   @Override
   public final int compareTo(Object other) {
      PriorityItem item = (PriorityItem)other;
      if (this.getFlag(4) != item.getFlag(4)) {
         return this.getFlag(4) ? 1 : -1;
      } else {
         long delta = this.timeUs - item.timeUs;
         if (delta == 0L) {
            delta = this.sequenceNumber - item.sequenceNumber;
            if (delta == 0L) {
               return 0;
            }
         }

         return delta > 0L ? 1 : -1;
      }
   }
}
