/*
 * Holds a default size constant of 200, assigned in the static initializer.
 */
package unnamed;

public abstract class ViewDefaults {
   public static final float DEFAULT_SIZE;

   static {
      AppHelpers.packFloats(16.0F, 8.0F);
      DEFAULT_SIZE = 200.0F;
   }
}
