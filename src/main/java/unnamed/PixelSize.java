/*
 * Corner size given as a fixed pixel value; equality compares the floats with ==.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class PixelSize implements CornerSize {
   public final float size;

   public PixelSize(float size) {
      this.size = size;
   }

   @Override
   public final float calculate(RectF bounds) {
      // The bounds play no part, so a 10px corner stays 10 on any rectangle.
      return this.size;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PixelSize)) {
         return false;
      } else {
         PixelSize pixelSize = (PixelSize)other;
         float mine = this.size;
         float theirs = pixelSize.size;
         return mine == theirs;
      }
   }

   @Override
   public final int hashCode() {
      Object[] values = new Object[]{this.size};
      return Arrays.hashCode(values);
   }

   @Override
   public final String toString() {
      // Prints the float followed by px, e.g. 8.0F gives 8.0px.
      StringBuilder builder = new StringBuilder();
      builder.append(this.size);
      builder.append("px");
      return builder.toString();
   }
}
