/*
 * Declares a predicate over any object, matches, alongside produce, which returns an object.
 */
package unnamed;

public interface Matcher2
{
    boolean matches(final Object value);

    Object produce();
}
