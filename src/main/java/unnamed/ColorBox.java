/*
 * Describes one box of a color quantizer: an inclusive index range into the quantizer's
 * orderedColors, the sum of their entries in its counts array, and the min and max of each 5-bit
 * channel. The bounds are cached in fields, so updateBounds must run again whenever endIndex
 * changes, and volume reads those cached bounds.
 */
package unnamed;

public final class ColorBox {
   public int maxBlue;
   public int minBlue;
   public int population;
   public final ContextOwner quantizer;
   public int maxGreen;
   public int minGreen;
   public int maxRed;
   public int minRed;
   public final int startIndex;
   public int endIndex;

   public ColorBox(ContextOwner quantizer, int startIndex, int endIndex) {
      this.quantizer = quantizer;
      this.startIndex = startIndex;
      this.endIndex = endIndex;
      this.updateBounds();
   }

   public final void updateBounds() {
      int[] colors = (int[])this.quantizer.orderedColors;
      int[] counts = (int[])this.quantizer.counts;
      int minRed = Integer.MAX_VALUE;
      int maxRed = Integer.MIN_VALUE;
      int minGreen = Integer.MAX_VALUE;
      int maxGreen = Integer.MIN_VALUE;
      int minBlue = Integer.MAX_VALUE;
      int maxBlue = Integer.MIN_VALUE;
      int count = 0;

      // The range includes endIndex. If startIndex is greater than endIndex, the loop never runs,
      // so population stays 0 and each min stays Integer.MAX_VALUE while each max stays
      // Integer.MIN_VALUE.
      for (int index = this.startIndex; index <= this.endIndex; ++index) {
         int color = colors[index];
         // counts is indexed by the packed color value itself, not by the position in colors.
         count += counts[color];
         // Colors are packed as 5-bit red, green and blue components
         int red = color >> 10 & 31;
         int green = color >> 5 & 31;
         int blue = color & 31;
         if (red > maxRed) {
            maxRed = red;
         }

         if (red < minRed) {
            minRed = red;
         }

         if (green > maxGreen) {
            maxGreen = green;
         }

         if (green < minGreen) {
            minGreen = green;
         }

         if (blue > maxBlue) {
            maxBlue = blue;
         }

         if (blue < minBlue) {
            minBlue = blue;
         }
      }

      this.minRed = minRed;
      this.maxRed = maxRed;
      this.minGreen = minGreen;
      this.maxGreen = maxGreen;
      this.minBlue = minBlue;
      this.maxBlue = maxBlue;
      this.population = count;
   }

   /**
    * Counts grid cells per channel inclusively; for red 3..7, green 0..0 and blue 10..12 the
    * result is 5 * 1 * 3 = 15.
    */
   public final int volume() {
      return (this.maxRed - this.minRed + 1)
         * (this.maxGreen - this.minGreen + 1)
         * (this.maxBlue - this.minBlue + 1);
   }
}
