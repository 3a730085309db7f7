/*
 * Holds a fixed set of Compose shapes built once in the constructor: a rectangle, rounded shapes
 * from Shapes.rounded with 4, 8 and 26, and a circle, all in final fields. Equality, hashing and
 * toString cover the three rounded shapes and the circle but leave out the rectangle in shapeSet,
 * so two instances compare equal whatever their shapeSet.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class OqeeShapes {
    public final RoundedCornerShape circle;
    public final Shape shapeSet;
    public final RoundedCornerShape roundedCornerExtraSmall;
    public final RoundedCornerShape roundedCornerSmall;
    public final RoundedCornerShape roundedCornerMedium;

    public OqeeShapes() {
        Shape shapeSet = RectangleShapeKt.getRectangleShape();
        RoundedCornerShape extraSmall = Shapes.rounded(4.0f);
        RoundedCornerShape small = Shapes.rounded(8.0f);
        RoundedCornerShape medium = Shapes.rounded(26.0f);
        RoundedCornerShape circle = RoundedCornerShapeKt.getCircleShape();
        this.shapeSet = shapeSet;
        this.roundedCornerExtraSmall = extraSmall;
        this.roundedCornerSmall = small;
        this.roundedCornerMedium = medium;
        this.circle = circle;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // Compares exact classes; a null obj gives a null class here, so it returns false
            // without a cast.
            if (!OqeeShapes.class.equals(obj != null ? obj.getClass() : null)) {
                return false;
            }
            OqeeShapes oqeeShapes = (OqeeShapes) obj;
            if (!this.roundedCornerExtraSmall.equals(oqeeShapes.roundedCornerExtraSmall) || !this.roundedCornerSmall.equals(oqeeShapes.roundedCornerSmall) || !this.roundedCornerMedium.equals(oqeeShapes.roundedCornerMedium) || !this.circle.equals(oqeeShapes.circle)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields as ((small * 31 + medium) * 31 + extraSmall) * 31 + circle, and int
        // overflow simply wraps.
        return this.circle.hashCode() + ((this.roundedCornerExtraSmall.hashCode() + ((this.roundedCornerMedium.hashCode() + (this.roundedCornerSmall.hashCode() * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "OqeeShapes(roundedCornerExtraSmall=" + this.roundedCornerExtraSmall + ", roundedCornerSmall=" + this.roundedCornerSmall + ", roundedCornerMedium=" + this.roundedCornerMedium + ", circle=" + this.circle + ")";
    }
}
