/*
 * Merges several Result3 sources behind one Result3 and answers each query by asking every source
 * in array order. Key and value sets are unions of the sources' sets, and the three candidate
 * queries chain each source's collection through PositionConverter.concat. findFirst returns the
 * first non-null entry any source finds, but passes over expected ParameterizedClassifier entries
 * while a later source might still give another hit. The name is used only by toString.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.collections.ArraysKt;

public final class CompositeSource implements Result3 {
   public final String name;
   /**
    * The constructor stores the array as given, so later changes to the caller's array show
    * through every query.
    */
   public final Result3[] sources;

   public CompositeSource(String name, Result3[] sources) {
      this.name = name;
      this.sources = sources;
   }

   @Override
   public final Set getKeys() {
      // LinkedHashSet keeps keys in first-seen order across sources and drops a key that a later
      // source reports again.
      LinkedHashSet keys = new LinkedHashSet<>();
      Result3[] sources = this.sources;
      int count = sources.length;

      for (int index = 0; index < count; index++) {
         Result3 s = sources[index];
         IterableAdditions.addAllTo((Iterable) s.getKeys(), keys);
      }

      return keys;
   }

   @Override
   public final Collection getCandidates(UniqueIdCounter filter, Function1 nameFilter) {
      Result3[] sources = this.sources;
      Collection candidates = null;
      int count = sources.length;
      // With zero sources this returns the shared EMPTY constant. With one source it returns that
      // source's collection directly, with no concat call.
      if (count == 0) {
         return CoroutineIntrinsics.EMPTY;
      } else if (count == 1) {
         return this.sources[0].getCandidates(filter, nameFilter);
      } else {
         count = 0;

         for (int end = this.sources.length; count < end; count++) {
            Collection v = sources[count].getCandidates(filter, nameFilter);
            // The accumulator starts as null, and each concat result becomes the input for the
            // next source.
            candidates = PositionConverter.concat(candidates, v);
         }

         // If concat leaves the accumulator null, NoElementsSet.INSTANCE is returned, so this
         // branch never returns null.
         if (candidates == null) {
            candidates = NoElementsSet.INSTANCE;
         }

         return candidates;
      }
   }

   @Override
   public final Set getAllKeys() {
      // Flattening is delegated to MemberSignature.flattenKeys, with the array viewed as an
      // Iterable rather than looped over here.
      return MemberSignature.flattenKeys(ArraysKt.asIterable(this.sources));
   }

   @Override
   public final Collection getCandidatesFor(Position position, int location) {
      Result3[] sources = this.sources;
      Collection candidates = null;
      // A location of 0 throws a NullPointerException through throw null, so callers must pass a
      // nonzero location.
      if (location == 0) {
         throw null;
      }

      int count = sources.length;
      if (count == 0) {
         return CoroutineIntrinsics.EMPTY;
      } else if (count == 1) {
         return this.sources[0].getCandidatesFor(position, location);
      } else {
         count = 0;

         for (int end = this.sources.length; count < end; count++) {
            Collection v = sources[count].getCandidatesFor(position, location);
            candidates = PositionConverter.concat(candidates, v);
         }

         if (candidates == null) {
            candidates = NoElementsSet.INSTANCE;
         }

         return candidates;
      }
   }

   @Override
   public final ClassifierEntry findFirst(Position position, int location) {
      // b1 keeps the first expected ParameterizedClassifier seen and is returned only if no source
      // yields another non-null entry. With sources giving expected P1, expected P2, then plain C,
      // the result is C; with only P1 and P2, it is P1.
      ClassifierEntry b1 = null;
      if (location == 0) {
         throw null;
      }

      Result3[] sources = this.sources;
      int count = sources.length;

      for (int index = 0; index < count; index++) {
         Result3 s = sources[index];
         ClassifierEntry b2 = s.findFirst(position, location);
         if (b2 != null) {
            if (b2 instanceof ParameterizedClassifier) {
               if (((ParameterizedClassifier) b2).isExpected()) {
                  if (b1 == null) {
                     b1 = b2;
                  }
                  continue;
               }
            }

            return b2;
         }
      }

      return b1;
   }

   @Override
   public final Set getValues() {
      // Values are merged the same way as keys, in source order with duplicates dropped.
      LinkedHashSet values = new LinkedHashSet<>();
      Result3[] sources = this.sources;
      int count = sources.length;

      for (int index = 0; index < count; index++) {
         Result3 s = sources[index];
         IterableAdditions.addAllTo((Iterable) s.getValues(), values);
      }

      return values;
   }

   @Override
   public final Collection getCandidatesAt(Position position, int location) {
      Result3[] sources = this.sources;
      Collection candidates = null;
      if (location == 0) {
         throw null;
      }

      int count = sources.length;
      if (count == 0) {
         return CoroutineIntrinsics.EMPTY;
      } else if (count == 1) {
         return this.sources[0].getCandidatesAt(position, location);
      } else {
         count = 0;

         for (int end = this.sources.length; count < end; count++) {
            Collection v = sources[count].getCandidatesAt(position, location);
            candidates = PositionConverter.concat(candidates, v);
         }

         if (candidates == null) {
            candidates = NoElementsSet.INSTANCE;
         }

         return candidates;
      }
   }

   @Override
   public final String toString() {
      return this.name;
   }
}
