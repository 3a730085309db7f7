/*
 * Holds one shared default SelectorFunction, built with byte code 12.
 */
package unnamed;

public abstract class Constants3 {
   public static final SelectorFunction defaultCodec = new SelectorFunction((byte) 12);
}
