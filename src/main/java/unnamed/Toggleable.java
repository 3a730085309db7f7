/*
 * Base class giving subclasses one mutable enabled flag, which starts false.
 */
package unnamed;

public abstract class Toggleable {
    public boolean enabled;
}
