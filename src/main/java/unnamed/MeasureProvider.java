package unnamed;

/**
 * The per-segment values take a pt4; the start and end values take no argument.
 */
public interface MeasureProvider {
    float getStartValue();

    float getOffsetFor(pt4 prunedSegment);

    float getScaleFor(pt4 prunedSegment);

    float getEndValue();
}
