/*
 * Supplies start and end values, plus an offset and a scale that depend on layout direction.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface MeasureProvider {
    float getStartValue();

    float getOffsetFor(LayoutDirection prunedSegment);

    float getScaleFor(LayoutDirection prunedSegment);

    float getEndValue();
}
