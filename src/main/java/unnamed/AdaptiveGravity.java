/*
 * A padded panel style that always uses the default insets and differs only by gravity, so
 * equality, hashing and the string form all depend on the gravity field alone.
 */
package unnamed;

public final class AdaptiveGravity extends PaddedPanelStyle {
   public final GravityType gravity;

   public AdaptiveGravity(GravityType gravity) {
      super(DefaultInsets.INSTANCE, gravity);
      this.gravity = gravity;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof AdaptiveGravity) ? false : this.gravity == ((AdaptiveGravity)other).gravity;
      }
   }

   @Override
   public final int hashCode() {
      return this.gravity.hashCode();
   }

   @Override
   public final String toString() {
      return "Adaptive(gravity=" + this.gravity + ")";
   }
}
