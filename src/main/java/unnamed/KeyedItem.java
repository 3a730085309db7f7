/*
 * A marker keyed by a set of corner radii, with equality and hashing taken from the radii alone.
 */
package unnamed;

public final class KeyedItem extends AbstractMarkerBase {

    public final CornerRadii key;

    public final ShapePath originalShape;

    public KeyedItem(CornerRadii key) {
        this.key = key;
        // Uniform radii leave the path null, while non-uniform radii get a rounded-rect path,
        // built here once.
        ShapePath path = !ComposeFunctionHelper.isUniformCornerRadius(key) ? ShapePaths.create() : null;
        this.originalShape = path;
        if (path != null) {
            ShapePath.addRoundRect(path, key);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof KeyedItem) && this.key.equals(((KeyedItem) other).key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override // unnamed.AbstractMarkerBase
    public final FloatRect getBounds() {
        CornerRadii radii = this.key;
        return new FloatRect(radii.left, radii.top, radii.right, radii.bottom);
    }
}
