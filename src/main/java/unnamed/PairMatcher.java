/*
 * Two-argument test of whether a pair of items match.
 */
package unnamed;

public interface PairMatcher {

    boolean matches(Object item1, Object item2);
}
