/*
 * Draws a circular progress indicator when invoked on a drawing scope. The progress fraction
 * becomes an indicator sweep in degrees, and a gap angle is derived from the drawn width. The
 * canvas is rotated, then a track arc and an indicator arc are drawn with the gap between them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ArcProgressDrawer implements Function1 {
    /**
     * Read on every invoke; its value is a fraction, so 1.0 is a full circle.
     */
    public final ValueHolder progress;
    public final boolean hasCap;
    public final float gapSize;
    public final float strokeWidth;
    public final ValueHolder rotation;
    public final ValueHolder rotationOffset;
    public final long trackColor;
    public final StrokeStyle stroke;
    public final long indicatorColor;

    public ArcProgressDrawer(AnimatedValue progress, int hasCap, float gapSize, float strokeWidth, AnimatedValue rotation, AnimatedValue rotationOffset, long trackColor, StrokeStyle stroke, long indicatorColor) {
        this.progress = progress;
        this.hasCap = hasCap != 0;
        this.gapSize = gapSize;
        this.strokeWidth = strokeWidth;
        this.rotation = rotation;
        this.rotationOffset = rotationOffset;
        this.trackColor = trackColor;
        this.stroke = stroke;
        this.indicatorColor = indicatorColor;
    }

    @Override
    public final Object invoke(Object obj) {
        long trackColor = this.trackColor;
        StrokeStyle stroke = this.stroke;
        long indicatorColor = this.indicatorColor;
        DrawingScope scope = (DrawingScope) obj;
        // A fraction of 0.25 gives a 90-degree indicator sweep.
        float sweep = ((Number) this.progress.getValue()).floatValue() * 360.0f;
        // Gap angle in degrees, derived from the gap size (plus stroke width when capped) and the drawn width
        float gapSweep = (this.hasCap
                && !(Float.intBitsToFloat((int) (scope.getSize() & 4294967295L)) > Float.intBitsToFloat((int) (scope.getSize() >> 32)))
                ? this.gapSize + this.strokeWidth : this.gapSize)
                / (float) (scope.toDp(Float.intBitsToFloat((int) (scope.getSize() >> 32))) * 3.141592653589793d) * 360.0f;
        float rotationValue = ((Number) this.rotation.getValue()).floatValue();
        // The offset is added to the rotation, so both arcs turn by their sum about the centre.
        float angle = ((Number) this.rotationOffset.getValue()).floatValue() + rotationValue;
        long center = scope.getCenter();
        DrawingContext context = scope.getDrawingContext();
        // Saved before the canvas is saved so the finally block can hand it back after drawing.
        long previousSize = context.getSize();
        context.getCanvas().save();
        try {
            ((DrawingTransform) context.transform).rotate(angle, center);
            // The track begins one gap past the indicator's end and stops one gap short of angle
            // zero; the gap is capped at the sweep. With a sweep of 90 and a gap of 5, it starts
            // at 95 and spans 260 degrees. With a sweep of 0 it spans the full 360.
            ProgressArcs.drawArc(scope, Math.min(sweep, gapSweep) + sweep, 360.0f - sweep - Math.min(sweep, gapSweep) * 2.0f, trackColor, stroke);
            // Drawn after the track, so the indicator is painted over it.
            ProgressArcs.drawArc(scope, 0.0f, sweep, indicatorColor, stroke);
        } finally {
            // Sits in finally so the context is restored with the saved size even if drawing an
            // arc throws.
            DrawingContexts.restore(context, previousSize);
        }
        return Unit.INSTANCE;
    }
}
