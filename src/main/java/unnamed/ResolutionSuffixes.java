/*
 * Holds a fixed list of three short suffix strings.
 */
package unnamed;

public abstract class ResolutionSuffixes {
    public static final FixedList SUFFIXES = FixedList.of("nm", "mm", "hd");
}
