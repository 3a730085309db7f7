/*
 * Returns one value from the controller, chosen by the selector byte and read fresh on every
 * invoke. Selectors 0 and 5 both give the first position's current value. Selector 4 and any
 * unmatched selector both give the snapshot itself.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public final class ValueSelector2 implements ValueProducer {
   public final byte selector;
   public final ChannelListController owner;

   public ValueSelector2(ChannelListController controller, byte selector) {
      this.selector = selector;
      this.owner = controller;
   }

   @Override
   public final Object invoke() {
      Object value;
      switch (this.selector) {
         case 0:
            value = this.owner.positions.first.current();
            break;
         case 1:
            value = this.owner.snapshot().total;
            break;
         case 2:
            value = ((ShiftableFrame) this.owner.frame.getValue()).flags;
            break;
         case 3:
            // When the segment list is empty, or the first segment's key is not a String, case 3
            // yields null.
            SegmentInfo segment = (SegmentInfo) CollectionsKt.getOrNull(this.owner.snapshot().segments, 0);
            Object key;
            if (segment != null) {
               key = segment.key;
            } else {
               key = null;
            }

            value = key instanceof String ? (String) key : null;
            break;
         case 4:
            value = this.owner.snapshot();
            break;
         case 5:
            value = this.owner.positions.first.current();
            break;
         case 6:
            value = this.owner.positions.last.current();
            break;
         default:
            value = this.owner.snapshot();
      }

      return value;
   }
}
