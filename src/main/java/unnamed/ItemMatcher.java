/*
 * Tests a single MatchableItem and returns whether it matches.
 */
package unnamed;

public interface ItemMatcher {
    boolean matches(MatchableItem item);
}
