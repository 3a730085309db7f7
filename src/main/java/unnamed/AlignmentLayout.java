/*
 * Stores a measured size and a constraints value as packed longs, with width in the high 32 bits
 * and height in the low 32 bits. Changing either one through its setter recomputes the clamped
 * resolved width and height and a centering offset. Subclasses supply measurement and the actual
 * placement.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class AlignmentLayout {
    public int resolvedWidth;
    public int resolvedHeight;
    public long packedSize = 0;

    public final void setPackedAlignment(long packedAlignment) {
        // The offset is recomputed only on a real change, so setting the same constraints again
        // costs nothing.
        if (!LayoutConstraints.areEqual(this.packedAlignment, packedAlignment)) {
            this.packedAlignment = packedAlignment;
            recalculateOffset();
        }
    }

    public long packedAlignment = DefaultValues.DEFAULT_DURATION;
    public long packedOffset = 0;

    public Object getParentData() {
        return null;
    }

    public abstract int measure(AlignmentKey line);

    public int getPackedHeight() {
        // Masking keeps only the low 32 bits, so a height stored beside any width reads back
        // unchanged.
        return (int) (packedSize & 0xFFFFFFFFL);
    }

    public int getPackedWidth() {
        // Shifting right by 32 drops the height half and leaves the width.
        return (int) (packedSize >> 32);
    }

    // Clamps the packed size into the constraint bounds and stores half of the difference as the offset.
    public final void recalculateOffset() {
        resolvedWidth = SideSheetLayout.clamp((int) (packedSize >> 32), LayoutConstraints.getMinWidth(this.packedAlignment), LayoutConstraints.getMaxWidth(this.packedAlignment));
        resolvedHeight = SideSheetLayout.clamp((int) (packedSize & 0xFFFFFFFFL), LayoutConstraints.getMinHeight(this.packedAlignment), LayoutConstraints.getMaxHeight(this.packedAlignment));
        // For example, a packed width of 100 with a max width of 80 resolves to 80, giving an x
        // offset of (80 - 100) / 2 = -10 in the high half. The y part is masked to 32 bits so that
        // a negative value cannot fill the x half with sign bits.
        packedOffset = ((long) ((resolvedWidth - (int) (packedSize >> 32)) / 2) << 32) | (0xFFFFFFFFL & ((resolvedHeight - (int) (packedSize & 0xFFFFFFFFL)) / 2));
    }

    public void placeAt(long position, float zIndex, SliderListener sliderListener) {
        // Forwards to placeWithLayer with a null layer block.
        placeWithLayer(position, zIndex, null);
    }

    public abstract void placeWithLayer(long position, float zIndex, Function1 layerBlock);


    public final void setPackedSize(long size) {
        if (!PackedSizes.areEqual(this.packedSize, size)) {
            this.packedSize = size;
            recalculateOffset();
        }
    }
}
