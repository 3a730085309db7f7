/*
 * Immutable pairing of a SegmentType with a list of items, with equality and hashing defined over
 * both fields.
 */
package unnamed;

import java.util.List;

public final class SegmentedUiItem {
   public final SegmentType type;
   public final List items;

   public SegmentedUiItem(SegmentType type, List items) {
      super();
      this.type = type;
      this.items = items;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof SegmentedUiItem) {
            SegmentedUiItem that = (SegmentedUiItem)other;
            // type is compared by reference and items by List.equals, so lists with equal elements
            // in the same order match.
            if (this.type != that.type || !this.items.equals(that.items)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int typeHash = this.type.hashCode();
      // Combines as 31 * type hash + items hash, using the same two fields as equals so equal
      // items hash alike.
      return this.items.hashCode() + typeHash * 31;
   }

   @Override
   public final String toString() {
      return "UiSegmented(type=" + this.type + ", items=" + this.items + ")";
   }
}
