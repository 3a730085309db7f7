/*
 * Singleton MediaDefaults with no preferred aspect ratio, the ColorCodes default duration, and no
 * placeholder.
 */
package unnamed;

public final class FallbackMediaSettings implements MediaDefaults {
   public static final FallbackMediaSettings INSTANCE = new FallbackMediaSettings();

   @Override
   public final float getPreferredAspectRatio() {
      // NaN compares unequal to every value, itself included, so callers must test it with
      // Float.isNaN.
      return Float.NaN;
   }

   @Override
   public final long getDefaultDuration() {
      int SCALE = ColorCodes.SCALE;
      return ColorCodes.DEFAULT_DURATION;
   }

   @Override
   public final Placeholder getPlaceholder() {
      return null;
   }
}
