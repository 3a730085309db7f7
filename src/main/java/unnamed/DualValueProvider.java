/*
 * Exposes one of two int fields of each segment in an array by index. Kind 0 reads the primary
 * value and any other kind the secondary.
 */
package unnamed;

public final class DualValueProvider implements ValueProvider {
   public final byte kind;
   public final Ipv6Segment[] items;

   public DualValueProvider(Ipv6Segment[] items, byte kind) {
      this.kind = kind;
      this.items = items;
   }

   @Override
   public final int getValue(int index) {
      switch(this.kind) {
      case 0:
         // Index is not checked here; an out-of-range index throws ArrayIndexOutOfBoundsException.
         return this.items[index].primaryValue;
      default:
         return this.items[index].secondaryValue;
      }
   }
}
