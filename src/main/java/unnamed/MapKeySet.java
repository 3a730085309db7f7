/*
 * Key view over cmb: contains asks map.get, so a key mapped to null reads as absent. size is
 * map.d, and iteration, the A iterator, w and array copies all come from the amb list.
 */
package unnamed;

import java.util.Iterator;

public final class MapKeySet extends clb {
   public final transient cmb map;
   public final transient amb list;

   public MapKeySet(cmb map, amb list) {
      this.map = map;
      this.list = list;
   }

   @Override
   public final uda A() {
      return list.listIterator(0);
   }

   @Override
   public final int b(Object[] array) {
      return list.b(array);
   }

   @Override
   public final boolean contains(Object o) {
      return map.get(o) != null;
   }

   @Override
   public final Iterator iterator() {
      return list.listIterator(0);
   }

   @Override
   public final int size() {
      return map.d;
   }

   @Override
   public final nkb w() {
      return list;
   }
}
