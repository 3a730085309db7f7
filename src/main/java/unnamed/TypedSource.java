/*
 * A Named element that also reports an ElementType through getType.
 */
package unnamed;

public interface TypedSource extends Named {
    ElementType getType();
}
