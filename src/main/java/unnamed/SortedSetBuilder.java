/*
 * Collects elements and builds a sorted, duplicate-free immutable set using natural ordering.
 * build sorts the filled part of the backing array in place, compacts equal runs, and then either
 * trims the array or hands it to the result as is.
 */
package unnamed;

import java.util.Arrays;

public final class SortedSetBuilder extends SetBuilderBase {
   public SortedSetBuilder(int capacity) {
      super(capacity);
   }

   @Override
   public final CollectionBuilder addElement(Object element) {
      super.add(element);
      return this;
   }

   @Override
   public final SetBuilderBase add(Object element) {
      super.add(element);
      return this;
   }

   public final SortedSetResult build() {
      int count = this.size;
      Object[] elements = this.elements;
      NaturalOrdering ordering = NaturalOrdering.INSTANCE;
      SortedSetResult result;
      if (count == 0) {
         result = ImmutableSortedSet.emptyOf(ordering);
      } else {
         // Rejects null elements before sorting, since the ordering cannot compare them.
         ObjectArrays.checkElementsNotNull(count, elements);
         Arrays.sort(elements, 0, count, ordering);
         int unique = 1;

         // Keeps the first element of each run that compares equal; for example, [3, 1, 3, 2]
         // sorts to [1, 2, 3, 3] and leaves unique at 3.
         for (int index = 1; index < count; ++index) {
            Object element = elements[index];
            if (ordering.compare(element, elements[unique - 1]) != 0) {
               elements[unique] = element;
               ++unique;
            }
         }

         Arrays.fill(elements, unique, count, null);
         Object[] array;
         // Copies only when under half the capacity is used; with unique 3 and length 8 the result
         // gets a 3-slot array, otherwise it shares this builder's array.
         if (unique < elements.length / 2) {
            array = Arrays.copyOf(elements, unique);
         } else {
            array = elements;
         }

         result = new SortedSetResult(CueGroup.asImmutableList(unique, array), ordering);
      }

      this.size = result.elements.size();
      // Set because the result may now share the backing array, which later additions must not
      // write into.
      this.forceCopy = true;
      return result;
   }

   @Override
   public final SetResult createCollection() {
      throw null;
   }
}
