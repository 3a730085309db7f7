/*
 * Contract for objects that can be given a ShapeAppearance model through a single setter.
 */
package unnamed;

public interface ShapeAppearanceHolder {
    void setShapeAppearanceModel(ShapeAppearance model);
}
