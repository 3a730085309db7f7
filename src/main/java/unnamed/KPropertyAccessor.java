/*
 * Exposes a property's reflective traits: const, lateinit, and its getter.
 */
package unnamed;

public interface KPropertyAccessor extends KAnnotated {
    boolean isConst();

    boolean isLateinit();

    KGetter getGetter();
}
