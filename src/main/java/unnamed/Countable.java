/*
 * Declares count, so implementing types can report an integer count.
 */
package unnamed;

public interface Countable {
    int count();
}
