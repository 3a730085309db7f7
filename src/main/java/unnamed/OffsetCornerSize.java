/*
 * Corner size that adds a fixed offset to another CornerSize's result and clamps the sum at zero.
 * The constructor collapses chains of offsets, so delegate is never itself an OffsetCornerSize.
 * equals and hashCode therefore compare the base delegate and the total offset.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class OffsetCornerSize implements CornerSize {
    public final CornerSize delegate;
    public final float offset;

    @Override
    public final float getCornerSize(RectF rectF) {
        // Example: a delegate result of 4 with an offset of -6 gives max(0, -2) = 0.
        return Math.max(0.0f, this.delegate.getCornerSize(rectF) + this.offset);
    }

    public OffsetCornerSize(float f, CornerSize cornerSize) {
        // Flatten nested offsets into a single delegate
        while (cornerSize instanceof OffsetCornerSize) {
            // Example: new OffsetCornerSize(2, new OffsetCornerSize(3, base)) ends with delegate
            // base and offset 5.
            f += ((OffsetCornerSize) cornerSize).offset;
            cornerSize = ((OffsetCornerSize) cornerSize).delegate;
        }
        this.delegate = cornerSize;
        this.offset = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OffsetCornerSize)) {
            return false;
        }
        OffsetCornerSize offsetCornerSize = (OffsetCornerSize) obj;
        return this.delegate.equals(offsetCornerSize.delegate) && this.offset == offsetCornerSize.offset;
    }

    @Override
    public final int hashCode() {
        Object[] objArr = {this.delegate, Float.valueOf(this.offset)};
        return Arrays.hashCode(objArr);
    }
}
