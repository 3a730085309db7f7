/*
 * Holds colour stops as parallel arrays of float positions and int colours, and resamples them at
 * new positions. A resampled colour comes from an exact match, from clamping to an edge stop, or
 * from blending two neighbours. copyFrom overwrites this table's stops in place; resample leaves
 * this table unchanged and returns a new table that uses the targets array as its positions.
 */
package unnamed;

import java.util.Arrays;

public final class InterpolationTable {
    /**
     * Must be sorted ascending for the binary search in resample, and index-aligned with colors.
     */
    public final float[] positions;
    public final int[] colors;

    public InterpolationTable(float[] positions, int[] colors) {
        this.positions = positions;
        this.colors = colors;
    }

    /**
     * Copies other's stops pair by pair. This table's arrays must be at least as long as
     * other.colors, or an index exception is thrown part-way through.
     */
    public final void copyFrom(InterpolationTable other) {
        int i = 0;
        while (true) {
            int[] otherColors = other.colors;
            if (i >= otherColors.length) {
                return;
            }
            float position = other.positions[i];
            float[] ownPositions = this.positions;
            ownPositions[i] = position;
            this.colors[i] = otherColors[i];
            i++;
        }
    }

    public final InterpolationTable resample(float[] targets) {
        int[] result = new int[targets.length];
        for (int i = 0; i < targets.length; i++) {
            float target = targets[i];
            float[] ownPositions = this.positions;
            int index = Arrays.binarySearch(ownPositions, target);
            int[] ownColors = this.colors;
            if (index >= 0) {
                result[i] = ownColors[index];
            } else {
                // Example: positions {0, 1} and target 0.25 give index -2, so insertion is 1 and
                // the fraction is 0.25 between stops 0 and 1. Target -1 gives insertion 0 and
                // clamps to the first colour.
                int insertion = -(index + 1);
                if (insertion == 0) {
                    result[i] = ownColors[0];
                } else if (insertion == ownColors.length) {
                    result[i] = ownColors[ownColors.length - 1];
                } else {
                    // Blend the two neighbouring stops.
                    int previous = insertion - 1;
                    float start = ownPositions[previous];
                    float end = ownPositions[insertion];
                    result[i] = PackageLookup.lerp(ownColors[previous], (target - start) / (end - start), ownColors[insertion]);
                }
            }
        }
        return new InterpolationTable(targets, result);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || InterpolationTable.class != other.getClass()) {
            return false;
        }
        InterpolationTable table = (InterpolationTable) other;
        return Arrays.equals(this.positions, table.positions) && Arrays.equals(this.colors, table.colors);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.colors) + (Arrays.hashCode(this.positions) * 31);
    }
}
