/*
 * Lists two shape kinds, a rectangle and an oval.
 */
package unnamed;

public enum ShapeType {
    RECTANGLE,
    OVAL
}
