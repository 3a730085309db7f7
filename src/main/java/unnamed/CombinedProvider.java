/*
 * Joins ValueProvider and StatusProvider into one type without adding members.
 */
package unnamed;

public interface CombinedProvider extends ValueProvider, StatusProvider {
}
