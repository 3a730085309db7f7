/*
 * Immutable float rectangle given by left, top, right and bottom edges. Its point and size helpers
 * use packed longs: the raw bits of x or width sit in the high 32 bits, and y or height in the low
 * 32. Containment is half-open, including the left and top edges but not the right and bottom
 * ones. Intersection and the offsets return new rectangles. Intersecting disjoint rectangles gives
 * an inverted rectangle, which isEmpty reports as empty.
 */
package unnamed;

public final class FloatRect {

    public final float bottom;
    public final float left;
    public final float right;
    public final float top;

    public static final FloatRect EMPTY = new FloatRect(0.0F, 0.0F, 0.0F, 0.0F);

    public FloatRect(float f, float f2, float f3, float f4) {
        this.left = f;
        this.top = f2;
        this.right = f3;
        this.bottom = f4;
    }

    public final boolean contains(long packedPoint) {
        // The int cast drops the sign bits that the arithmetic shift copies, so each half is read
        // back exactly as it was packed.
        float x = Float.intBitsToFloat((int) (packedPoint >> 32));
        float y = Float.intBitsToFloat((int) (packedPoint & 4294967295L));
        // Non-short-circuit & evaluates every comparison, and a NaN coordinate fails all of them.
        // Example: (0,0,10,10) contains (0,0) and (9.9,5) but not (10,5).
        return x >= this.left & x < this.right & y >= this.top & y < this.bottom;
    }

    public final long center() {
        // Example: left 2 and right 6 give (6 - 2) / 2 + 2 = 4, and the same steps apply
        // vertically.
        float centerX = (this.right - this.left) / 2.0f + this.left;
        float centerY = (this.bottom - this.top) / 2.0f + this.top;
        // Masking the low word to 32 bits stops a negative y from sign-extending over x in the
        // high word.
        return (Float.floatToRawIntBits(centerY) & 4294967295L) | ((long) Float.floatToRawIntBits(centerX) << 32);
    }

    public final long size() {
        // Width goes in the high word and height in the low word; for an inverted rectangle they
        // come out negative.
        return (Float.floatToRawIntBits(this.bottom - this.top) & 4294967295L) | ((long) Float.floatToRawIntBits(this.right - this.left) << 32);
    }

    public final long packedTopLeft() {
        return (Float.floatToRawIntBits(this.top) & 4294967295L) | ((long) Float.floatToRawIntBits(this.left) << 32);
    }

    public final FloatRect intersect(FloatRect other) {
        // Example: (0,0,10,10) with (5,5,20,20) gives (5,5,10,10); with (20,20,30,30) it gives
        // (20,20,10,10), which is empty.
        return new FloatRect(Math.max(this.left, other.left), Math.max(this.top, other.top), Math.min(this.right, other.right), Math.min(this.bottom, other.bottom));
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FloatRect)) return false;
        FloatRect that = (FloatRect) obj;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, matching
        // Float.hashCode so that equals and hashCode agree.
        return Float.compare(this.left, that.left) == 0 &&
                Float.compare(this.top, that.top) == 0 &&
                Float.compare(this.right, that.right) == 0 &&
                Float.compare(this.bottom, that.bottom) == 0;
    }

    public final boolean isEmpty() {
        // Zero width or zero height already counts as empty, so EMPTY is empty.
        return this.left >= this.right | this.top >= this.bottom;
    }

    public final boolean intersects(FloatRect other) {
        // Strict comparisons mean that rectangles touching only along an edge do not intersect.
        return this.left < other.right & other.left < this.right & this.top < other.bottom & other.top < this.bottom;
    }

    public final FloatRect offset(float dx, float dy) {
        return new FloatRect(this.left + dx, this.top + dy, this.right + dx, this.bottom + dy);
    }

    public final int hashCode() {
        return Float.hashCode(this.bottom) + HashUtils.hashFloatCombine(HashUtils.hashFloatCombine(Float.hashCode(this.left) * 31, this.top, 31), this.right, 31);
    }

    public final FloatRect offsetByPacked(long j) {
        // dx comes from the high word and dy from the low word, the layout center() and size()
        // produce.
        return new FloatRect(this.left + Float.intBitsToFloat((int) (j >> 32)), this.top + Float.intBitsToFloat((int) (j & 4294967295L)), this.right + Float.intBitsToFloat((int) (j >> 32)), this.bottom + Float.intBitsToFloat((int) (j & 4294967295L)));
    }

    public final String toString() {
        String string = UiHelpers.formatFloat(this.left);
        String string2 = UiHelpers.formatFloat(this.top);
        String string3 = UiHelpers.formatFloat(this.right);
        String string4 = UiHelpers.formatFloat(this.bottom);
        return StringToStringAppender.finish(StringToStringAppender.begin("Rect.fromLTRB(", string, ", ", string2, ", "), string3, ", ", string4, ")");
    }
}
