/*
 * Contract for items that report their ElementType.
 */
package unnamed;

public interface TypedItem {
    ElementType getType();
}
