/*
 * Error action carrying the list of unavailable variants. It behaves as a value: equality, hash
 * and text all come from that list alone.
 */
package unnamed;

import java.util.List;

public final class FallbackToNextVariant extends ErrorAction {
   public final List unavailableVariant;

   public FallbackToNextVariant(List unavailableVariant) {
      this.unavailableVariant = unavailableVariant;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof FallbackToNextVariant) {
            FallbackToNextVariant variant = (FallbackToNextVariant)other;
            // Equal list contents make two distinct actions equal, since List.equals compares
            // element by element.
            if (this.unavailableVariant.equals(variant.unavailableVariant)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // The list's hash depends on its contents, so changing the list after this action is stored
      // in a hash set breaks lookup.
      return this.unavailableVariant.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("FallbackToNextVariant(unavailableVariant=");
      builder.append(this.unavailableVariant);
      builder.append(')');
      return builder.toString();
   }
}
