/*
 * Holds one shared FixedList, created once at class initialization from three empty strings.
 */
package unnamed;

public abstract class Defaults3 {
    public static final FixedList EMPTY = FixedList.of("", "", "");
}
