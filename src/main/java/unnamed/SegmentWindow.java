/*
 * Immutable holder of a clock source and a start and end offset; it does no checking of the
 * offsets' order.
 */
package unnamed;

public final class SegmentWindow {
   public final ClockSource clock;
   public final long startOffset;
   public final long endOffset;

   public SegmentWindow(ClockSource clock, long startOffset, long endOffset) {
      this.clock = clock;
      this.startOffset = startOffset;
      this.endOffset = endOffset;
   }
}
