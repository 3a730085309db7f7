/*
 * Contract for values that can produce a Timestamp.
 */
package unnamed;

public interface InstantConvertible {

    Timestamp toInstant();
}
