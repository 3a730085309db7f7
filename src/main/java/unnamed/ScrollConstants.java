/*
 * Holds one exponent e for which 0.9 to the power e equals 0.78, about 2.358.
 */
package unnamed;

public abstract class ScrollConstants {
   public static final float decayExponent = (float)(Math.log(0.78D) / Math.log(0.9D));
}
