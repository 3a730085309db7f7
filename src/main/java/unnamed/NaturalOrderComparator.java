/*
 * Comparator over Comparable values with two shared instances. Order 0 compares in natural order
 * and any other order swaps the operands, so compare(1, 2) is negative for naturalOrder and
 * positive for reverseOrder.
 */
package unnamed;

import java.util.Comparator;

public final class NaturalOrderComparator implements Comparator {
   public final byte order;
   public static final NaturalOrderComparator naturalOrder = new NaturalOrderComparator((byte)0);
   public static final NaturalOrderComparator reverseOrder = new NaturalOrderComparator((byte)1);

   public NaturalOrderComparator(byte order) {
      this.order = order;
   }

   @Override
   public final int compare(Object first, Object second) {
      switch(this.order) {
         case 0:
            // Arguments that are not Comparable fail here with ClassCastException.
            Comparable left = (Comparable)first;
            Comparable right = (Comparable)second;
            return left.compareTo(right);
         default:
            Comparable reversedLeft = (Comparable)first;
            Comparable reversedRight = (Comparable)second;
            return reversedRight.compareTo(reversedLeft);
      }
   }

   @Override
   public final Comparator reversed() {
      // Returns the opposite shared instance instead of wrapping this one, so reversing twice
      // gives back the original object.
      switch(this.order) {
         case 0:
            return (Comparator)reverseOrder;
         default:
            return (Comparator)naturalOrder;
      }
   }
}
