/*
 * Pads a child during layout: the child is measured with the incoming constraints shrunk by the
 * summed paddings, and this node reports the child size plus the paddings, kept within those
 * constraints.
 */
package unnamed;

import kotlin.collections.MapsKt;


public final class OffsetModifier extends ModifierNode implements MeasureModifier {
    public float leftPadding;
    public float topPadding;
    public float rightPadding;
    public float bottomPadding;
    public boolean rtlAware;

    @Override
    public final SizedMetadataSource measure(LayoutMeasureScope measureScope, MeasurableChild measurable, long constraints) {
        int startPx = measureScope.roundToPx(this.leftPadding);
        int horizontalPadding = startPx + measureScope.roundToPx(this.rightPadding);
        int verticalPadding = measureScope.roundToPx(this.topPadding) + measureScope.roundToPx(this.bottomPadding);
        AlignmentLayout placeable = measurable.measure(ConstraintMath.offset(constraints, -horizontalPadding, -verticalPadding));
        // Example: left and right paddings that round to 4 and 6 px give 10 px, so a child 50 px
        // wide yields 60 unless the constraints clamp it.
        int width = ConstraintMath.constrainWidth(placeable.resolvedWidth + horizontalPadding, constraints);
        int height = ConstraintMath.constrainHeight(placeable.resolvedHeight + verticalPadding, constraints);
        // Placement is handed to a LambdaInvoker built with this node and the measured child.
        LambdaInvoker placement = new LambdaInvoker(this, placeable, (byte) 20);
        SizedMetadataSource result = measureScope.layout(width, height, MapsKt.emptyMap(), placement);
        return result;
    }
}
