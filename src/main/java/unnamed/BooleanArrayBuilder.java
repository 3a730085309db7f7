/*
 * Growable boolean buffer; build copies out only the filled prefix.
 */
package unnamed;

import java.util.Arrays;

public final class BooleanArrayBuilder extends PrimitiveArrayBuilder {
   /**
    * Backing storage; only the first size slots hold built values.
    */
   public boolean[] array;
   public int size;

   @Override
   public final Object build() {
      // Copies exactly size entries, so spare capacity is dropped.
      return Arrays.copyOf(this.array, this.size);
   }

   @Override
   public final void ensureCapacity(int capacity) {
      boolean[] current = this.array;
      if (current.length < capacity) {
         // Grows to at least double: length 4 asked for 5 becomes 8, asked for 12 stays 12.
         int doubled = current.length * 2;
         if (capacity < doubled) {
            capacity = doubled;
         }

         this.array = Arrays.copyOf(current, capacity);
      }

   }

   @Override
   public final int size() {
      return this.size;
   }

}
