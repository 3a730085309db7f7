/*
 * Single-method callback that takes two untyped arguments and returns nothing, so a lambda can
 * implement it.
 */
package unnamed;

public interface TwoArgCallback {
    void accept(Object first, Object second);
}
